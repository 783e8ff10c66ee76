/*
 * Runs the main screen of the app. It loads the selected user profile into the drawer header and
 * shows MainFragment at startup. Tab, FAB, fast-menu, drawer and update-bar clicks go to small
 * listener objects that take this activity and an int code. On each resume while online, it sends
 * the startup server request once per process, then handles the notification-permission prompt and
 * the push-token fetch. Food and workout screens open through switchFragment and close through
 * onResult or the back key. The static workoutOrFoodCurrentOpen field records which of the two is
 * open, and onBackPressed reads it.
 */
package com.zenvatro.zenvatroApp.BottomNavigation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.c_2;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.r;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e_2;
import com.bumptech.glide.n_2;
import com.bumptech.glide.o_2;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import app.goal.ActionClickListener;
import app.goal.BottomNavTabListener;
import app.goal.FcmTokenListener;
import app.goal.ActivityEventListener;
import app.goal.AdapterListener;
import app.goal.BottomNavClickListener;
import goal.ClickListener;
import app.goal.CookFragment;
import app.goal.ExerciseSelectionCallback;
import app.goal.FastMenuSwapRunnable;
import app.goal.GoalFragment;
import app.goal.MainCallback;
import app.goal.MainFragment;
import app.goal.ParamsRequest;
import app.goal.ResultCallback;
import app.goal.StarRatingClickListener;
import app.goal.UpdateDialogClickListener;
import app.goal.WomanOrManFragment;

import app.goal.HostInterface;
import app.workout.WorkoutFirstShowFragment;

import app.converter.BaseActivity;
import app.converter.MultiHandler;

import contracts.PermissionRequestContract;

import cache.KeyProvider;

import app.diet.UserDatabase;


import app.async.ViewStateHelper;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import app.food.FoodFirstShowFragment;
import food.NavigationHost;

import network.RequestQueueProvider;

import app.dispatch.AppLinker;
import app.dispatch2.DispatchHandler;
import model.UserProfile;

/**
 * The methods shown here that come from the implemented callbacks are onResult (the food or
 * workout screen reports back), onExerciseSelected (a screen is chosen) and openNavDrawer.
 */
public class BottomNavActivity extends BaseActivity implements ResultCallback, ClickListener, NavigationHost, HostInterface, AdapterListener, ExerciseSelectionCallback {
    public BottomNavigationView bottomNav;
    public FloatingActionButton fab;
    public BottomAppBar bottomAppBar;

    /**
     * activeInstance and instance are both set to this near the end of onCreate, so each one holds
     * the most recently created activity until another replaces it.
     */
    public static BottomNavActivity activeInstance;
    public final String logTag = "appmainlog";
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. switchFragment uses it for its 190 ms delayed posts, so those runnables run
     * on the UI thread.
     */
    public final Handler handler = new Handler();
    /**
     * food and workout stay null until switchFragment first opens them. After that the same
     * instances are reused for the life of the activity.
     */
    public FoodFirstShowFragment food;
    public WorkoutFirstShowFragment workout;

    // Fragment references
    public final MainFragment homeFragment = new MainFragment(this, this);
    public final GoalFragment getFood = new GoalFragment();
    public final CookFragment getWorkout = new CookFragment();
    public final WomanOrManFragment profileFragment = new WomanOrManFragment();
    /**
     * Starts as homeFragment, and onCreate sets it to homeFragment again. The close path of
     * switchFragment passes it to the builder together with the food or workout fragment.
     */
    public r currentFragment = homeFragment;
    public final m0_2 fragmentManager = q();
    // Dialog flags
    public boolean isNotificationPopupShown = false;
    /**
     * onResume reads this flag and clears it before it checks the permission, so it acts only on
     * the first resume after the flag is set.
     */
    public boolean hasRequestedNotificationPermission = false;

    /**
     * Each of these gets a BottomNavClickListener in onCreate, with codes 2 to 6 in the order
     * declared here.
     */
    public ImageView btnBreakfast, btnLunch, btnMidday, btnDinner, btnActivity;
    public ImageView profileImageHeader;
    /**
     * The fast-menu frame with click code 7. It is animated together with the five meal and
     * activity buttons in onCreate and toggleOverlay.
     */
    public FrameLayout fartGas;
    public boolean isOverlayVisible = false;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * Hidden in onCreate to match isOverlayVisible being false. toggleOverlay shows it while the
     * fast menu is open.
     */
    public FrameLayout layoutBelowCover;
    public TextView profileTextview;

    public ProgressBar progressBar;
    public FrameLayout fmMenu;
    /**
     * The update bar views. showUpdateBar sets their visibility, and the card and the close image
     * get click codes 8 and 9.
     */
    public CardView updateImageView;
    public TextView updateTextview;
    public RelativeLayout updateLayout1;
    public ImageView updateImageViewx;

