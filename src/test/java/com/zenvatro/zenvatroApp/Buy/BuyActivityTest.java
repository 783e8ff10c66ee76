package com.zenvatro.zenvatroApp.Buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import app.tordevik.MultiDbHelper;

import billing.BillingSetupImpl;

import com.zenvatro.zenvatroApp.R;

import model.BuyRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BuyActivityTest {

    @Test
    public void marketAnswersUnpaidSoNothingIsRecorded() {
        BuyActivity activity = Robolectric.buildActivity(BuyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No market billing service on the host: setup fails and no subscription is shown.
        assertEquals("بدون اشتراک", activity.subscriptionStatusText.getText().toString());
        activity.onBuyLayoutClicked(0);
        activity.findViewById(R.id.cv_buy_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, new MultiDbHelper(activity, 3).getAllBuyRecords().size());
    }

    @Test
    public void paidYearPlanIsRecordedWithItsExpiry() {
        PackageInfo market = new PackageInfo();
        market.packageName = "ir.mservices.market";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(market);
        BuyActivity activity = Robolectric.buildActivity(BuyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The test's own market: its billing service connects and takes the next payment.
        BillingSetupImpl setup = (BillingSetupImpl) activity.billingHelper.c;
        setup.serviceConnection.onServiceConnected(null, null);
        BillingSetupImpl.payNextPurchaseForTest();

        activity.onBuyLayoutClicked(0);
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.cv_buy_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList records = new MultiDbHelper(activity, 3).getAllBuyRecords();
        assertEquals(1, records.size());
        BuyRecord record = (BuyRecord) records.get(0);
        assertEquals("jazireYear", record.sku);
        assertEquals("0", record.sendToServer);
        // 365 days from the purchase
        assertTrue(record.expireTime >= before + 31536000000L && record.expireTime <= System.currentTimeMillis() + 31536000000L);
    }
}
