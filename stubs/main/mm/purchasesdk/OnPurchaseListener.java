// Billing stand-in for China Mobile's MM in-app billing SDK, which no registry serves:
// the callbacks that IAPListener overrides.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
    void onAfterApply();

    void onAfterDownload();

    void onBeforeApply();

    void onBeforeDownload();

    void onBillingFinish(int code, HashMap arg1);

    void onInitFinish(int code);

    void onQueryFinish(int code, HashMap arg1);

    void onUnsubscribeFinish(int code);
}
