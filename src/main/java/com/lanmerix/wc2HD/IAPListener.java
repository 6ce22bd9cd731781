/*
 * Receives purchase SDK callbacks and reports them to Wc2Activity. A billing result of 102 or 104
 * shows a toast and calls CMPurchaseSuccess; any other code only builds a reason text. Init
 * results are sent to iapHandler as an INIT_FINISH message. Billing, query and unsubscribe results
 * are printed and then dismiss the activity's progress dialog.
 */
package com.lanmerix.wc2HD;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
    private Wc2Activity context;
    private IAPHandler iapHandler;
    private final String TAG = "IAPListener";

    public IAPListener(Context context, IAPHandler iapHandler) {
        // The cast is unchecked, so passing any Context other than a Wc2Activity throws
        // ClassCastException.
        this.context = (Wc2Activity) context;
        this.iapHandler = iapHandler;
    }

    @Override
    public void onAfterApply() {
    }

    @Override
    public void onAfterDownload() {
    }

    @Override
    public void onBeforeApply() {
    }

    @Override
    public void onBeforeDownload() {
    }

    @Override
    public void onBillingFinish(int code, HashMap arg1) {
        Log.d(TAG, "billing finish, status code = " + code);
        String result = "订购结果：订购成功";
        iapHandler.obtainMessage(10001);
        String orderID = null;
        if (code == 102 || code == 104) {
        	Toast.makeText(Wc2Activity.context,"支付成功",Toast.LENGTH_SHORT).show();
        	// Success is reported to the activity before the detail text is built, so a failure
        	// while reading the map cannot undo it.
        	context.CMPurchaseSuccess();
            
            // Each optional detail is appended only when present and not blank, and its value is
            // appended untrimmed. For example, a map with LeftDay 3 and a blank OrderId adds only
            // the remaining-time part.
            if (arg1 != null) {
                String leftday = (String) arg1.get("LeftDay");
                if (leftday != null && leftday.trim().length() != 0) {
                    result += ",剩余时间 ： " + leftday;
                }

                orderID = (String) arg1.get("OrderId");
                if (orderID != null && orderID.trim().length() != 0) {
                    result += ",OrderID ： " + orderID;
                }

                String paycode = (String) arg1.get("Paycode");
                if (paycode != null && paycode.trim().length() != 0) {
                    result += ",Paycode:" + paycode;
                }
                
                String tradeID = (String) arg1.get("TradeID");
                if (tradeID != null && tradeID.trim().length() != 0) {
                    result += ",tradeID:" + tradeID;
                }
                String ordertype = (String) arg1.get("OrderType");
                if (ordertype != null && ordertype.trim().length() != 0) {
                    result += ",ORDERTYPE:" + ordertype;
                }
            }
            System.out.println("orderID:"+orderID);
        } else {
            result = "订购结果：" + Purchase.getReason(code);
        }
        // Runs for every code, success or not, so the dialog closes even when payment fails.
        context.dismissProgressDialog();
        System.out.println(result);
    }

    @Override
    public void onInitFinish(int code) {
        Log.d(TAG, "Init finish, status code = " + code);
        // Only init sends a message. The reason text travels in msg.obj for IAPHandler to read.
        Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
        String result = "初始化结果：" + Purchase.getReason(code);
        msg.obj = result;
        msg.sendToTarget();
    }

    @Override
    public void onQueryFinish(int code, HashMap arg1) {
        Log.d(TAG, "license finish, status code = " + code);
        iapHandler.obtainMessage(10002);
        String result = "查询成功,该商品已购买";
        // Only 101 takes the owned branch. Any other code replaces the text with the SDK's reason
        // for that code.
        if (code != 101)
            result = "查询结果：" + Purchase.getReason(code);
        else {
            String leftday = (String) arg1.get("LeftDay");
            if (leftday != null && leftday.trim().length() != 0) {
                result += ",剩余时间 ： " + leftday;
            }

            String orderID = (String) arg1.get("OrderId");
            if (orderID != null && orderID.trim().length() != 0) {
                result += ",OrderID ： " + orderID;
            }

            String paycode = (String) arg1.get("Paycode");
            if (paycode != null && paycode.trim().length() != 0) {
                result += ",Paycode:" + paycode;
            }
        }

        System.out.println(result);
        context.dismissProgressDialog();
    }

    @Override
    public void onUnsubscribeFinish(int code) {
        String result = "退订结果：" + Purchase.getReason(code);
        System.out.println(result);
        context.dismissProgressDialog();
    }
}
