/*
 * Runs the subscription purchase screen. onCreate wires the views and their click listeners,
 * checks whether a store package is installed, and starts binding to the billing service through
 * billingHelper. It then shows a loading state and asks infoLoader to load. showBuyInfo takes the
 * loaded values and either fills three plan pages into the ViewPager with dot indicators and
 * stores the purchase links, or switches the screen to a retry state. buyPlan is shared state:
 * showBuyInfo sets it to "salane" or "retry", and onBuyLayoutClicked changes it when a plan is
 * picked. showSubscriptionCount separately refreshes subscriptionList and the status text.
 */
package com.zenvatro.zenvatroApp.Buy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;
import androidx.cardview.widget.CardView;
import androidx.emoji2.text.s_2;
import androidx.viewpager.widget.ViewPager;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;
import base.MultiHandler;

import app.buy.BuyPageListener;
import app.buy.BuyClickListener;
import app.buy.SyncListener;
import buy.SheetShowListener;
import app.buy.TokenManager;
import app.buy.AppCallbacks;
import buy.NavigationHost;
import app.buy.BuyPagerAdapter;

import listeners.MainLongClickListener;

import app.dispatch.ActionDispatcher;

import app.dispatch2.DispatchHandler;

import java.util.ArrayList;
import java.util.List;

import app.tordevik.MultiDbHelper;

import billing.BillingSetupImpl;
import billing.ServiceConnectionListener;

import setup.SetupFinishedListener;

import results.SetupResultHandler;

import prefs.Prefs;

import compat.ColorHelper;

public class BuyActivity extends BaseActivity implements NavigationHost, AppCallbacks, SyncListener, SheetShowListener {


    public static final int DEFAULT_STATE = 0;
    /**
     * Built in onCreate. Its c field receives the BillingSetupImpl there, so setup can run only
     * once per helper instance.
     */
    public s_2 billingHelper;
    /**
     * All four selfFor fields point to this activity. They are assigned at the top of onCreate so
     * that the constructors that take them receive the activity rather than null.
     */
    public BuyActivity selfForListener;
    public BuyActivity selfForBilling;
    public BuyActivity selfForPayment;
    public BuyActivity selfForOffers;
    public TokenManager sessionManager;
    public CardView buyButtonCard;
    public TextView buyButtonText;
    public TextView subscriptionStatusText;
    public TextView supervisionText;
    public TextView loadFailedText;
    public ProgressBar progressBar;
    public SharedPreferences buyPrefs;
    public ViewPager pager;
    /**
     * One indicator per pager page, rebuilt on every successful showBuyInfo. Only index 0 is
     * painted green at build time.
     */
    public ImageView[] dotViews;
    public LinearLayout dotsLayout;
    public ImageView backButton;
    public EditText offerCodeInput;
    public LinearLayout offerCheckLayout;
    public RelativeLayout loadInfoLayout;
    public TextView offerMessageText;
    public LinearLayout subscriptionShowLayout;
    public w_2 infoLoader;

    //صفحات خرید
    public String salaneLink     = "";
    public String semaheLink     = "";
    public String mahaneLink     = "";
    public String fourthLink     = "";

    /**
     * Plan key read alongside the button text. It is "retry" until a load succeeds, then "salane",
     * "semahe" or "mahane". A failed load sets it back to "retry".
     */
    public String buyPlan = "retry";

    /**
     * Set from the package lookup in onCreate. showBuyInfo reads it to decide whether to create
     * Prefs.
     */
    public boolean marketInstalled;
    /**
     * True only after showBuyInfo received "ok". It is reset to false in onCreate and on a failed
     * load.
     */
    public boolean purchaseSucceeded;
    /**
     * Raw list that showSubscriptionCount replaces wholesale or clears.
     */
    public final ArrayList subscriptionList = new ArrayList<>();
    public final ActionDispatcher actionDispatcher = new ActionDispatcher(26, this);
    public final MultiHandler eventHandler = new MultiHandler(25, this);
    public final DispatchHandler serviceCallback = new DispatchHandler(29, this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_buy);

        // These assignments must come before TokenManager and w_2 are constructed, because both
        // receive these fields.
        this.selfForListener    = this;
        this.selfForBilling     = this;
        this.selfForPayment     = this;
        this.selfForOffers      = this;

