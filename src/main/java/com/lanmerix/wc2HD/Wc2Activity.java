/*
 * Launcher activity: it fills the screen with the game's GL view, initialises the MM billing SDK
 * with an IAPListener that reports through an IAPHandler, and runs the device fix check on a
 * background thread. Static fields are the bridge to the engine. context is the live activity that
 * the static callbacks ShowGetDataSuccess and CMPurchase use, so those callbacks need onCreate to
 * have run first. CMPurchase stores the paycode and opens a progress dialog. BillingTest shows
 * that a paid answer later copies that paycode into getPay_Code and closes the dialog.
 */
package com.lanmerix.wc2HD;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.lanmerix.saxXML.SaxXmlTest;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import mm.purchasesdk.Purchase;

import org.xml.sax.SAXException;

public class Wc2Activity extends Activity {
    private static final String TAG = "Wc2Activity";
    static final int OPTIMIZE = 1;

    /**
     * Holds the most recently created activity and is null until the first onCreate.
     */
    public static Wc2Activity context;
    public static int screen_w;
    public static int display_w;
    //what the device fix check and the billing hand to the engine
    public static int getNum_Add;
    public static int getSlot_Unlock;
    public static int getNum_Count;
    public static String getPay_Code;

    private static String orderPaycode;
    IAPListener mListener;
    private ProgressDialog mProgressDialog;
    private DemoGLSurfaceView mGLView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screen_w = dm.widthPixels;
        // Width of a 4:3 picture that fits the screen height, capped at the screen width. At
        // 800x480, 480*4/3 = 640, which leaves an 80-pixel bar on each side. Multiplying before
        // the integer division keeps the result exact.
        display_w = Math.min(screen_w, dm.heightPixels * 4 / 3);
        mGLView = new DemoGLSurfaceView(this, screen_w, dm.heightPixels, OPTIMIZE);
        setContentView(mGLView);

        // Kept in a field because CMPurchase passes this same listener to every order.
        mListener = new IAPListener(this, new IAPHandler(this));
        Purchase.getInstance().init(this, mListener);

        // Read on the main thread and captured as final so the worker thread can use it.
        final String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Runs off the main thread because the check fetches and parses a fix list. Its failures
        // are logged and not rethrown, so a failed check hands nothing to the engine.
        new Thread(new Runnable() {
            public void run() {
                try {
                    new SaxXmlTest().testSaxXml(android_id);
                } catch (IOException | SAXException | ParserConfigurationException e) {
                    Log.e(TAG, "device fix check failed", e);
                }
            }
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mGLView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGLView.onResume();
    }

    public static void ShowGetDataSuccess() {
        // The toast has to be shown on the UI thread, while callers may be on the fix-check
        // thread.
        context.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(context, "补偿数据获取成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void DeviceNotMatch() {
        Log.d(TAG, "Device Not Match");
    }

    //the engine asks for a purchase
    public static void CMPurchase(final String paycode) {
        // The dialog has to be created on the UI thread. orderPaycode is also written here, so a
        // later CMPurchaseSuccess copies the paycode of the latest order.
        context.runOnUiThread(new Runnable() {
            public void run() {
                orderPaycode = paycode;
                context.mProgressDialog = ProgressDialog.show(context, null, "正在订购，请稍候…");
                Purchase.getInstance().order(context, paycode, context.mListener);
            }
        });
    }

    /**
     * Publishes the pending paycode where the engine reads it. If no order was ever made, it
     * copies null.
     */
    public void CMPurchaseSuccess() {
        getPay_Code = orderPaycode;
    }

    public void dismissProgressDialog() {
        // Does nothing when no order has opened a dialog or the dialog is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
