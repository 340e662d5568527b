/*
 * Connects the game to Google Play Billing: init creates a BillingClient on the UI thread and
 * starts its connection, PayShow maps a numeric id to a SKU in skuArray and launches the purchase
 * flow, and the purchases listener reports the outcome through PaySuccess or PayFailure. All state
 * is static and shared: instance is the activity given to init, SMS_ID the matched skuArray row,
 * and ID the parsed id of the latest PayShow call, which PaySuccess sends back to Unity. init must
 * run before PayShow, PaySuccess or onExit, since they use instance or billingClient.
 */
package velvaVex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class SDKHelper {

    public static boolean WHITEPACK = true;

    public static String GooglePayKey = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
    /**
     * Index 0 is the SKU passed to billing and index 3 the id PayShow matches; with the shown row,
     * id "100" selects SKU "removeads".
     */
    public static String[][] skuArray = new String[][]{
            {"removeads","0","去除广告","100"},
    };

    /**
     * -1 means no row matched; PayShow sets it and the purchase listener passes it on.
     */
    public static int SMS_ID = -1;
    private static int ID;

    public static String SP_NAME = "Google";
    public static String TD_Key = "YOUR_TALKINGDATA_APP_KEY";


    static Activity instance = null;
    static BillingClient billingClient;

    public static void init(final Activity activity) {
        instance = activity;
        activity.runOnUiThread(new Runnable(){
            public void run() {
                billingClient = BillingClient.newBuilder(activity).setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
                        // Success needs an OK response and a non-null purchase list; every other
                        // response code goes to PayFailure.
                        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
                            PaySuccess(SMS_ID);
                        } else {
                            PayFailure(SMS_ID);
                        }
                    }
                }).build();
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override public void onBillingSetupFinished(int responseCode) {}
                });
            }
        });

    }

    public static void PayShow(final String id, String imsi) {

        if(id==null){
            return;
        }
        if("".equals(id)){
            return;
        }
        // A non-numeric id makes parseInt throw NumberFormatException before any lookup; ID keeps
        // the parsed number for PaySuccess.
        ID = Integer.parseInt(id);

        SMS_ID = -1;
        // Scans all rows and keeps the last match; "100" matches row 0 so SMS_ID becomes 0, while
        // "5" matches nothing and returns without a billing flow.
        for(int i=0;i<skuArray.length;i++){
            if(skuArray[i][3].equals(id)){
                SMS_ID = i;
            }
        }
        if(SMS_ID<0){
            return;
        }
        Log.d("banner222","*******************************************");
        billingClient.launchBillingFlow(instance, BillingFlowParams.newBuilder()
                .setSku(skuArray[SMS_ID][0]).setType(BillingClient.SkuType.INAPP).build());
    }

    public static void PaySuccess(int id)
    {
        Log.e("222222", "----------------------------");

        // Sends ID from the latest PayShow, not the row index passed in, e.g. "100", to the Unity
        // GameObject "Android_Unity_Ads" and its method "GoogleZHifuSuccess", posted on the UI
        // thread.
        instance.runOnUiThread(new Runnable() {
            public void run(){
                Log.e("22222200000","----------------------------");
                UnityPlayer.UnitySendMessage("Android_Unity_Ads", "GoogleZHifuSuccess", Integer.toString(ID));
            }

        });
    }

    public static void PayFailure(int id){

    }

    /**
     * Shows a two-button dialog on instance; the positive button finishes the activity and ends
     * the process with System.exit(0), the negative one only closes the dialog.
     */
    public static void onExit() {
        new AlertDialog.Builder(instance).setMessage("是否确定退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        instance.finish();
                        System.exit(0);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
            }
        }).create().show();
    }
}
