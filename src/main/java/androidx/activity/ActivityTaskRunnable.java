/*
 * Performs one of 21 listed jobs, or an intent-timeout fallback, chosen by an integer kind fixed
 * at construction and applied to one target object that each branch casts to its own type. Most
 * branches are a single call on a view, layout manager or helper. The longer ones recreate an
 * activity with a reflective relaunch below API 28, send pause and stop events to a lifecycle
 * registry, keep a side sheet settling, flush a string queue into preferences through a(), and,
 * for kind 10, build the whole regime screen. Both fields are final, so one instance can be posted
 * repeatedly and repeats the same job.
 */
package androidx.activity;

import android.content.Context;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.DateAdapter;
import callback.Callback;
import compat.RecreateHelper;
import compat.RecreateWatcher;
import app.converter.ListItemListener;
import ui.datepicker.DatePickerHelper;
import app.tordevik.MultiDbHelper;
import app.diet.DietDatabase;
import app.diet.LocalDatabase;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import dispatcher.Dispatcher;
import drag.DragHelper;
import app.goal.ActivityEventListener;
import fading.FadeHost;
import fading.FadingViewHolder;
import app.food.FoodEntryDialog;
import gate.Gate;
import app.dispatch.AppLinker;
import app.dispatch.CalorieCalculator;
import app.dispatch.ImageHandlerManager;
import app.dispatch.PlanStore;
import internal.PrefStringJoiner;
import internal.SheetSettleTask;
import messaging.IntentProcessor;
import model.UserProfile;
import owner.CallbackOwner;
import pending.ActionListener;
import pending.PendingAction;
import app.regime.RegimeActionListener;
import app.regime.RegimeFoodListener;
import app.regime.RegimeResponseHandler;
import app.audio.ui.ProfileUpdateCallback;
import app.audio.ui.ReadyFragment;
import state.StateHolder;
import tasks.DelayedAction;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs one of several small tasks; {@code e} selects the task and {@code f} holds its target.
 */
public final class ActivityTaskRunnable implements Runnable {

    /**
     * Branch selector for run(). Because it is final, every run of one instance takes the same
     * branch. Kinds 3 and 12 to 15 have no case of their own and reach the default branch, just as
     * values above 25 do.
     */
    public final int e;
    /**
     * The single target shared by all branches. Its required type depends on e: for example an
     * Activity for 4, a Regime_getdata for 10, a SheetSettleTask for 20, and a PrefStringJoiner
     * for 25, which a() reads rather than run().
     */
    public final Object f;

    /**
     * kind should be 0 to 2, 4 to 11 or 16 to 25. Any other value is routed to the default branch
     * and then needs an IntentProcessor target.
     */
    public ActivityTaskRunnable(int kind, Object target) {
        // Nothing is checked here. A null target, or one of the wrong type, only fails when run()
        // casts or dereferences it, which may be long after the task was posted.
        this.e = kind;
        this.f = target;
    }

    // Writes every queued string, each followed by the separator, into the preferences.
    private final void a() {
        // Each entry gets a trailing separator, so a queue of "a" and "b" with separator ","
        // stores "a,b,". An empty queue stores the empty string under queueName.
        PrefStringJoiner prefStringJoiner = (PrefStringJoiner) this.f;
        // The queue's own lock is held across both iteration and commit, so other code that locks
        // the queue cannot change it mid-write. commit() writes synchronously on this thread while
        // the lock is held.
        synchronized ((ArrayDeque) prefStringJoiner.queue) {
            // One editor is opened per flush, and nothing reaches the preferences until the commit
            // at the end. A failure while joining, such as an entry failing its String cast,
            // therefore leaves the previously stored value untouched.
            SharedPreferences.Editor editor = ((SharedPreferences) prefStringJoiner.prefs).edit();
            // queueName doubles as the preference key, so each flush replaces the whole value
            // under that key rather than adding to it.
            String str = (String) prefStringJoiner.queueName;
            // The builder starts empty on every call. Nothing from an earlier flush carries over,
            // so the stored text reflects only the current queue contents.
            StringBuilder sb = new StringBuilder();
            // ArrayDeque iterates from head to tail, so the first queued entry is written first.
            Iterator it = ((ArrayDeque) prefStringJoiner.queue).iterator();
            while (it.hasNext()) {
                // A null entry is appended as the text "null".
                sb.append((String) it.next());
                sb.append((String) prefStringJoiner.separator);
            }
            // putString and commit are chained on one editor. The boolean returned by commit() is
            // not read, so this method returns normally either way.
            editor.putString(str, sb.toString()).commit();
        }
    }