    public UserDatabase userDatabase;

    /**
     * Several methods reassign this shared field to different preference files ("update", "pic",
     * "token"). After a call it points at whichever file that method opened last.
     */
    public SharedPreferences sharedPreferences;
    // The "token" preferences, as the push-token upload and the version reply read them.
    public SharedPreferences prefs;
    // Dynamic token and user info

    public String SEND_PUSH_TOKEN = "";
    public String cipherText = "";
    /**
     * Filled from R.string.name50 in onCreate, and requestServerData passes it to decryptToken.
     * Any request made before onCreate would decrypt an empty value.
     */
    public String name = "";
    public String section = "";
    /**
     * Reset to "main" just before the first server request of the process is queued.
     */
    public String sectionName = "main";
    // The unread-message and support-reply totals of the last version reply (numRows, poshtibaniNumRows).
    public String pendingLabel = "";
    public String pendingDetail = "";

    /**
     * Replaced in onCreate by the loaded user whose userSelected is 1. If no loaded user has that
     * flag, this default instance stays.
     */
    public UserProfile userProfile = new UserProfile();
    public AppLinker bottomNavHelper;

    /**
     * Assigned together with activeInstance, so the two always refer to the same activity in the
     * code shown.
     */
    public static BottomNavActivity instance;
    // Static variables to store mealType and fragment open status
    public static String mealType = "breakfast";
    public static String immediateAction = "no";
    /**
     * Holds "no", "food" or "workout". Because it is static, the value outlives a single activity
     * instance within the process.
     */
    public static String workoutOrFoodCurrentOpen = "no";
    /** The "amouzeshShow" flag of the "update" prefs ("yes" opens the help page), set by MainFragment and the update reply. */
    public static String pendingSection = "no";

    /**
     * Static, so only the first online onResume of the whole process calls requestServerData.
     * Later activity instances and resumes skip it.
     */
    public static boolean step1MileMainAccess = false;
    /**
     * Reset to 0 each time showRatingDialog builds its dialog, before any star listener can change
     * it.
     */
    public int selectedRating = 0;
    public MainCallback callback;

