package com.unity3d.player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: the app launched as Android does, then the game's calls in -Dcalls.
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
    @Test
    public void play() {
        // Prints logs to the console.
        ShadowLog.stream = System.out;
        // Without -Dcalls the property is null and split throws.
        new NewUnityPlayerActivityTest().play(System.getProperty("calls"));
    }
}
