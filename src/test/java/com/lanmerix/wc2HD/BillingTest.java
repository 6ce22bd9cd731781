/*
 * Robolectric tests of the purchase path from Wc2Activity.CMPurchase through IAPListener, using a
 * Purchase that answers every order NOT_PAID. The checks are: init reports its result as a toast;
 * an unpaid answer closes the order dialog without recording a paycode; a paid answer (code 102)
 * shows a toast, records the paycode and closes the dialog; and query answers also close it.
 */
package com.lanmerix.wc2HD;

import static com.lanmerix.wc2HD.Wc2ActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import java.util.HashMap;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class BillingTest {

    @Before
    public void nothingPaid() {
        // getPay_Code is static and would carry over from an earlier test.
        Wc2Activity.getPay_Code = null;
    }

    /**
     * Called from the main thread, so runOnUiThread runs the order at once and the dialog is
     * already showing on return.
     */
    private static Dialog order(String paycode) {
        Wc2Activity.CMPurchase(paycode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void initShowsResultAndUnpaidOrderRecordsNothing() throws Exception {
        launch();
        // Runs the messages queued on the main looper, including the init result that IAPHandler
        // turns into a toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("初始化结果：" + Purchase.getReason(Purchase.INIT_OK)));

        Dialog dialog = order("30000881234501");
        // The NOT_PAID answer is posted to the main looper, so the dialog stays open until the
        // looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(Wc2Activity.getPay_Code);
        assertFalse(ShadowToast.showedToast("支付成功"));
    }

    @Test
    public void paidAnswerAndQueriesEndTheOrder() throws Exception {
        IAPListener listener = launch().mListener;
        HashMap<String, String> details = new HashMap<>();
        details.put("OrderId", "11223344");
        details.put("Paycode", "30000881234502");
        Dialog dialog = order("30000881234502");
        // The listener is called directly because the billing here never answers paid. The posted
        // NOT_PAID answer is never run in this test, because the looper is not idled.
        listener.onBillingFinish(102, details);
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertEquals("30000881234502", Wc2Activity.getPay_Code);
        assertFalse(dialog.isShowing());

        dialog = order("30000881234503");
        // A query answer also ends an order: 101 with empty details, then NOT_PAID with null
        // details.
        listener.onQueryFinish(101, new HashMap<String, String>());
        assertFalse(dialog.isShowing());
        // A new order is needed because the previous dialog is already closed.
        dialog = order("30000881234503");
        listener.onQueryFinish(Purchase.NOT_PAID, null);
        assertFalse(dialog.isShowing());
    }
}
