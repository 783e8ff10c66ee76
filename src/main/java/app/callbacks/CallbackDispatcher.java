/*
 * Bundles many unrelated callbacks into one class, with the integer kind choosing the behaviour
 * and target holding the object each callback casts and acts on. The network callbacks onResponse
 * and onErrorResponse switch on kind to parse a JSON reply or restore a retry state on one of
 * several screens. Other methods assume one fixed target type, such as a drawer listener, an app
 * bar, a floating action button, a preferences file, a pending task or a font entry. The Context
 * constructor also runs checkRestoredState, which clears the app-id preferences when they hold
 * data but the no-backup marker file is absent. Callers must pair each kind with a target of the
 * matching type, or the casts throw ClassCastException.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.k0_2;

import app.buy.MultiTypeAdapter;


import channels.ResultSink;

import charts.ItemCallback;

import checks.ImageCallback;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import app.goal.ActivityEventListener;
import app.goal.DialogActionListener;
import com.zenvatro.zenvatroApp.Chat_with_user.Show_chat;
import com.zenvatro.zenvatroApp.Coach.Page1_chooseCoach;
import com.zenvatro.zenvatroApp.Main.About_Us;
import com.zenvatro.zenvatroApp.Main.Contact_Us;
import com.zenvatro.zenvatroApp.Moyarefi.IntroduceActivity;
import com.zenvatro.zenvatroApp.Poshtibani.Poshtibani;
import com.zenvatro.zenvatroApp.Profile.MyProfile;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Reports.Reports;
import com.zenvatro.zenvatroApp.TeachUsers.HelpUsersActivity;
import com.zenvatro.zenvatroApp.login.Getdata;
import com.zenvatro.zenvatroApp.login.Register;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.zenvatro.zenvatroApp.login.SplashActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.FormHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import compat.ColorHelper;

import concurrent.AbstractTask;
import concurrent.TaskException;

import dialogs.SheetDialog;

import app.dispatch.Updatable;

import futures.PendingTask;

import host.HostInterface;

import app.inject.InstanceSource;

import insets.PaddingInsetsListener;

import app.audio.ui.IntroduceFragment;
import app.audio.ui.ResultDispatcher;

import j0.z0_2;

import menu.BottomNavController;
import menu.MenuImpl;

import model.AudioTrack;
import model.ChatMessage;

import app.navigation.NavigationHost;

import network.ErrorListener;
import network.NetworkError;
import network.ResponseListener;

import providers.ContextSource;

import app.audio.MediaListAdapter;

import runner.SheetShowListener;

import storage.NoBackupDirs;

import tasks.RefreshTask;

import util.ObjectUtils;

import viewsupport.BackgroundCompat;
import viewsupport.GoalTrackingFragment;
import viewsupport.InsetsListener;
import viewsupport.InsetsSnapshot;

import watchers.TimeTextWatcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * For any one instance only some of these interface methods fit its target; the others would fail
 * on a cast or do nothing.
 */
public final class CallbackDispatcher implements ResponseListener, ErrorListener, Updatable, TimeTextWatcher, InstanceSource, InsetsListener, PaddingInsetsListener, BottomNavController, typeface.FontStyleAccessor {
    /**
     * Set once by a constructor; its runtime type must match what the called methods cast it to,
     * e.g. SharedPreferences for kind 19 and HostInterface for kind 21.
     */
    public final Object target;
    // Selects which callback behaviour this instance performs on target.
    public int kind;

    public CallbackDispatcher(Context context) {
        // Kind 19 marks the preferences-backed instance that clearPreferences and
        // isPreferencesEmpty work on.
        kind = 19;
        // target must be assigned before checkRestoredState runs, because that method reads the
        // preferences and may clear them.
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        checkRestoredState(context);
    }

