/*
 * One class serves many unrelated callback roles: each instance holds an integer kind and a target
 * object, and every interface method casts the target to the type it needs and, where several
 * behaviours share a method, switches on the kind. A handler is only usable for the methods whose
 * cast matches the target it was built with; any other pairing fails with a ClassCastException.
 * The roles cover picking and loading typefaces, applying window insets to a coordinator layout,
 * forwarding toolbar menu events, reading bytes from a buffer, naming and writing network cache
 * files, and handling server replies. Those replies drive the update prompts, chat badges,
 * purchase screen, backup retry steps and billing setup.
 */
package app.dispatch2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.l4_2;
import androidx.appcompat.widget.q_2;
import androidx.appcompat.widget.w_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import fontresource.FontFileEntry;
import fontresource.SheetShowListener;

import app.backup.BackupTask;

import com.zenvatro.zenvatroApp.Backup.BackupActivity;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.Sabtenammm;

import app.goal.RemindLaterClickListener;
import app.goal.MainFragment;
import app.goal.MainCallback;

import app.converter.WeightGoalClickListener;
import app.converter.MultiHandler;

import buy.NavigationHost;

import app.callback.ValueSupplier;

import app.dispatch.Updatable;

import app.executor.DelegatingExecutorService;

import app.image.EndOfStreamException;
import app.image.HostInterface;

import app.provider.FileHelper;

import billing.SetupResult;

import app.callbacks.CallbackDispatcher;

import menu.SearchWatcher;
import menu.BottomNavController;
import menu.MenuImpl;

import compat.BackgroundCompat;
import compat.InsetsBuilderApi20;
import compat.InsetsBuilderApi29;
import compat.InsetsBuilderApi30;
import compat.InsetsBuilderBase;
import compat.InsetsImpl;
import compat.InsetsListener;
import compat.ViewCompat;
import compat.WindowInsetsWrapper;

import engine.EngineTask;
import engine.JobListener;
import engine.ResourceListener;

import fontprovider.ImageCallback;

import helpers.CharTable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import loader.ActivityHelper;
import loader.AssetFetcherProvider;
import loader.AssetLoader;
import loader.ClickListener;
import loader.FoodListener;
import loader.IdentityLoader;
import loader.LoaderRegistry;
import loader.LocalUriLoader;
import loader.UriFetcherProvider;

import netcache.CacheProvider;

import network.ErrorListener;
import network.ResponseListener;
import network.NetworkError;

import objects.ObjectPool;
import objects.ObjectUtils;

import org.json.JSONException;
import org.json.JSONObject;

import recycle.ReusableRequest;

import request.ImageLinkLoader;
import request.ManagerFragment;

import dialogs.BottomSheetDialog;

import text.TextViewHelper;

import typeface.FontStyleAccessor;
import typeface.TypefaceHelper;

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;

public class DispatchHandler implements SearchWatcher, BottomNavController, InsetsListener, ValueSupplier, ClickListener, AssetFetcherProvider, UriFetcherProvider, HostInterface, ImageLinkLoader, ErrorListener, ResponseListener, Updatable {

    /**
     * Selects the behaviour in methods that switch on it, such as 11 and 13 in build, 17 in
     * toString, 18 to 24 in onErrorResponse and 26 in the response handlers; constructors also set
     * it (6, 8, 15, 16).
     */
    public final int kind;
    /**
     * Shared by every method and cast to whatever type that method expects, so its runtime class
     * must match the role the handler is used for.
     */
    public final Object target;

