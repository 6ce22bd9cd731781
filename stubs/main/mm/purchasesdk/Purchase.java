// Billing stand-in for China Mobile's MM in-app billing SDK, which no registry serves.
// It bills nothing: every order answers unpaid. Only a test's own call of the listener
// can report a purchase as paid.
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Purchase {
    public static final int INIT_OK = 100;
    public static final int NOT_PAID = 401;

    private static final Purchase instance = new Purchase();

    public static Purchase getInstance() {
        return instance;
    }

    public void init(Context context, OnPurchaseListener listener) {
        listener.onInitFinish(INIT_OK);
    }

    /** Answers on the main thread once the caller's own work there is done, as a billing service would. */
    public void order(Context context, String paycode, final OnPurchaseListener listener) {
        // The context and paycode are ignored, and the answer always carries null details.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onBillingFinish(NOT_PAID, null);
            }
        });
    }

    public static String getReason(int code) {
        switch (code) {
            case INIT_OK:
                return "初始化成功";
            case 101:
                return "已购买";
            case 102:
            case 104:
                return "订购成功";
            case NOT_PAID:
                return "未支付（计费替身不收费）";
            default:
                return "未知结果 " + code;
        }
    }
}