    @Override
    public final Object get() {
        // target must be a ContextSource whose get returns a Context; that context's package name
        // is the value provided.
        String packageName = ((Context) ((ContextSource) target).get()).getPackageName();
        // A null package name becomes an immediate NullPointerException, so this provider never
        // hands out null.
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final InsetsSnapshot onApplyInsetsWithPadding(View view, InsetsSnapshot windowInsets, k0_2 relativePadding) {
        // The bottom system inset is added to d, the last argument of setPaddingRelative and so
        // the bottom padding.
        relativePadding.d += windowInsets.bottomInset();
        WeakHashMap weakHashMap = z0_2.a;
        // Layout direction 1 is right-to-left. With left 10 and right 0, LTR adds 10 to start (a)
        // and 0 to end (c); RTL adds 0 to start and 10 to end.
        boolean isRtl = GoalTrackingFragment.getLayoutDirection(view) == 1;
        int leftInset = windowInsets.leftInset();
        int rightInset = windowInsets.rightInset();
        relativePadding.a += isRtl ? rightInset : leftInset;
        relativePadding.c += isRtl ? leftInset : rightInset;
        // setPaddingRelative takes start, top, end and bottom, so a, b, c, d map to those sides;
        // top (b) gets no inset here.
        GoalTrackingFragment.setPaddingRelative(view, relativePadding.a, relativePadding.b, relativePadding.c, relativePadding.d);
        // The insets are returned unconsumed, so later listeners and children still receive them.
        return windowInsets;
    }

    @Override
    public final void update() {
    }

    public final void setFabIcon(Drawable drawable) {
        // A null drawable is ignored and the current icon stays; target must be a
        // FloatingActionButton.
        if (drawable != null) {
            ((FloatingActionButton) this.target).setImageDrawable(drawable);
        }
    }

    /**
     * Synchronized on this instance like isPreferencesEmpty; commit blocks until the cleared file
     * is written, unlike apply.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    /**
     * When there is no drawer listener, this returns false and the item is left as it was.
     * Otherwise every item, including unknown ids, counts as handled.
     */
    @Override
    public final boolean onMenuItemSelected(MenuImpl menuBuilder, MenuItem menuItem) {
        // target may be null, the only case in which the method reports the item as unhandled.
        NavigationHost listener = (NavigationHost) this.target;
        boolean handled = false;
        if (listener != null) {
            // The listener is cast to ActivityEventListener so that every branch below can use its
            // activity.
            ActivityEventListener handler = (ActivityEventListener) listener;
            int itemId = menuItem.getItemId();
            BottomNavActivity activity = handler.activity;
            if (itemId == R.id.nav_profile) {
                Intent intent = new Intent(activity, MyProfile.class);
                // Profile is started through the activity's launcher rather than startActivity,
                // unlike the other screens opened here.
                activity.requestPermissionLauncher.launcher.launch(intent);
            } else if (itemId == R.id.nav_backup) {
                // Backup opens no screen; it only shows a short toast built from the toast_custom
                // layout.
                View toastView = ((LayoutInflater) activity.getSystemService("layout_inflater"))
                        .inflate(R.layout.toast_custom, null);
                Toast toast = new Toast(activity);
                toast.setView(toastView);
                TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                FormHelper.showToast(textView, "\u0628\u0647 \u0632\u0648\u062f\u06cc ... ", toast, Toast.LENGTH_SHORT);
            } else if (itemId == R.id.nav_aboutUs) {
                Intent intent = new Intent(activity, About_Us.class);
                activity.startActivity(intent);
            } else if (itemId == R.id.nav_check_update) {
                // sectionName is set before the connectivity check, so requestServerData can tell
                // the request came from the drawer.
                activity.sectionName = "nav";
                // Offline, the request is not sent and a deny-style toast is shown instead.
                if (activity.isNetworkAvailable()) {
                    activity.requestServerData();
                } else {
                    View toastView = ((LayoutInflater) activity.getSystemService("layout_inflater"))
                            .inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(activity);
                    toast.setView(toastView);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(textView, "\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f", toast, Toast.LENGTH_SHORT);
                }
            } else if (itemId == R.id.nav_callUs) {
                // The call-us menu badge is set to 0 before the contact screen opens.
                BottomNavActivity.showMenuBadge(activity, R.id.nav_callUs, 0);
                Intent intent = new Intent(activity, Contact_Us.class);
                activity.startActivity(intent);
            } else if (itemId == R.id.nav_buy) {
                // Opening the buy screen is left to the activity's bottom navigation helper.
                activity.bottomNavHelper.openBuyScreen();
            } else if (itemId == R.id.nav_shoe_chat) {
                String currentTag = BottomNavActivity.mealType;
                // Chat needs the network; offline it shows the same deny toast as the update
                // check.
                if (activity.isNetworkAvailable()) {
                    Intent intent = new Intent(activity, Show_chat.class);
                    activity.startActivity(intent);
                } else {
                    View toastView = ((LayoutInflater) activity.getSystemService("layout_inflater"))
                            .inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(activity);
                    toast.setView(toastView);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(textView, "\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f", toast, Toast.LENGTH_SHORT);
                }
            } else if (itemId == R.id.nav_sabteNazar) {
                String currentTag = BottomNavActivity.mealType;
                activity.showRatingDialog();
            } else if (itemId == R.id.nav_shoe_reset) {
                String currentTag = BottomNavActivity.mealType;
                // The sheet is built from dialog_profile_delete, and its views are looked up
                // before any text or listener is set on them.
                SheetDialog dialog = new SheetDialog(activity);
                dialog.setContentView(R.layout.dialog_profile_delete);
                TextView yesText = (TextView) dialog.findViewById(R.id.txt_dialog_profileyes);
                View closeImage = (ImageView) dialog.findViewById(R.id.img_dialogProfileDelete_noooo);
                View backupButton = (Button) dialog.findViewById(R.id.txt_profile_backup);
                Button exitButton = (Button) dialog.findViewById(R.id.txt_profile_dialogexit);
                View exitLayout = (LinearLayout) dialog.findViewById(R.id.ln_profile_exit);
                View deleteLayout = (LinearLayout) dialog.findViewById(R.id.ln_profile_delete);
                ((TextView) dialog.findViewById(R.id.txt_dialogProfile_exit))
                        .setText("\u0641\u0642\u0637 \u0645\u06cc \u062e\u0648\u0627\u0645 \u062f\u0648\u0633\u062a\u0627\u0646\u0647 \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u06a9\u0646\u0645 \u06a9\u0647 \u0627\u06af\u0647 \u0627\u06cc\u0646\u0648 \u067e\u0627\u06a9 \u06a9\u0646\u06cc\u060c \u062a\u0645\u0627\u0645 \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u060c \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0648 \u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0647\u0627 \u0628\u0631\u0627\u06cc \u0647\u0645\u06cc\u0634\u0647 \u0645\u062d\u0648 \u0645\u06cc\u0634\u0646 \u0648 \u062f\u06cc\u06af\u0647 \u0646\u0645\u06cc\u0634\u0647 \u0628\u0631\u06af\u0631\u062f\u0648\u0646\u062f\u0634\u0648\u0646. .");
                // Being cancelable, the sheet can be closed with back without any of the three
                // listeners running.
                dialog.setCancelable(true);
                exitButton.setText("\u062d\u0630\u0641 \u0627\u06a9\u0627\u0646\u062a");
                // Listener modes 0, 1 and 2 tell DialogActionListener which control was
                // pressed: the exit button, the close image or the backup button.
                exitButton.setOnClickListener(new DialogActionListener(activity, dialog, 0));
                // Only one of the two layouts is visible: the delete layout is hidden and the exit
                // layout, whose text was just set, is shown.
                deleteLayout.setVisibility(View.GONE);
                exitLayout.setVisibility(View.VISIBLE);
                closeImage.setOnClickListener(new DialogActionListener(activity, dialog, 1));
                backupButton.setOnClickListener(new DialogActionListener(activity, dialog, 2));
                // Shown only after every listener is attached, so no tap can reach an unwired
                // control.
                dialog.show();
            } else if (itemId == R.id.nav_amozesh) {
                Intent intent = new Intent(activity, HelpUsersActivity.class);
                activity.startActivity(intent);
            }
            // Unchecked so the drawer does not keep the tapped item highlighted; this runs for
            // every id, including ids with no branch above.
            menuItem.setChecked(false);
            // new Handler() binds to the calling thread's looper, so the runnable, built with mode
            // 6 around the listener, runs there 250 ms after the selected action has been started.
            new Handler().postDelayed(new androidx.activity.ActivityTaskRunnable(6, handler), 250L);
            // Reached for every item id once a listener exists, which is why unknown ids also
            // count as handled.
            handled = true;
        }
        return handled;
    }

    /**
     * General form: the caller picks the kind and supplies a target of the type that kind's
     * callbacks cast to.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Copies codewords out of data into ints, has the ResultDispatcher target correct them in
     * place, then writes the data part back. Format 0 uses every byte; format 1 takes the even
     * positions and format 2 the odd positions, each at half the count.
     */
    public final void decodeReedSolomon(byte[] data, int offset, int dataBlocks, int eccBlocks, int format) throws n8.b_2 {
        int totalLength = dataBlocks + eccBlocks;
        // step is 2 for the interleaved formats. Example: total 6, format 2 gives received length
        // 3, and i = 1, 3, 5 pass the i % 2 == 1 test, filling received[0], [1], [2] from
        // data[offset+1], [offset+3], [offset+5].
        int step = (format == 0) ? 1 : 2;
        int[] received = new int[totalLength / step];

        for (int i = 0; i < totalLength; i++) {
            if (format == 0 || i % 2 == format - 1) {
                // & 0xFF turns the signed byte into 0..255, so bytes above 127 do not become
                // negative ints.
                received[i / step] = data[i + offset] & 0xFF;
            }
        }

        try {
            ((ResultDispatcher) this.target).correctErrors(received, eccBlocks / step);
        } catch (t8.b_2 e) {
            // Any decoder failure reaches callers as the shared checksum exception instance, with the
            // cause dropped. The buffer is not modified in that case, because the write-back loop
            // is never reached.
            throw n8.b_2.a();
        }

        // Only the first dataBlocks positions are written back; the trailing check bytes in data
        // stay as received. The same parity test sends each received[i / step] back to the byte it
        // came from.
        for (int i = 0; i < dataBlocks; i++) {
            if (format == 0 || i % 2 == format - 1) {
                // The byte cast keeps the low eight bits, reversing the & 0xFF mask used when
                // reading.
                data[i + offset] = (byte) received[i / step];
            }
        }
    }

    @Override
    public final void onMenuModeChange(MenuImpl menuBuilder) {
    }

    public final synchronized boolean isPreferencesEmpty() {
        // getAll() returns every stored key; an empty map means there is nothing to clear.
        return ((SharedPreferences) this.target).getAll().isEmpty();
    }

    @Override
    public final void onErrorResponse(NetworkError volleyError) {
        // Kinds 1, 4, 8, 10 and 11 have their own recovery UI; any other kind forwards the failure
        // to target as a ResultSink.
        switch (this.kind) {
            case 1: {
                Page1_chooseCoach coach = (Page1_chooseCoach) this.target;
                // txt_again is made visible with a fixed message so the coach screen shows a retry
                // prompt.
                coach.txt_again.setVisibility(View.VISIBLE);
                coach.txt_again.setText("\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                return;
            }
            case 4: {
                Poshtibani poshtibani = (Poshtibani) this.target;
                // The send button becomes clickable again and progress is hidden, so the user can
                // resend from the retry layout.
                poshtibani.sendButton.setClickable(true);
                poshtibani.progressBar.setVisibility(View.GONE);
                poshtibani.retryLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 8: {
                // The error text is logged before the toast; the duration 0 passed below is
                // Toast.LENGTH_SHORT.
                Log.i("devnote", "VolleyError error: " + volleyError.toString());
                Context context = (Getdata) this.target;
                View toastView = ((LayoutInflater) context.getSystemService("layout_inflater"))
                        .inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(context);
                toast.setView(toastView);
                FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                        "\u0644\u0637\u0641\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f",
                        toast, 0);
                return;
            }
            case 10: {
                Sabtenammm sabtenammm = (Sabtenammm) this.target;
                // Progress is hidden and the submit view comes back with a new label, so the form
                // can be submitted again.
                sabtenammm.progress1.setVisibility(View.GONE);
                sabtenammm.submitView.setVisibility(View.VISIBLE);
                sabtenammm.submitView.setText("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
                View toastView = ((LayoutInflater) sabtenammm.getSystemService("layout_inflater"))
                        .inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(sabtenammm);
                toast.setView(toastView);
                FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                        "\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f! ",
                        toast, 0);
                return;
            }
            case 11: {
                SplashActivity activity = (SplashActivity) this.target;
                // The splash screen is routed with the key "error".
                activity.routeTo("error");
                return;
            }
            default:
                ((ResultSink) this.target).error("error", null);
                return;
        }
    }

    public final void checkRestoredState(Context context) {
        File currentupdate;
        Object obj = ColorHelper.lock;
        // From API 21 the no-backup directory comes from NoBackupDirs; older versions build
        // dataDir/no_backup and create it themselves.
        if (Build.VERSION.SDK_INT >= 21) {
            currentupdate = NoBackupDirs.get(context);
        } else {
            String str = context.getApplicationInfo().dataDir;
            currentupdate = new File(str, "no_backup");
            // The directory is created under a shared lock. If creation fails, that is only
            // logged, and createNewFile below then throws an IOException, which is caught.
            synchronized (ColorHelper.dirLock) {
                if (!currentupdate.exists() && !currentupdate.mkdirs()) {
                    Log.w("ContextCompat", "Unable to create files subdir " + currentupdate.getPath());
                }
            }
        }
        // The marker file's presence means the check has already run for this data, so nothing is
        // cleared.
        File file = new File(currentupdate, "com.google.android.gms.appid-no-backup");
        if (file.exists()) {
            return;
        }
        try {
            // createNewFile is true only when it created the file, so the clear happens at most
            // once per marker. Preferences are wiped only if they hold data, e.g. stored data with
            // no marker beside it.
            if (file.createNewFile() && !isPreferencesEmpty()) {
                Log.i("FirebaseMessaging", "App restored, clearing state");
                clearPreferences();
            }
        } catch (IOException e10) {
            // Level 3 is Log.DEBUG; the failure is logged only when that level is enabled, and
            // otherwise swallowed with the preferences left unchanged.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e10.getMessage());
            }
        }
    }

    @Override
    public final void onResponse(Object response) {
        // Every kind takes the same path: the response is cast to String, so a non-String throws
        // ClassCastException, and handleResponse does the kind-specific work.
        switch (kind) {
            case 0:
                handleResponse((String) response);
                return;
            case 3:
                handleResponse((String) response);
                return;
            case 7:
                handleResponse((String) response);
                return;
            default:
                handleResponse((String) response);
                return;
        }
    }

    public final void handleResponse(String response) {
        // Kind 0 fills the chat list, 3 the intro page lists and 7 the help links; any other kind
        // handles the Register screen's reply.
        switch (kind) {
            case 0:
                try {
                    // The body must be a JSON array; a parse error or a missing field jumps to the
                    // catch, which shows the error and retry views instead.
                    JSONArray array = new JSONArray(response);
                    Show_chat chat = (Show_chat) target;
                    chat.txt_error.setVisibility(View.GONE);
                    // Cleared first, so a repeated load replaces the list rather than appending to
                    // it.
                    chat.messages.clear();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        ChatMessage message = new ChatMessage();
                        // id and token are read only so that their absence, or a wrong type,
                        // throws JSONException and fails the whole list.
                        item.getInt("id");
                        message.sms = item.getString("sms");
                        message.privateOrPublic = item.getInt("privateOrpublic");
                        item.getString("token");
                        chat.messages.add(message);
                    }
                    chat.progressBar.setVisibility(View.GONE);
                    chat.recyclerView_show_chat.setVisibility(View.VISIBLE);
                    // Reversed after parsing, so server order [a, b, c] is shown as [c, b, a].
                    Collections.reverse(chat.messages);
                    ArrayList list = chat.messages;
                    // A new adapter over the same messages list is set on every successful load.
                    MultiTypeAdapter adapter = new MultiTypeAdapter((Context) chat, list, 1);
                    chat.recyclerView_show_chat.setAdapter(adapter);
                    chat.preferences = chat.getSharedPreferences("number_sms", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = chat.preferences.edit();
                    // Both counters get the loaded size, e.g. 12 and 12, so they compare equal
                    // after this screen loads.
                    editor.putInt("number_sms", chat.messages.size());
                    editor.putInt("number_smsRead", chat.messages.size());
                    // apply writes asynchronously, unlike the blocking commit in clearPreferences.
                    editor.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Show_chat chat = (Show_chat) target;
                    chat.txt_error.setVisibility(View.VISIBLE);
                    chat.progressBar.setVisibility(View.GONE);
                    chat.txt_talash_mojadad.setVisibility(View.VISIBLE);
                }
                return;
            case 3:
                try {
                    JSONObject responseJson = new JSONObject(response);
                    // Only status "ok" fills the page; any other status sends the host activity to
                    // the "start" fragment.
                    if (responseJson.getString("status").equals("ok")) {
                        String title = responseJson.getString("title");
                        String bazarTitle = responseJson.getString("titleBazar");
                        String zenvatroTitle = responseJson.getString("titleZenvatro");
                        IntroduceFragment fragment = (IntroduceFragment) target;
                        fragment.titleText.setText(title);
                        fragment.bazarTitle.setText(bazarTitle);
                        fragment.zenvatroTitle.setText(zenvatroTitle);
                        fragment.introduceLayout.setVisibility(View.VISIBLE);
                        fragment.loadingLayout.setVisibility(View.GONE);
                        JSONArray data = responseJson.getJSONArray("data");
                        ArrayList firstList = new ArrayList<>();
                        ArrayList secondList = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            AudioTrack track = new AudioTrack();
                            item.getInt("id");
                            // name and title share one string, as do comment and path.
                            track.name = track.title = item.getString("name");
                            item.getString("numberOrEmail");
                            track.comment = track.path = item.getString("voiceOrText");
                            track.rating = item.getInt("star");
                            // type 1 items go to firstList, shown in bazarList; every other type
                            // value goes to zenvatroList.
                            if (item.getInt("type") == 1) {
                                firstList.add(track);
                            } else {
                                secondList.add(track);
                            }
                        }
                        // Arguments are span count 2, orientation 0 (horizontal) and no reversed
                        // layout.
                        GridLayoutManager manager = new GridLayoutManager(fragment.context, 2, 0, false);
                        fragment.bazarList.setLayoutManager(manager);
                        MultiTypeAdapter recordAdapter = new MultiTypeAdapter(fragment.context, firstList, 2);
                        fragment.bazarList.setAdapter(recordAdapter);
                        GridLayoutManager manager1 = new GridLayoutManager(fragment.context, 2, 0, false);
                        fragment.zenvatroList.setLayoutManager(manager1);
                        MediaListAdapter reviewAdapter = new MediaListAdapter(fragment.context, secondList);
                        fragment.zenvatroList.setAdapter(reviewAdapter);
                    } else {
                        Log.i("devnote", "onResponse: " + responseJson);
                        // With a null activity the fragment switch is skipped and nothing else
                        // happens.
                        if (((IntroduceFragment) target).activity != null) {
                            ((IntroduceActivity) ((IntroduceFragment) target).activity).showFragment("start");
                        }
                    }
                    return;
                } catch (JSONException e) {
                    Log.i("devnote", "JSONException: " + e.toString());
                    app.audio.ui.BottomNavController listener = ((IntroduceFragment) target).activity;
                    if (listener != null) {
                        ((IntroduceActivity) listener).showFragment("start");
                    }
                    // After the redirect, the parse error is rethrown unchecked, so it propagates
                    // out of onResponse to whatever delivered the response.
                    throw new RuntimeException(e);
                }
            case 7:
                try {
                    JSONObject rsData = new JSONObject(response);
                    String status = rsData.getString("status");

                    // "ok" hides the loading views and stores four link strings on the activity;
                    // "nok" shows a fixed message in the loading area; any other status changes
                    // nothing.
                    if (status.equals("ok")) {
                        ((HelpUsersActivity) this.target).loadingLayout.setVisibility(View.GONE);
                        ((HelpUsersActivity) this.target).progressBar.setVisibility(View.GONE);
                        ((HelpUsersActivity) this.target).loadingText.setVisibility(View.GONE);
                        ((HelpUsersActivity) this.target).parentLayout.setVisibility(View.VISIBLE);
                        ((HelpUsersActivity) this.target).titleText = rsData.getString("linkKoli");
                        ((HelpUsersActivity) this.target).subtitleText = rsData.getString("linkRegime");
                        ((HelpUsersActivity) this.target).extraText = rsData.getString("linkSabtHadaf");
                        ((HelpUsersActivity) this.target).noteText = rsData.getString("linkSabtVamodiriateFamily");

                    } else if (status.equals("nok")) {
                        ((HelpUsersActivity) this.target).loadingLayout.setVisibility(View.VISIBLE);
                        ((HelpUsersActivity) this.target).progressBar.setVisibility(View.GONE);
                        ((HelpUsersActivity) this.target).loadingText.setVisibility(View.VISIBLE);
                        ((HelpUsersActivity) this.target).loadingText.setText("\u0627\u06cc\u0646 \u0628\u062e\u0634 \u0628\u0647 \u0632\u0648\u062f\u06cc \u0622\u0645\u0627\u062f\u0647 \u0645\u06cc\u0634\u0647");
                        ((HelpUsersActivity) this.target).parentLayout.setVisibility(View.GONE);

                    }
                } catch (JSONException e) {
                    ((HelpUsersActivity) this.target).loadingLayout.setVisibility(View.VISIBLE);
                    ((HelpUsersActivity) this.target).progressBar.setVisibility(View.GONE);
                    ((HelpUsersActivity) this.target).loadingText.setVisibility(View.VISIBLE);
                    ((HelpUsersActivity) this.target).loadingText.setText("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0627\u0645\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                    ((HelpUsersActivity) this.target).parentLayout.setVisibility(View.GONE);
                    // The catch mirrors the "nok" state with a different message, and the stack
                    // trace is printed after the UI update.
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    JSONObject responseJson = new JSONObject(response);
                    String status = responseJson.getString("status");
                    // "ok" shows a confirmation toast and dismisses the loading dialog.
                    if (status.equals("ok")) {
                        Context context = ((Register) target);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View toastView = inflater.inflate(R.layout.toast_custom, null);
                        Toast toast = new Toast(context);
                        toast.setView(toastView);
                        TextView tv = toast.getView().findViewById(R.id.txt_customToast);
                        tv.setText("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0647 \u0627\u06cc\u0645\u06cc\u0644 \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        ((Register) target).loadingDialog.dismiss();
                        return;
                    }
                    // NotOk and Error share one recovery: the retry hint and phone card come back,
                    // progress hides and a deny toast appears.
                    if (status.equals("NotOk") || status.equals("Error")) {
                        ((Register) target).phoneHintView.setVisibility(View.VISIBLE);
                        ((Register) target).phoneHintView.setText("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
                        ((Register) target).codeProgress.setVisibility(View.GONE);
                        ((Register) target).phoneCard.setVisibility(View.VISIBLE);

                        Context context = ((Register) target);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View toastView = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = new Toast(context);
                        toast.setView(toastView);
                        TextView tv = toast.getView().findViewById(R.id.txt_customToastDeny);
                        tv.setText("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        return;
                    }
                    // EmailNotExist uses the same recovery with its own message. Any other status
                    // leaves the screen as it was, loading dialog included.
                    if (status.equals("EmailNotExist")) {
                        ((Register) target).phoneHintView.setVisibility(View.VISIBLE);
                        ((Register) target).phoneHintView.setText("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
                        ((Register) target).codeProgress.setVisibility(View.GONE);
                        ((Register) target).phoneCard.setVisibility(View.VISIBLE);
                        Context context = ((Register) target);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View toastView = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = new Toast(context);
                        toast.setView(toastView);
                        TextView tv = toast.getView().findViewById(R.id.txt_customToastDeny);
                        tv.setText("\u0627\u06cc\u0646 \u0627\u06cc\u0645\u06cc\u0644 \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0646\u0627\u0645 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        return;
                    }

                } catch (JSONException e10) {
                    ((Register) target).phoneHintView.setVisibility(View.VISIBLE);
                    ((Register) target).phoneHintView.setText("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
                    ((Register) target).codeProgress.setVisibility(View.GONE);
                    ((Register) target).phoneCard.setVisibility(View.VISIBLE);
                    Context context = ((Register) target);
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View toastView = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(context);
                    toast.setView(toastView);
                    TextView tv = toast.getView().findViewById(R.id.txt_customToastDeny);
                    tv.setText("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    e10.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final void onDataUpdated(ItemCallback viewModel) {
        Reports reports = (Reports) this.target;
        // Only when periodMahane equals "rozane" does an update trigger a refresh; other periods
        // ignore it.
        if (reports.periodMahane.equals("rozane")) {
            int selectedDayOffset = (int) viewModel.value;

            Handler handler = reports.uiHandler;
            if (handler != null) {
                // Any pending refresh is removed first, so only the newest selection runs.
                handler.removeCallbacks(reports.refreshRunnable);
            }

            // Stored on reports so that the next update can remove it before it runs.
            reports.refreshRunnable = new RefreshTask(reports, selectedDayOffset, 3);

            handler.post(reports.refreshRunnable);
        }
    }

    @Override
    public final void hideViews() {
        ((Reports) this.target).contentLayoutV0.setVisibility(View.GONE);
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap weakHashMap = z0_2.a;
        // Insets count only when the bar fits system windows; otherwise the top inset is taken as
        // 0.
        InsetsSnapshot newInsets = BackgroundCompat.getFitsSystemWindows(appBarLayout) ? insets : null;
        // The bar keeps its last insets in a private field, so the public status-bar foreground
        // and the insets' own top stand in: drawing is enabled only when there is a positive top
        // inset and a status-bar foreground.
        int topInset = newInsets != null ? newInsets.insets.getSystemWindowInsetTop() : 0;
        appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && topInset > 0));
        // requestLayout makes the bar re-measure with the new insets.
        appBarLayout.requestLayout();
        // The original insets are returned unconsumed, whether or not they were used.
        return insets;
    }

    public final void setException(Exception exc) {
        // target must be a PendingTask; the exception is wrapped in a TaskException before being
        // stored.
        PendingTask pendingTask = (PendingTask) this.target;
        int count = PendingTask.count;
        TaskException failure = new TaskException(exc);
        // The compare-and-set succeeds only while the value is still null, so the first outcome
        // wins and a call on a completed task changes nothing.
        if (AbstractTask.helper.compareAndSetValue(pendingTask, null, failure)) {
            AbstractTask.complete(pendingTask);
        }
    }

    public CallbackDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                // Kind 21 checks the unit for null, then builds a HostInterface with minutes as
                // its time unit.
                ImageCallback.requireNotNull(TimeUnit.MINUTES, "timeUnit");
                this.target = new HostInterface(SheetShowListener.shared, TimeUnit.MINUTES);
                break;
            default:
                // Every other kind gets a ResultDispatcher, the target type that decodeReedSolomon
                // casts to.
                this.target = new ResultDispatcher(15, t8.a_2.l);
        }
    }

    public CallbackDispatcher(HostInterface hostInterface) {
        // Kind 21 is the same kind the int constructor uses for a HostInterface target.
        this.kind = 21;
        this.target = hostInterface;
    }

    public CallbackDispatcher(TimeUnit timeUnit) {
        kind = 21;
        // A null unit fails here, before any HostInterface is built.
        ImageCallback.requireNotNull(timeUnit, "timeUnit");
        target = new HostInterface(SheetShowListener.shared, timeUnit);
    }

    /** Kind 5: the weight of a font family's file entry. */
    @Override
    public final int getWeight(Object font) {
        // font must be a FontFileEntry; any other type throws ClassCastException.
        return ((fontresource.FontFileEntry) font).weight;
    }

    /** Kind 5: whether a font family's file entry is italic. */
    @Override
    public final boolean isItalic(Object font) {
        // Same cast as getWeight, so both must receive the same kind of entry.
        return ((fontresource.FontFileEntry) font).italic;
    }
}