    /**
     * Exactly one case runs per call, and each ends in break, so none falls through into the next.
     * Exceptions are caught only inside kind 4's reflective relaunch; from every other branch they
     * propagate to whatever runs this task.
     */
    @Override
    public final void run() {
        // The target is cast per case. A target of the wrong type for its kind throws
        // ClassCastException when run, not at construction.
        Object obj = this.f;
        int kind = this.e;
        switch (kind) {
            case 0:
                ((m_2) obj).invalidateOptionsMenu();
                break;
            case 1:
                l_2 host = (l_2) obj;
                // host.f is read once into a local, so the null check and the call use the same
                // runnable. The clear afterwards nulls whatever host.f holds at that moment,
                // including a runnable stored there by the pending one while it ran.
                Runnable pendingRunnable = host.f;
                // The stored runnable is cleared only after it returns. If it throws, it stays set
                // and runs again on the next run of this kind.
                if (pendingRunnable != null) {
                    pendingRunnable.run();
                    host.f = null;
                }
                break;
            case 2:
                n_2.a((n_2) obj);
                break;
            case 4:
                // Kind 4 recreates the target activity. Every step below, including the reflective
                // reads and the posting to RecreateHelper's handler, happens on the thread calling
                // run(). Only the two posted tasks run later.
                Activity activity = (Activity) obj;
                // Nothing is recreated for an activity that is already finishing.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // recreated records that a relaunch has already been started and gates the
                    // plain recreate() at the end. Any path that completes sets it, so that path
                    // is not followed by a second recreate.
                    boolean recreated = false;
                    if (sdkInt >= 28) {
                        activity.recreate();
                        recreated = true;
                    } else {
                        // API 26 and 27 relaunch through the activity thread, the others through recreate()
                        boolean relaunchViaThread = sdkInt == 26 || sdkInt == 27;
                        // Worked cases for the guard below. On API 27, with relaunchMethod found
                        // and a stop method present, both halves are false, the negation is true,
                        // and reflection runs. On API 25, relaunchViaThread is false, so a null
                        // relaunchMethod does not matter; reflection still runs and ends in
                        // activity.recreate() inside the try. On any level with both stop methods
                        // null, the guard fails and only the plain recreate runs.
                        Method relaunchMethod = RecreateHelper.relaunchMethod;
                        // Reflection is tried only when the needed methods were found: on API 26
                        // and 27 the relaunch method, and in every case at least one of the two
                        // stop methods. Otherwise control drops straight to the plain recreate
                        // below.
                        if (!(relaunchViaThread && relaunchMethod == null
                                || RecreateHelper.stopActivity2Method == null && RecreateHelper.stopActivity3Method == null)) {
                            try {
                                // tokenField and mainThreadField are reflective field handles kept
                                // on RecreateHelper. If either is null or its read fails, the
                                // exception lands in the catch below and the activity is recreated
                                // plainly.
                                Object token = RecreateHelper.tokenField.get(activity);
                                // A null token or a null activity thread skips the reflective path
                                // and leaves recreated false.
                                if (token != null) {
                                    Object activityThread = RecreateHelper.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // A new watcher is made for this activity on each
                                        // reflective relaunch. It is registered with the
                                        // application here, and later both the application and the
                                        // watcher are handed to the second posted task.
                                        RecreateWatcher watcher = new RecreateWatcher(activity);
                                        // The watcher is registered before the relaunch starts, so
                                        // lifecycle callbacks raised during the relaunch reach it.
                                        application.registerActivityLifecycleCallbacks(watcher);
                                        // Both posts go to RecreateHelper.mainHandler. If that
                                        // handler is null, the first post throws after the watcher
                                        // is already registered, and the catch turns this into a
                                        // plain recreate.
                                        Handler mainHandler = RecreateHelper.mainHandler;
                                        // This task, carrying the watcher and the token, is posted
                                        // rather than run inline. When this code runs on the
                                        // handler's own thread, it therefore runs only after the
                                        // relaunch call below.
                                        mainHandler.post(new androidx.appcompat.widget.PostedTaskRunnable(watcher, token, 1));
                                        try {
                                            if (relaunchViaThread) {
                                                Boolean no = Boolean.FALSE;
                                                // The nine arguments must match the reflected
                                                // method's parameters in count and order. Any
                                                // mismatch throws, and the catch below turns that
                                                // into a plain recreate.
                                                Object[] args = new Object[]{token, null, null, 0, no, null, null, no, no};
                                                // The call targets the activity thread object read
                                                // above, not the activity. The token is at index 0,
                                                // 0 fills index 3, Boolean.FALSE fills indexes 4, 7
                                                // and 8, and the rest are null.
                                                relaunchMethod.invoke(activityThread, args);
                                            } else {
                                                // Below API 26 the reflective block still wraps a
                                                // normal recreate(): the watcher is registered and
                                                // both tasks are posted around it, but the relaunch
                                                // itself is the activity's own recreate().
                                                activity.recreate();
                                            }
                                        } finally {
                                            // This is posted in finally, so the application and
                                            // watcher task is queued even when the relaunch call
                                            // throws.
                                            mainHandler.post(new androidx.appcompat.widget.PostedTaskRunnable(application, watcher, 2));
                                        }
                                        // This is set only after the relaunch returns. A throw
                                        // from the token lookup, the thread lookup or the call
                                        // leaves it false, and the activity is then recreated
                                        // plainly.
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // falls back to a plain recreate below
                            }
                        }
                    }
                    // Reached with recreated false when the level is below 28 and any of these
                    // happened: the guard failed, the token or thread was null, or anything in the
                    // reflective block threw. It is skipped on 28 and up and after a completed
                    // reflective path.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                break;
            case 5:
                d0_2 lifecycleOwner = (d0_2) obj;
                // The counters f and e and the flags g and h all belong to the target. This branch
                // reads f and e but writes only g and h, so it never changes the counters.
                int resumedCount = lifecycleOwner.f;
                // j is the registry that receives the events. N is called at most twice per run,
                // with pause always before stop.
                androidx.lifecycle.t_2 registry = lifecycleOwner.j;
                // ON_PAUSE goes out only when the count read into resumedCount is zero. The flag
                // set alongside it records that the pause was sent.
                if (resumedCount == 0) {
                    lifecycleOwner.g = true;
                    // ON_PAUSE is sent on every run that finds f at zero, even if an earlier run
                    // already sent it. This branch sets g but never resets it.
                    registry.N(androidx.lifecycle.l_2.ON_PAUSE);
                }
                // ON_STOP needs the other counter at zero and the pause flag set. This method sets
                // that flag only together with ON_PAUSE, so from here a stop never precedes a
                // pause.
                if (lifecycleOwner.e == 0 && lifecycleOwner.g) {
                    registry.N(androidx.lifecycle.l_2.ON_STOP);
                    // h is set only right after ON_STOP is sent, so it records that this branch
                    // delivered the stop. It stays untouched when the stop condition fails.
                    lifecycleOwner.h = true;
                }
                break;
            case 6:
                // Kind 6 reaches the drawer through the listener's activity. That activity
                // reference and its drawerLayout must both be non-null when this runs, or a
                // NullPointerException comes before closeDrawer.
                DrawerLayout drawerLayout = ((ActivityEventListener) obj).activity.drawerLayout;
                // 8388613 is Gravity.END. An end-side drawer must exist in the layout, or this
                // throws IllegalArgumentException before anything else happens.
                drawerLayout.closeDrawer(8388613);
                break;
            case 7:
                FoodEntryDialog foodEntryDialog = (FoodEntryDialog) obj;
                // This uses the full display height from the system resources, not the window's
                // own size, so a split or resized window still gets the whole screen height.
                foodEntryDialog.sheetBehavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                // The peek height is set first, so the behavior already has the full display
                // height when state 3 is applied in this call.
                foodEntryDialog.sheetBehavior.setState(3);
                break;
            case 8:
                ((DelayedAction) obj).perform();
                break;
            case 9:
                ReadyFragment readyFragment = (ReadyFragment) obj;
                // Exactly four steps are checked, so stepDone needs at least four entries. Steps
                // already done are skipped, and markStepDone is not repeated for them.
                for (int step = 0; step < 4; step++) {
                    if (!readyFragment.stepDone[step]) {
                        readyFragment.markStepDone(step);
                    }
                }
                break;
            case 10:
                // Kind 10 builds the regime screen on its Regime_getdata target in one pass. In
                // order, it sets up helpers and databases, the active user and daily calories,
                // window colors, every view reference, the lock state, click listeners, the date
                // strip and the ad card. Each findViewById assumes the content view is already
                // set, because a missing view returns null and the first method call on it throws.
                Regime_getdata regimeGetdata = (Regime_getdata) obj;
                regimeGetdata.appLinker = new AppLinker(regimeGetdata);
                regimeGetdata.regimeDb = new MultiDbHelper(regimeGetdata, 1);
                // userDb must exist before updateTrackerCount and loadUsers, which both call it.
                // The helpers assigned after it do not take part in that ordering within this
                // branch.
                regimeGetdata.userDb = new UserDatabase(regimeGetdata);
                // The regime counter is bumped before the user list is loaded and before any view
                // lookups, so it counts every run of this setup.
                regimeGetdata.userDb.updateTrackerCount("COL_REGIMECOUNT");
                regimeGetdata.nutritionDb = new LocalDatabase(regimeGetdata, 0);
                regimeGetdata.localDb = new NutritionDbHelper(regimeGetdata, 1);
                regimeGetdata.dietDb = new DietDatabase(regimeGetdata);
                regimeGetdata.fragmentManager = regimeGetdata.getSupportFragmentManager();
                new ArrayList<>();
                // An empty list skips the scan entirely and leaves activeUserId at 0, so the
                // assignment after the loop stores 0.
                ArrayList users = regimeGetdata.userDb.loadUsers();
                int activeUserId = 0;
                // The first user with userSelected == 1 wins, and later active users are ignored.
                if (users.size() > 0) {
                    // Example: users with userSelected 0, 1, 1 and ids 5, 7, 9. Index 0 is skipped
                    // and index 1 matches, so userId, userProfile and activeUserId take the values
                    // for id 7. break then ends the scan, and id 9 is never examined.
                    for (int index = 0; index < users.size(); index++) {
                        if (((UserProfile) users.get(index)).userSelected == 1) {
                            regimeGetdata.userId = ((UserProfile) users.get(index)).id;
                            regimeGetdata.userProfile = (UserProfile) users.get(index);
                            activeUserId = ((UserProfile) users.get(index)).id;
                            break;
                        }
                    }
                }
                // activeUserId ends at 0 when no user is active. activeUser is assigned only on a
                // match, so the calculator below reads whatever activeUser already held, and that
                // must be non-null by then.
                regimeGetdata.userId = activeUserId;
                // The six profile fields go to CalorieCalculator by position: jensiyat, weight,
                // height, age, activity, shirdehi. This order must match the constructor's
                // parameters.
                regimeGetdata.calorieCalculator = new CalorieCalculator(regimeGetdata.userProfile.jensiyat, regimeGetdata.userProfile.weight, regimeGetdata.userProfile.height, regimeGetdata.userProfile.age, regimeGetdata.userProfile.activity, regimeGetdata.userProfile.shirdehi);
                // dailyCalories is computed once here and stored on the screen, from the profile
                // fields as they were at this moment.
                regimeGetdata.dailyCalories = regimeGetdata.calorieCalculator.dailyCalories();
                // Only API 21 and up change the window. On older levels this branch leaves the
                // window alone and never reaches setStatusBarColor.
                if (Build.VERSION.SDK_INT >= 21) {
                    // The window is fetched once, and all three changes go to the same Window in
                    // the order add, clear, color.
                    Window window = regimeGetdata.getWindow();
                    // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and 67108864 is
                    // FLAG_TRANSLUCENT_STATUS. The status bar color set next only shows with the
                    // first flag set and the second cleared.
                    window.addFlags(Integer.MIN_VALUE);
                    window.clearFlags(67108864);
                    window.setStatusBarColor(regimeGetdata.getResources().getColor(R.color.white));
                }
                regimeGetdata.flagChecks = regimeGetdata.initFlagChecks();
                regimeGetdata.bimariLayout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regime_getdata_bimari);
                TextView txtBimari = (TextView) regimeGetdata.findViewById(R.id.txt_regimegetdata_bimari);
                TextView txtBimariYes = (TextView) regimeGetdata.findViewById(R.id.txt_regimegetdata_bimari_yes);
                TextView txtBimariNo = (TextView) regimeGetdata.findViewById(R.id.txt_regimegetdata_bimari_no);
                regimeGetdata.netLayout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regime_getdata_net);
                regimeGetdata.netMessageText = (TextView) regimeGetdata.findViewById(R.id.txt_getdata_net);
                regimeGetdata.netProgress = (ProgressBar) regimeGetdata.findViewById(R.id.pb_regime_getdata_net);
                // retryCard, netLayout, netMessageText and netProgress make up the network prompt.
                // They are bound here, and retryCard gets action 0 below.
                regimeGetdata.retryCard = (CardView) regimeGetdata.findViewById(R.id.cv_regime_getdata_talashemojadad);
                regimeGetdata.targetCaloriesText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_Calory_mojaz);
                regimeGetdata.consumedCaloriesText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_Calory_masrafi);
                regimeGetdata.remainingCaloriesText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_Calory_barayand);
                regimeGetdata.sobSuggestText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_offer_sob);
                regimeGetdata.naharSuggestText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_offer_nahar);
                regimeGetdata.shamSuggestText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_offer_sham);
                regimeGetdata.miyanvade1SuggestText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_offer_miyanvadeSob);
                regimeGetdata.miyanvade2SuggestText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_offer_miyanvadeAsr);
                regimeGetdata.miyanvade3SuggestText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_offer_miyanvadeSham);
                regimeGetdata.mainLayout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regime_page_asli);
                regimeGetdata.sobLayout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_Refim_Sobane_parent);
                regimeGetdata.miyanvade1Layout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_Refim_miyanvade1_parent);
                regimeGetdata.naharLayout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_Refim_nahar_parent);
                regimeGetdata.miyanvade2Layout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_Refim_miyanvade2_parent);
                regimeGetdata.shamLayout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_Refim_sham_parent);
                regimeGetdata.miyanvade3Layout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_Refim_miyanvade3_parent);
                regimeGetdata.sobTitleText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_titleMealName_sob);
                regimeGetdata.miyanvade1TitleText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_titleMealName_miyanvade1);
                regimeGetdata.naharTitleText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_titleMealName_nahar);
                regimeGetdata.miyanvade2TitleText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_titleMealName_miyanvade2);
                regimeGetdata.shamTitleText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_titleMealName_sham);
                regimeGetdata.miyanvade3TitleText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_titleMealName_miyanvade3);
                regimeGetdata.sobActions = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_getdata_add_sob);
                regimeGetdata.sobDietList = (RecyclerView) regimeGetdata.findViewById(R.id.recyclerview_regime_sob);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and 1 is VERTICAL, both with
                // reverseLayout false. Each meal gets a horizontal diet strip and a vertical
                // regime list, set up the same way for sob, nahar, sham and the three miyanvade
                // sections.
                regimeGetdata.sobDietList.setLayoutManager(new LinearLayoutManager(regimeGetdata, 0, false));
                regimeGetdata.sobRegimeList = (RecyclerView) regimeGetdata.findViewById(R.id.recyclerview_regime_sob_vertical);
                regimeGetdata.sobRegimeList.setLayoutManager(new LinearLayoutManager(regimeGetdata, 1, false));
                // In the later blocks the actions row is looked up between a strip and its layout
                // manager. That order does not matter, since each layout manager needs only its
                // own RecyclerView.
                regimeGetdata.naharDietList = (RecyclerView) regimeGetdata.findViewById(R.id.recyclerview_regime_nahar);
                regimeGetdata.naharActions = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_getdata_add_nahar);
                regimeGetdata.naharDietList.setLayoutManager(new LinearLayoutManager(regimeGetdata, 0, false));
                regimeGetdata.naharRegimeList = (RecyclerView) regimeGetdata.findViewById(R.id.recyclerview_regime_nahar_vertical);
                regimeGetdata.naharRegimeList.setLayoutManager(new LinearLayoutManager(regimeGetdata, 1, false));
                regimeGetdata.shamDietList = (RecyclerView) regimeGetdata.findViewById(R.id.recyclerview_regime_sham);
                regimeGetdata.shamActions = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_getdata_add_sham);
                regimeGetdata.shamDietList.setLayoutManager(new LinearLayoutManager(regimeGetdata, 0, false));
                regimeGetdata.shamRegimeList = (RecyclerView) regimeGetdata.findViewById(R.id.recyclerview_regime_sham_vertical);
                regimeGetdata.shamRegimeList.setLayoutManager(new LinearLayoutManager(regimeGetdata, 1, false));
                regimeGetdata.miyanvade1DietList = (RecyclerView) regimeGetdata.findViewById(R.id.recyclerview_regime_miyanvade);
                regimeGetdata.miyanvade1Actions = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_getdata_add_miyanvade);
                regimeGetdata.miyanvade1DietList.setLayoutManager(new LinearLayoutManager(regimeGetdata, 0, false));
                regimeGetdata.miyanvade1RegimeList = (RecyclerView) regimeGetdata.findViewById(R.id.recyclerview_regime_miyanvadeSob_vertical);
                regimeGetdata.miyanvade1RegimeList.setLayoutManager(new LinearLayoutManager(regimeGetdata, 1, false));
                regimeGetdata.miyanvade2DietList = (RecyclerView) regimeGetdata.findViewById(R.id.recyclerview_regime_miyanvade2);
                regimeGetdata.miyanvade2Actions = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_getdata_add_miyanvade2);
                regimeGetdata.miyanvade2DietList.setLayoutManager(new LinearLayoutManager(regimeGetdata, 0, false));
                regimeGetdata.miyanvade2RegimeList = (RecyclerView) regimeGetdata.findViewById(R.id.recyclerview_regime_miyanvade2_vertical);
                regimeGetdata.miyanvade2RegimeList.setLayoutManager(new LinearLayoutManager(regimeGetdata, 1, false));
                regimeGetdata.miyanvade3DietList = (RecyclerView) regimeGetdata.findViewById(R.id.recyclerview_regime_miyanvade3);
                regimeGetdata.miyanvade3Actions = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_getdata_add_miyanvade3);
                regimeGetdata.miyanvade3DietList.setLayoutManager(new LinearLayoutManager(regimeGetdata, 0, false));
                regimeGetdata.miyanvade3RegimeList = (RecyclerView) regimeGetdata.findViewById(R.id.recyclerview_regime_miyanvade3_vertical);
                regimeGetdata.miyanvade3RegimeList.setLayoutManager(new LinearLayoutManager(regimeGetdata, 1, false));
                regimeGetdata.regimeListContent = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_list_regime);
                regimeGetdata.regimeListContainer = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regimeGetData_titleOfReturnFoods);
                regimeGetdata.backIcon = (ImageView) regimeGetdata.findViewById(R.id.img_regimeGetData_back);
                regimeGetdata.miyanvade2RegimeCaloriesText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_PluseCalory_miyanvade2);
                regimeGetdata.miyanvade3RegimeCaloriesText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_PluseCalory_miyanvade3);
                regimeGetdata.miyanvade1RegimeCaloriesText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_PluseCalory_miyanvade1);
                regimeGetdata.shamRegimeCaloriesText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_PluseCalory_sham);
                regimeGetdata.naharRegimeCaloriesText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_PluseCalory_nahar);
                regimeGetdata.sobRegimeCaloriesText = (TextView) regimeGetdata.findViewById(R.id.txt_Refim_PluseCalory_sob);
                regimeGetdata.sobDietSumText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_sobhane_calloryAll);
                regimeGetdata.miyanvade1DietSumText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_miyanvade1_calloryAll);
                regimeGetdata.naharDietSumText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_nahar_calloryAll);
                regimeGetdata.miyanvade2DietSumText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_miyanvade2_calloryAll);
                regimeGetdata.shamDietSumText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_sham_calloryAll);
                regimeGetdata.miyanvade3DietSumText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_miyanvade3_calloryAll);
                // cvVideo is stored here, but its visibility is decided further down from
                // pendingSection, after the lock switch and the listeners are in place.
                regimeGetdata.cvVideo = (CardView) regimeGetdata.findViewById(R.id.cv_regime_video);
                CardView cardView = (CardView) regimeGetdata.findViewById(R.id.cv_regime_dateShow);
                CardView cardView2 = (CardView) regimeGetdata.findViewById(R.id.cv_regimePut_dateShow);
                TextView txtCvRegime = (TextView) regimeGetdata.findViewById(R.id.txt_cv_regime);
                TextView txtCvRegimePut = (TextView) regimeGetdata.findViewById(R.id.txt_cv_regimePut);
                // The sync retry card, the sync text and the sync progress bar are bound here. Of
                // these, only the card receives a listener (action 12).
                regimeGetdata.cvHamgamsaziTryAgain = (CardView) regimeGetdata.findViewById(R.id.cv_regime_hamgamsazi_tryAgain);
                regimeGetdata.syncText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_hamgamsazi);
                regimeGetdata.pbHamgamsazi = (ProgressBar) regimeGetdata.findViewById(R.id.pb_regime_hamgamsazi);
                regimeGetdata.updateLayout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regime_getdata_update);
                regimeGetdata.syncLayout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regime_hamgamsazi);
                regimeGetdata.txtUpdateYes = (TextView) regimeGetdata.findViewById(R.id.txt_regimegetdata_update_yes);
                regimeGetdata.txtUpdateNo = (TextView) regimeGetdata.findViewById(R.id.txt_regimegetdata_update_no);
                regimeGetdata.updateText = (TextView) regimeGetdata.findViewById(R.id.txt_regimegetdata_update);
                regimeGetdata.regimeTabLayout = (FrameLayout) regimeGetdata.findViewById(R.id.fm_regime_regime);
                regimeGetdata.foodTabLayout = (FrameLayout) regimeGetdata.findViewById(R.id.fm_regime_foods);
                regimeGetdata.regimeTabText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_regime);
                regimeGetdata.foodTabText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_foods);
                regimeGetdata.rlChooseRegimeType = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_Refim_Calory_chooseRegimeType);
                regimeGetdata.regimeTypeList = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_getdata_typeRegime_page1);
                regimeGetdata.regimeTypeDetailLayout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regime_getdata_typeRegime_page2);
                // The four type cards bound here get actions 15 to 18 further down, in the order
                // normal, fasting1410, fasting168, rouze.
                regimeGetdata.normalTypeCard = (CardView) regimeGetdata.findViewById(R.id.cv_regimeChooseTypeLayout_normalRegime);
                regimeGetdata.fasting1410TypeCard = (CardView) regimeGetdata.findViewById(R.id.cv_regimeChooseTypeLayout_fasting1410);
                regimeGetdata.fasting168TypeCard = (CardView) regimeGetdata.findViewById(R.id.cv_regimeChooseTypeLayout_fasting168);
                regimeGetdata.rouzeTypeCard = (CardView) regimeGetdata.findViewById(R.id.cv_regimeChooseTypeLayout_rouzeDari);
                regimeGetdata.regimeTypeLayout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regime_getdata_typeRegime);
                regimeGetdata.regimeTypeImage = (ImageView) regimeGetdata.findViewById(R.id.img_typeRegime_page2_title);
                regimeGetdata.regimeTypeTitle = (TextView) regimeGetdata.findViewById(R.id.txt_typeRegime_page2_title);
                regimeGetdata.regimeTypeDescText = (TextView) regimeGetdata.findViewById(R.id.txt_typeRegime_page2_text);
                regimeGetdata.regimeTypeBackIcon = (ImageView) regimeGetdata.findViewById(R.id.img_regimeChooseTypeLayout_back);
                regimeGetdata.txtStartRegime = (TextView) regimeGetdata.findViewById(R.id.txt_typeRegime_page2_startRegime);
                regimeGetdata.regimeNameText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_RegimeTypeDes);
                regimeGetdata.rlSobhaneChooseAll = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regime_sobhane_ChooseAll);
                regimeGetdata.rlMiyanvade1ChooseAll = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regime_miyanvade1_ChooseAll);
                regimeGetdata.rlNaharChooseAll = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regime_nahar_ChooseAll);
                regimeGetdata.rlMiyanvade2ChooseAll = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regime_miyanvade2_ChooseAll);
                regimeGetdata.rlShamChooseAll = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regime_sham_ChooseAll);
                regimeGetdata.rlMiyanvade3ChooseAll = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regime_miyanvade3_ChooseAll);
                // loadingProgress is bound here and hidden just before loadRegime, at the same
                // point that mainLayout becomes visible.
                regimeGetdata.loadingProgress = (ProgressBar) regimeGetdata.findViewById(R.id.pbbbbbbbbbbbbbbbb);
                regimeGetdata.sobCheckImage = (ImageView) regimeGetdata.findViewById(R.id.img_regime_sobhane_AcceptAll);
                regimeGetdata.miyanvade1CheckImage = (ImageView) regimeGetdata.findViewById(R.id.img_regime_miyanvade1_AcceptAll);
                regimeGetdata.naharCheckImage = (ImageView) regimeGetdata.findViewById(R.id.img_regime_nahar_AcceptAll);
                regimeGetdata.miyanvade2CheckImage = (ImageView) regimeGetdata.findViewById(R.id.img_regime_miyanvade2_AcceptAll);
                regimeGetdata.shamCheckImage = (ImageView) regimeGetdata.findViewById(R.id.img_regime_sham_AcceptAll);
                regimeGetdata.miyanvade3CheckImage = (ImageView) regimeGetdata.findViewById(R.id.img_regime_miyanvade3_AcceptAll);
                regimeGetdata.lnSobArzesheGazai = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_sob_arzesheGazai);
                regimeGetdata.lnMiyanvadeArzesheGazai = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_miyanvade_arzesheGazai);
                regimeGetdata.lnNaharArzesheGazai = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_nahar_arzesheGazai);
                regimeGetdata.lnMiyanvade2ArzesheGazai = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_miyanvade2_arzesheGazai);
                regimeGetdata.lnShamArzesheGazai = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_sham_arzesheGazai);
                regimeGetdata.lnMiyanvade3ArzesheGazai = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regime_miyanvade3_arzesheGazai);
                regimeGetdata.lnAddSobDasti = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regimeGetdata_addSobDasti);
                regimeGetdata.lnAddMiyanvadeDasti = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regimeGetdata_addMiyanvadeDasti);
                regimeGetdata.lnAddNaharDasti = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regimeGetdata_addNaharDasti);
                regimeGetdata.lnAddMiyanvade2Dasti = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regimeGetdata_addMiyanvade2Dasti);
                regimeGetdata.lnAddShamDasti = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regimeGetdata_addShamDasti);
                regimeGetdata.lnAddMiyanvade3Dasti = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regimeGetdata_addMiyanvade3Dasti);
                CardView cardView3 = (CardView) regimeGetdata.findViewById(R.id.cv_regimePut_dateShow);
                // The fasting card views are stored on the screen, so they are already bound when
                // updateFastingCard is called near the end of this branch.
                regimeGetdata.fastingCard = (CardView) regimeGetdata.findViewById(R.id.cv_regimeGetData_fastingLayout_parent);
                regimeGetdata.fastingStatusText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_fasting_title);
                regimeGetdata.countdownText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_fasting_timeShow);
                regimeGetdata.fastingHoursText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_fasting_fastingTime);
                regimeGetdata.fastStartText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_fasting_FastingTimeFrom);
                regimeGetdata.eatingHoursText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_fasting_eatTime);
                regimeGetdata.eatStartText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_fasting_eatingTimeFrom);
                regimeGetdata.fastEndText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_fasting_FastingTimeUntil);
                regimeGetdata.eatEndText = (TextView) regimeGetdata.findViewById(R.id.txt_regime_fasting_eatingTimeUntil);
                regimeGetdata.fastingProgressBar = (TextRoundCornerProgressBar) regimeGetdata.findViewById(R.id.pbp_regime_fasting_FastingTime);
                regimeGetdata.eatingProgressBar = (TextRoundCornerProgressBar) regimeGetdata.findViewById(R.id.pbp_regime_fasting_eatingTime);
                // These five containers and the five lock overlays after them are the views the
                // lock switch toggles. Each must be found here, because the switch dereferences
                // every one.
                regimeGetdata.miyanvade1Container = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regimeGetData_MainMiyanvade);
                regimeGetdata.naharContainer = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regimeGetData_MainNahar);
                regimeGetdata.miyanvade2Container = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regimeGetData_MainMiyanvade2);
                regimeGetdata.shamContainer = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regimeGetData_MainSham);
                regimeGetdata.miyanvade3Container = (LinearLayout) regimeGetdata.findViewById(R.id.ln_regimeGetData_MainMiyanvade3);
                regimeGetdata.rlGhoflMiyanvade = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regimeGetData_GhoflMiyanvade);
                regimeGetdata.rlGhoflNahar = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regimeGetData_GhoflNahar);
                regimeGetdata.rlGhoflMiyanvade2 = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regimeGetData_GhoflMiyanvade2);
                regimeGetdata.rlGhoflSham = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regimeGetData_GhoflSham);
                regimeGetdata.rlGhoflMiyanvade3 = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_regimeGetData_GhoflMiyanvade3);
                // loadUserProfile is called only after every view lookup above, so every view
                // field is already bound when it runs.
                regimeGetdata.loadUserProfile();
                // Preferences are opened under the name "buyInfo" in private mode and kept on the
                // screen. Only the "lock" key is read here.
                regimeGetdata.preferences = regimeGetdata.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                // A missing "lock" key defaults to true, so with no stored value the page starts
                // locked.
                regimeGetdata.locked = regimeGetdata.preferences.getBoolean("lock", true);
                Log.i("jdoe", "RegimeManageLock: " + regimeGetdata.locked);
                // When locked, five meal sections and their manual-add rows are hidden and the
                // matching lock overlays are shown; unlocked does the reverse. The Sob section and
                // lnAddSobDasti are outside this switch and keep their visibility.
                if (regimeGetdata.locked) {
                    // When locked, the five sections and their add rows become GONE, so they take
                    // no layout space, and the overlays become VISIBLE in their place.
                    regimeGetdata.miyanvade1Container.setVisibility(View.GONE);
                    regimeGetdata.naharContainer.setVisibility(View.GONE);
                    regimeGetdata.miyanvade2Container.setVisibility(View.GONE);
                    regimeGetdata.shamContainer.setVisibility(View.GONE);
                    regimeGetdata.miyanvade3Container.setVisibility(View.GONE);
                    regimeGetdata.lnAddMiyanvadeDasti.setVisibility(View.GONE);
                    regimeGetdata.lnAddNaharDasti.setVisibility(View.GONE);
                    regimeGetdata.lnAddMiyanvade2Dasti.setVisibility(View.GONE);
                    regimeGetdata.lnAddShamDasti.setVisibility(View.GONE);
                    regimeGetdata.lnAddMiyanvade3Dasti.setVisibility(View.GONE);
                    regimeGetdata.rlGhoflMiyanvade.setVisibility(View.VISIBLE);
                    regimeGetdata.rlGhoflNahar.setVisibility(View.VISIBLE);
                    regimeGetdata.rlGhoflMiyanvade2.setVisibility(View.VISIBLE);
                    regimeGetdata.rlGhoflSham.setVisibility(View.VISIBLE);
                    regimeGetdata.rlGhoflMiyanvade3.setVisibility(View.VISIBLE);
                } else {
                    // The unlocked branch mirrors the locked one, so all fifteen views get an
                    // explicit state whichever way the flag reads, and none keeps the layout's
                    // default.
                    regimeGetdata.miyanvade1Container.setVisibility(View.VISIBLE);
                    regimeGetdata.naharContainer.setVisibility(View.VISIBLE);
                    regimeGetdata.miyanvade2Container.setVisibility(View.VISIBLE);
                    regimeGetdata.shamContainer.setVisibility(View.VISIBLE);
                    regimeGetdata.miyanvade3Container.setVisibility(View.VISIBLE);
                    regimeGetdata.lnAddMiyanvadeDasti.setVisibility(View.VISIBLE);
                    regimeGetdata.lnAddNaharDasti.setVisibility(View.VISIBLE);
                    regimeGetdata.lnAddMiyanvade2Dasti.setVisibility(View.VISIBLE);
                    regimeGetdata.lnAddShamDasti.setVisibility(View.VISIBLE);
                    regimeGetdata.lnAddMiyanvade3Dasti.setVisibility(View.VISIBLE);
                    regimeGetdata.rlGhoflMiyanvade.setVisibility(View.GONE);
                    regimeGetdata.rlGhoflNahar.setVisibility(View.GONE);
                    regimeGetdata.rlGhoflMiyanvade2.setVisibility(View.GONE);
                    regimeGetdata.rlGhoflSham.setVisibility(View.GONE);
                    regimeGetdata.rlGhoflMiyanvade3.setVisibility(View.GONE);
                }
                // The name49 string resource is passed through the screen's decrypt method, and
                // the result is kept as requestPath. This happens after the lock check and before
                // the listeners and loadRegime.
                String string = regimeGetdata.getResources().getString(R.string.name49);
                regimeGetdata.requestPath = regimeGetdata.decrypt(string);
                // The second argument picks the action inside RegimeActionListener, 0 to 29 here.
                // Changing a number rebinds that view to another action.
                regimeGetdata.retryCard.setOnClickListener(new RegimeActionListener(regimeGetdata, 0));
                // Actions 1 to 6 are the add-food rows in the order sob, nahar, sham, miyanvade1,
                // miyanvade2, miyanvade3. Actions 7 and 8 are the regime and food tabs, and 9 is
                // the video card.
                regimeGetdata.sobActions.setOnClickListener(new RegimeActionListener(regimeGetdata, 1));
                regimeGetdata.naharActions.setOnClickListener(new RegimeActionListener(regimeGetdata, 2));
                regimeGetdata.shamActions.setOnClickListener(new RegimeActionListener(regimeGetdata, 3));
                regimeGetdata.miyanvade1Actions.setOnClickListener(new RegimeActionListener(regimeGetdata, 4));
                regimeGetdata.miyanvade2Actions.setOnClickListener(new RegimeActionListener(regimeGetdata, 5));
                regimeGetdata.miyanvade3Actions.setOnClickListener(new RegimeActionListener(regimeGetdata, 6));
                regimeGetdata.regimeTabLayout.setOnClickListener(new RegimeActionListener(regimeGetdata, 7));
                regimeGetdata.foodTabLayout.setOnClickListener(new RegimeActionListener(regimeGetdata, 8));
                regimeGetdata.cvVideo.setOnClickListener(new RegimeActionListener(regimeGetdata, 9));
                // Actions 10 and 11 answer the update prompt, 12 retries the sync, and 13 is the
                // back icon.
                regimeGetdata.txtUpdateYes.setOnClickListener(new RegimeActionListener(regimeGetdata, 10));
                regimeGetdata.txtUpdateNo.setOnClickListener(new RegimeActionListener(regimeGetdata, 11));
                regimeGetdata.cvHamgamsaziTryAgain.setOnClickListener(new RegimeActionListener(regimeGetdata, 12));
                regimeGetdata.backIcon.setOnClickListener(new RegimeActionListener(regimeGetdata, 13));
                // Actions 14 to 20 belong to the regime-type chooser: the entry row, the four type
                // cards, its back icon and the start-regime text.
                regimeGetdata.rlChooseRegimeType.setOnClickListener(new RegimeActionListener(regimeGetdata, 14));
                regimeGetdata.normalTypeCard.setOnClickListener(new RegimeActionListener(regimeGetdata, 15));
                regimeGetdata.fasting1410TypeCard.setOnClickListener(new RegimeActionListener(regimeGetdata, 16));
                regimeGetdata.fasting168TypeCard.setOnClickListener(new RegimeActionListener(regimeGetdata, 17));
                regimeGetdata.rouzeTypeCard.setOnClickListener(new RegimeActionListener(regimeGetdata, 18));
                regimeGetdata.regimeTypeBackIcon.setOnClickListener(new RegimeActionListener(regimeGetdata, 19));
                regimeGetdata.txtStartRegime.setOnClickListener(new RegimeActionListener(regimeGetdata, 20));
                // Actions 21 to 26 are the six choose-all rows in the order sob, miyanvade1,
                // nahar, miyanvade2, sham, miyanvade3. This differs from the order of the add rows
                // at actions 1 to 6.
                regimeGetdata.rlSobhaneChooseAll.setOnClickListener(new RegimeActionListener(regimeGetdata, 21));
                regimeGetdata.rlMiyanvade1ChooseAll.setOnClickListener(new RegimeActionListener(regimeGetdata, 22));
                regimeGetdata.rlNaharChooseAll.setOnClickListener(new RegimeActionListener(regimeGetdata, 23));
                regimeGetdata.rlMiyanvade2ChooseAll.setOnClickListener(new RegimeActionListener(regimeGetdata, 24));
                regimeGetdata.rlShamChooseAll.setOnClickListener(new RegimeActionListener(regimeGetdata, 25));
                regimeGetdata.rlMiyanvade3ChooseAll.setOnClickListener(new RegimeActionListener(regimeGetdata, 26));
                // Only the first three nutrition rows use RegimeActionListener, as actions 27 to
                // 29. The other three continue under RegimeFoodListener as 0 to 2, so this group
                // of rows is split across both listener classes.
                regimeGetdata.lnSobArzesheGazai.setOnClickListener(new RegimeActionListener(regimeGetdata, 27));
                regimeGetdata.lnMiyanvadeArzesheGazai.setOnClickListener(new RegimeActionListener(regimeGetdata, 28));
                regimeGetdata.lnNaharArzesheGazai.setOnClickListener(new RegimeActionListener(regimeGetdata, 29));
                // RegimeFoodListener has its own numbering, 0 to 13, separate from
                // RegimeActionListener's.
                regimeGetdata.lnMiyanvade2ArzesheGazai.setOnClickListener(new RegimeFoodListener(regimeGetdata, 0));
                regimeGetdata.lnShamArzesheGazai.setOnClickListener(new RegimeFoodListener(regimeGetdata, 1));
                regimeGetdata.lnMiyanvade3ArzesheGazai.setOnClickListener(new RegimeFoodListener(regimeGetdata, 2));
                // Food actions 3 to 8 go to the manual-add rows and 9 to 13 to the lock overlays.
                // While the page is locked, the visible overlays therefore have listeners even
                // though their add rows are hidden.
                regimeGetdata.lnAddSobDasti.setOnClickListener(new RegimeFoodListener(regimeGetdata, 3));
                regimeGetdata.lnAddNaharDasti.setOnClickListener(new RegimeFoodListener(regimeGetdata, 4));
                regimeGetdata.lnAddShamDasti.setOnClickListener(new RegimeFoodListener(regimeGetdata, 5));
                regimeGetdata.lnAddMiyanvadeDasti.setOnClickListener(new RegimeFoodListener(regimeGetdata, 6));
                regimeGetdata.lnAddMiyanvade2Dasti.setOnClickListener(new RegimeFoodListener(regimeGetdata, 7));
                regimeGetdata.lnAddMiyanvade3Dasti.setOnClickListener(new RegimeFoodListener(regimeGetdata, 8));
                regimeGetdata.rlGhoflMiyanvade.setOnClickListener(new RegimeFoodListener(regimeGetdata, 9));
                regimeGetdata.rlGhoflNahar.setOnClickListener(new RegimeFoodListener(regimeGetdata, 10));
                regimeGetdata.rlGhoflMiyanvade2.setOnClickListener(new RegimeFoodListener(regimeGetdata, 11));
                regimeGetdata.rlGhoflSham.setOnClickListener(new RegimeFoodListener(regimeGetdata, 12));
                regimeGetdata.rlGhoflMiyanvade3.setOnClickListener(new RegimeFoodListener(regimeGetdata, 13));
                RecyclerView recyclerView = (RecyclerView) regimeGetdata.findViewById(R.id.rv_dateShow);
                // The date strip is horizontal. dateItems is built once, and the same list is
                // passed to both DateAdapter and ListItemListener, so both see the same entries
                // and share any change to them.
                recyclerView.setLayoutManager(new LinearLayoutManager(regimeGetdata, 0, false));
                DatePickerHelper.getInstance();
                ArrayList dateItems = DatePickerHelper.buildDateItems();
                recyclerView.setAdapter(new DateAdapter(regimeGetdata, dateItems, new ListItemListener(regimeGetdata, dateItems, recyclerView, 19), 4));
                // Position 2 is passed only when the list has at least three items, so the index
                // stays in range.
                if (dateItems.size() > 2) {
                    // scrollToPosition(2) brings the third date into view. With two or fewer
                    // items, the strip keeps its initial position.
                    recyclerView.scrollToPosition(2);
                }
                // The page is shown and the loading bar hidden before loadRegime and
                // updateFastingCard run.
                regimeGetdata.mainLayout.setVisibility(View.VISIBLE);
                regimeGetdata.loadingProgress.setVisibility(View.GONE);
                // pendingSection must be non-null here. Only the exact string "yes" shows the
                // video card.
                if (BottomNavActivity.pendingSection.equals("yes")) {
                    regimeGetdata.cvVideo.setVisibility(View.VISIBLE);
                } else {
                    regimeGetdata.cvVideo.setVisibility(View.GONE);
                }
                // loadRegime is static and receives the screen explicitly. It and
                // updateFastingCard run only after the views, listeners, requestPath and lock
                // state have all been set above.
                Regime_getdata.loadRegime(regimeGetdata);
                regimeGetdata.updateFastingCard();
                // These ad-card views are kept only as locals and handed to ImageHandlerManager
                // below. None of them is stored on the screen.
                RelativeLayout relativeLayout = (RelativeLayout) regimeGetdata.findViewById(R.id.rl_adverbs_parents_evrywhere);
                ImageView imageView = (ImageView) regimeGetdata.findViewById(R.id.img_adverbs_inShape_left);
                TextView textView = (TextView) regimeGetdata.findViewById(R.id.txt_adverbs_percent);
                TextView textView2 = (TextView) regimeGetdata.findViewById(R.id.txt_adverbs_matnePercent);
                TextView textView3 = (TextView) regimeGetdata.findViewById(R.id.txt_adverbs_matneAsli);
                TextView textView4 = (TextView) regimeGetdata.findViewById(R.id.txt_adverbs_percentCode);
                LinearLayout linearLayout = (LinearLayout) regimeGetdata.findViewById(R.id.ln_adverbs_timer_all);
                TextSwitcher textSwitcher = (TextSwitcher) regimeGetdata.findViewById(R.id.txt_adverbs_hour);
                TextSwitcher textSwitcher2 = (TextSwitcher) regimeGetdata.findViewById(R.id.txt_adverbs_minute);
                TextSwitcher textSwitcher3 = (TextSwitcher) regimeGetdata.findViewById(R.id.txt_adverbs_second);
                CardView cardView4 = (CardView) regimeGetdata.findViewById(R.id.cv_adverbs_parents);
                // Plan type 1 takes the showImageCard path with a ProfileUpdateCallback; any other
                // type calls requestImage with a RegimeResponseHandler. Both receive the same
                // views and the "regime" key.
                if (PlanStore.current().type == 1) {
                    ImageHandlerManager.getInstance().showImageCard(regimeGetdata, cardView4, relativeLayout, "regime", imageView, textView, textView2, textView3, textView4, linearLayout, textSwitcher, textSwitcher2, textSwitcher3, new ProfileUpdateCallback(2, regimeGetdata));
                } else {
                    ImageHandlerManager.getInstance().requestImage(regimeGetdata, cardView4, relativeLayout, "regime", imageView, textView, textView2, textView3, textView4, linearLayout, textSwitcher, textSwitcher2, textSwitcher3, new RegimeResponseHandler(regimeGetdata));
                }
                break;
            case 11:
                ((ScreenUpdateRunnable) obj).run();
                break;
            case 16:
                CallbackOwner callbackOwner = (CallbackOwner) obj;
                // The callback is built with selector 6 around the owner and handed to the owner's
                // own dispatcher. That dispatcher must be a Dispatcher, or the cast throws.
                Callback callback = new Callback(6, callbackOwner);
                ((Dispatcher) callbackOwner.dispatcher).dispatch(callback);
                break;
            case 17:
                ((CarouselLayoutManager) obj).requestLayout();
                break;
            case 18:
                ((StateHolder) obj).drawable.jumpToCurrentState();
                break;
            case 19:
                PendingAction pendingAction = (PendingAction) obj;
                ActionListener actionListener = pendingAction.listener;
                // A null listener makes this a no-op. Otherwise the two stored arguments are
                // passed with true as the third.
                if (actionListener != null) {
                    // arg1 and arg2 are read when this runs, not when the task was made, so
                    // changes made to the PendingAction after posting are seen.
                    actionListener.onAction(pendingAction.arg1, pendingAction.arg2, true);
                }
                break;
            case 20:
                SheetSettleTask sheetSettleTask = (SheetSettleTask) obj;
                // This is cleared first so that a settle call below can schedule this task again.
                sheetSettleTask.settling = false;
                // dragHelper is read only after the flag is cleared. Its continueSettling result
                // decides whether another settle step follows.
                DragHelper dragHelper = sheetSettleTask.dragHelper;
                // While the drag helper still reports motion, the sheet keeps settling toward
                // targetState. A null helper counts as finished.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheetSettleTask.settle(sheetSettleTask.targetState);
                } else {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetSettleTask.behavior;
                    // Once motion stops, targetState is applied only when that field holds 2. Any
                    // other value leaves the behavior untouched.
                    if (sideSheetBehavior.getState() == 2) {
                        // The condition reads the behavior's own state, not targetState. For
                        // example, with targetState 3 and the behavior at 2, setState(3) runs;
                        // with the behavior already at 3, or at any value other than 2, nothing
                        // changes.
                        sideSheetBehavior.setState(sheetSettleTask.targetState);
                    }
                }
                break;
            case 21:
                ((FadeHost) obj).setFaded(true);
                break;
            case 22:
                FadingViewHolder fadingViewHolder = (FadingViewHolder) obj;
                // The popup state is read once, so the faded state and lastPopupState always
                // agree.
                boolean popupShowing = fadingViewHolder.dropdown.isPopupShowing();
                fadingViewHolder.setFaded(popupShowing);
                fadingViewHolder.lastPopupState = popupShowing;
                break;
            case 23:
                ((TextInputLayout) obj).requestLayout();
                break;
            case 24:
                Gate gate = (Gate) obj;
                // Kind 24 always switches the gate off and never reads the gate's current state
                // first.
                gate.setActive(false);
                break;
            case 25:
                // a() takes its PrefStringJoiner from this.f itself, so kind 25 needs that type as
                // the target.
                a();
                break;
            // Every kind not listed, including 3 and anything above 25, ends here. Its target must
            // be an IntentProcessor, or the cast throws.
            default:
                IntentProcessor intentProcessor = (IntentProcessor) obj;
                // The intent's action is joined into the message by string concatenation, so a
                // null action appears as the text "null" instead of throwing.
                String str = "Service took too long to process intent: " + intentProcessor.intent.getAction() + " Releasing WakeLock.";
                // The warning is written under the "FirebaseMessaging" tag before the processor is
                // completed, so it appears even if c(null) throws.
                Log.w("FirebaseMessaging", str);
                // The completer receives null only after the warning has been logged.
                intentProcessor.completer.c(null);
                break;
        }
    }
}
