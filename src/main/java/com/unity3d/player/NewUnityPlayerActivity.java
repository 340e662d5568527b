/*
 * Hosts the Unity player as the activity's whole content view and exposes public methods that
 * Unity-side code can call by name to show interstitial, banner and rewarded ads, start purchases
 * and exit the game. onCreate stores the activity in the static uact, builds and focuses the
 * player, initializes SDKHelper and then preloads ads, so the ad wrappers and SDKHelper hold this
 * activity from startup on. Lifecycle, focus, configuration and input events are forwarded to
 * mUnityPlayer. Several ad calls are wrapped in runOnUiThread so the wrapper objects are touched
 * on the UI thread whatever thread calls them.
 */
package com.unity3d.player;

import Facebook.ads.RewardedVideoFragment;
import Facebook.ads.Xin_FacebookBannerAd;
import Facebook.ads.Xin_FacebookInterstitialAd;

import Google.ads.Xin_BannerAd;
import Google.ads.Xin_InterstitialAd;
import Google.ads.Xin_RewardedAd;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import velvaVex.SDKHelper;

public class NewUnityPlayerActivity extends Activity
{
    private static final String TAG = "UnityPlayerActivity";
    protected UnityPlayer mUnityPlayer;
    /**
     * Static handle to the current activity; PreloadAds and the posted ad Runnables pass it to the
     * wrappers, so it must be set before any of them run.
     */
    public static NewUnityPlayerActivity uact;

    private static final int     REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * GoogleInter is initialized by loadGoogleInterstitial during PreloadAds and shown later by
     * showGoogleInterstitial; both go through the UI thread.
     */
    private Xin_InterstitialAd  GoogleInter = new Xin_InterstitialAd();

    public Xin_BannerAd Ban = new Xin_BannerAd();
    public Xin_RewardedAd Rewarded = new Xin_RewardedAd();
    public RewardedVideoFragment FaceRewarded=new RewardedVideoFragment();
    public Xin_FacebookBannerAd FaceBanner=new Xin_FacebookBannerAd();
    public Xin_FacebookInterstitialAd faceInter=new Xin_FacebookInterstitialAd();

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {

        // Assigned first because PreloadAds, called at the end of onCreate, and the Runnables it
        // posts read uact.
        uact=this;
        // A window feature has to be requested before the content view is set, so this comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        // Stores this activity as SDKHelper's instance and creates the billing client;
        // GooglePlayPay and OutGame depend on that, so it runs during onCreate.
        SDKHelper.init(this);
        PreloadAds();
    }

    public void PreloadAds(){
        // The completion listener is empty, so the interstitial and rewarded loading below starts
        // without waiting for initialization to report back.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadGoogleInterstitial();
        Rewarded.Init(uact);
    }
    public void ShowChaPing(int id){
        Log.d("ShowChaPing", "*******************************************1111111");
        showGoogleInterstitial();
    }
    public void ShowChaPing1(int id){
        showGoogleInterstitial();
    }
    /**
     * Passes the id straight to loadGoogleBanner, which hands it to Ban.Init on the UI thread.
     */
    public void SwitchBannerAdvertisement(int id){
        loadGoogleBanner(id);
    }
    public void SetVisableBanner()
    {
        GoogleSetVisableBanner();
    }
    /**
     * The id travels to ShowGoogleReward, which posts Rewarded.showRewardedAd(id) to the UI
     * thread.
     */
    public void ShowVideoAD(int id){
        Log.d("Shipin", "*******************************************");
        ShowGoogleReward(id);
    }

    // Quit Unity
    @Override protected void onDestroy ()
    {
        // The player is shut down before super.onDestroy, while the activity is still alive.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        // Unity pauses after the framework's onPause, and in onResume it resumes only after the
        // framework's onResume has run.
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
    }

    // Pass configuration changes on to Unity.
    @Override public void onConfigurationChanged (Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Notify Unity of the focus change.
    @Override public void onWindowFocusChanged (boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    // Force event injection of multiple key events by overriding dispatchKeyEvent().
    @Override public boolean dispatchKeyEvent (KeyEvent event)
    {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyUp     (int keyCode, KeyEvent event)  { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onKeyDown   (int keyCode, KeyEvent event)  { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent        (MotionEvent event)    { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onGenericMotionEvent(MotionEvent event)    { return mUnityPlayer.injectEvent(event); }

    public void onLowMemory()
    {
        super.onLowMemory();
    }
    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
    }



    public void ShowGoogleReward(int id){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Rewarded.showRewardedAd(id);
            }
        });
    }
    /**
     * Both overloads end in SDKHelper.PayShow with the current time as the second argument; the
     * int overload first turns, for example, 100 into "100", which matches the shown skuArray row.
     */
    public void GooglePlayPay(final String id)
    {
        Log.d(id,"====================================================");
        SDKHelper.PayShow(id,""+System.currentTimeMillis());
    }
    public void GooglePlayPay(final int id)
    {
        final String oId=Integer.toString(id);
        Log.d(oId,"====================================================");
        SDKHelper.PayShow(oId,""+System.currentTimeMillis());
    }

    /**
     * Posted to the UI thread because SDKHelper.onExit builds and shows a dialog.
     */
    public void OutGame(int id)
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKHelper.onExit();
            }
        });
    }

    public void loadGoogleBanner(int id){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Ban.Init(uact,id);
            }
        });
    }
    /**
     * Calls closeBanner directly on the calling thread, unlike loadGoogleBanner, which posts to
     * the UI thread.
     */
    public void GoogleSetVisableBanner(){
        Ban.closeBanner();
    }


    public void showGoogleInterstitial(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GoogleInter.showInterstitial();
            }
        });
    }

    public void loadGoogleInterstitial(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GoogleInter.Init(uact);
            }
        });
    }
    public void loadFacebookReward(int id){
        FaceRewarded.ShowReward(id);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
    /**
     * Reads the advertising id on a one-thread executor so the lookup runs off the calling thread;
     * any exception is caught and printed, and the id is only logged.
     */
    public void ObtainAAID(){
        //定义线程池
        final ExecutorService threadPool = Executors.newSingleThreadExecutor();
        //子线程
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String id = AdvertisingIdClient.getGoogleAdId(getApplicationContext());
                    Log.e("MainActivity", "adid:  " + id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        //执行子线程
        threadPool.execute(runnable);
        // shutdown lets the task already submitted run to completion, then lets the thread end; no
        // new tasks are accepted afterwards.
        threadPool.shutdown();
    }

    protected void onNewIntent(Intent intent) {
        // Keep the most recent intent as the activity's current intent.
        setIntent(intent);
    }
}
