/*
 * Opens the profile tab in a plain host activity and drives the VIP sheet it shows, with the
 * billing client under test control. The first test checks the product order and the
 * new-subscription label, then taps buy. After a purchase that is not paid, the VIP state must be
 * unchanged, and closing the sheet must remove its observer. The second test uses tapOwned to mark
 * one product as owned through the billing client, open the sheet, tap that product and then buy.
 * It returns whatever activity the buy starts, which is null for the lifetime product and the
 * store's subscription page for a subscription.
 */
package com.mg.subtitle.module.userinfo.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.datapter.VipItemAdapter;
import com.mg.subtitle.module.userinfo.my.PersonalFragment;
import com.mg.subtitle.utils.VipUtils;
import com.mg.testing.CloudStandIns;
import com.mg.yurao.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import account.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class VipSheetTest {
    @BeforeClass
    public static void servers() throws IOException {
        CloudStandIns.useCloudServer();
    }

    @Test
    public void theSheetListsTheProductsAndAnUnpaidPurchaseLeavesTheVipStateAsItWas() {
        // Starts logged out, so the user is not VIP.
        AccountManager.getInstance(BasicApp.getInstance()).logout();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PersonalFragment.newInstance(false)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(VipUtils.isVip(host));

        host.findViewById(R.id.welcome_text_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.recyclerview);
        List<String> ids = ((VipItemAdapter) list.getAdapter()).getData().stream()
                .map(ProductDetails::getProductId).collect(Collectors.toList());
        // The sheet lists exactly these four products, in this order.
        assertEquals(List.of("infinite_gas_week", "infinite_gas_monthly", "infinite_gas_yearly", "permanent_01"), ids);
        TextView buy = sheet.findViewById(R.id.buy_btn);
        // With nothing owned, the buy button offers a new subscription.
        assertEquals(host.getString(R.string.vip_new_sub_str), buy.getText().toString());

        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The buy ends with a FALSE purchase result and changes nothing else: the sheet stays
        // open, no success toast appears, VIP stays off and no purchases are recorded.
        assertEquals(Boolean.FALSE, BasicApp.getInstance().getPurchaseResultLiveData().getValue());
        assertTrue(sheet.isShowing());
        assertNotEquals(host.getString(R.string.buy_successfull), ShadowToast.getTextOfLatestToast());
        assertFalse(VipUtils.isVip(host));
        assertTrue(BasicApp.getInstance().getPurchases().getValue().isEmpty());

        // A closed sheet stops listening for purchase results.
        sheet.dismiss();
        // Dismissing the sheet removes its observer from the purchase result LiveData.
        assertFalse(BasicApp.getInstance().getPurchaseResultLiveData().hasObservers());
    }

    @Test
    public void anOwnedLifetimeProductOpensNoPageWhileAnOwnedSubscriptionOpensItsPlayPage() throws Exception {
        try {
            // Owning the lifetime product starts no activity on buy and marks the app as
            // permanent.
            assertNull(tapOwned("permanent_01"));
            assertTrue(VipUtils.isPermanent(RuntimeEnvironment.getApplication()));
            Intent page = tapOwned("infinite_gas_monthly");
            // For an owned subscription, the buy opens a subscriptions page for that product id.
            assertTrue(page.getDataString(), page.getDataString().contains("subscriptions?sku=infinite_gas_monthly"));
        } finally {
            // Clears the test purchases even if an assertion fails, so later tests see none.
            BillingClient.setPurchasesForTest(null);
        }
    }

    /** With this product owned (a test's own purchase), the profile tab's sheet: the product tapped, then buy. */
    private Intent tapOwned(String productId) throws Exception {
        // One purchase whose JSON names only the product id.
        BillingClient.setPurchasesForTest(List.of(new Purchase("{\"productId\":\"" + productId + "\"}", "")));
        // Refreshes the app's purchases from that list before the screen opens; the looper is then
        // drained so the query can finish.
        BasicApp.getInstance().queryPurchases();
        shadowOf(Looper.getMainLooper()).idle();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PersonalFragment.newInstance(false)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The message icon on the profile tab opens the VIP sheet.
        host.findViewById(R.id.message_image_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.recyclerview);
        VipItemAdapter adapter = (VipItemAdapter) list.getAdapter();
        // The product must be in the adapter's data; its index there is its adapter position.
        int position = new ArrayList<>(adapter.getData()).stream().map(ProductDetails::getProductId)
                .collect(Collectors.toList()).indexOf(productId);
        // Scrolling makes sure the row is bound before its view holder is looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Drains the activities started so far, so the value returned below can only come from the
        // buy tap.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        sheet.findViewById(R.id.buy_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.dismiss();
        // Null when the buy started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