        this.sessionManager     = new TokenManager( getApplicationContext(), this.selfForBilling,this.selfForPayment);
        this.infoLoader         = new w_2(getApplicationContext(),this.selfForListener );
        new MultiDbHelper(this,3);

        // اگه شبکه هست برای لینک ها درخواست بدیم
        if (this.sessionManager.isNetworkAvailable()) {
            // Only requested when the network is up. showBuyInfo requests the same link again
            // without this check.
            this.sessionManager.requestLink("first");
        }

        // ستاپ کردن ویو ها

        this.pager                  = (ViewPager) findViewById(R.id.vp_buy_changeLayouts);
        this.dotsLayout             = (LinearLayout) findViewById(R.id.ln_buy_dots);
        this.buyButtonCard              = (CardView) findViewById(R.id.cv_buy_btn);
        this.buyButtonText              = (TextView) findViewById(R.id.txt_buy_buy);
        this.subscriptionStatusText              = (TextView) findViewById(R.id.txt_buy_eshterakShow);
        this.supervisionText        = (TextView) findViewById(R.id.txt_buykotlin_nazarat);
        this.loadFailedText              = (TextView) findViewById(R.id.txt_buy_loadingFaild);
        this.progressBar       = (ProgressBar) findViewById(R.id.pb_buy);
        ImageView saleOffer         = (ImageView) findViewById(R.id.img_butmyket_saleOffer);

        this.subscriptionShowLayout = (LinearLayout) findViewById(R.id.ln_buy_eshterakShow);
        CardView titleCard           = findViewById(R.id.cv_buy_title);
        this.loadInfoLayout          = findViewById(R.id.rl_buy_loadInfo);
        LinearLayout offerLayout    = (LinearLayout) findViewById(R.id.ln_buMyket_off);
        this.offerCodeInput             = (EditText) findViewById(R.id.edt_buMyket_off);
        this.offerCheckLayout       = (LinearLayout) findViewById(R.id.ln_buMyket_offCheck);
        this.offerMessageText           = (TextView) findViewById(R.id.txt_buy_titleOff);
        this.backButton             = (ImageView) findViewById(R.id.img_buyKotlin_back);
        // Mode 0 is Context.MODE_PRIVATE.
        this.buyPrefs = getSharedPreferences("buyInfo",0);

        // Each clickable view gets its own BuyClickListener, told apart by the index 0 to 4 passed
        // with this activity.
        this.subscriptionShowLayout.setOnClickListener(new BuyClickListener(this,0));

        //دکمه برگشت
        this.backButton.setOnClickListener(new BuyClickListener(this,1));

        this.offerCheckLayout.setOnClickListener(new BuyClickListener(this,2));

        this.supervisionText.setOnClickListener(new BuyClickListener(this,3));

        this.buyButtonCard.setOnClickListener(new BuyClickListener(this,4));


