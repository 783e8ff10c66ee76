/*
 * Holds five loosely typed Object slots whose meaning depends on the constructor that filled them.
 * The Context constructor sets a store code for the intent-launching methods (store page, browser,
 * Instagram, purchase screen). The four-argument constructor wires a transport context, two
 * encoders and a registry holder for sendEvent. The int constructor gives a mostly empty holder
 * that sendEvent reuses as a scratch builder and that buildRequest reads. Every method casts the
 * slots back to the type it expects, so a method only suits an instance built by the matching
 * constructor.
 */
package app.dispatch;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.widget.w_2;

import app.converter.ListItemListener;
import app.event.ItemClickListener;
import app.message.Prefs;
import app.transport.EventPayload;
import app.transport.ExerciseScreenHolder;
import app.transport.HostInterface;
import app.transport.ItemCallback;
import app.transport.TransportRegistry;

import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.Buy.BuyKotlin;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class AppLinker {
    /**
     * Two-letter store code ("my", "ba" or "pl") on the UI path, or the fixed transport name on
     * the sendEvent path; openStore and openBuyScreen call equals on it, so a null here throws
     * NullPointerException there.
     */
    public Object storeName;

    /**
     * Defaults the store code to "my", so openStore and openBuyScreen take their "my" branch until
     * storeName is reassigned; the other slots hold plain Strings, so only the intent-launching
     * methods suit this instance.
     */
    public AppLinker(Context c ) {
        this.storeName ="my";
        this.encoding ="نسخه 1.2.3";
        this.transformer ="1.2.3";
        this.transportFactory ="10";
        this.context=c;
    }

    // Empty holder; kind 4 starts out with the default sign-in options.
    public AppLinker(int i) {
        // Any kind other than 4 leaves every slot null; sendEvent builds kind 1 and fills the
        // slots itself.
        if (i != 4) {
            return;
        }
        this.transportFactory = app.signin.ItemClickListener.DEFAULT;
    }

    /**
     * Tries the profile deep link inside the Instagram app first; if no activity in that package
     * handles it, the ActivityNotFoundException falls back to the web profile page, which any
     * browser can open. The fallback's own startActivity is not wrapped in a catch.
     */
    public void openInstagram(String instagramName) {
        Uri uri = Uri.parse("http://instagram.com/_u/" + instagramName);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        i.setPackage("com.instagram.android");
        try {
            ((Context) context).startActivity(i);
        } catch (android.content.ActivityNotFoundException anfe) {
            Uri uri2 = Uri.parse("https://instagram.com/" + instagramName);
            Intent i2 = new Intent(Intent.ACTION_VIEW, uri2);
            ((Context) context).startActivity(i2);

        }
    }

    public void openUrl(String url) {
if (!url.startsWith("http://") && !url.startsWith("https://"))
    url = "https://" + url;

Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ((Context) context).startActivity(browserIntent);
    }

    public Object context;
    public Object encoding;
    public Object transformer;
    public Object transportFactory;

    /**
     * Wires the sendEvent path: context holds the transport context, encoding the event-side
     * encoder, transformer the payload transformer, transportFactory the registry holder, and
     * storeName the fixed transport name.
     */
    public AppLinker(ItemCallback itemCallback, app.event.DelayedUpdate delayedUpdate, app.transform.DelayedUpdate delayedUpdate2, ExerciseScreenHolder transportRegistry) {
        this.context = itemCallback;
        this.storeName = "FCM_CLIENT_EVENT_LOGGING";
        this.encoding = delayedUpdate;
        this.transformer = delayedUpdate2;
        this.transportFactory = transportRegistry;
    }

    /**
     * Null-checks each required slot, then copies them into a scratch AppLinker and reads them
     * back. From these it builds a DEFAULT-priority transport context with the original backend
     * name and extras, plus an event payload stamped with both clocks that carries the transformed
     * bytes. It hands both to a scheduler task run on the backend executor, so the method returns
     * before the event is delivered. A missing dependency fails here with a named
     * NullPointerException instead of inside the executor.
     */
    public void sendEvent(ItemClickListener event) {
        app.transform.DelayedUpdate builder = new app.transform.DelayedUpdate(1);
        ExerciseScreenHolder transport = (ExerciseScreenHolder) transportFactory;
        ItemCallback transportContext = (ItemCallback) AppLinker.this.context;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        // builder2 is only a holder, and its slots are reused under other roles (transportFactory
        // carries the encoding) and read back a few lines below.
        AppLinker builder2 = new AppLinker(1);
        builder2.context = transportContext;
        builder2.encoding = event;
        String transportName = (String) storeName;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        builder2.storeName = transportName;
        app.transform.DelayedUpdate transformer2 = (app.transform.DelayedUpdate) transformer;
        if (transformer2 == null) {
            throw new NullPointerException("Null transformer");
        }
        builder2.transformer = transformer2;
        app.event.DelayedUpdate encoding2 = (app.event.DelayedUpdate) encoding;
        if (encoding2 == null) {
            throw new NullPointerException("Null encoding");
        }
        builder2.transportFactory = encoding2;
        String str = "";
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }

        ItemCallback transportContext2 = (ItemCallback) builder2.context;
        String transportName2 = (String) builder2.storeName;
        ItemClickListener event2 = (ItemClickListener) builder2.encoding;
        app.transform.DelayedUpdate transformer3 = (app.transform.DelayedUpdate) builder2.transformer;
        app.event.DelayedUpdate delayedUpdateEncoding = (app.event.DelayedUpdate) builder2.transportFactory;
        // transportFactory must hold an ExerciseScreenHolder that is also a TransportRegistry,
        // otherwise this cast throws ClassCastException.
        TransportRegistry registry = (TransportRegistry) transport;
        ItemClickListener event3 = (ItemClickListener) event2;
        app.event.Priority priority = app.event.Priority.DEFAULT;
        ListItemListener builder3 = ItemCallback.builder();
        builder3.setBackendName(transportContext2.backendName);
        builder3.setPriority(priority);
        builder3.extras = transportContext2.extras;
        ItemCallback transportContext3 = builder3.build();
        w_2 builder4 = new w_2(5);
        builder4.g = new HashMap();
        // Both clock readings are taken on the calling thread before the task is queued, so they
        // record the time of the sendEvent call rather than the time of delivery.
        builder4.e = ((app.clock.TimeTextWatcher) registry.wallClock).getTime();
        builder4.f = ((app.clock.TimeTextWatcher) registry.uptimeClock).getTime();
        builder4.n(transportName2);
        // The transformer turns the event's payload into bytes, which are paired with the encoding
        // in a HostInterface.
        builder4.l(new HostInterface(delayedUpdateEncoding, (byte[]) transformer3.apply(event3.payload)));
        builder4.c = null;
        EventPayload event4 = builder4.e();
        app.scheduling.CategoryClickListener backend = (app.scheduling.CategoryClickListener) registry.scheduler;
        app.scheduling.ItemClickListener runnable = new app.scheduling.ItemClickListener(backend, transportContext3, builder, event4);
        Executor executor = backend.executor;
        executor.execute(runnable);
    }

    /**
     * Opens this app's store page in the store picked by storeName: "my" and "ba" target fixed
     * store packages through their own URI schemes, and "pl" tries a market: URI before falling
     * back to the web page. Any other code does nothing. Only "ba" checks installation first, and
     * only "pl" catches ActivityNotFoundException.
     */
    public void openStore() {
        //open myket
        if (storeName.equals("my")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("myket://details?id=com.zenvatro.zenvatroApp"));
            intent.setPackage("ir.mservices.market");
            ((Context) context).startActivity(intent);
//open bazzar
        } else if (storeName.equals("ba")) {
            boolean installedOrNot = false;
            PackageManager pm = ((Context) context).getPackageManager();
            try {
                // A NameNotFoundException from getPackageInfo is the only signal used to decide
                // that the store package is absent.
                pm.getPackageInfo("com.farsitel.bazaar", PackageManager.GET_ACTIVITIES);
                installedOrNot = true;
                Log.i("jdoe", "installedOrNot: hast");

            } catch (PackageManager.NameNotFoundException e) {
                installedOrNot = false;
                Log.i("jdoe", "installedOrNot: nist");
            }

            // When the store is absent, a Prefs is constructed with the context and a message
            // instead of starting an intent.
            if (!installedOrNot)
                new Prefs(((Context) context), "اپلیکیشن بازار را نصب ندارید. یا بازار را نصب یا برنامه را پاک کنید و از مایکت دیگیری فراهم کنید");

            else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("bazaar://details?id=com.zenvatro.zenvatroApp"));
                intent.setPackage("com.farsitel.bazaar");
                ((Context) context).startActivity(intent);
            }
