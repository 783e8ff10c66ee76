/*
 * Acts as a single callback and factory object whose behaviour is picked by the int `construct`,
 * while `online` holds whatever state that behaviour needs. Each constructor sets both fields
 * together, and every method casts `online` to the type its kind expects, so calling a method on
 * an instance of another kind throws ClassCastException. The response and error callbacks drive a
 * multi-step restore reached through a BackupTask: each step parses a JSON reply, fills one local
 * table, moves `stepIndex` and `retryCount` on the task's activity, then reports through
 * `updateProgress`. The other kinds cover pooled-item reuse, a big-endian byte reader, handing
 * responses to an executor, menu hover scheduling, loader factories and stream-to-file copying,
 * plus a lazily built request queue behind `getInstance`.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.g1_2;
import androidx.appcompat.widget.r2_2;
import androidx.appcompat.widget.w_2;

import app.backup.BackupTask;
import app.buy.PurchaseHost;
import app.converter.CallbackListener;
import app.dispatch2.DispatchHandler;
import app.loader.CachedUrlLoader;
import app.versioning.MultiHandler;

import com.zenvatro.zenvatroApp.Backup.BackupActivity;
import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.Coach.Page2_Coach;

import api.ApiRequest;

import pool.ArrayPool;

import image.options.FileEncoder;
import image.options.Options;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.Executor;

import loader.ActivityHelper;
import sources.AssetFileLoader;
import loader.ClickListener;
import sources.ConvertingLoader;
import sources.FetcherFactory;
import loader.LoaderRegistry;

import model.DietEntry;
import model.UserProfile;
import model.WaterEntry;
import model.WeightRecord2;

import org.json.JSONException;
import org.json.JSONObject;

import network.RequestQueueProvider;

import network.ApiResponse;
import network.ErrorListener;
import network.HandlerExecutor;
import network.NetworkError;
import network.RequestQueue;
import network.ResponseListener;

/**
 * Each interface method only makes sense for the `construct` values whose `online` state it casts
 * to, so one instance serves a single role.
 */
public class ActionDispatcher implements r2_2, g1_2, ClickListener, FetcherFactory, FileEncoder, ResponseListener, ImageCallback, ErrorListener {


    /**
     * Set only by getInstance and then reused; later contexts passed to getInstance are ignored.
     */
    public static ActionDispatcher instance;

    /**
     * Static and overwritten by every Context constructor; getDatabase reads it to build the
     * request queue.
     */
    public static Context appContext;

    // Selects which of the behaviours below this instance provides.
    public final int construct;

    /**
     * Its runtime type depends on `construct`: HashMap for 7, ArrayDeque for 11, DispatchHandler
     * for 13, MultiHandler for 15, ByteBuffer for 16, HandlerExecutor for 9, RequestQueue for 0,
     * or whatever the two-argument constructor is given.
     */
    public Object online;