        // اول چک میکنه ببینه که بازار نصبه یا نه بعد بش میگه نصبه یا نه
        PackageManager pm = getPackageManager();
        String app = "ir.mservices.market";// بازار
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is the
            // only way marketInstalled becomes false.
            pm.getPackageInfo(app, PackageManager.GET_ACTIVITIES);
            Log.i("farshad", "installedOrNot: hast");
            marketInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("farshad", "installedOrNot: nist");
            marketInstalled = false;
        }

        this.billingHelper = new s_2(this);
        s_2 billing = this.billingHelper;
        // b() runs before field b is cast and used, and runs again before setup starts.
        billing.b();
        ((MainLongClickListener) billing.b).debugLogging = true;

        String MYKET_KEY = "YOUR_MYKET_PUBLIC_KEY";
        Log.e("MYKET_KEY", MYKET_KEY);

        // Receives the setup outcome through finishedListener, which is built further down around
        // the same helper.
        SetupResultHandler setupResult = new SetupResultHandler(28, this);
        billing.b();
        // Setup may run only once per helper. c is assigned the new BillingSetupImpl just below,
        // so a second pass over this code would throw here.
        if (billing.c != null) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        MainLongClickListener logger = (MainLongClickListener) billing.b;
        logger.logDebug("Starting in-app billing setup.");
        // The setup takes its logger and connection details from the helper. Its serviceAction and
        // servicePackage then drive the binding below.
        BillingSetupImpl setup = new BillingSetupImpl(logger, billing.j(), billing.h(), (String) billing.e);
        SetupFinishedListener finishedListener = new SetupFinishedListener(billing, 6, setupResult);
        billing.c = setup;
        // The helper's d field supplies the Context used both to query for the service and to bind
        // to it.
        Context context = (Context) billing.d;
        MainLongClickListener setupLogger = setup.logger;
        setupLogger.logDebug("Starting in-app billing setup.");

        // وصل شدن به سرویس پرداخت مارکت
        setup.serviceConnection = new ServiceConnectionListener(setup, finishedListener);
        // setPackage makes the intent explicit, so only services in that one package can resolve
        // it.
        Intent intent = new Intent(setup.serviceAction);
        intent.setPackage(setup.servicePackage);
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        boolean bindAttempted = false;
        // Binding is tried only when some service answers the intent. If bindService returns
        // false, the failure is reported at once, but bindAttempted still becomes true, so the
        // check below does not report it a second time. An exception skips that assignment and
        // leaves bindAttempted false.
        if (services != null && !services.isEmpty()) {
            try {
                if (!context.bindService(intent, setup.serviceConnection, Context.BIND_AUTO_CREATE)) {
                    finishedListener.notifySetupFailed();
                }
                bindAttempted = true;
            } catch (Exception e) {
                // در صورت خطا پایین گزارش میشه
            }
        }
        // Covers two cases: no matching service, and an exception from bindService. Counting the
        // branch above, every failed path ends in exactly one notifySetupFailed call, and a
        // successful bind ends in none.
        if (!bindAttempted) {
            setupLogger.logDebug("Billing service can't connect. result = false");
            finishedListener.notifySetupFailed();
        }

        // فعال کردن پروگرس بار و مخفی کردن دکمه خرید

        this.progressBar.setVisibility(View.VISIBLE);
        this.buyButtonText.setVisibility(View.GONE);
        this.loadFailedText.setVisibility(View.GONE);

        if (this.loadInfoLayout != null) this.loadInfoLayout.setVisibility(View.VISIBLE);

        this.purchaseSucceeded = false;
        // Started only after the loading state is visible.
        this.infoLoader.load("",false);


    }

    /**
     * Each show flag counts only when it equals "1". Any other value, including null, hides its
     * view, because "1".equals(null) is false. Prices and texts are set as given, with no
     * formatting.
     */
    public final void showBuyInfo(String str,
                                     String link_salane,
                                     String link_semahe,
                                     String link_mahane,
                                     String link_zenvatroYear,
                                     String butmyket,
                                     String offStatus,
                                     String offYearTakhfif,
                                     String colorPercent_salane,
                                     String colorPercent_semahe,
                                     String colorPercent_mahane,
                                     String colorPrecentShow_salane,
                                     String colorPrecentShow_semahe,
                                     String colorPrecentShow_mahane,
                                     String offerShow_salane,
                                     String offerShow_semahe,
                                     String offerShow_mahane,
                                     String paymentPrices_salane,
                                     String paymentPrices_semahe,
                                     String paymentPrices_mahane,
                                     String badeForoshPrice_salane,
                                     String badeForoshPrice_semahe,
                                     String badeForoshPrice_mahane,
                                     String price_salane,
                                     String price_semahe,
                                     String price_mahane,
                                     String buyPicSite_salane,
                                     String buyPicSite_semahe,
                                     String buyPicSite_mahane,
                                     String buyPicSite_salane_show,
                                     String buyPicSite_semahe_show,
                                     String buyPicSite_mahane_show ) {

        // Using "ok".equals keeps a null str safe: it falls into the retry branch.
        if ("ok".equals(str)){

            this.progressBar.setVisibility(View.GONE);
            this.loadFailedText.setVisibility(View.GONE);
            this.buyButtonText.setVisibility(View.VISIBLE);

            if (this.loadInfoLayout != null) this.loadInfoLayout.setVisibility(View.VISIBLE);
            this.purchaseSucceeded = true;

            // Gets this activity through selfForOffers. Its items list is filled with the three
            // inflated pages further down.
            BuyPagerAdapter buyPagerAdapter = new BuyPagerAdapter(this .selfForOffers );

            View salaneLayoutView   = LayoutInflater.from(this).inflate(R.layout.layout_buy_salane, null);
            View semaheLayoutView   = LayoutInflater.from(this).inflate(R.layout.layout_buy_semahe, null);
            View mahaneLayoutView   = LayoutInflater.from(this).inflate(R.layout.layout_buy_mahane, null);

            TextView saleTitleText_salane    = (TextView) salaneLayoutView.findViewById(R.id.txt_buyKotlin_percentText_salane);

            TextView saleTitleText_semahe    = (TextView) semaheLayoutView.findViewById(R.id.txt_buyKotlin_percentText_semahe);

            TextView saleTitleText_mahane    = (TextView) mahaneLayoutView.findViewById(R.id.txt_buyKotlin_percentText_mahane);

            TextView txtShow_salane    = (TextView) salaneLayoutView.findViewById(R.id.txt_buy_salane_offerUs);
            TextView txtShow_semahe    = (TextView) semaheLayoutView.findViewById(R.id.txt_buy_semahe_offerUs);
            TextView txtShow_mahane    = (TextView) mahaneLayoutView.findViewById(R.id.txt_buy_mahane_offerUs);

            TextView txtPrice_salane    = (TextView) salaneLayoutView.findViewById(R.id.txt_buyKotlin_realPrice_salane);
            TextView txtPrice_semahe    = (TextView) semaheLayoutView.findViewById(R.id.txt_buyKotlin_realPrice_semahe);
            TextView txtPrice_mahane    = (TextView) mahaneLayoutView.findViewById(R.id.txt_buyKotlin_realPrice_mahane);

            TextView txtPriceOff_salane    = (TextView) salaneLayoutView.findViewById(R.id.txt_buyKotlin_realPriceBadeTakhfif_salane);
            TextView txtPriceOff_semahe    = (TextView) semaheLayoutView.findViewById(R.id.txt_buyKotlin_realPriceBadeTakhfif_semahe);
            TextView txtPriceOff_mahane    = (TextView) mahaneLayoutView.findViewById(R.id.txt_buyKotlin_realPriceBadeTakhfif_mahane);

            TextView mahanePaymentPrice_salane    = (TextView) salaneLayoutView.findViewById(R.id.txt_buy_salane_mahanePrice);
            TextView mahanePaymentPrice_semahe    = (TextView) semaheLayoutView.findViewById(R.id.txt_buy_semahe_semahePrice);
            TextView mahanePaymentPrice_mahane    = (TextView) mahaneLayoutView.findViewById(R.id.txt_buy_mahane_mahanePrice);

            ImageView picFromSite_salane            = (ImageView) salaneLayoutView.findViewById(R.id.img_buy_salane_picFromSite);
            ImageView picFromSite_semahe            = (ImageView) semaheLayoutView.findViewById(R.id.img_buy_semahe_picFromSite);
            ImageView picFromSite_mahane            = (ImageView) mahaneLayoutView.findViewById(R.id.img_buy_mahane_picFromSite);

            CardView picFromSiteCardView_salane         = (CardView) salaneLayoutView.findViewById(R.id.cv_buy_salane_picFromSite);
            CardView picFromSiteCardView_semahe         = (CardView) semaheLayoutView.findViewById(R.id.cv_buy_semahe_picFromSite);
            CardView picFromSiteCardView_mahane         = (CardView) mahaneLayoutView.findViewById(R.id.cv_buy_mahane_picFromSite);

// if for color percent is visible
            if ("1".equals(colorPrecentShow_salane)) {
                saleTitleText_salane.setVisibility(View.VISIBLE);
                saleTitleText_salane.setText(colorPercent_salane);
            }else {
                saleTitleText_salane.setVisibility(View.GONE);
            }
            if ("1".equals(colorPrecentShow_semahe)) {
                saleTitleText_semahe.setVisibility(View.VISIBLE);
                saleTitleText_semahe.setText(colorPercent_semahe);
            }else {
                saleTitleText_semahe.setVisibility(View.GONE);
            }
            if ("1".equals(colorPrecentShow_mahane)) {
                saleTitleText_mahane.setVisibility(View.VISIBLE);
                saleTitleText_mahane.setText(colorPercent_mahane);
            }else {
                saleTitleText_mahane.setVisibility(View.GONE);
            }

            //if for text offer is visible or not
            if ("1".equals(offerShow_salane)) {
                txtShow_salane.setVisibility(View.VISIBLE);
            }else {
                txtShow_salane.setVisibility(View.GONE);
            }
            if ("1".equals(offerShow_semahe)) {
                txtShow_semahe.setVisibility(View.VISIBLE);
            }else {
                txtShow_semahe.setVisibility(View.GONE);
            }
            if ("1".equals(offerShow_mahane)) {
                txtShow_mahane.setVisibility(View.VISIBLE);
            }else {
                txtShow_mahane.setVisibility(View.GONE);
            }

            // Each page gets three price texts: paymentPrices goes to the realPrice view,
            // badeForoshPrice to the BadeTakhfif view, and price to the page's own payment price
            // view.
            txtPrice_salane.setText(paymentPrices_salane);
            txtPrice_semahe.setText(paymentPrices_semahe);
            txtPrice_mahane.setText(paymentPrices_mahane);

            txtPriceOff_salane.setText(badeForoshPrice_salane);
            txtPriceOff_semahe.setText(badeForoshPrice_semahe);
            txtPriceOff_mahane.setText(badeForoshPrice_mahane);

            mahanePaymentPrice_salane.setText(price_salane);
            mahanePaymentPrice_semahe.setText(price_semahe);
            mahanePaymentPrice_mahane.setText(price_mahane);

            // image for buy view
            // if for salane picture
            if ("1".equals(buyPicSite_salane_show)) {
                picFromSiteCardView_salane.setVisibility(View.VISIBLE);
                com.bumptech.glide.b_2.c(this).c(this).o(buyPicSite_salane).z(picFromSite_salane);
            }else {
                picFromSiteCardView_salane.setVisibility(View.GONE);
            }

            if ("1".equals(buyPicSite_semahe_show)) {
                picFromSiteCardView_semahe.setVisibility(View.VISIBLE);
                com.bumptech.glide.b_2.c(this).c(this).o(buyPicSite_semahe).z(picFromSite_semahe);
            }else {
                picFromSiteCardView_semahe.setVisibility(View.GONE);
            }

            if ("1".equals(buyPicSite_mahane_show)) {
                picFromSiteCardView_mahane.setVisibility(View.VISIBLE);
                com.bumptech.glide.b_2.c(this).c(this).o(buyPicSite_mahane).z(picFromSite_mahane);
            }else {
                picFromSiteCardView_mahane.setVisibility(View.GONE);
            }


            // The order of adding fixes the page indices: salane is 0, semahe is 1 and mahane is
            // 2.
            buyPagerAdapter.items.add(salaneLayoutView);
            buyPagerAdapter.items.add(semaheLayoutView);
            buyPagerAdapter.items.add(mahaneLayoutView);

            // Without a pager, no dots or page listener are set up, but the links and plan are
            // still stored below.
            if(this.pager != null) {
                this.pager.setAdapter(buyPagerAdapter);
                // حذف دات های بالای اسلایدر
                int dotSize = buyPagerAdapter.getCount();

                // The array size comes from the adapter's getCount, so there is one dot per page.
                // Old dots are removed first so that repeated successful loads do not pile them
                // up.
                dotViews = new ImageView[dotSize];
                if(dotsLayout != null)
                    dotsLayout.removeAllViews();

                // Runs from the last index down, so dots join the layout in reverse order. With
                // three pages they are added as 2, 1, 0, which puts dot 0 last in the row.
                for (int i = dotSize - 1; i >= 0; i--) {
                    // ست کردن دات های بالای اسلایدر
                    dotViews[i] = new ImageView(this);
                    dotViews[i].setImageResource(R.drawable.vector_dots_grey);

                    // دات ها
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    // setMargins takes pixels, so this is 8 px on each side, not dp.
                    params.setMargins(8, 0, 8, 0);

                    if(dotsLayout != null)
                        dotsLayout.addView(dotViews[i], params);
                }

                // دات اول رو سبز میکنیم
                for (int j = 0; j < dotViews.length; j++) {
                    // Repaints every dot, leaving index 0 as the only green one.
                    dotViews[j].setImageResource(j == 0
                            ? R.drawable.vector_dot_green
                            : R.drawable.vector_dots_grey);
                }
                // BuyPageListener gets this activity and receives the pager's page changes.
                this.pager.addOnPageChangeListener(new BuyPageListener(this));

            }

            // Runs on every successful load, with no network check.
            this.sessionManager.requestLink("first");

            // Null arguments keep the previous value, which starts as an empty string, so a link
            // is overwritten only by a non-null value.
            if (link_salane != null) {
                this.salaneLink = link_salane;
            }
            if (link_semahe != null) {
                this.semaheLink = link_semahe;
            }
            if (link_mahane != null) {
                this.mahaneLink = link_mahane;
            }
            if (link_zenvatroYear != null) {
                this.fourthLink = link_zenvatroYear;
            }

            // Prefs is created only when butmyket is non-null and the package check found nothing.
            // The new object is not kept.
            if (butmyket != null && !this.marketInstalled) {
                new Prefs(this,"myket");
            }

            // A null offStatus passes this check but matches no branch, so the message text stays
            // unchanged. Any unrecognised value behaves the same way.
            if (!("".equals(offStatus))){

                if ("ok".equals(offStatus)) {
                    this.offerMessageText.setText( "** کد تخفیف اعمال شد");
                    // A non-null offYearTakhfif replaces the mahane link stored just above with a
                    // fixed key.
                    if (offYearTakhfif != null){
                        this.mahaneLink = "zenvatroYearTakhfif";
                    }
                } else if ("retry".equals(offStatus)) {
                    this.offerMessageText.setText( "** خطا در تایید کد تخفیف");
                } else if ("use".equals(offStatus)) {
                    this.offerMessageText.setText( "** این کد تخفیف یکبار استفاده شده است");
                } else if ("expire".equals(offStatus)) {
                    this.offerMessageText.setText( "** این کد تخفیف تاریخ مصرفش گذشته است");
                } else if ("nok".equals(offStatus)) {
                    // "nok" clears any earlier message instead of showing one.
                    this.offerMessageText.setText("");
                } else if ("notValid".equals(offStatus)) {
                    this.offerMessageText.setText( "** این کد تخفیف نامعتبر است");
                }

            }
            // if str is ok
            this.buyButtonText.setText("خرید اشتراک سالانه");
            // Matches page 0 and the button text, so a purchase before any page is picked uses
            // "salane".
            this.buyPlan = "salane";

        }
        // if str is not ok
        else {
            // The button stays visible with the retry text. The stored links, pager pages and
            // offer message from any earlier success are left untouched.
            this.progressBar.setVisibility(View.GONE);
            this.loadFailedText.setVisibility(View.VISIBLE);
            this.buyButtonText.setVisibility(View.VISIBLE);
            this.buyButtonText.setText(" تلاش دوباره ");
            this.buyPlan = "retry";

            if (this.loadInfoLayout != null) this.loadInfoLayout.setVisibility(View.GONE);
            this.purchaseSucceeded = false;

        }
    }

    /**
     * Three cases. A null list clears subscriptionList and shows the no-subscription text in red.
     * A non-empty list is copied in and its size is shown in green. An empty list changes nothing,
     * so the previous list and text remain.
     */
    public final void showSubscriptionCount(List listMain) {
        List list = listMain;
        if (listMain != null) {
            // Same as size > 0.
            if (!(listMain.size() <= 0)) {
                this.subscriptionList.clear();
                this.subscriptionList.addAll(list);

                // Example: a list of 2 gives "2" followed by the message text.
                String showMessage = listMain.size() + " اشتراک فعال دارید ";

                subscriptionStatusText.setText(showMessage);
                subscriptionStatusText.setTextColor(ColorHelper.getColor(this,R.color.mygreen));
            }
        } else {

            this.subscriptionList.clear();

            subscriptionStatusText.setText("بدون اشتراک");
            subscriptionStatusText.setTextColor(ColorHelper.getColor(this,R.color.buyRed));

        }
    }
    // if press each of purchase
    public final void onBuyLayoutClicked(int position) {
        // 0 -> salane 1-> semahe 2 -> mahane 3 -> salane

        Log.i("farshad", "onclickBuyLayout: " + position);

        // Each match sets the button text and buyPlan together. Positions 0 and 3 give the same
        // result. Any other position leaves both unchanged.
        if (position == 0) {
            this.buyButtonText.setText("خرید اشتراک سالانه");
            buyPlan = "salane";

            return;
        }
        else if (position == 1) {
            this.buyButtonText.setText("خرید اشتراک سه ماهه");
            buyPlan = "semahe";

            return;
        }
        else if (position == 2) {
            this.buyButtonText.setText("خرید اشتراک ماهانه");
            buyPlan = "mahane";

            return;
        }
        else if (position == 3) {
            this.buyButtonText.setText("خرید اشتراک سالانه");
            buyPlan = "salane";

        }

    }
}