    // Registers the notification permission request
    public final c_2 requestPermissionLauncher =
            o.c("activity_rq#" + n.getAndIncrement(), this, new PermissionRequestContract(), new MultiHandler(22, this));


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_nav);
        // This resource string is the hex text that decryptToken turns into bytes when
        // requestServerData runs.
        name = getResources().getString(R.string.name50);

        // All view fields are looked up here, so this call must stay after setContentView and
        // before any code below that touches those views.
        getReferences();

        // Load the active user profile
        userDatabase = new UserDatabase(this);
        new ArrayList<>();

        // The loop scans every user and does not stop at the first match. If users 2 and 4 are
        // both flagged with userSelected 1, user 4 ends up as userProfile.
        ArrayList<UserProfile> userProfileList = userDatabase.loadUsers();
        if (userProfileList.size() > 0) {
            for (int i = 0; i < userProfileList.size(); i++) {
                if (userProfileList.get(i).userSelected == 1) {
                    userProfile = userProfileList.get(i);
                }
            }
        }
        // Header 0 is the first header of the drawer, and it holds the name text and the profile
        // picture.
        View headerView = navigationView.getHeaderView(0);


        // Setup UI
        navigationView.setBackgroundColor(getResources().getColor(R.color.white));
        profileTextview = headerView.findViewById(R.id.txt_name_profile);

        // userProfile starts non-null, so this check only matters if the selected list entry is
        // null.
        if (userProfile != null)
            profileTextview.setText(userProfile.name);

        profileImageHeader = headerView.findViewById(R.id.img_header_picture);

        // loadProfilePicture draws into profileImageHeader, so it has to run after that view is
        // found on the line above.
        loadProfilePicture();

        // Moves the drawer view last among its siblings, so it is drawn over them and gets touches
        // first.
        navigationView.bringToFront();
        // Setup Navigation Drawer Item Click
        navigationView.setNavigationItemSelectedListener(new ActivityEventListener(this));

        // Default Bottom Nav Fragment
        bottomNav.setBackground(null);


        // The home tab is selected before BottomNavTabListener is attached below, so this initial
        // selection does not reach that listener.
        bottomNav.setSelectedItemId(R.id.nav_home);
        m0_2 fm = fragmentManager;
        MainFragment fragment = homeFragment;
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fm);
        fragmentTransaction.f(R.id.fm_nav_fastMenu, fragment, "1", 1);
        // Commit the home fragment immediately
        if (fragmentTransaction.g) {
            // A set g flag makes startup fail here, before homeFragment is placed.
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        fragmentTransaction.h = false;
        fragmentTransaction.q.x(fragmentTransaction, false);

        // Keeps currentFragment on the home screen that was just placed, which is what the close
        // path of switchFragment expects.
        currentFragment = homeFragment;

        // Bottom Navigation Item Actions
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavTabListener(this));
        // The int argument selects the action inside BottomNavClickListener: 1 is the FAB, 2 to 7
        // are the fast-menu items, 8 and 9 are the update card and its close image. The exit
        // dialog in onBackPressed uses 0.
        fab.setOnClickListener(new BottomNavClickListener(this,1));
        btnBreakfast.setOnClickListener(new BottomNavClickListener(this,2));
        btnLunch.setOnClickListener(new BottomNavClickListener(this,3));
        btnMidday.setOnClickListener(new BottomNavClickListener(this,4));
        btnDinner.setOnClickListener(new BottomNavClickListener(this,5));
        btnActivity.setOnClickListener(new BottomNavClickListener(this,6));
        fartGas.setOnClickListener(new BottomNavClickListener(this,7));
        updateImageView.setOnClickListener(new BottomNavClickListener(this,8));
        updateImageViewx.setOnClickListener(new BottomNavClickListener(this,9));



        // Notification channels exist from API 26. Creating a channel again with the same id on
        // each onCreate does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("my_channel_id", "default_channel", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("General notifications");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }



        // The fast menu starts closed, which matches isOverlayVisible being false.
        layoutBelowCover.setVisibility(View.GONE);
        bottomNavHelper = new AppLinker(this);

        // These statics are assigned only after the views and listeners are set up.
        instance = this;
        activeInstance = this;

        e_2.r(btnBreakfast);
        e_2.r(btnLunch);
        e_2.r(btnMidday);
        e_2.r(btnDinner);
        e_2.r(btnActivity);
        e_2.r(fartGas);
    }


    @Override
    public final void onResume() {

        super.onResume();

        // All network work and the permission prompt happen only while a network is active.
        // Offline, only the forced-update check below runs.
        if (isNetworkAvailable()) {


            // Guarded by the static flag, so the request goes out once per process and not on
            // every resume.
            if (!step1MileMainAccess) {
                sectionName = "main";

                requestServerData();
                // The flag is set as soon as the request is queued, not when a reply arrives. A
                // failed request is therefore not sent again on later resumes.
                step1MileMainAccess = true;
            }
            // Handles the resume that follows a permission request. If notifications are now
            // granted, the token is fetched and the method returns early, skipping the popup block
            // and the log line.
            if (hasRequestedNotificationPermission) {
                hasRequestedNotificationPermission = false;
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
                // versions this check is skipped.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    boolean permissionGranted =
                            checkSelfPermission("android.permission.POST_NOTIFICATIONS")
                                    == PackageManager.PERMISSION_GRANTED;
                    if (permissionGranted) {
                        fetchPushToken();
                        return;
                    }
                }
            }

            // Notification popup logic
            if (!isNotificationPopupShown) {
                // Both counters come from the "update" prefs and default to 0 when they have never
                // been written.
                sharedPreferences = getSharedPreferences("update", MODE_PRIVATE);
                int shownCount = sharedPreferences.getInt("notifDialogNumShow", 0);
                int sentToServer = sharedPreferences.getInt("notifSendToServer", 0);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    if (checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        // With the permission already granted, the token is fetched only while
                        // notifSendToServer is still 0.
                        if (sentToServer == 0) {
                            fetchPushToken();
                        }
                    } else if (shownCount < 4) {
                        // Shown only while notifDialogNumShow is 0 to 3. A denied 101 request
                        // raises it in onRequestPermissionsResult, so after four such raises
                        // (count 4) the prompt stops appearing.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_rating, null);
                        builder.setView(dialogView);
                        AlertDialog dialog = builder.create();

                        // A transparent window background lets the inflated layout's own
                        // background and shape show instead of the default dialog frame.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // The dialog cannot be dismissed by back or an outside tap, so it closes
                        // only through its two buttons.
                        dialog.setCancelable(false);

                        TextView tvTitle = dialogView.findViewById(R.id.txt_dialogRating_title);
                        Button btnYes = dialogView.findViewById(R.id.btn_submit);
                        Button btnNo = dialogView.findViewById(R.id.btn_cancel);

                        tvTitle.setText("\u0642\u0647\u0648\u0647 \u0628\u0631\u0627\u06cc \u0627\u0645\u06a9\u0627\u0646\u0627\u062a\u06cc \u0645\u062b\u0644 \u06af\u0627\u0645\u200c\u0634\u0645\u0627\u0631 \u0628\u0647 \u0627\u062c\u0627\u0632\u0647\u200c\u06cc \u0646\u0648\u062a\u06cc\u0641\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u06cc\u0627\u0632 \u062f\u0627\u0631\u0647. \u0627\u06cc\u0646 \u0627\u062c\u0627\u0632\u0647 \u0631\u0648 \u0628\u0647 \u0642\u0647\u0648\u0647 \u0645\u06cc\u200c\u062f\u06cc\u061f");
                        btnYes.setText("\u0628\u0644\u0647");
                        btnNo.setText("\u0641\u0639\u0644\u0627\u064b \u0646\u0647");

                        // ActionClickListener receives the current count and the dialog. Code 0 is
                        // the "no" button and code 1 is the "yes" button.
                        btnNo.setOnClickListener(new ActionClickListener(this, shownCount, dialog, 0));
                        btnYes.setOnClickListener(new ActionClickListener(this, shownCount, dialog, 1));

                        dialog.show();
                    }
                }
                // Set even on API levels below 33 where nothing was shown, so the block runs once
                // per activity instance.
                isNotificationPopupShown = true;
            }

            Log.i(logTag, "Main onResume: ");
        }else {
            // Offline, the forced-update state is read from the stored "update" prefs instead of
            // the server.
            sharedPreferences = getSharedPreferences("update",MODE_PRIVATE);

            String stop = sharedPreferences.getString("forceStop","");
            String stopText = sharedPreferences.getString("forceStopText","");
            // Only the exact value "stop" locks the screen behind the forced update bar, which
            // hides both the FAB and the close image.
            if (stop.equals("stop")){
                showUpdateBar("force",stopText);
            }

        }
    }


    //    Handles clicks from BottomNav
    @Override
    public final void onExerciseSelected(String type, String mealType, String openFrmActName) {
        // The two checks are independent. Any type other than "food" or "workout" does nothing.
        // The open-state flag changes right away, while the fragment swap itself runs 190 ms
        // later.
        if (type.equals("food")) {
            switchFragment("open", type, mealType, openFrmActName);
            workoutOrFoodCurrentOpen = "food";
        }
        // For workout, switchFragment accepts mealType but does not store it.
        if (type.equals("workout")) {
            switchFragment("open", type, mealType, openFrmActName);
            workoutOrFoodCurrentOpen = "workout";
        }
    }

    //    Closes the food or workout screen when it reports back
    @Override
    public final void onResult(String value) {
        // Only "food" and "workout" close a screen, and both reset the open state to "no".
        if (value.equals("food")) {
            switchFragment("close", "food", "", "bottomNav");
            workoutOrFoodCurrentOpen = "no";

        } else if (value.equals("workout")) {
            switchFragment("close", "workout", "", "bottomNav");

            workoutOrFoodCurrentOpen = "no";

        }
        // Runs for every value, including values that closed nothing.
        homeFragment.L();
    }

    @Override
    public final void openNavDrawer() {
        DrawerLayout drawerLayout = this.drawerLayout;
        // Gravity.END opens the drawer on the end edge, which is the right side in left-to-right
        // layouts and the left side in right-to-left layouts.
        drawerLayout.openDrawer(Gravity.END);
    }

    public static void showMenuBadge(BottomNavActivity activity, int itemId, int count) {
        // The item's action view is assumed to be a TextView. A missing itemId or a different view
        // type throws instead of being skipped.
        TextView actionView = (TextView) activity.navigationView.getMenu().findItem(itemId).getActionView();
        actionView.setTextColor(Color.RED);
        // A count of 5 shows "5". A count of 0 or less sets the text to null, which clears the
        // badge.
        actionView.setText(count > 0 ? String.valueOf(count) : null);
    }

