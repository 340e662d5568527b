/*
 * Robolectric tests that launch NewUnityPlayerActivity from its package's launch intent and drive
 * it the way the Unity game does. They check results through log lines that the stubbed engine, ad
 * and billing classes write. Each test instance builds a fresh activity in the field initialisers.
 * play() invokes public activity methods by name through reflection and idles the main looper
 * after each one. logged() counts a tag's log lines that contain a given text.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import velvaVex.SDKHelper;

@RunWith(RobolectricTestRunner.class)
public class NewUnityPlayerActivityTest {
    /**
     * setup() creates, starts and resumes the activity and makes it visible, so its views exist
     * when the next fields read them.
     */
    private final ActivityController<NewUnityPlayerActivity> controller = Robolectric.buildActivity(
            NewUnityPlayerActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.ZalraNo.SuperHeros_Avenger_MD")).setup();
    private final NewUnityPlayerActivity activity = controller.get();
    /**
     * This is the frame that setContentView and addContentView fill; the UnityPlayer and any
     * banner land here.
     */
    private final ViewGroup content = activity.findViewById(android.R.id.content);

    // The game's calls: "name" or "name:arg", a number picking the int form.
    void play(String calls) {
        for (String call : calls.split(",")) {
            // The call is split at the first colon only, so "GooglePlayPay:" yields an empty
            // String argument rather than a no-argument call.
            String[] part = call.split(":", 2);
            Class<?> game = activity.getClass();
            // A missing or throwing method is printed and skipped, so later calls still run. For a
            // throwing method, the printed trace is the game method's own exception.
            try {
                if (part.length == 1) {
                    game.getMethod(call).invoke(activity);
                } else if (part[1].matches("-?\\d+")) {
                    game.getMethod(part[0], int.class).invoke(activity, Integer.valueOf(part[1]));
                } else {
                    game.getMethod(part[0], String.class).invoke(activity, part[1]);
                }
            } catch (ReflectiveOperationException e) {
                (e.getCause() == null ? e : e.getCause()).printStackTrace(System.out);
            }
            // The looper idles after every call, even a failed one, so work the call posted
            // finishes before the next call starts.
            idle();
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as the view removal that closeBanner
        // posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long logged(String tag, String text) {
        // Idles first so posted work has logged its lines. An empty text matches every line of the
        // tag.
        idle();
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    @Test
    public void launchShowsThePlayerAndEngineCallsReachIt() {
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertEquals(1, logged("Ads", "MobileAds initialised"));
        Configuration landscape = new Configuration();
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Each lifecycle step should reach UnityPlayer; the loop at the end counts the
        // configuration and focus lines.
        controller.pause().resume().configurationChange(landscape).windowFocusChanged(false);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // This is a multiple-character key event. With the key-down, the touch and the generic
        // motion event, it makes the four injectEvent lines expected below.
        activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchTouchEvent(touch);
        activity.dispatchGenericMotionEvent(touch);
        Intent intent = new Intent();
        // newIntent should replace the activity's intent, as assertSame checks, and destroy should
        // reach UnityPlayer.quit.
        controller.newIntent(intent).destroy();
        assertSame(intent, activity.getIntent());
        assertEquals(4, logged("Unity", "injectEvent"));
        for (String call : new String[] {"configurationChanged", "windowFocusChanged false", "quit"}) {
            assertEquals(call, 1, logged("Unity", call));
        }
    }

    @Test
    public void interstitialsShowAndRewardedVideosReachTheGame() {
        // With the stubs, the interstitial counts match one load at launch plus a reload after
        // each of the two shows: 1 + 2 = 3 loaded and 2 shown. Rewarded loads are likewise 1 + 1 =
        // 2.
        play("ShowChaPing:0,ShowChaPing1:0,ShowVideoAD:3,loadFacebookReward:4");
        assertEquals(2, logged("Ads", "interstitial shown"));
        assertEquals(3, logged("Ads", "interstitial loaded"));
        assertEquals(1, logged("Unity", "Android_Unity_Ads GoogleRewardSuccess 3"));
        assertEquals(1, logged("Unity", "Android_Unity_Ads FacebookRewardSuccess 4"));
        assertEquals(2, logged("Ads", "rewarded loaded"));
    }

    @Test
    public void bannerShowsOnceThenCloses() {
        play("SwitchBannerAdvertisement:1,SwitchBannerAdvertisement:1");
        // The UnityPlayer plus one banner makes 2 children, even after two switches.
        assertEquals(2, content.getChildCount());
        play("SetVisableBanner");
        // Two destroys match the first banner, closed by the second switch, and the second, closed
        // by SetVisableBanner.
        assertEquals(2, logged("Ads", "banner destroyed"));
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void purchaseBuysTheRowAndReachesTheGameOnlyWhenPaid() {
        // A null, an empty string and 5 should all leave SDKHelper.SMS_ID at -1, while "abc" must
        // fail in number parsing.
        activity.GooglePlayPay((String) null);
        play("GooglePlayPay:,GooglePlayPay:5");
        assertEquals(-1, SDKHelper.SMS_ID);
        assertThrows(NumberFormatException.class, () -> activity.GooglePlayPay("abc"));
        play("GooglePlayPay:100");
        // The empty text counts every Billing line, so exactly one flow started, for 100. That
        // flow was unpaid, so nothing reached the game.
        assertEquals(1, logged("Billing", ""));
        assertEquals(1, logged("Billing", "launchBillingFlow removeads inapp"));
        // From here the billing stub reports OK with one purchase, so the second purchase of 100
        // sends GoogleZHifuSuccess once.
        BillingClient.payForTests(true);
        play("GooglePlayPay:100");
        assertEquals(1, logged("Unity", "UnitySendMessage"));
        assertEquals(1, logged("Unity", "Android_Unity_Ads GoogleZHifuSuccess 100"));
    }

    @Test
    public void outGameAsksAndCancelKeepsPlaying() {
        play("OutGame:0");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确定退出游戏", shadowOf(dialog).getMessage());
        // Pressing the negative button must close the dialog and leave the activity running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing() || activity.isFinishing());
    }

    @Test
    public void obtainAaidLogsTheAdvertisingId() throws InterruptedException {
        play("ObtainAAID");
        // The id may be logged after play returns, so this polls up to 100 times, 20 ms apart,
        // about 2 s in all.
        for (int i = 0; i < 100 && logged("MainActivity", "adid:  ") == 0; i++) {
            Thread.sleep(20);
        }
        // The stub id is a random UUID: 36 lowercase hex digits and dashes.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").get(0).msg.matches("adid:  [0-9a-f-]{36}"));
    }
}
