// Stand-in for the Unity engine: a solid-colour view that logs the calls it gets.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) { super(context); setBackgroundColor(0xFF1E3A5F); }

    /**
     * Only logs its arguments; the real method delivers the message to the named method on the
     * named GameObject in the running game.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage " + gameObject + " " + method + " " + message);
    }

    /**
     * These lifecycle methods only log their names, whereas the real player quits, pauses, resumes
     * and reconfigures the engine.
     */
    public void quit() { Log.i("Unity", "quit"); }
    public void pause() { Log.i("Unity", "pause"); }
    public void resume() { Log.i("Unity", "resume"); }
    public void configurationChanged(Configuration config) { Log.i("Unity", "configurationChanged"); }
    public void windowFocusChanged(boolean hasFocus) { Log.i("Unity", "windowFocusChanged " + hasFocus); }

    /**
     * Logs the event and reports it handled, whereas the real player passes input to the engine.
     */
    public boolean injectEvent(InputEvent event) {
        Log.i("Unity", "injectEvent " + event);
        return true;
    }
}
