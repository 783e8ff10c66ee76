package com.zenvatro.zenvatroApp.Buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.tordevik.MultiDbHelper;

import billing.BillingSetupImpl;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import model.BuyRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The buy screen as a signed-in user without a purchase reaches it: from the drawer and from a
 * locked feature. The plans come from the purchase server behind the hidden R.string.name46, so
 * their load takes the code's failure path; the market (installed, its billing service bound)
 * answers unpaid unless the test itself pays.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyActivityTest {

    @Test
    public void drawerOpensBuyScreenAndMarketAnswersUnpaid() throws Exception {
        BuyActivity buy = SignedInStart.openBuyFromDrawer();
        // the plan server's address is hidden: the code shows its failure text and a retry button
        assertEquals(View.VISIBLE, buy.loadFailedText.getVisibility());
        assertEquals(" تلاش دوباره ", buy.buyButtonText.getText().toString());
        assertEquals("بدون اشتراک", buy.subscriptionStatusText.getText().toString());

        SignedInStart.buyYearPlan(buy);
        assertEquals(0, new MultiDbHelper(buy, 3).getAllBuyRecords().size());
        assertTrue(SignedInStart.app().getSharedPreferences("buyInfo", 0).getBoolean("lock", false));
    }

    @Test
    public void lockedGoalOpensBuyScreen() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        home.bottomNav.setSelectedItemId(R.id.nav_goal);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // the exercise goal needs a subscription
        home.getFood.sportCard.performClick();
        assertEquals(BuyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidYearPlanIsRecordedAndUnlocksAtNextStart() throws Exception {
        BuyActivity buy = SignedInStart.openBuyFromDrawer();
        BillingSetupImpl.payNextPurchaseForTest();
        long before = System.currentTimeMillis();
        SignedInStart.buyYearPlan(buy);

        ArrayList records = new MultiDbHelper(buy, 3).getAllBuyRecords();
        assertEquals(1, records.size());
        BuyRecord record = (BuyRecord) records.get(0);
        assertEquals("jazireYear", record.sku);
        assertEquals("0", record.sendToServer);
        // 365 days from the purchase
        assertTrue(record.expireTime >= before + 31536000000L && record.expireTime <= System.currentTimeMillis() + 31536000000L);

        // the purchase server's address is hidden too: its sync gives up and locks
        SignedInStart.waitForDenyToast(SignedInStart.SYNC_GAVE_UP);
        assertEquals(SignedInStart.SYNC_GAVE_UP, SignedInStart.latestDenyToast());
        assertTrue(SignedInStart.app().getSharedPreferences("buyInfo", 0).getBoolean("lock", false));
        // the next start reads the running purchase and opens unlocked
        SignedInStart.launch();
        assertFalse(SignedInStart.app().getSharedPreferences("buyInfo", 0).getBoolean("lock", true));
    }
}