    /**
     * Kind 8 wraps the view in a TextViewHelper; a null view is rejected at once rather than
     * failing later inside the helper.
     */
    public DispatchHandler(TextView textView) {
        this.kind = 8;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        } else {
            this.target = new TextViewHelper(textView);
        }
    }

    /**
     * Kind 6 gets an insets builder, kind 16 an empty ArrayDeque used as the recycleRequest pool,
     * and every other kind a ConcurrentHashMap such as the one createFromFamily fills.
     */
    public DispatchHandler(int kind) {
        this.kind = kind;
        if (kind != 6) {
            if (kind != 16) {
                this.target = new ConcurrentHashMap();
            } else {
                char[] chars = CharTable.chars;
                this.target = new ArrayDeque(0);
            }
        } else {
            Object builder;
            // The builder is chosen by the running API level, newest first: for example API 28
            // fails the 30 and 29 checks and gets InsetsBuilderApi20, while anything below 20 gets
            // the base builder.
            if (Build.VERSION.SDK_INT >= 30) {
                builder = new InsetsBuilderApi30();
            } else if (Build.VERSION.SDK_INT >= 29) {
                builder = new InsetsBuilderApi29();
            } else if (Build.VERSION.SDK_INT >= 20) {
                builder = new InsetsBuilderApi20();
            } else {
                builder = new InsetsBuilderBase();
            }

            this.target = builder;
        }
    }

    /**
     * General form used when the caller supplies the target directly; nothing checks that the kind
     * and target agree.
     */
    public DispatchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 15 reads from the given buffer, and readUInt8, readUInt16 and skip all advance its
     * position.
     */
    public DispatchHandler(ByteBuffer buffer) {
        this.kind = 15;
        this.target = buffer;
        // Only multi-byte reads made through the buffer's own getters depend on this order;
        // readUInt16 assembles its bytes by hand, high byte first.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Turns a base64 image data URL into a stream of the decoded bytes; the text must start with
     * data:image, contain a comma, and have a header before that comma that ends in ;base64, or an
     * IllegalArgumentException names which rule failed.
     */
    public static ByteArrayInputStream dataUrlToStream(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        } else {
            int commaIndex = dataUrl.indexOf(',');
            if (commaIndex == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            } else if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
                throw new IllegalArgumentException("Not a base64 image data URL.");
            } else {
                // Everything after the first comma is decoded with the default base64 flags; a
                // payload that is not valid base64 makes the decoder throw.
                byte[] decoded = Base64.decode(dataUrl.substring(commaIndex + 1), 0);
                return new ByteArrayInputStream(decoded);
            }
        }
    }

    /**
     * Builds a cache file name from the key with all non-word characters removed, for example
     * my-key.json gives lottie_cache_mykeyjson, followed by the delayed update's cacheKey suffix,
     * with .temp before that suffix when isTemp is true.
     */
    public static String buildCacheFileName(String cacheKey, DelayedUpdate delayedUpdate, boolean isTemp) {
        StringBuilder cacheFileBuilder = new StringBuilder("lottie_cache_");
        cacheFileBuilder.append(cacheKey.replaceAll("\\W+", ""));
        cacheFileBuilder.append(isTemp ? ".temp" + delayedUpdate.cacheKey : delayedUpdate.cacheKey);
        return cacheFileBuilder.toString();
    }

    /**
     * Requires the target to be a CacheProvider, whose context supplies the app cache directory.
     */
    public final File getNetworkCacheDir() {
        File cacheDir;
        CacheProvider holder = (CacheProvider) target;
        cacheDir = new File(holder.context.getCacheDir(), "lottie_network_cache");
        // A plain file already sitting at the directory's path is removed first, because mkdirs
        // cannot create a directory over it.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Synchronized so concurrent callers do not corrupt the unsynchronized queue held in target,
     * such as the ArrayDeque from the kind-16 constructor.
     */
    public final synchronized void recycleRequest(ReusableRequest request) {
        // Both references are cleared before pooling so a parked request keeps no source or result
        // alive until it is reused.
        request.source = null;
        request.result = null;
        ((Queue) this.target).offer(request);
    }

    /**
     * Picks the family entry nearest the requested style, loads it from resources, caches it, and
     * records the family under the typeface's native handle; target must be the ConcurrentHashMap
     * that the default constructor kinds create.
     */
    public Typeface createFromFamily(Context context, SheetShowListener sheetShowListener, Resources resources, int style) {
        // The CallbackDispatcher built here is the accessor that findBestMatch uses to read each
        // entry's weight and italic flag.
        FontFileEntry font = (FontFileEntry) findBestMatch(sheetShowListener.entries, style, new CallbackDispatcher(5, this));
        // An empty entry list gives no match, so no typeface is created or recorded.
        if (font == null) {
            return null;
        }
        int weight = font.weight;
        String path = font.fileName;
        Typeface typeface = TypefaceHelper.compatImpl.createFromResources(context, resources, weight, path, style);
        if (typeface != null) {
            // The cache key combines resources, weight, path and style, with 0 in the fourth
            // position, so a later request with the same inputs can reuse this typeface.
            String familyName = TypefaceHelper.buildCacheKey(resources, weight, path, 0, style);
            TypefaceHelper.cache.put(familyName, typeface);
        }
        // A null typeface, or one whose handle cannot be read, yields 0, and then nothing is put
        // into the map.
        long nativeInst = getNativeInstance(typeface);
        if (nativeInst != 0L) {
            ((ConcurrentHashMap) this.target).put(nativeInst, sheetShowListener);
        }
        return typeface;
    }

    /**
     * Loads the font closest to the requested style from its content URI; an empty array returns
     * null before any matching is done.
     */
    public Typeface createFromFontInfos(Context context, ImageCallback[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        ImageCallback font = findBestFontInfo(style, fonts);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(font.uri);
            // The temp-file copy in createFromStream reads the stream before it returns, so the
            // finally block can close it safely.
            return createFromStream(context, inputStream);
        } catch (IOException exception) {
            return null;
        } finally {
            FileHelper.closeQuietly(inputStream);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuImpl MenuImpl, MenuItem MenuItem) {
        // The listener is looked up from a view tag on the ActionMenuView target; with no tag set
        // the method reports the item as not handled.
        q_2 listener = (q_2) ((ActionMenuView) target).getTag(R.id.tag_menu_item_listener);
        if (listener != null) {
            Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) ((MultiHandler) listener).target).getTag(R.id.tag_menu_providers)).iterator();
            if (iterator.hasNext()) {
                com.google.android.material.datepicker.FormHelper.checkNoListener(iterator.next());
                throw null;
            }
        }
        return false;
    }

    /**
     * Returns a loader that matches the kind: kind 11 reads assets from the AssetManager target,
     * kind 13 resolves resources from the Resources target, and kind 12 and every other kind fall
     * back to a local URI loader that uses this handler.
     */
    @Override
    public final ActivityHelper build(LoaderRegistry registry) {
        switch (this.kind) {
            case 11:
                return new AssetLoader((AssetManager)this.target, this);
            case 12:
            default:
                return new LocalUriLoader(this);
            case 13:
                return new FoodListener((Resources)this.target, IdentityLoader.instance);
        }
    }

    /**
     * Re-applies insets to the CoordinatorLayout target only when they differ from the last ones
     * stored in its tag, so repeated identical dispatches do no work; the insets are returned
     * unchanged.
     */
    @Override
    public final WindowInsetsWrapper onApplyInsets(View v, WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;

        if (!ObjectUtils.areEqual(coordinatorLayout.getTag(R.id.tag_last_insets), insets)) {
            coordinatorLayout.setTag(R.id.tag_last_insets, insets);

            // A positive top inset means the layout must draw its status-bar area, so it is tagged
            // and drawing is enabled. Drawing is skipped only when there is neither a top inset
            // nor a background, for example a top inset of 0 with a null background.
            boolean hasInsetTop = insets.getTopInset() > 0;
            coordinatorLayout.setTag(R.id.tag_draw_status_bar, hasInsetTop);
            coordinatorLayout.setWillNotDraw(!hasInsetTop && coordinatorLayout.getBackground() == null);

            InsetsImpl windowInsets = insets.impl;
            // Children are walked only while the insets are still unconsumed. The loop stops early
            // once a child that fits system windows and has a behavior is reached while the insets
            // report themselves consumed.
            if (!windowInsets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = ViewCompat.a;
                    if (BackgroundCompat.fitsSystemWindows(child)
                            && (((LayoutParams) child.getLayoutParams()).getBehavior() != null)
                            && windowInsets.isConsumed()) {
                        break;
                    }
                }
            }

            // A layout pass is requested whenever the insets changed, whether or not any child
            // consumed them.
            coordinatorLayout.requestLayout();
        }

        return insets;
    }

    /**
     * The backup error kinds each bump the retry counter, set a different step to resume from, and
     * refresh progress with false. The mapping is 23 to 0, 20 to 1, 24 to 2, 21 to 3, 18 and 22 to
     * 5, and any kind not listed to 4. Kind 19 instead targets the backup activity directly.
     */
    @Override
    public final void onErrorResponse(NetworkError error) {
        switch (this.kind) {
            case 18:
                ((BackupTask) this.target).activity.retryCount++;
                ((BackupTask) this.target).activity.stepIndex = 5;
                ((BackupTask) this.target).activity.activity.updateProgress(false);
                return;
            case 19:
                // Kind 19 switches the activity to the mode stored here and hides the loading and
                // status views. It also greys out the read button and makes it unclickable, so the
                // user cannot start a read after the failure.
                BackupActivity backupActivity = (BackupActivity) this.target;
                backupActivity.mode = "nist";
                backupActivity.loadingLayout.setVisibility(View.GONE);
                backupActivity.statusText.setVisibility(View.GONE);
                backupActivity.readButton.setBackgroundColor(Color.parseColor("#424242"));
                backupActivity.readButton.setClickable(false);
                return;
            case 20:
                ((BackupTask) this.target).activity.retryCount++;
                ((BackupTask) this.target).activity.stepIndex = 1;
                ((BackupTask) this.target).activity.activity.updateProgress(false);
                return;
            case 21:
                ((BackupTask) this.target).activity.retryCount++;
                ((BackupTask) this.target).activity.stepIndex = 3;
                ((BackupTask) this.target).activity.activity.updateProgress(false);
                return;
            case 22:
                ((BackupTask) this.target).activity.retryCount++;
                ((BackupTask) this.target).activity.stepIndex = 5;
                ((BackupTask) this.target).activity.activity.updateProgress(false);
                return;
            case 23:
                ((BackupTask) this.target).activity.retryCount++;
                ((BackupTask) this.target).activity.stepIndex = 0;
                ((BackupTask) this.target).activity.activity.updateProgress(false);
                return;
            case 24:
                ((BackupTask) this.target).activity.retryCount++;
                ((BackupTask) this.target).activity.stepIndex = 2;
                ((BackupTask) this.target).activity.activity.updateProgress(false);
                return;
            default:
                ((BackupTask) this.target).activity.retryCount++;
                ((BackupTask) this.target).activity.stepIndex = 4;
                ((BackupTask) this.target).activity.activity.updateProgress(false);
                return;
        }
    }

    @Override
    public final String toString() {
        // Kind 17 appends the ManagerFragment target to the default description; all other kinds
        // use the inherited text alone.
        return this.kind != 17 ? super.toString() : super.toString() + "{fragment=" + (ManagerFragment) this.target + "}";
    }

    @Override
    public final boolean onOpenSubMenu(MenuImpl MenuImpl) {
        // Opening a submenu is forwarded to the window callback when there is one, and the method
        // reports true either way.
        Window.Callback window = ((WeightGoalClickListener) target).getWindowCallback();
        if (window != null) {
            window.onMenuOpened(108, MenuImpl);
        }
        return true;

    }

    @Override
    public final Object getValue() {
        // Each call builds a new EngineTask from the fields of the target, cast to the executor,
        // listener and pool types that the constructor takes.
        l4_2 factory = (l4_2) this.target;
        return new EngineTask((DelegatingExecutorService) factory.b, (DelegatingExecutorService) factory.c, (DelegatingExecutorService) factory.d, (DelegatingExecutorService) factory.e, (JobListener) factory.f, (ResourceListener) factory.g, (ObjectPool) factory.h);
    }

    /**
     * Copies the resource identified by the style argument into a temporary file and loads a
     * typeface from it; null comes back when no temp file can be made, the copy fails, or loading
     * throws a RuntimeException.
     */
    public Typeface createFromResources(Context context, Resources resources, int style, String path, int familyId) {
        File tempFile = FileHelper.createTempFile(context);
        if (tempFile == null) {
            return null;
        }

        Typeface typeface = null;
        try {
            if (FileHelper.copyResourceToFile(tempFile, resources, style)) {
                typeface = Typeface.createFromFile(tempFile.getPath());
            }
        } catch (RuntimeException e) {
        } finally {
            // The file can be deleted as soon as loading has been attempted, because the typeface
            // has already been created from it by then.
            tempFile.delete();
        }
        return typeface;
    }

    /**
     * Writes the stream to a temporary file and loads the typeface from it. A failed copy or a
     * RuntimeException while loading gives null, and the temp file is removed on every exit path.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File tempFile = FileHelper.createTempFile(context);
        if (tempFile == null) {
            return null;
        }

        boolean fileWritten = false;
        try {
            fileWritten = FileHelper.copyStreamToFile(tempFile, inputStream);
            if (!fileWritten) {
                tempFile.delete();
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            tempFile.delete();
            return null;
        } finally {
            tempFile.delete();
        }
    }

    @Override
    public final void update() {}


    /**
     * The response is assumed to be a String. Every kind goes to handleJsonResponse, which then
     * does its own branching on the kind.
     */
    @Override
    public final void onResponse(Object versions) {
        String response = (String)versions;
        switch (this.kind) {
            case 26:
            default:
                this.handleJsonResponse(response);
                return;
        }
    }

    /**
     * Kind 26 handles the version and status reply for the bottom-navigation activity; every other
     * kind handles the purchase-info reply for the buy screen. Both parse the text as JSON and
     * stop on malformed input without throwing.
     */
    public final void handleJsonResponse(String versions) {
        switch (this.kind) {
            case 26: {
                JSONObject jsonObject;
                String lastUpdate;
                String msgForceStop;
                String msgDialog;
                String msgComplete;
                String morabiyab;
                String newFoodSize;
                String foodRegimeSize;
                String tellPhone;
                try {
                    jsonObject = new JSONObject(versions);
                    String status = jsonObject.getString("status");
                    // When status is nok, the stored token is cleared and the login activity is
                    // started; any status other than ok or nok does nothing. In both cases nothing
                    // below runs.
                    if (!status.equals("ok")) {
                        if(status.equals("nok")){
                            ((BottomNavActivity)this.target).prefs = ((BottomNavActivity)this.target).getSharedPreferences("token", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = ((BottomNavActivity)this.target).prefs.edit();
                            editor.putString("token", null);
                            editor.apply();
                            Intent intent2 = new Intent(((BottomNavActivity)this.target), Sabtenammm.class);
                            ((BottomNavActivity)this.target).startActivity(intent2);
                        }
                        return;
                    }
                    // If any of these four keys is missing, the JSONException makes the handler
                    // return before anything is written or shown.
                    lastUpdate = jsonObject.getString("lastUpdateVersion");
                    msgForceStop = jsonObject.getString("forceStop");
                    msgDialog = jsonObject.getString("dialogpm");
                    msgComplete = jsonObject.getString("completepm");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                try {
                    morabiyab = jsonObject.getString("morabiyab");
                    newFoodSize = jsonObject.getString("newFoodsSize");
                    foodRegimeSize = jsonObject.getString("FoodRegimeSize");
                    tellPhone = jsonObject.getString("tell");
                    String amouzeshShow = jsonObject.getString("amouzeshShow");
                    // Two counts are parsed here. A non-numeric value throws a
                    // NumberFormatException, which the JSONException handler below does not catch;
                    // the second count is parsed only as a check and its value is not kept.
                    MainFragment.counter = Integer.parseInt(newFoodSize);
                    Integer.parseInt(foodRegimeSize);
                    ((BottomNavActivity)this.target).prefs = ((BottomNavActivity)this.target).getSharedPreferences("update", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = ((BottomNavActivity)this.target).prefs.edit();
                    editor.putString("amouzeshShow", amouzeshShow);
                    BottomNavActivity.pendingSection = amouzeshShow;
                    editor.putString("tell", tellPhone);
                    editor.apply();
                    // A forceStop value equal to the helper's transformer value shows the forced
                    // update bar and stores the stop flag with its text; any other value clears
                    // the flag. The same editor is reused and applied again so these keys are also
                    // saved.
                    if (msgForceStop.equals(((BottomNavActivity)this.target).bottomNavHelper.transformer)) {
                        ((BottomNavActivity)this.target).showUpdateBar("force", msgComplete);
                        editor.putString("forceStop", "stop");
                        editor.putString("forceStopText", msgComplete);
                    } else {
                        editor.putString("forceStop", "");
                    }
                    editor.apply();

                    // Only the values 1 and 0 are saved for this key; any other value leaves the
                    // stored setting as it was.
                    if (morabiyab.equals("1")) {
                        editor.putString("morabiyab","1");
                        editor.apply();
                    } else if (morabiyab.equals("0")) {
                        editor.putString("morabiyab","0");
                        editor.apply();
                    }

                    ((BottomNavActivity)this.target).pendingLabel = "" + jsonObject.getString("numRows");
                    // An empty count skips the chat badge update. Otherwise the badge compares the
                    // server count with the stored read count: for example 7 against 4 shows 3 and
                    // stores 7, equal counts show 0, and a read count above the server count shows
                    // the server count itself.
                    if (!((BottomNavActivity)this.target).pendingLabel.equals("")) {
                        int smsCount = Integer.parseInt(((BottomNavActivity)this.target).pendingLabel);
                        ((BottomNavActivity)this.target).prefs = ((BottomNavActivity)this.target).getSharedPreferences("number_sms", Context.MODE_PRIVATE);
                        int lastCount = ((BottomNavActivity)this.target).prefs.getInt("number_sms", 0);
                        int readCount = ((BottomNavActivity)this.target).prefs.getInt("number_smsRead", 0);

                        if (smsCount > readCount) {
                            BottomNavActivity.showMenuBadge((BottomNavActivity)this.target, R.id.nav_shoe_chat, smsCount - readCount);
                            SharedPreferences.Editor editor3 = ((BottomNavActivity)this.target).prefs.edit();
                            editor3.putInt("number_sms", smsCount);
                            editor3.apply();
                            // The home icon turns red for unread messages and white when all are
                            // read, but only when the home fragment exists and implements
                            // MainCallback.
                            if (((BottomNavActivity)this.target).homeFragment != null &&
                                    ((BottomNavActivity)this.target).homeFragment instanceof MainCallback) {
                                ((BottomNavActivity)this.target).callback = ((BottomNavActivity)this.target).homeFragment;
                                ((MainFragment)((BottomNavActivity)this.target).callback).updateNotificationIcon("red");
                            }
                        } else if (smsCount == readCount) {
                            try {
                                BottomNavActivity.showMenuBadge((BottomNavActivity)this.target, R.id.nav_shoe_chat, 0);
                                if (((BottomNavActivity)this.target).homeFragment != null &&
                                        ((BottomNavActivity)this.target).homeFragment instanceof MainCallback) {
                                    ((BottomNavActivity)this.target).callback = ((BottomNavActivity)this.target).homeFragment;
                                    ((MainFragment)((BottomNavActivity)this.target).callback).updateNotificationIcon("white");
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        } else if (readCount > smsCount) {
                            BottomNavActivity.showMenuBadge((BottomNavActivity)this.target, R.id.nav_shoe_chat, smsCount);
                        }
                    }
                    ((BottomNavActivity)this.target).pendingDetail = "" + jsonObject.getString("poshtibaniNumRows");
                    // The support badge follows the same three-way comparison as the chat badge,
                    // using the number_poshtibani keys in the same preferences file; for example 2
                    // against 5 read shows 2.
                    if (!((BottomNavActivity)this.target).pendingDetail.equals("")) {
                        int detailCount = Integer.parseInt(((BottomNavActivity)this.target).pendingDetail);
                        ((BottomNavActivity)this.target).prefs = ((BottomNavActivity)this.target).getSharedPreferences("number_sms", Context.MODE_PRIVATE);
                        int lastDetailCount = ((BottomNavActivity)this.target).prefs.getInt("number_poshtibani", 0);
                        int readDetailCount = ((BottomNavActivity)this.target).prefs.getInt("number_poshtibaniRead", 0);

                        if (detailCount > readDetailCount) {
                            BottomNavActivity.showMenuBadge((BottomNavActivity)this.target, R.id.nav_callUs, detailCount - readDetailCount);
                            SharedPreferences.Editor editor2 = ((BottomNavActivity)this.target).prefs.edit();
                            editor2.putInt("number_poshtibani", detailCount);
                            editor2.apply();
                        } else if (detailCount == readDetailCount) {
                            BottomNavActivity.showMenuBadge((BottomNavActivity)this.target, R.id.nav_callUs, 0);
                        } else if (readDetailCount > detailCount) {
                            BottomNavActivity.showMenuBadge((BottomNavActivity)this.target, R.id.nav_callUs, detailCount);
                        }
                    }

                    // On the main section, the normal update bar appears only after the stored
                    // remind-later time has passed and when the latest version differs from the
                    // helper's transformer value; the default remind time of 0 means it can show
                    // at once.
                    if (((BottomNavActivity)this.target).sectionName.equals("main")) {
                        ((BottomNavActivity)this.target).prefs = ((BottomNavActivity)this.target).getSharedPreferences("update", Context.MODE_PRIVATE);
                        long rememberTime = ((BottomNavActivity)this.target).prefs.getLong("rememberTime", 0);
                        if (System.currentTimeMillis() > rememberTime && !lastUpdate.equals(((BottomNavActivity)this.target).bottomNavHelper.transformer)) {
                            ((BottomNavActivity)this.target).showUpdateBar("normal", msgDialog);
                        }
                    } else if (((BottomNavActivity)this.target).sectionName.equals("nav")) {
                        // On the nav section a bottom sheet is always shown: a fixed up-to-date
                        // message when the versions match, otherwise the server's dialog text. Its
                        // two listeners get codes 0 and 1 in the first case and 2 and 3 in the
                        // second, so the click handler can tell which button of which dialog was
                        // tapped.
                        if (lastUpdate.equals(((BottomNavActivity)this.target).bottomNavHelper.transformer)) {
                            BottomSheetDialog dialog11 = new BottomSheetDialog(((BottomNavActivity)this.target));
                            dialog11.setContentView(R.layout.dialog_profile_delete);
                            TextView message = (TextView) dialog11.findViewById(R.id.txt_dialogProfile_txt);
                            message.setText("دوست قهوه، خبر خوبی داریم برات ! نسخه ای که از برنامه قهوه استفاده می کنی، کاملاً به روزه و نیازی به آپدیت نداری. پس راحت باش و از قهوت لذت ببر!");
                            LinearLayout yesOption = (LinearLayout) dialog11.findViewById(R.id.ln_profile_delete);
                            LinearLayout noOption = (LinearLayout) dialog11.findViewById(R.id.ln_profile_exit);
                            yesOption.setVisibility(View.VISIBLE);
                            noOption.setVisibility(View.GONE);

                            TextView yesButton = (TextView) dialog11.findViewById(R.id.txt_dialog_profileyes);
                            yesButton.setText("متوجه شدم");
                            ImageView closeButton = (ImageView) dialog11.findViewById(R.id.img_dialogProfileDelete_noooo);
                            yesButton.setOnClickListener(new RemindLaterClickListener(this, dialog11, 0));
                            closeButton.setOnClickListener(new RemindLaterClickListener(this, dialog11, 1));
                            dialog11.show();
                        }else {
                            BottomSheetDialog dialog11 = new BottomSheetDialog(((BottomNavActivity)this.target));
                            dialog11.setContentView(R.layout.dialog_profile_delete);
                            TextView message = (TextView) dialog11.findViewById(R.id.txt_dialogProfile_txt);
                            message.setText(msgDialog);
                            LinearLayout yesOption = (LinearLayout) dialog11.findViewById(R.id.ln_profile_delete);
                            LinearLayout noOption = (LinearLayout) dialog11.findViewById(R.id.ln_profile_exit);
                            yesOption.setVisibility(View.VISIBLE);
                            noOption.setVisibility(View.GONE);

                            TextView yesButton = (TextView) dialog11.findViewById(R.id.txt_dialog_profileyes);
                            yesButton.setText("دریافت");
                            ImageView closeButton = (ImageView) dialog11.findViewById(R.id.img_dialogProfileDelete_noooo);
                            yesButton.setOnClickListener(new RemindLaterClickListener(this, dialog11, 2));
                            closeButton.setOnClickListener(new RemindLaterClickListener(this, dialog11, 3));
                            dialog11.show();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                try {
                    JSONObject jsonObject = new JSONObject(versions);
                    Log.i("jordan", "getBuyInfo-onResponse");
                    String status = jsonObject.getString("status");
                    // Every field defaults to empty and the result to nok, so a nok status reaches
                    // showBuyInfo with blanks, whereas a status that is neither ok nor nok returns
                    // without calling it.
                    String resultStatus = "nok";
                    String tokenOff = "";
                    String sku1 = "";
                    String sku2 = "";
                    String sku4 = "";
                    String userId = "";
                    String rsa = "";
                    String type = "";
                    String percentTextSalane = "";
                    String percentTextSemahe = "";
                    String percentTextMahane = "";
                    String percentTextSalaneShow = "";
                    String percentTextSemaheShow = "";
                    String percentTextMahaneShow = "";
                    String pishnehadeVizeSalaneShow = "";
                    String pishnehadeVizeSemaheShow = "";
                    String pishnehadeVizeMahaneShow = "";
                    String realPriceSalane = "";
                    String realPriceSemahe = "";
                    String realPriceMahane = "";
                    String takhfifPriceSalane = "";
                    String takhfifPriceSemahe = "";
                    String takhfifPriceMahane = "";
                    String inPerMonthPriceSalane = "";
                    String inPerMonthPriceSemahe = "";
                    String inPerMonthPriceMahane = "";
                    String picLinkSalane = "";
                    String picLinkSemahe = "";
                    String picLinkMahane = "";
                    String picLinkSalaneShow = "";
                    String picLinkSemaheShow = "";
                    String picLinkMahaneShow = "";
                    if (status.equals("ok")) {
                        // The token is read only when the target's stored value is already ok.
                        // That value is then replaced by the response's type, and the type passed
                        // to showBuyInfo is read back from it.
                        if (((String) ((w_2) this.target).f).equals("ok")) {
                            tokenOff = jsonObject.getString("tokenOff");
                            ((w_2) this.target).f = jsonObject.getString("type");
                        }
                        sku1 = jsonObject.getString("sku1");
                        sku2 = jsonObject.getString("sku2");
                        // The sku3 key is read only so that its absence raises a JSONException;
                        // its value is not passed on.
                        jsonObject.getString("sku3");
                        sku4 = jsonObject.getString("sku4");
                        userId = jsonObject.getString("userId");
                        rsa = jsonObject.getString("rsa");
                        type = (String) ((w_2) this.target).f;
                        percentTextSalane = jsonObject.getString("percentTextSalane");
                        percentTextSemahe = jsonObject.getString("percentTextSemahe");
                        percentTextMahane = jsonObject.getString("percentTextMahane");
                        percentTextSalaneShow = jsonObject.getString("percentTextSalaneShow");
                        percentTextSemaheShow = jsonObject.getString("percentTextSemaheShow");
                        percentTextMahaneShow = jsonObject.getString("percentTextMahaneShow");
                        pishnehadeVizeSalaneShow = jsonObject.getString("pishnehadeVizeSalaneShow");
                        pishnehadeVizeSemaheShow = jsonObject.getString("pishnehadeVizeSemaheShow");
                        pishnehadeVizeMahaneShow = jsonObject.getString("pishnehadeVizeMahaneShow");
                        realPriceSalane = jsonObject.getString("realPriceSalane");
                        realPriceSemahe = jsonObject.getString("realPriceSemahe");
                        realPriceMahane = jsonObject.getString("realPriceMahane");
                        takhfifPriceSalane = jsonObject.getString("takhfifPriceSalane");
                        takhfifPriceSemahe = jsonObject.getString("takhfifPriceSemahe");
                        takhfifPriceMahane = jsonObject.getString("takhfifPriceMahane");
                        inPerMonthPriceSalane = jsonObject.getString("inPerMonthPriceSalane");
                        inPerMonthPriceSemahe = jsonObject.getString("inPerMonthPriceSemahe");
                        inPerMonthPriceMahane = jsonObject.getString("inPerMonthPriceMahane");
                        picLinkSalane = jsonObject.getString("picLinkSalane");
                        picLinkSemahe = jsonObject.getString("picLinkSemahe");
                        picLinkMahane = jsonObject.getString("picLinkMahane");
                        picLinkSalaneShow = jsonObject.getString("picLinkSalaneShow");
                        picLinkSemaheShow = jsonObject.getString("picLinkSemaheShow");
                        picLinkMahaneShow = jsonObject.getString("picLinkMahaneShow");
                        resultStatus = "ok";
                    } else if (!status.equals("nok")) {
                        return;
                    }
                    // The result is handed to the BuyActivity behind the navigation host. A
                    // parsing failure anywhere above reaches the catch below, which sends nok with
                    // every field blank.
                    NavigationHost host = (NavigationHost) ((w_2) this.target).e;
                    ((BuyActivity) host).showBuyInfo(resultStatus, sku1, sku2, sku4, userId, rsa, type, tokenOff,
                            percentTextSalane, percentTextSemahe, percentTextMahane, percentTextSalaneShow,
                            percentTextSemaheShow, percentTextMahaneShow, pishnehadeVizeSalaneShow,
                            pishnehadeVizeSemaheShow, pishnehadeVizeMahaneShow, realPriceSalane, realPriceSemahe,
                            realPriceMahane, takhfifPriceSalane, takhfifPriceSemahe, takhfifPriceMahane,
                            inPerMonthPriceSalane, inPerMonthPriceSemahe, inPerMonthPriceMahane, picLinkSalane,
                            picLinkSemahe, picLinkMahane, picLinkSalaneShow, picLinkSemaheShow, picLinkMahaneShow);
                } catch (JSONException e) {
                    ((BuyActivity) (NavigationHost) ((w_2) this.target).e)
                            .showBuyInfo("nok", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "");
                }
                return;
        }
    }

    /**
     * Advances the buffer by at most its remaining bytes and returns how far it moved: for example
     * 10 remaining and a request of 25 skips 10 and returns 10.
     */
    @Override
    public final long skip(long count) {
        int skipped = (int)Math.min(((ByteBuffer)this.target).remaining(), count);
        Buffer buffer = (ByteBuffer)this.target;
        buffer.position(buffer.position() + skipped);
        return (long)skipped;
    }

    /**
     * Scores each candidate as twice its weight distance from the target weight plus 1 if its
     * italic flag differs, and keeps the lowest. Bit 1 of style selects 700 over 400 and bit 2
     * selects italic. For example style 3 scores a 400 italic font at 600 and a 700 upright font
     * at 1, so the upright one wins.
     */
    public static Object findBestMatch(Object[] objects, int style, FontStyleAccessor matchFunction) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        int bestScore = Integer.MAX_VALUE;
        Object best = null;
        for (Object candidate : objects) {
            int weightScore = Math.abs(matchFunction.getWeight(candidate) - targetWeight) * 2;
            int score = weightScore + (matchFunction.isItalic(candidate) == italic ? 0 : 1);
            // On equal scores the earlier candidate is kept; an empty array returns null.
            if (best != null && bestScore <= score) continue;
            best = candidate;
            bestScore = score;
        }
        return best;
    }

    public ImageCallback findBestFontInfo(int style, ImageCallback[] fonts) {
        // A MultiHandler built with this handler serves as the weight and italic accessor, so the
        // scoring is the same as in findBestMatch.
        return (ImageCallback) findBestMatch(fonts, style, new MultiHandler(4, this));
    }

    @Override
    public final void onCloseMenu(MenuImpl MenuImpl, boolean z) {
        ((WeightGoalClickListener) target).closeActionMenu(MenuImpl);
    }

    @Override
    public final void onMenuModeChange(MenuImpl MenuImpl) {
        // The callback comes from a view tag on the ActionMenuView target; if none was set, the
        // mode change is ignored.
        BottomNavController presenter = (BottomNavController) ((ActionMenuView) target).getTag(R.id.tag_menu_callback);

        if (presenter != null) {
            presenter.onMenuModeChange(MenuImpl);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 buildAssetFetcher(AssetManager assetManager, String path) {
        // Builds the asset fetcher from the given manager and path with a third argument of 0; the
        // handler's own target is not used here.
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 0);
    }

    @Override
    public final short readUInt8() throws EndOfStreamException {
        // Reading past the end raises EndOfStreamException instead of the buffer's own underflow
        // exception.
        if (((ByteBuffer)this.target).remaining() < 1) {
            throw new EndOfStreamException();
        } else {
            // Masking with 255 turns the signed byte into 0 to 255, so a stored 0xFF reads as 255
            // rather than -1.
            return (short)(((ByteBuffer)this.target).get() & 255);
        }
    }

    /**
     * Reads the typeface's private native_instance field by reflection. A null typeface, a missing
     * field or denied access all give 0, which createFromFamily treats as nothing to record.
     */
    public static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0L;
        }
        try {
            Field nativeInstanceField = Typeface.class.getDeclaredField("native_instance");
            nativeInstanceField.setAccessible(true);
            return ((Number) nativeInstanceField.get(typeface)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
        } catch (IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
        }
    }

    /**
     * Always writes to the temp-named file in the network cache directory and returns that file,
     * copying in 1024-byte chunks until the stream reports -1.
     */
    public final File writeCacheFile(String cacheKey, InputStream inputStream, DelayedUpdate delayedUpdate) throws IOException {
        String fileName = buildCacheFileName(cacheKey, delayedUpdate, true);
        File file = new File(this.getNetworkCacheDir(), fileName);
        try {
            OutputStream outputStream = new FileOutputStream(file);

            try {
                byte[] buffer = new byte[1024];

                int read;
                while((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }

        return file;
    }

    @Override
    public final int readUInt16() throws EndOfStreamException {
        // The first byte read is the high byte: for example 0x12 then 0x34 gives 0x1234, which is
        // 4660; either read can throw if fewer than two bytes remain.
        int high = this.readUInt8();
        int low = this.readUInt8();
        return low | high << 8;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 buildUriFetcher(Uri uri) {
        // The ContentResolver target and the URI are passed to a new fetcher on every call.
        return new com.bumptech.glide.load.data.o_2((ContentResolver)this.target, uri);
    }

    /**
     * Nothing happens if the activity's billing helper is already gone. A non-zero setup code
     * shows the custom deny toast and stops; otherwise the inventory is queried for the four
     * product IDs listed below.
     */
    public final void onBillingSetupFinished(SetupResult result) {
        BuyActivity buyActivity = (BuyActivity)target;
        if (buyActivity.billingHelper == null){
            return;
        }
        Log.d("MyketBilling", "Setup Callback Reached!");
        if (result.code != 0) {
            LayoutInflater inflater = (LayoutInflater)buyActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny,null);
            Toast toast = new Toast(buyActivity);
            toast.setView(layout);
            TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            com.google.android.material.datepicker.FormHelper.showToast(textView, "ارتباط با بازار برقرار نشد", toast, Toast.LENGTH_SHORT);
            return;
        }
        Log.d("MyketBilling", "Hooray, IAB is set up! Querying inventory...");
        ArrayList<String> skuLists = new ArrayList<>();
        skuLists.add("zenvatroYearTakhfif");
        skuLists.add("zenvatroMahane");
        skuLists.add("zenvatroSemahe");
        skuLists.add("zenvatroYear");
        // A failure to start the query, such as another async operation in progress, shows the
        // deny toast and logs the error instead of crashing the purchase screen.
        try {
            ((BuyActivity)target).billingHelper.queryInventory(skuLists, ((BuyActivity)target).eventHandler);
        }
        catch (Exception e) {
            LayoutInflater inflater = (LayoutInflater)buyActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny,null);
            Toast toast = new Toast(buyActivity);
            toast.setView(layout);
            TextView textView = (TextView)toast.getView().findViewById(R.id.txt_customToastDeny);
            com.google.android.material.datepicker.FormHelper.showToast(textView, "ارتباط با مایکت برقرار نشد", toast, Toast.LENGTH_SHORT);
            Log.e("MyketBilling", "Error: Another async operation in progress.");
        }
    }

}