//    Handle Back in every state
    @Override
    public final void onBackPressed() {
        // super.onBackPressed() is never called. An open food or workout screen is closed first.
        // Otherwise a rating or exit dialog appears.
        if (!workoutOrFoodCurrentOpen.equals("no")) {
            if (workoutOrFoodCurrentOpen.equals("food")) {
                switchFragment("close", "food", "", "bottomNav");
                workoutOrFoodCurrentOpen = "no";
            } else if (workoutOrFoodCurrentOpen.equals("workout")) {
                switchFragment("close", "workout", "", "bottomNav");
                workoutOrFoodCurrentOpen = "no";
            }
            homeFragment.L();

        } else {

            // showRatingDialog returns true when it shows its dialog, so the exit dialog appears
            // only when no rating prompt is due.
            if (!showRatingDialog()) {
                final Dialog dialog1 = new Dialog(this);
                dialog1.setContentView(R.layout.dialog_exit_main);
                TextView textView = dialog1.findViewById(R.id.txt_dialogexitMain);
                Button yes = dialog1.findViewById(R.id.btn_dialogexitMain_profileyes);
                Button no = dialog1.findViewById(R.id.btn_dialogexitMain_profileno);
                textView.setText("\u0645\u06cc\u062e\u0648\u0627\u06cc\u06cc \u0627\u0632 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u062e\u0627\u0631\u062c \u0628\u0634\u06cc \u061f");

                // Code 0 of BottomNavClickListener handles the exit confirmation, and "no" only
                // dismisses the dialog.
                yes.setOnClickListener(new BottomNavClickListener(this,0));
                no.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog1.dismiss();
                    }
                });


                dialog1.show();
            }

        }
    }

    /**
     * Returns true only when it builds and shows the dialog. Callers use false to fall back to
     * other UI.
     */
    public final boolean showRatingDialog() {
        SharedPreferences sharedPreferences = getSharedPreferences("update", MODE_PRIVATE);
        String stop = sharedPreferences.getString("nazar", "na");
        long nazaxTime = sharedPreferences.getLong("timeToShow", 0);
        // Due only while "nazar" still holds its default "na" and timeToShow is either 0 or
        // already past. For example, timeToShow set to now plus one hour suppresses the dialog
        // until that time.
        if (stop.equals("na") && !(nazaxTime != 0 && nazaxTime >= System.currentTimeMillis())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(BottomNavActivity.this);
            LayoutInflater inflater = getLayoutInflater();
            View viewInflated = inflater.inflate(R.layout.dialog_rating, null);
            builder.setView(viewInflated);
            AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            LinearLayout firstLayout = viewInflated.findViewById(R.id.ln_dialogRating_rating);

            firstLayout.setVisibility(View.VISIBLE);

            String title;
            int rating = 0;
            // Also refreshes the drawer header name, because the dialog reads the same profile.
            if (userProfile != null) {
                title = userProfile.name;
                profileTextview.setText(title);
                // This rating value comes from the profile, not from the stars. It only chooses
                // between the two greeting texts below.
                rating = userProfile.jensiyat;
            } else {
                title = "";
            }
            TextView txtTitleDialog = viewInflated.findViewById(R.id.txt_dialogRating_title);


            ImageView img5 = viewInflated.findViewById(R.id.img_dialogRating_rate5);
            ImageView img4 = viewInflated.findViewById(R.id.img_dialogRating_rate4);
            ImageView img3 = viewInflated.findViewById(R.id.img_dialogRating_rate3);
            ImageView img2 = viewInflated.findViewById(R.id.img_dialogRating_rate2);
            ImageView img1 = viewInflated.findViewById(R.id.img_dialogRating_rate1);


            Button btnSubmit = viewInflated.findViewById(R.id.btn_submit);
            Button btnCancel = viewInflated.findViewById(R.id.btn_cancel);

            String ratingText = "";
            // A profile value of 0 picks the first greeting, and any other value picks the second.
            // Both begin with the user's name.
            if (rating == 0) {
                ratingText = title + " \u0631\u0641\u06cc\u0642 \u060c \u062d\u0636\u0648\u0631 \u062a\u0648 \u0642\u0647\u0648\u0647 \u0631\u0648 \u0642\u0648\u06cc\u200c\u062a\u0631 \u06a9\u0631\u062f\u0647 \ud83d\udcaa\n" +
                        "\u0646\u0638\u0631 \u0648 \u0633\u062a\u0627\u0631\u0647\u200c\u0647\u0627\u062a \u0645\u06cc\u0634\u0647 \u0633\u0648\u062e\u062a \u0642\u0647\u0648\u0647 \ud83d\ude80\u2615\ufe0f";
            } else {
                ratingText = title + " \u062c\u0627\u0646 \u060c \u0642\u0647\u0648\u0647 \u0628\u0627 \u062d\u0636\u0648\u0631 \u062a\u0648 \u062e\u06cc\u0644\u06cc \u0634\u06cc\u0631\u06cc\u0646\u200c\u062a\u0631 \u0634\u062f\u0647 \ud83c\udf38\n" +
                        "\u0646\u0638\u0631\u062a \u0628\u0631\u0627\u0645\u0648\u0646 \u0645\u062b\u0644 \u06cc\u0647 \u0641\u0646\u062c\u0648\u0646 \u0642\u0647\u0648\u0647 \u062a\u0627\u0632\u0647\u200c\u0633\u062a \u2615\ufe0f\ud83d\udc95";
            }

            txtTitleDialog.setText(ratingText);

            // The list runs img1 to img5, so list index i is star i+1, which is the order
            // showStarRating colours them in.
            ArrayList<ImageView> stars = new ArrayList<>();
            stars.add(img1);
            stars.add(img2);
            stars.add(img3);
            stars.add(img4);
            stars.add(img5);
            selectedRating = 0;
            // The codes run opposite to the list order: img5 gets 0 and img1 gets 4.
            img5.setOnClickListener(new StarRatingClickListener(this,stars,0));
            img4.setOnClickListener(new StarRatingClickListener(this,stars,1));
            img3.setOnClickListener(new StarRatingClickListener(this,stars,2));
            img2.setOnClickListener(new StarRatingClickListener(this,stars,3));
            img1.setOnClickListener(new StarRatingClickListener(this,stars,4));
            // UpdateDialogClickListener uses code 0 for cancel and 1 for submit. Both also receive
            // the dialog.
            btnCancel.setOnClickListener(new UpdateDialogClickListener(this,dialog,0));
            btnSubmit.setOnClickListener(new UpdateDialogClickListener(this,dialog,1));

            // Unlike the notification prompt, this dialog stays cancelable.
            dialog.show();
            return true;

        } else {
            return false;
        }
    }

    // Greys out all stars, then colours the first "rating" of them (1 to 5)
    public static void showStarRating(BottomNavActivity activity, List<ImageView> stars, int rating) {
        // Every star is reset first, so a lower rating after a higher one leaves no stale green
        // stars.
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setImageResource(R.drawable.img_star_ingrey);
        }
        // Ratings outside 1 to 5, such as 0, leave all stars grey.
        if (rating < 1 || rating > 5) {
            return;
        }
        // For rating 3, indices 0 to 2 turn green, which are img1 to img3. The list must hold at
        // least rating entries.
        for (int i = 0; i < rating; i++) {
            stars.get(i).setImageResource(R.drawable.img_star_ingreen);
        }
    }


    /**
     * Looks up the layout views for onCreate and styles the status bar. It has to run after
     * setContentView.
     */
    private void getReferences() {
        drawerLayout = findViewById(R.id.drawer_main);
        navigationView = findViewById(R.id.nav_main);
        bottomNav = findViewById(R.id.bottomNavigationView);

        bottomAppBar = findViewById(R.id.bottomAppBar);
        fab = findViewById(R.id.fb_bottomNavigation_fab);
        FrameLayout layoutMain = (FrameLayout) findViewById(R.id.fm_mainAct_fragmentHolder);
        layoutBelowCover = (FrameLayout) findViewById(R.id.fm_bottomNavActivity_belowCover);
        btnBreakfast = findViewById(R.id.img_bottomNav_sobhane);
        btnLunch = findViewById(R.id.img_bottomNav_nahar);
        btnMidday = findViewById(R.id.img_bottomNav_miyanvade);
        btnDinner = findViewById(R.id.img_bottomNav_sham);
        btnActivity = findViewById(R.id.img_bottomNav_fayaliyat);
        ImageView btnFastGas = findViewById(R.id.img_bottomNav_ab);
        fartGas = (FrameLayout) findViewById(R.id.fm_bottomNav_ab);
         progressBar = (ProgressBar) findViewById(R.id.pb_bottomNav_changeFragments);
        fmMenu = (FrameLayout) findViewById(R.id.fm_nav_fastMenu);
         updateImageView = findViewById(R.id.cv_btmsheet_update_goUpdate);
          updateTextview = findViewById(R.id.txt_btmsheet_update_text);
          updateLayout1 = findViewById(R.id.rl_btmsheet_update);
          updateImageViewx = findViewById(R.id.img_btmsheet_update_close);


        // From API 21, the status bar takes colorPrimary. This needs the system bar background
        // flag set and the translucent status flag cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
    }



    /**
     * The stored token is cleared before a new fetch starts. The result is delivered to
     * FcmTokenListener on the main executor.
     */
    public final void fetchPushToken() {
            // Called from onResume (twice) and after permission request 101 is granted.
            SEND_PUSH_TOKEN = "";
        FcmTokenListener tokenListener = new FcmTokenListener(this);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(tokenListener);
    }

    private void incrementDialogShownCount() {
        // A read-then-write with apply(): the counter goes up by one per call, starting from 0.
        sharedPreferences = getSharedPreferences("update", MODE_PRIVATE);
        int count = sharedPreferences.getInt("notifDialogNumShow", 0);
        sharedPreferences.edit().putInt("notifDialogNumShow", count + 1).apply();
    }

    /**
     * Reads the "pic" prefs. "app" means path names a drawable resource, defaulting to
     * vector_profile1, and "file" means path is a file on disk. Any other kind, or an empty path,
     * leaves the header image unchanged.
     */
    public final void loadProfilePicture() {
        sharedPreferences = getSharedPreferences("pic", MODE_PRIVATE);
        String which = sharedPreferences.getString("whichOne", "app");
        String path = sharedPreferences.getString("picFile", "vector_profile1");

        if (which.equals("app") && path.length() > 0) {
            // getIdentifier looks the drawable up by name and returns 0 when no such drawable
            // exists.
            int resId = getResources().getIdentifier(path, "drawable", getPackageName());
            b_2.c(this)
                    .c(this)
                    .n(resId)
                    .e(KeyProvider.DEFAULT)
                    .q()
                    .b()
                    .z(profileImageHeader);
        } else if (which.equals("file") && path.length() > 0) {
            // A stored file path may no longer exist, so it is checked before loading.
            File imageFile = new File(path);
            if (imageFile.exists()) {
                // The old drawable is cleared before the file load starts.
                profileImageHeader.setImageDrawable(null);
                o_2 requestManager = b_2.c(this).c(this);
                new n_2<>(requestManager.e, requestManager, Drawable.class, requestManager.f)
                        .E(imageFile)
                        .e(KeyProvider.DEFAULT)
                        .q()
                        .b()
                        .z(profileImageHeader);
            } else {
                // A missing file resets the prefs to the built-in default, so later calls take the
                // "app" branch.
                sharedPreferences = getSharedPreferences("pic", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("whichOne", "app");
                editor.putString("picFile", "vector_profile1");
                editor.apply();

                int resId = getResources().getIdentifier("vector_profile1", "drawable", getPackageName());
                b_2.c(this)
                        .c(this)
                        .n(resId)
                        .e(KeyProvider.DEFAULT)
                        .q()
                        .b()
                        .z(profileImageHeader);
            }
        }
    }



    public final void requestServerData() {


        // The raw token defaults to null when none has been stored.
        sharedPreferences = getSharedPreferences("token", MODE_PRIVATE);
        String token = sharedPreferences.getString("token", null);

          // token2 is the decrypted resource string. It is "" when no key is stored or decryption
          // fails, and the request is still sent in that case.
          String token2 = decryptToken(name);

        Log.i(logTag, "act4(ns2):");
        // The request carries both tokens. DispatchHandler (code 26) and ActivityEventListener
        // receive the outcome.
        ParamsRequest jsonObjectRequest = new ParamsRequest(this,token2,new DispatchHandler(26, this),new ActivityEventListener(this),token);
        RequestQueueProvider.getInstance(this).add(jsonObjectRequest);

    }

    /**
     * Takes a hex string, RSA-decrypts it with the Base64 PKCS#8 private key stored under
     * "tokenp", and returns the plaintext as a String. Returns "" when there is no key or anything
     * fails.
     */
    public final String decryptToken(String encryptedToken) {
        File file = new File(ViewStateHelper.appendExternalStoragePath(new StringBuilder(), "/db"), "temp");
        new StringBuilder().append(getResources().getString(R.string.name20)).append(getResources().getString(R.string.name21)).append(getResources().getString(R.string.name22)).append(getResources().getString(R.string.name23));

          // Decrypt with the private key stored in preferences
        SharedPreferences prefs = getSharedPreferences("token", MODE_PRIVATE);
        String privateKeyString = prefs.getString("tokenp", "");

        // With no stored key, nothing is attempted and "" is returned.
        if (!privateKeyString.equals("")) {
            try {
                // Parses the input as base-16. Non-hex or empty input throws
                // NumberFormatException, which the catch below absorbs.
                BigInteger bigInteger = new BigInteger(encryptedToken, 16);
                // toByteArray gives big-endian two's complement. "ff01" becomes the three bytes 00
                // ff 01, and leading zero bytes of the input are dropped.
                byte[] byteArray = bigInteger.toByteArray();

                byte[] privateKeyBytes = Base64.decode(privateKeyString, Base64.DEFAULT);
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                // Throws for a wrong key or bad ciphertext, and that also ends in the catch.
                byte[] decryptedBytes = cipher.doFinal(byteArray);
                 // The bytes are read with the platform default charset, which is UTF-8 on
                 // Android.
                 String prikeyString = new String(decryptedBytes);
                return prikeyString;
            } catch (Exception exception) {
                 // Failures are only logged, and the method falls through to return "".
                 exception.printStackTrace();
            }
        }
        return "";
    }

    /**
     * "force" shows the bar without a close image and hides the FAB. "normal" shows it with a
     * close image. Any other value hides the bar and brings the FAB back.
     */
    public final void showUpdateBar(String force, String text) {
        if (force.equals("force")) {
            updateLayout1.setVisibility(View.VISIBLE);
            fab.setVisibility(View.GONE);
            updateImageViewx.setVisibility(View.GONE);
        } else if (force.equals("normal")) {
            // The "normal" mode can be dismissed through the close image, which has click code 9.
            updateLayout1.setVisibility(View.VISIBLE);
            updateImageViewx.setVisibility(View.VISIBLE);
            fab.setVisibility(View.GONE);
        } else {
            // The text is still set even though the bar is hidden.
            updateLayout1.setVisibility(View.GONE);
            updateImageViewx.setVisibility(View.VISIBLE);
            fab.setVisibility(View.VISIBLE);
        }
        updateTextview.setText(text);

    }


    /**
     * Shows or hides the FAB and the bottom app bar together.
     */
    public final void setFabVisible(final boolean visible) {
        FloatingActionButton floatingActionButton = this.fab;
        // 0 is View.VISIBLE and 8 is View.GONE.
        int i = visible ? 0 : 8;
        floatingActionButton.setVisibility(i);
        this.bottomAppBar.setVisibility(i);
    }

    /**
     * catchCommand is "open" or "close", and switchTo is "food" or "workout". Other combinations
     * do nothing beyond what is set before their checks.
     */
    public final void switchFragment(String catchCommand, String switchTo, String mealType, String passFrom) {


        if (catchCommand.equals("open")) {
            if (switchTo.equals("food")) {
                // The fragment is created on first open and reused afterwards.
                if (this.food == null) {
                    this.food = new FoodFirstShowFragment(this );
                }
                // mealType is static, so this writes the value shared by every instance.
                this.mealType = mealType;
                // Opening from "frMain" skips the overlay toggle. Any other caller flips the
                // fast-menu overlay first.
                if (!passFrom.equals("frMain")) {
                    toggleOverlay();
                }
                // After 190 ms, FastMenuSwapRunnable runs with code 0 for food (1 for workout) on
                // the main thread.
                this.handler.postDelayed(new FastMenuSwapRunnable(this, 0), 190);
            } else if (switchTo.equals("workout")) {
                if (this.workout == null) {
                    this.workout = new WorkoutFirstShowFragment(this);
                }
                if (!passFrom.equals("frMain")) {
                    toggleOverlay();
                }
                this.handler.postDelayed(new FastMenuSwapRunnable(this, 1), 190);
            } else return;

        } else if (catchCommand.equals("close")) {
            if (switchTo.equals("food")) {
                // The FAB and bar come back before the checks, so they reappear even when no swap
                // follows.
                setFabVisible(true); r fragment2 = this.food;
                // The swap runs only when the food fragment exists and y() returns true. Otherwise
                // only the visibility change above takes effect.
                if (fragment2 != null && fragment2.y()) {
                    m0_2 fragmentManager = this.fragmentManager;
                    r fragment1 = this.currentFragment;

                    androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
                    fragmentTransaction.f = 4099;

                            fragmentTransaction.n(fragment1);
                            fragmentTransaction.k(fragment2);

                    fragmentTransaction.e(false);
                    return;
                }

            } else {
                // The workout close needs only a non-null fragment, then swaps with
                // currentFragment in the same way as the food branch.
                if (switchTo.equals("workout")) {
                    setFabVisible(true); r fragment2 = this.workout;
                    if (fragment2 == null) {
                        return;
                    }

                    m0_2 fragmentManager = this.fragmentManager;
                     r fragment1 = this.currentFragment;

                    androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
                    fragmentTransaction.f = 4099;

                            fragmentTransaction.n(fragment1);
                            fragmentTransaction.k(fragment2);

                    fragmentTransaction.e(false);
                    return;

                }

                // Any other switchTo value closes nothing.
                return;
            }
        }

    }



  @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 101 is handled. Other codes pass through super and nothing more
        // happens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
          switch (requestCode) {
            case 101:
                // An empty grantResults array, as when the request is cancelled, counts as denied.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    fetchPushToken();
                } else {
                    // Each denial raises notifDialogNumShow, which onResume compares against 4.
                    incrementDialogShownCount();

                }
        }
    }

       //    Check Internet connection State
    public final boolean isNetworkAvailable() {
        // The manager is fetched on every call.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any active network info counts as available. Whether that network is connected or
        // reaches the internet is not checked.
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    //    Shows or hides the fast menu over a dimmed background
    public final void toggleOverlay() {

        // The flag flips rather than being set, so each call reverses the previous state. Two
        // calls in a row return to where it started.
        isOverlayVisible = !isOverlayVisible;
        e_2.A(fab, isOverlayVisible);
        // The dimmed cover is shown before the menu items animate in.
        if (isOverlayVisible) {
            layoutBelowCover.setVisibility(View.VISIBLE);
            e_2.F(btnBreakfast);
            e_2.F(btnLunch);
            e_2.F(btnMidday);
            e_2.F(btnDinner);
            e_2.F(btnActivity);
            e_2.F(fartGas);
        } else {
            e_2.G(btnBreakfast);
            e_2.G(btnLunch);
            e_2.G(btnMidday);
            e_2.G(btnDinner);
            e_2.G(btnActivity);
            e_2.G(fartGas);
            // The cover is hidden only after the items have been animated out.
            layoutBelowCover.setVisibility(View.GONE);
        }

    }
}