    /**
     * Builds the default state for `kind`; any value not listed gets an accessibility node
     * provider that is handed this instance.
     */
    public ActionDispatcher(int kind) {



        this.construct = kind;

        switch (kind) {



            case 7:

                online = new HashMap<>();
                break;


            case 11:
                online = new ArrayDeque();
                break;
            case 13:
                online = new DispatchHandler(12, this);
                break;
            case 15:
                online = new MultiHandler();
                break;
            default:
                // Devices on API 26 (Android O) or newer get the modern provider, and older ones
                // get the legacy provider.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    online = new accessibility.ModernNodeProvider(this);
                } else {
                    online = new accessibility.LegacyNodeProvider(this);
                }
                break;

        }



    }


    /**
     * Lets the caller pair any kind with any state; kinds whose methods cast `online` to a
     * BackupTask, menu popup, ArrayPool, AssetManager and so on depend on this constructor being
     * given the matching object.
     */
    public ActionDispatcher(int kind, Object monitor) {
        this.construct = kind;
        this.online = monitor;


    }


    /**
     * Creates kind 16, read by readShort; position stays 0 and the limit becomes `codePort`, so
     * bytes past it cannot be read, and a `codePort` above the array length or below zero makes
     * limit throw IllegalArgumentException.
     */
    public ActionDispatcher(int codePort, byte[] codeData) {
        this.construct = 16;
        // wrap shares `codeData` rather than copying it, so later writes to the array show up in
        // reads.
        ByteBuffer buf = ByteBuffer.wrap(codeData).order(ByteOrder.BIG_ENDIAN);
        this.online = (ByteBuffer) buf.limit(codePort);
    }


    /**
     * Creates kind 9, whose executor postResponse uses to run delivery runnables.
     */
    public ActionDispatcher(Handler h) {
        this.construct = 9;
        this.online = new HandlerExecutor(h);
    }


    /**
     * Creates kind 3, which only stores the callback.
     */
    public ActionDispatcher(CallbackListener callback) {
        this.construct = 3;
        this.online = callback;
    }

    /**
     * Creates kind 0; the static context must be set before getDatabase runs, since getDatabase
     * reads it while `online` is still null.
     */
    public ActionDispatcher(Context context) {
        this.construct = 0;
        appContext = context;
        online = getDatabase();
    }

    /**
     * Synchronized, so concurrent first calls still build a single instance and request queue.
     */
    public static synchronized ActionDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new ActionDispatcher(context);
        }
        return instance;
    }

    /**
     * Always reports the command as not handled.
     */
    public boolean onCommand(int event, int flags, Bundle data) {
        return false;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.construct) {
            case 17:
                handleResponse((String) response);
                break;
            case 18:
                handleResponse((String) response);
                break;
            case 19:
                handleResponse((String) response);
                break;
            case 20:
                handleResponse((String) response);
                break;
            case 21:
                handleResponse((String) response);
                break;
            case 22:
                handleResponse((String) response);
                break;
            case 23:
                handleResponse((String) response);
                break;
            default:
                handleResponse((String) response);
        }
    }





    /**
     * Only "ok" resets retryCount, and any other status counts a retry of the same step. A parse
     * error or a missing "status" counts a retry and sets stepIndex to 3.
     */
    private void handleStatus(String response) {

        try {
            // Reached from handleResponse for any `construct` outside 17 to 23, and `online` must
            // hold a BackupTask.
            JSONObject js = new JSONObject(response);

            if (js.getString("status").equals("ok")) {
                ((BackupTask) online).activity.retryCount = 0;
                ((BackupTask) online).activity.activity.updateProgress(true);
            } else {
                ((BackupTask) online).activity.retryCount++;
                ((BackupTask) online).activity.activity.updateProgress(false);
            }
        } catch (JSONException e) {
            ((BackupTask) online).activity.retryCount++;
            ((BackupTask) online).activity.stepIndex = 3;
            ((BackupTask) online).activity.activity.updateProgress(false);
            e.printStackTrace();
        }

    }

    /**
     * Runs one step of the restore: the `construct` value chooses which reply it parses and which
     * table it fills. On success a step usually advances `stepIndex` by one. On failure it adds to
     * `retryCount` and sets `stepIndex` to the step to run again, and parse errors are handled the
     * same way in the catch block.
     */
    public final void handleResponse(String response) {
        try {
            String status;

            switch (this.construct) {


                // Status-only step, shaped like case 23 and handleStatus; only its catch differs,
                // retrying from step 5.
                case 17:

                    JSONObject json22 = new JSONObject(response);
                    status = json22.getString("status");
                    if (status.equals("ok")) {
                        ((BackupTask)online).activity.retryCount = 0;
                        ((BackupTask)online).activity.activity.updateProgress(true);
                    } else {
                        ((BackupTask)online).activity.retryCount++;
                        ((BackupTask)online).activity.activity.updateProgress(false);
                    }
                    break;


                // Checks whether a backup exists on the server; `mode` and `updateProgress` change
                // only when the activity's action is "read", and here `updateProgress` is called
                // on the activity itself rather than on `activity.activity`.
                case 18:
                    JSONObject json25 = new JSONObject(response);
                    String str = json25.getString("status");
                    if (str.equals("hast")) {
                        if (((BackupTask)online).activity.action.equals("read")) {


                            ((BackupTask)online).activity.mode = "hast";
                            ((BackupTask)online).activity.updateProgress(true);
                        }
                        ((BackupTask)online).activity.statusText.setText("شما یک نسخه پشتیبان در سرور ExampleApp دارید");
                    } else {


                        // Any status other than "hast" is taken as no backup; for a read the read
                        // button is greyed out and disabled.
                        if (((BackupTask)online).activity.action.equals("read")) {
                            ((BackupTask)online).activity.mode = "nist";
                            ((BackupTask)online).activity.loadingLayout.setVisibility(View.GONE);
                            ((BackupTask)online).activity.readButton.setBackgroundColor(Color.parseColor("#424242"));
                            ((BackupTask)online).activity.readButton.setClickable(false);
                            ((BackupTask)online).activity.statusText.setText("شما نسخه پشتیبانی ندارید");
                            ((BackupTask)online).activity.updateProgress(true);
                        }
                        ((BackupTask)online).activity.statusText.setText("شما هیچ نسخه پشتیبانی ندارید");
                    }
                    break;


                // The data steps 19 to 22 read the "str" field, not "status"; here the literal
                // "khali" counts a retry and restarts from step 0.
                case 19:
                    String productsdata = "";
                    JSONObject json18 = new JSONObject(response);
                    productsdata = json18.getString("str");
                    if (productsdata.equals("khali")) {
                        ((BackupTask)online).activity.retryCount++;
                        ((BackupTask)online).activity.stepIndex = 0;
                        ((BackupTask)online).activity.activity.updateProgress(false);
                    } else {

                        ((BackupTask)online).activity.prefs = ((BackupTask)online).activity.getSharedPreferences("backup", Context.MODE_PRIVATE);
                        // The "backup" preferences store "nashod" under "value" before the user
                        // table is cleared.
                        SharedPreferences.Editor editor19 = ((BackupTask)online).activity.prefs.edit();
                        editor19.putString("value", "nashod");
                        editor19.apply();
                        ((BackupTask)online).activity.dbHelper.clearUsers();


                        // Users are already cleared at this point; a non-empty payload is split on
                        // "#", and each trimmed piece that parses to non-null is saved. For
                        // example "p#q#" splits to ["p","q"] because trailing empty pieces are
                        // dropped, while "p##q" gives an empty middle piece that reaches
                        // parseProduct as "". An empty string counts a retry and restarts from
                        // step 0.
                        if (productsdata.length() > 0) {
                            String[] donestr = productsdata.split("#");
                            for (int i = 0; i < donestr.length; i++) {
                                UserProfile p1 = BackupActivity.parseProduct(((BackupTask)online).activity, donestr[i].trim());
                                if (p1 != null) {
                                    ((BackupTask)online).activity.dbHelper.saveUser(p1);
                                }
                            }

                            ((BackupTask)online).activity.stepIndex++;
                            ((BackupTask)online).activity.activity.updateProgress(true);
                        } else {
                            ((BackupTask)online).activity.retryCount++;
                            ((BackupTask)online).activity.stepIndex = 0;
                            ((BackupTask)online).activity.activity.updateProgress(false);
                        }
                    }
                    break;


                // Unlike step 19, "khali" here adds a retry but still advances `stepIndex` and
                // reports success, so the restore goes on without water entries.
                case 20:
                    String productsdata2 = "";
                    JSONObject json182 = new JSONObject(response);
                    productsdata2 = json182.getString("str");
                    if (productsdata2.equals("khali")) {
                        ((BackupTask)online).activity.retryCount++;
                        ((BackupTask)online).activity.stepIndex++;
                        ((BackupTask)online).activity.activity.updateProgress(true);
                    } else {

                        ((BackupTask)online).activity.secondTask.clearTable();


                        // Water entries go through secondTask after its table is cleared; an empty
                        // payload sends the retry back to step 2.
                        if (productsdata2.length() > 0) {
                            String[] donestr = productsdata2.split("#");
                            for (int i = 0; i < donestr.length; i++) {
                                WaterEntry p1 = BackupActivity.parseAccount(((BackupTask)online).activity, donestr[i].trim());
                                if (p1 != null) {
                                    ((BackupTask)online).activity.secondTask.insertWaterEntry(p1);
                                }
                            }
                            ((BackupTask)online).activity.stepIndex++;
                            ((BackupTask)online).activity.activity.updateProgress(true);
                        } else {
                            ((BackupTask)online).activity.retryCount++;
                            ((BackupTask)online).activity.stepIndex = 2;
                            ((BackupTask)online).activity.activity.updateProgress(false);
                        }
                    }
                    break;


                // Weight records go through downloadHandler; "khali" advances like step 20, and an
                // empty payload retries from step 4.
                case 21:
                    String productsdata3 = "";
                    JSONObject json183 = new JSONObject(response);
                    productsdata3 = json183.getString("str");

                    if (productsdata3.equals("khali")) {
                        ((BackupTask)online).activity.retryCount++;
                        ((BackupTask)online).activity.stepIndex++;
                        ((BackupTask)online).activity.activity.updateProgress(true);
                    } else {

                        ((BackupTask)online).activity.prefs = ((BackupTask)online).activity.getSharedPreferences("backup", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor19 = ((BackupTask)online).activity.prefs.edit();
                        editor19.putString("value", "nashod");
                        editor19.apply();
                        ((BackupTask)online).activity.downloadHandler.clearTable();

                        if (productsdata3.length() > 0) {
                            String[] donestr = productsdata3.split("#");
                            for (int i = 0; i < donestr.length; i++) {
                                WeightRecord2 p1 = BackupActivity.parseSettings(((BackupTask)online).activity, donestr[i].trim());
                                if (p1 != null) {
                                    ((BackupTask)online).activity.downloadHandler.insertWeight(p1);
                                }
                            }
                            ((BackupTask)online).activity.stepIndex++;
                            ((BackupTask)online).activity.activity.updateProgress(true);
                        } else {
                            ((BackupTask)online).activity.retryCount++;
                            ((BackupTask)online).activity.stepIndex = 4;
                            ((BackupTask)online).activity.activity.updateProgress(false);
                        }
                    }
                    break;


                // Diet entries; "khali" advances like steps 20 and 21, and an empty payload
                // retries from step 6.
                case 22:
                    String productsdata4 = "";
                    JSONObject json184 = new JSONObject(response);
                    productsdata4 = json184.getString("str");
                    if (productsdata4.equals("khali")) {
                        ((BackupTask)online).activity.retryCount++;
                        ((BackupTask)online).activity.stepIndex++;
                        ((BackupTask)online).activity.activity.updateProgress(true);
                    } else {


                        ((BackupTask)online).activity.prefs = ((BackupTask)online).activity.getSharedPreferences("backup", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor20 = ((BackupTask)online).activity.prefs.edit();
                        editor20.putString("value", "nashod");
                        editor20.apply();

                        // delete with a null where clause removes every row of "dietuser" before
                        // the new entries are inserted.
                        SQLiteDatabase db = ((BackupTask)online).activity.resultListener.getWritableDatabase();
                        db.delete("dietuser", null, null);


                        if (productsdata4.length() > 0) {
                            String[] donestr = productsdata4.split("#");
                            for (int i = 0; i < donestr.length; i++) {
                                DietEntry p1 = BackupActivity.parseItem(((BackupTask)online).activity, donestr[i].trim());
                                if (p1 != null) {
                                    ((BackupTask)online).activity.resultListener.insert(p1);
                                }
                            }
                            ((BackupTask)online).activity.stepIndex++;
                            ((BackupTask)online).activity.activity.updateProgress(true);
                        } else {
                            ((BackupTask)online).activity.retryCount++;
                            ((BackupTask)online).activity.stepIndex = 6;
                            ((BackupTask)online).activity.activity.updateProgress(false);
                        }
                    }
                    break;


                // Same check as case 17, but its catch retries from step 1.
                case 23:
                    JSONObject json23 = new JSONObject(response);
                    status = json23.getString("status");
                    if (status.equals("ok")) {
                        ((BackupTask)online).activity.retryCount = 0;
                        ((BackupTask)online).activity.activity.updateProgress(true);
                    } else {
                        ((BackupTask)online).activity.retryCount++;
                        ((BackupTask)online).activity.activity.updateProgress(false);
                    }
                    break;


                // Kinds outside 17 to 23 use handleStatus, which catches its own JSONException, so
                // this catch block never sees them.
                default:
                    handleStatus(response);
                    break;
            }
        } catch (JSONException e) {


            // A JSONException comes from bad JSON or a missing "status" or "str" key. Each step
            // sets `stepIndex` to the step it retries, the same value its empty-payload branch
            // uses: 17→5, 19→0, 20→2, 21→4, 22→6, 23→1. Step 18 only reports failure, and only for
            // a read.
            switch (this.construct) {


                case 17:
                    ((BackupTask)online).activity.retryCount++;
                    ((BackupTask)online).activity.stepIndex = 5;
                    ((BackupTask)online).activity.activity.updateProgress(false);

                    break;


                case 18:
                    if (((BackupTask)online).activity.action.equals("read")) {
                        ((BackupTask)online).activity.updateProgress(false);
                    }


                    break;


                case 19:
                    ((BackupTask)online).activity.retryCount++;
                    ((BackupTask)online).activity.stepIndex = 0;
                    ((BackupTask)online).activity.activity.updateProgress(false);

                    break;


                case 20:
                    ((BackupTask)online).activity.retryCount++;
                    ((BackupTask)online).activity.stepIndex = 2;
                    ((BackupTask)online).activity.activity.updateProgress(false);

                    break;


                case 21:
                    ((BackupTask)online).activity.retryCount++;
                    ((BackupTask)online).activity.stepIndex = 4;
                    ((BackupTask)online).activity.activity.updateProgress(false);

                    break;


                case 22:
                    ((BackupTask)online).activity.retryCount++;
                    ((BackupTask)online).activity.stepIndex = 6;
                    ((BackupTask)online).activity.activity.updateProgress(false);
                    break;


                case 23:
                    ((BackupTask)online).activity.retryCount++;
                    ((BackupTask)online).activity.stepIndex = 1;
                    ((BackupTask)online).activity.activity.updateProgress(false);
                    break;
            }


            e.printStackTrace();
        }
    }

    /**
     * Reads a big-endian short at absolute offset `i` without moving the position. Because the
     * kind-16 constructor leaves the position at 0, remaining equals the limit: with limit 10, i=8
     * reads bytes 8 and 9, while i=9 leaves one byte and returns -1.
     */
    public final short readShort(int i) {
        ByteBuffer data = (ByteBuffer) this.online;
        int available = data.remaining();
        if (available - i >= 2)
            return data.getShort(i);
        return -1;
    }

    @Override
    public final void onErrorResponse(NetworkError networkError) {
        switch (this.construct) {
            case 27:

                ((BuyActivity) ((PurchaseHost) ((w_2) online).e))
                        .showBuyInfo("nok", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "");
                break;


            default:
                ((Page2_Coach) online).againText.setVisibility(View.VISIBLE);
                ((Page2_Coach) online).againText.setText("لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید");
                break;

        }
    }


    /**
     * Builds the request queue from the application context the first time, then returns the same
     * queue on every later call.
     */
    public final RequestQueue getDatabase() {
        // Casting null succeeds, so for kind 0, where `online` starts null, this check reaches the
        // creation branch.
        if ((RequestQueue) online == null) {
            online = RequestQueueProvider.newRequestQueue(appContext.getApplicationContext());
        }
        return (RequestQueue) online;
    }

    /**
     * Progress callbacks are accepted and ignored.
     */
    @Override
    public void onProgress(int current) {

    }

    @Override
    public void onDelay(int current) {

    }



    /**
     * No work is done on update.
     */
    @Override
    public final void update() {

    }

    /**
     * Always returns null, so no node is ever provided for any index.
     */
    public accessibility.NodeInfo getIconDrawable(int index) {
        return null;
    }

    /**
     * Always returns null, like getIconDrawable.
     */
    public accessibility.NodeInfo getIconCache(int index) {
        return null;
    }

    /**
     * Called when an item in `currentMenu` is hovered. It first cancels every pending hover
     * callback, because a null token matches all of them. It then finds `currentMenu` among the
     * menus on screen, and if it isn't found nothing is scheduled.
     */
    @Override
    public final void b(menu.MenuImpl currentMenu, menu.MenuItemImpl item) {
        final menu.MenuPopup menuPopupHelper = (menu.MenuPopup) online;
        menuPopupHelper.hoverHandler.removeCallbacksAndMessages(null);


        int menuIndex = -1;
        int s = menuPopupHelper.showingMenus.size();


        // The search compares by identity, so an equal but separate menu object doesn't match.
        for (int size = s, i = 0; i < size; i++) {
            menu.MenuInfo node = (menu.MenuInfo) menuPopupHelper.showingMenus.get(i);
            if (currentMenu == node.menu) {
                menuIndex = i;
                break;
            }
        }
        if (menuIndex == -1) {
            return;
        }
        // The next menu level, or null when `currentMenu` is the deepest one showing.
        int menuIndex2 = menuIndex + 1;
        final menu.MenuInfo nextInfo = menuIndex2 < menuPopupHelper.showingMenus.size() ? (menu.MenuInfo) menuPopupHelper.showingMenus.get(menuIndex2) : null;


        final menu.SubmenuRunnable createRunnable = new menu.SubmenuRunnable(this, nextInfo, item, currentMenu, 0);
        // The submenu opens after a short hover delay.
        final long uptimeMillis = SystemClock.uptimeMillis() + 200L;
        // Posting with `currentMenu` as the token lets g cancel just this menu's pending submenu.
        menuPopupHelper.hoverHandler.postAtTime(createRunnable, currentMenu, uptimeMillis);
    }

    /**
     * Cancels only the callbacks posted with `currentMenu` as the token, such as the delayed
     * runnable scheduled by b.
     */
    @Override
    public final void g(menu.MenuImpl currentMenu, MenuItem item) {
        ((menu.MenuPopup) online).hoverHandler.removeCallbacksAndMessages(currentMenu);
    }



    @Override
    public final com.bumptech.glide.load.data.k_2 createFetcher(AssetManager assetManager, String s) {
        return new com.bumptech.glide.load.data.k_2(assetManager, s, 1);
    }



    /**
     * Kind 12 pairs the AssetManager in `online` with this instance as its FetcherFactory, so
     * createFetcher above supplies the fetchers. Kind 13 wraps the DispatchHandler built by the
     * kind-13 constructor, and any other kind expects the MultiHandler from kind 15.
     */
    @Override
    public final ActivityHelper build(LoaderRegistry modelLoaderFactory) {
        switch (this.construct) {

            case 12:
                return new AssetFileLoader((AssetManager) this.online, this);

            case 13:
                return new ConvertingLoader(1, (DispatchHandler) this.online);

            default:
                return new CachedUrlLoader((MultiHandler) this.online);
        }
    }


    /**
     * Takes an idle item from the kind-11 deque, or allocates one when the deque is empty. Only
     * the poll runs under the lock.
     */
    public final cache.PooledItem obtainBuffer() {
        cache.PooledItem member;
        synchronized ((Queue) this.online) {
            member = (cache.PooledItem) ((Queue) this.online).poll();
        }
        if (member == null)
            member = new cache.PooledItem();
        return member;
    }

    // Keeps at most 10 idle items for reuse.
    public final void releaseBuffer(cache.PooledItem member) {
        // Locks on the same deque as obtainBuffer because ArrayDeque isn't thread-safe; once 10
        // items are queued, a released item is dropped.
        synchronized ((Queue) this.online) {
            int size = ((Queue) this.online).size();
            if (size < 10)
                ((Queue) this.online).offer(member);
        }
    }

    /**
     * Marks the request as delivered under its own lock before handing it off, so the flag is set
     * before the executor runs the delivery.
     */
    public final void postResponse(ApiRequest request, ApiResponse response, androidx.appcompat.widget.PostedTaskRunnable runnable) {

        synchronized (request.lock) {

            request.delivered = true;
        }

        // Records the "post-response" marker on the request before delivery runs.
        request.addMarker("post-response");

        ((Executor) this.online).execute(new delivery.DeliveryRunnable(request, response, runnable));
    }


    @Override
    public final boolean encode(Object model, File file, Options options) {
        InputStream data = (InputStream) model;
        byte[] arrayForPool = ((ArrayPool) online).get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            // read returns -1 at end of stream; each chunk writes exactly the `read` bytes that
            // were filled.
            while ((read = data.read(arrayForPool)) != -1) {
                os.write(arrayForPool, 0, read);
            }
            // Closing inside the try makes a close failure count as a failure; the second close in
            // finally has no effect on a stream that is already closed.
            os.close();
            success = true;
        } catch (IOException e) {
            if (android.util.Log.isLoggable("StreamEncoder", android.util.Log.DEBUG)) {
                android.util.Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
            ((ArrayPool) online).put(arrayForPool);
        }
        return success;
    }


}