//open play
        } else if (storeName.equals("pl")) {
            try {
                ((Context) context).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zenvatro.zenvatroApp")));
            } catch (android.content.ActivityNotFoundException anfe) {
                ((Context) context).startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.zenvatro.zenvatroApp")));
            }
        }
    }

    /**
     * Passes the slots through with the casts shown, so context must hold an Account and
     * transportFactory sign-in options, such as the DEFAULT value set by the kind-4 constructor.
     */
    public app.client.CategoryClickListener buildRequest() {
        return new app.client.CategoryClickListener((Account) context, (app.collection.CategoryClickListener) transformer, (String) storeName,
                (String) encoding, (app.signin.ItemClickListener) transportFactory);
    }

    /**
     * Picks the purchase screen by store code: "ba" opens BuyKotlin and "my" opens BuyActivity,
     * while any other code, "pl" included, opens nothing.
     */
    public void openBuyScreen() {
        if (storeName.equals("ba")) {
            ((Context) context).startActivity(new Intent(((Context) context), BuyKotlin.class));
        } else if (storeName.equals("my")) {
            ((Context) context).startActivity(new Intent(((Context) context), BuyActivity.class));
        }
    }

    /** A locked category sends the user to the purchase screen. */
    public void showLockedMessage() {
        openBuyScreen();
    }
}
