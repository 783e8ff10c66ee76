/*
 * Routes clicks on the purchase screen to one handler chosen by the action code given at
 * construction, reading and changing fields of the shared BuyActivity. Codes 0 to 3 open the
 * subscription list helper, go back, check and submit an offer code, or start
 * ShowNazaratActivityForMain. Any other code either starts a store purchase for the plan in
 * buyActivity.buyPlan or, for a retry, reloads the info. Both of these happen only when the market
 * app is installed.
 */
package app.buy;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.emoji2.text.s_2;

import app.async.ViewStateHelper;
import app.billing.BillingService;
import app.dispatch.PrayerHelper;
import app.prefs.Prefs;
import app.purchase.PaymentCallback;

import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.Main.ShowNazaratActivityForMain;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

public final class BuyClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0 to 3 takes the purchase path.
     */
    public final int action;
    public final BuyActivity activity;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BuyActivity buyActivity = this.activity;
        switch (action) {
            case 0:
                // The helper is built only when the list is not empty, and no reference to it is
                // kept afterwards.
                if (buyActivity.subscriptionList.size() > 0) {
                    new PrayerHelper(buyActivity, buyActivity.subscriptionList);
                    return;
                }
                return;
            case 1:
                buyActivity.onBackPressed();
                return;
            case 2:
                // If the trimmed input is blank, a custom deny toast is shown instead of loading;
                // otherwise the raw, untrimmed text goes to infoLoader.
                if (FormHelper.trimmedTextEquals(buyActivity.offerCodeInput, "")) {
                    Context applicationContext = buyActivity.getApplicationContext();
                    // The toast layout is inflated with a null parent, so no container's layout
                    // params are applied to its root.
                    View toastLayout = ((LayoutInflater) applicationContext.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    Toast toast = FormHelper.customToast(applicationContext, toastLayout);
                    View toastView = toast.getView();
                    FormHelper.showToast((TextView) toastView.findViewById(R.id.txt_customToastDeny), "نمیتواند خالی باشد", toast, Toast.LENGTH_SHORT);
                } else {
                    // The second argument is true here and false on the retry path, which keeps
                    // offer-code loads apart from the retry reload.
                    buyActivity.infoLoader.load(buyActivity.offerCodeInput.getText().toString(), true);
                }
                return;
            case 3:
                buyActivity.startActivity(new Intent(buyActivity, ShowNazaratActivityForMain.class));
                return;
            default:
                // Without the store app, only a Prefs object tagged "myket" is created and the
                // click ends there.
                if (buyActivity.marketInstalled) {
                    StringBuilder builder = new StringBuilder();
                    String sku;
                    // Maps the plan string to its SKU field; for example, buyPlan "semahe" selects
                    // semaheLink. "retry" before a success shows the loading views and reloads
                    // instead, and any other plan does nothing.
                    if (!buyActivity.buyPlan.equals("mahane")) {
                        builder = new StringBuilder();
                        if (!buyActivity.buyPlan.equals("semahe")) {
                            builder = new StringBuilder();
                            if (!buyActivity.buyPlan.equals("salane")) {
                                if (buyActivity.buyPlan.equals("retry") && !buyActivity.purchaseSucceeded) {
                                    buyActivity.progressBar.setVisibility(View.VISIBLE);
                                    buyActivity.loadInfoLayout.setVisibility(View.VISIBLE);
                                    buyActivity.buyButtonText.setVisibility(View.GONE);
                                    buyActivity.loadFailedText.setVisibility(View.GONE);
                                    // Setting this flag turns a second retry click into a no-op
                                    // until something clears it.
                                    buyActivity.purchaseSucceeded = true;
                                    buyActivity.infoLoader.load("", false);
                                    return;
                                }
                                return;
                            }
                            sku = buyActivity.salaneLink;
                        } else {
                            sku = buyActivity.semaheLink;
                        }
                    } else {
                        sku = buyActivity.mahaneLink;
                    }
                    // The builder is fresh at this point, so the payload is just fourthLink with
                    // an empty suffix.
                    String developerPayload = ViewStateHelper.concat(builder, buyActivity.fourthLink, "");
                    try {
                        s_2 helper = buyActivity.billingHelper;
                        PaymentCallback callback = buyActivity.selfForPayment;
                        // Both helper calls run before the launch, and any exception from them or
                        // from launchPurchaseFlow reaches the catch below, which logs one fixed
                        // message whatever the cause.
                        helper.b();
                        helper.c("launchPurchaseFlow");
                        ((BillingService) helper.c).launchPurchaseFlow((Context) helper.d, buyActivity, sku, callback, developerPayload);
                        return;
                    } catch (Exception e) {
                        Log.e("MyketBilling", "Error: Another purchase flow is in progress.");
                        return;
                    }
                } else {
                    new Prefs(buyActivity, "myket");
                    return;
                }
        }
    }

    public BuyClickListener(BuyActivity buyActivity, int action) {
        this.action = action;
        this.activity = buyActivity;
    }
}
