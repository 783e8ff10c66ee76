package com.zenvatro.zenvatroApp.Buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.dispatch2.DispatchHandler;
import app.tordevik.MultiDbHelper;

import billing.BillingSetupImpl;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import model.BuyRecord;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The buy screen as a signed-in user without a purchase reaches it: from the drawer and from a
 * locked feature. The plans come from the purchase server behind the hidden R.string.name46, so
 * their load takes the code's failure path unless the test hands its reply to the code's own
 * handler; the market (installed, its billing service bound) answers unpaid unless the test itself
 * pays.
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

    /** The purchase server's plan reply: three plans, each with its market product and price. */
    private static String planReply() throws JSONException {
        JSONObject reply = new JSONObject().put("status", "ok").put("sku1", "zenvatroSalane").put("sku2", "zenvatroSemahe")
                .put("sku3", "").put("sku4", "zenvatroMahane").put("userId", "u1").put("rsa", "");
        String[] plans = {"Salane", "Semahe", "Mahane"};
        for (int i = 0; i < plans.length; i++) {
            for (String key : new String[]{"percentText%s", "percentText%sShow", "pishnehadeVize%sShow", "takhfifPrice%s",
                    "inPerMonthPrice%s", "picLink%s", "picLink%sShow"}) {
                reply.put(String.format(key, plans[i]), "0");
            }
            reply.put("realPrice" + plans[i], (i + 1) + "00000");
        }
        return reply.toString();
    }

    private static String pageText(BuyActivity buy, int id) {
        return ((TextView) buy.pager.findViewById(id)).getText().toString();
    }

    @Test
    public void paidYearPlanIsRecordedListedByTheMarketAndUnlocksAtNextStart() throws Exception {
        BuyActivity buy = SignedInStart.openBuyFromDrawer();
        // the setup callback ran when the billing service was not reached yet, then once bound:
        // its inventory query is answered with nothing bought, the lock stays on
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .map(toast -> (TextView) toast.getView().findViewById(R.id.txt_customToastDeny))
                .anyMatch(text -> text != null && "ارتباط با بازار برقرار نشد".equals(text.getText().toString())));
        assertEquals("بدون اشتراک", buy.subscriptionStatusText.getText().toString());
        assertTrue(SignedInStart.app().getSharedPreferences("buyInfo", 0).getBoolean("lock", false));

        // the plan server's address is hidden: its reply is handed to the code's own handler
        new DispatchHandler(27, buy.infoLoader).onResponse(planReply());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, buy.pager.getAdapter().getCount());
        assertEquals("100000", pageText(buy, R.id.txt_buyKotlin_realPrice_salane));
        assertEquals("خرید اشتراک سالانه", buy.buyButtonText.getText().toString());
        // swiping the plan pages sets the buy button's text
        buy.pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("200000", pageText(buy, R.id.txt_buyKotlin_realPrice_semahe));
        assertEquals("خرید اشتراک سه ماهه", buy.buyButtonText.getText().toString());
        buy.pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("300000", pageText(buy, R.id.txt_buyKotlin_realPrice_mahane));
        assertEquals("خرید اشتراک ماهانه", buy.buyButtonText.getText().toString());
        buy.pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();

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

        // closed and opened again from the next start, which reads the running purchase and opens
        // unlocked: the market's inventory answer lists the paid plan
        buy.backButton.performClick();
        BuyActivity again = SignedInStart.openBuyFromDrawer();
        assertFalse(SignedInStart.app().getSharedPreferences("buyInfo", 0).getBoolean("lock", true));
        assertEquals("1 اشتراک فعال دارید ", again.subscriptionStatusText.getText().toString());
        // tapping it lists the bought plan as a row: the market's product of the year plan
        again.subscriptionShowLayout.performClick();
        androidx.recyclerview.widget.RecyclerView bought = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialogRv_buy);
        bought.measure(0, 0);
        bought.layout(0, 0, 1000, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, bought.getChildCount());
        assertEquals("zenvatroSalane", ((TextView) bought.getChildAt(0).findViewById(R.id.txt_rvbuy_name)).getText().toString());
    }
}
