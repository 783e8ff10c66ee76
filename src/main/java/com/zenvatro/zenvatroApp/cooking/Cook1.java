/*
 * Sets up a screen of recipe categories. It inflates one layout, stores its category icons, large
 * category images, lock overlays, two tabs, a search box and a recipe list in public fields, and
 * wires click listeners that each receive this activity. Loading is split between the main thread
 * and worker threads. The list is first switched to its loading state with setListState, and only
 * then is a worker thread started with a reference to the activity, which lets it reach the shared
 * fields and lists. A later category reload follows the same order through loadCategory, and
 * onResume repeats it whenever pendingCategoryId is nonzero.
 */
package com.zenvatro.zenvatroApp.cooking;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.RecipeSuggestionClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import app.goal.BackgroundTask;

import app.converter.BaseActivity;

import app.dispatch.AppLinker;

import app.recipes.CookCategoryListener;
import app.recipes.CookRefreshListener;
import app.recipes.UiTaskRunnable;

import app.diet.UserDatabase;
import app.diet.LocalDatabase;

import java.util.ArrayList;

import compat.ColorHelper;

/**
 * Fields are public, and the listener and task objects built in onCreate are given this activity,
 * so those objects can reach the fields from outside the class; every view field stays null until
 * onCreate assigns it.
 */
public class Cook1 extends BaseActivity {

    /**
     * These are the only two category icons kept as fields; each of them receives a
     * CookCategoryListener in onCreate.
     */
    public ImageView ashCookIcon;
    public ImageView sonatiCookIcon;

    /**
     * Lock overlays numbered 1 to 18 on the icon grid; each one is paired by number with a
     * lockNBigImage field below, and onCreate makes all of them visible.
     */
    public ImageView lock1Icon;
    public ImageView lock2Icon;
    public ImageView lock3Icon;
    public ImageView lock4Icon;
    public ImageView lock5Icon;
    public ImageView lock6Icon;
    public ImageView lock7Icon;
    public ImageView lock8Icon;
    public ImageView lock9Icon;
    public ImageView lock10Icon;
    public ImageView lock11Icon;
    public ImageView lock12Icon;
    public ImageView lock13Icon;
    public ImageView lock14Icon;
    public ImageView lock15Icon;
    public ImageView lock16Icon;
    public ImageView lock17Icon;
    public ImageView lock18Icon;
    /**
     * Second set of 18 lock overlays, matched number for number with the set above and made
     * visible in the same way at the end of onCreate.
     */
    public ImageView lock1BigImage;
    public ImageView lock2BigImage;
    public ImageView lock3BigImage;
    public ImageView lock4BigImage;
    public ImageView lock5BigImage;
    public ImageView lock6BigImage;
    public ImageView lock7BigImage;
    public ImageView lock8BigImage;
    public ImageView lock9BigImage;
    public ImageView lock10BigImage;
    public ImageView lock11BigImage;
    public ImageView lock12BigImage;
    public ImageView lock13BigImage;
    public ImageView lock14BigImage;
    public ImageView lock15BigImage;
    public ImageView lock16BigImage;
    public ImageView lock17BigImage;
    public ImageView lock18BigImage;
    /**
     * Large category images; onCreate passes each one, together with a drawable resource, to its
     * own call chain from the com.bumptech.glide package.
     */
    public ImageView bigAshImage;
    public ImageView bigSonatiImage;
    public ImageView bigPoloImage;
    public ImageView bigKababImage;
    public ImageView bigKhoreshtImage;
    public ImageView bigKokoImage;
    public ImageView bigMakaraniImage;
    public ImageView bigPizzaImage;
    public ImageView bigGoshtiImage;
    public ImageView bigGharchiImage;
    public ImageView bigSaladImage;
    public ImageView bigNoshidaniImage;
    public ImageView bigTorshiImage;
    public ImageView bigBastaniImage;
    public ImageView bigKeykImage;
    public ImageView bigDeserImage;
    public ImageView bigDamnooshImage;
    public ImageView bigDaryayiImage;
    public ImageView bigMorghImage;
    public ImageView bigRamezanImage;

    /**
     * Tab containers and their labels; selectTab recolors both pairs on every call, so all four
     * fields must be assigned before it first runs.
     */
    public FrameLayout allTabLayout;
    public FrameLayout likesTabLayout;

    public TextView allTabText;
    public TextView likesTabText;

    /**
     * Search box whose suggestion clicks go to a RecipeSuggestionClickListener built with the
     * value 5 and this activity.
     */
    public AutoCompleteTextView searchInput;

    /**
     * setListState flips these three views as a group: list and sort bar visible with the overlay
     * gone, or the reverse.
     */
    public RecyclerView recipeList;
    public FrameLayout loadingLayout;
    public HorizontalScrollView sortScrollView;

    /**
     * Built in onCreate with this activity as its only argument; null before then.
     */
    public AppLinker dataHelper;
    /**
     * Holds a LocalDatabase built in onCreate from this activity and the value 1; null before
     * then.
     */
    public LocalDatabase adapter;

    /**
     * False from construction until onCreate runs.
     */
    public boolean lockEnabled;

    /**
     * The two final lists keep the same object for the activity's lifetime, so any holder of a
     * reference sees later changes, while searchResults may be replaced by a new list; all three
     * are raw ArrayLists, so element types are not checked at compile time.
     */
    public final ArrayList allCookItems = new ArrayList();
    public final ArrayList likedCookItems = new ArrayList();
    public ArrayList searchResults = new ArrayList();

    /**
     * Created during activity construction with no Looper argument, so it is bound to the Looper
     * of the constructing thread, which for an activity is the main thread.
     */
    public final Handler handler = new Handler();

    public static final int DEFAULT_TAB = 0;
    /**
     * Any nonzero value makes every onResume call loadCategory with it; nothing in this class sets
     * it back to 0.
     */
    public int pendingCategoryId = 0; // Category to reload on resume (0 = none)

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, and setContentView must run before any
        // findViewById, or each lookup returns null and the later setVisibility and listener calls
        // throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cook1);

        // Both helpers are built before any view is looked up, and each keeps this activity as its
        // context.
        adapter = new LocalDatabase(this, 1);
        dataHelper = new AppLinker(this);

        UserDatabase userDatabase = new UserDatabase(this);
        // Runs on every onCreate, so a recreated activity, for example after a configuration
        // change, calls it again with the same fixed key.
        userDatabase.updateTrackerCount("COL_ASHPAZICOUNT");

        // setStatusBarColor exists only from API 21 on; the system-bar flag is added and the
        // translucent-status flag cleared first because the window ignores the status bar color
        // otherwise.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white_shafaf));
        }

        this.ashCookIcon = (ImageView) findViewById(R.id.img_cook1_ash);
        this.sonatiCookIcon = (ImageView) findViewById(R.id.img_cook1_sonati);

        ImageView poloIcon = (ImageView) findViewById(R.id.img_cook1_polo);
        ImageView kababIcon = (ImageView) findViewById(R.id.img_cook1_kabab);

        ImageView asilIcon = (ImageView) findViewById(R.id.img_cook1_khoresht);

        ImageView kokoIcon = (ImageView) findViewById(R.id.img_cook1_koko);
        ImageView makaraniIcon = (ImageView) findViewById(R.id.img_cook1_makarani);

        ImageView pizzaIcon = (ImageView) findViewById(R.id.img_cook1_pizza);
        ImageView goshtIcon = (ImageView) findViewById(R.id.img_cook1_goshti);

        ImageView gharchiIcon = (ImageView) findViewById(R.id.img_cook1_gharchi);
        ImageView saladIcon = (ImageView) findViewById(R.id.img_cook1_salad);

        ImageView noshidaniIcon = (ImageView) findViewById(R.id.img_cook1_noshidani);
        ImageView torshiIcon = (ImageView) findViewById(R.id.img_cook1_torshi);

        ImageView bastaniIcon = (ImageView) findViewById(R.id.img_cook1_bastani);
        ImageView keykIcon = (ImageView) findViewById(R.id.img_cook1_keyk);

        ImageView deserIcon = (ImageView) findViewById(R.id.img_cook1_deser);
        ImageView damnooshIcon = (ImageView) findViewById(R.id.img_cook1_damnoosh);

        ImageView daryayiIcon = (ImageView) findViewById(R.id.img_cook1_daryayi);
        ImageView morghIcon = (ImageView) findViewById(R.id.img_cook1_morgh);

        ImageView ramezanIcon = (ImageView) findViewById(R.id.img_cook1_ramezan);

        this.lock1Icon = (ImageView) findViewById(R.id.img_lock1);
        this.lock2Icon = (ImageView) findViewById(R.id.img_lock2);
        this.lock3Icon = (ImageView) findViewById(R.id.img_lock3);
        this.lock4Icon = (ImageView) findViewById(R.id.img_lock4);
        this.lock5Icon = (ImageView) findViewById(R.id.img_lock5);
        this.lock6Icon = (ImageView) findViewById(R.id.img_lock6);
        this.lock7Icon = (ImageView) findViewById(R.id.img_lock7);
        this.lock8Icon = (ImageView) findViewById(R.id.img_lock8);
        this.lock9Icon = (ImageView) findViewById(R.id.img_lock9);
        this.lock10Icon = (ImageView) findViewById(R.id.img_lock10);
        this.lock11Icon = (ImageView) findViewById(R.id.img_lock11);
        this.lock12Icon = (ImageView) findViewById(R.id.img_lock12);
        this.lock13Icon = (ImageView) findViewById(R.id.img_lock13);
        this.lock14Icon = (ImageView) findViewById(R.id.img_lock14);
        this.lock15Icon = (ImageView) findViewById(R.id.img_lock15);
        this.lock16Icon = (ImageView) findViewById(R.id.img_lock16);
        this.lock17Icon = (ImageView) findViewById(R.id.img_lock17);
        this.lock18Icon = (ImageView) findViewById(R.id.img_lock18);

        RelativeLayout lock10Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock10);
        RelativeLayout lock11Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock11);
        RelativeLayout lock12Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock12);

        RelativeLayout lock14Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock14);
        RelativeLayout lock15Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock15);

        RelativeLayout lock16Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock16);
        RelativeLayout lock17Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock17);

        RelativeLayout lock18Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock18);

        RelativeLayout lock9Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock9);

        RelativeLayout lock1Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock1);
        RelativeLayout lock2Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock2);
        RelativeLayout lock3Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock3);
        RelativeLayout lock4Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock4);
        RelativeLayout lock5Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock5);
        RelativeLayout lock6Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock6);
        RelativeLayout lock7Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock7);
        RelativeLayout lock8Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock8);

        RelativeLayout lock13Main = (RelativeLayout) this.findViewById(R.id.rl_cook1_lock13);

        // Each large image is assigned here before the Glide call chains further down use it as
        // their target.
        this.bigAshImage = (ImageView) findViewById(R.id.img_cook1_big_ash);
        this.bigSonatiImage = (ImageView) findViewById(R.id.img_cook1_big_sonati);

        this.bigPoloImage = (ImageView) findViewById(R.id.img_cook1_big_polo);
        this.bigKababImage = (ImageView) findViewById(R.id.img_cook1_big_kabab);

        this.bigKhoreshtImage = (ImageView) findViewById(R.id.img_cook1_big_khoresht);

        this.bigKokoImage = (ImageView) findViewById(R.id.img_cook1_big_koko);
        this.bigMakaraniImage = (ImageView) findViewById(R.id.img_cook1_big_makarani);

        this.bigPizzaImage = (ImageView) findViewById(R.id.img_cook1_big_pizza);
        this.bigGoshtiImage = (ImageView) findViewById(R.id.img_cook1_big_goshti);

        this.bigGharchiImage = (ImageView) findViewById(R.id.img_cook1_big_gharchi);
        this.bigSaladImage = (ImageView) findViewById(R.id.img_cook1_big_salad);

        this.bigNoshidaniImage = (ImageView) findViewById(R.id.img_cook1_big_noshidani);
        this.bigTorshiImage = (ImageView) findViewById(R.id.img_cook1_big_torshi);

        this.bigBastaniImage = (ImageView) findViewById(R.id.img_cook1_big_bastani);
        this.bigKeykImage = (ImageView) findViewById(R.id.img_cook1_big_keyk);
        this.bigDeserImage = (ImageView) findViewById(R.id.img_cook1_big_deser);

        this.bigDamnooshImage = (ImageView) findViewById(R.id.img_cook1_big_damnoosh);

        this.bigDaryayiImage = (ImageView) findViewById(R.id.img_cook1_big_daryayi);
        this.bigMorghImage = (ImageView) findViewById(R.id.img_cook1_big_morgh);

        this.bigRamezanImage = (ImageView) findViewById(R.id.img_cook1_big_ramezan);

        // Big lock overlays are looked up one by one; a missing id in the layout leaves the field
        // null and makes the matching setVisibility call at the end of onCreate throw.
        this.lock1BigImage = (ImageView) findViewById(R.id.img_lock1_big);
        this.lock2BigImage = (ImageView) findViewById(R.id.img_lock2_big);
        this.lock3BigImage = (ImageView) findViewById(R.id.img_lock3_big);
        this.lock4BigImage = (ImageView) findViewById(R.id.img_lock4_big);
        this.lock5BigImage = (ImageView) findViewById(R.id.img_lock5_big);
        this.lock6BigImage = (ImageView) findViewById(R.id.img_lock6_big);
        this.lock7BigImage = (ImageView) findViewById(R.id.img_lock7_big);
        this.lock8BigImage = (ImageView) findViewById(R.id.img_lock8_big);
        this.lock9BigImage = (ImageView) findViewById(R.id.img_lock9_big);
        this.lock10BigImage = (ImageView) findViewById(R.id.img_lock10_big);
        this.lock11BigImage = (ImageView) findViewById(R.id.img_lock11_big);
        this.lock12BigImage = (ImageView) findViewById(R.id.img_lock12_big);
        this.lock13BigImage = (ImageView) findViewById(R.id.img_lock13_big);
        this.lock14BigImage = (ImageView) findViewById(R.id.img_lock14_big);
        this.lock15BigImage = (ImageView) findViewById(R.id.img_lock15_big);
        this.lock16BigImage = (ImageView) findViewById(R.id.img_lock16_big);
        this.lock17BigImage = (ImageView) findViewById(R.id.img_lock17_big);
        this.lock18BigImage = (ImageView) findViewById(R.id.img_lock18_big);

        RelativeLayout lock10BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock10);
        RelativeLayout lock11BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock11);
        RelativeLayout lock12BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock12);

        RelativeLayout lock14BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock14);
        RelativeLayout lock15BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock15);

        RelativeLayout lock16BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock16);
        RelativeLayout lock17BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock17);

        RelativeLayout lock18BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock18);

        RelativeLayout lock9BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock9);

        RelativeLayout lock1BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock1);
        RelativeLayout lock2BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock2);
        RelativeLayout lock3BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock3);
        RelativeLayout lock4BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock4);
        RelativeLayout lock5BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock5);
        RelativeLayout lock6BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock6);
        RelativeLayout lock7BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock7);
        RelativeLayout lock8BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock8);

        RelativeLayout lock13BigMain = (RelativeLayout) this.findViewById(R.id.rl_cook1_big_lock13);

        // Assigned before selectTab runs at the end of the view wiring, which reads all four
        // fields.
        this.allTabLayout = (FrameLayout) findViewById(R.id.fm_cook1_all);
        this.likesTabLayout = (FrameLayout) findViewById(R.id.fm_cook1_likes);

        this.allTabText = (TextView) findViewById(R.id.txt_cook1_all);
        this.likesTabText = (TextView) findViewById(R.id.txt_cook1_likes);

        ScrollView sortScroll = (ScrollView) findViewById(R.id.sc_cookSort_first);

        this.searchInput = (AutoCompleteTextView) this.findViewById(R.id.atc_cook_search);

        this.recipeList = (RecyclerView) findViewById(R.id.rv_cookList);
        this.loadingLayout = (FrameLayout) findViewById(R.id.fm_cook_loading);
        this.sortScrollView = (HorizontalScrollView) findViewById(R.id.ln_cookSort);

        // The layout manager is attached before any data can arrive; a RecyclerView without one
        // lays out no items.
        recipeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Show loading spinner initially
        setListState("load");

        // Runs on a background thread
        Thread initThread = new Thread(new UiTaskRunnable(0, Cook1.this));
        // Started after the spinner is shown, so a later switch to "main" from the loaded data is
        // not undone by it; onCreate keeps assigning images and listeners below while the worker
        // already holds this activity, so the worker cannot rely on those later steps having run.
        initThread.start();

        // Each line hands one drawable resource and one large image view to the same call chain,
        // starting from this activity; the pairing of resource and view is fixed per line.
        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_ash).z(this.bigAshImage);
        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_stacke).z(this.bigSonatiImage);

        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_polo).z(this.bigPoloImage);
        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_kabab).z(this.bigKababImage);

        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_asil).z(this.bigKhoreshtImage);

        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_koko).z(this.bigKokoImage);
        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_makarani).z(this.bigMakaraniImage);

        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_pitza).z(this.bigPizzaImage);
        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.zenvatro_logo).z(this.bigGoshtiImage);

        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.img_gharch).z(this.bigGharchiImage);
        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_salad).z(this.bigSaladImage);

        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_noshidani).z(this.bigNoshidaniImage);
        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_torshiii).z(this.bigTorshiImage);

        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_bastani).z(this.bigBastaniImage);
        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_kaik).z(this.bigKeykImage);
        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_deser).z(this.bigDeserImage);

        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.img_damnosh).z(this.bigDamnooshImage);

        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_daryai).z(this.bigDaryayiImage);
        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_morgh).z(this.bigMorghImage);

        com.bumptech.glide.b_2.c(Cook1.this).c(Cook1.this).n(R.drawable.vector_ramezan).z(this.bigRamezanImage);

        // Highlights the all tab before any click listener is attached, so the screen opens with
        // that tab selected.
        selectTab(this.allTabLayout, this.allTabText);

        // The integer passed with this activity is all that differs between the two listeners: 10
        // for the ash icon and 21 for the sonati icon.
        ashCookIcon.setOnClickListener(new CookCategoryListener(this, 10));
        sonatiCookIcon.setOnClickListener(new CookCategoryListener(this, 21));

        // Both tab listeners are the same class, told apart only by the values 2 for the likes tab
        // and 8 for the all tab.
        likesTabLayout.setOnClickListener(new CookRefreshListener(this, 2));
        allTabLayout.setOnClickListener(new CookRefreshListener(this, 8));

        this.searchInput.setOnItemClickListener(new RecipeSuggestionClickListener(5, this));

        Log.i("jdoe", "jdoeandjdoe: ");

        // The stored value is read but not used; the lock flag is always set
        SharedPreferences prefs = getSharedPreferences("buyInfo", MODE_PRIVATE);
        prefs.getBoolean("lock", true);
        this.lockEnabled = true;

        Log.i("jdoe", "jdoeandjdoe: ");
        Log.i("jdoe", "Food lockClass: ");

        // Lock images are always shown
        this.lock1Icon.setVisibility(View.VISIBLE);
        this.lock2Icon.setVisibility(View.VISIBLE);
        this.lock3Icon.setVisibility(View.VISIBLE);
        this.lock4Icon.setVisibility(View.VISIBLE);
        this.lock5Icon.setVisibility(View.VISIBLE);
        this.lock6Icon.setVisibility(View.VISIBLE);
        this.lock7Icon.setVisibility(View.VISIBLE);
        this.lock8Icon.setVisibility(View.VISIBLE);
        this.lock9Icon.setVisibility(View.VISIBLE);
        this.lock10Icon.setVisibility(View.VISIBLE);
        this.lock11Icon.setVisibility(View.VISIBLE);
        this.lock12Icon.setVisibility(View.VISIBLE);
        this.lock13Icon.setVisibility(View.VISIBLE);
        this.lock14Icon.setVisibility(View.VISIBLE);
        this.lock15Icon.setVisibility(View.VISIBLE);
        this.lock16Icon.setVisibility(View.VISIBLE);
        this.lock17Icon.setVisibility(View.VISIBLE);
        this.lock18Icon.setVisibility(View.VISIBLE);
        // The big overlays mirror the icon overlays one for one, so 36 lock overlays in all end up
        // visible.
        this.lock1BigImage.setVisibility(View.VISIBLE);
        this.lock2BigImage.setVisibility(View.VISIBLE);
        this.lock3BigImage.setVisibility(View.VISIBLE);
        this.lock4BigImage.setVisibility(View.VISIBLE);
        this.lock5BigImage.setVisibility(View.VISIBLE);
        this.lock6BigImage.setVisibility(View.VISIBLE);
        this.lock7BigImage.setVisibility(View.VISIBLE);
        this.lock8BigImage.setVisibility(View.VISIBLE);
        this.lock9BigImage.setVisibility(View.VISIBLE);
        this.lock10BigImage.setVisibility(View.VISIBLE);
        this.lock11BigImage.setVisibility(View.VISIBLE);
        this.lock12BigImage.setVisibility(View.VISIBLE);
        this.lock13BigImage.setVisibility(View.VISIBLE);
        this.lock14BigImage.setVisibility(View.VISIBLE);
        this.lock15BigImage.setVisibility(View.VISIBLE);
        this.lock16BigImage.setVisibility(View.VISIBLE);
        this.lock17BigImage.setVisibility(View.VISIBLE);
        this.lock18BigImage.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after onCreate on first start and again each time the activity returns to the
     * foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Reload the pending category, if one is set
        if (this.pendingCategoryId != 0) {
            int catId = this.pendingCategoryId;
            this.loadCategory(catId);
        }
    }

    /**
     * Repaints both tabs so that only the one passed in looks selected; passing a pair that is not
     * one of the two tabs leaves both reset and neither highlighted.
     */
    public final void selectTab(FrameLayout selectedTab, TextView selectedTabText) {
        // Both tabs are reset before the selected one is painted, since the reverse order would
        // overwrite the highlight; setBackgroundColor replaces the whole background, which also
        // drops a green drawable left from an earlier selection. Example: selecting likes after
        // all turns all white with text 1D1617, and likes gets white text on the green drawable.
        this.allTabLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.likesTabLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        this.allTabText.setTextColor(Color.parseColor("#1D1617"));
        this.likesTabText.setTextColor(Color.parseColor("#1D1617"));

        selectedTabText.setTextColor(Color.parseColor("#FFFFFF"));
        // The selected tab gets a drawable resource fetched through ColorHelper rather than a
        // plain color, which is why the reset above must replace the background and not only tint
        // it.
        selectedTab.setBackground(ColorHelper.getDrawable(this, R.drawable.tab_background_green));
    }

    // Shows the loading spinner, then loads the category on a background thread
    public final void loadCategory(int category) {
        // setListState touches views, so loadCategory must be called on the main thread; the
        // spinner is shown before the thread starts, so a result that switches to "main" cannot be
        // hidden again by this call.
        this.setListState("load");
        // BackgroundTask receives the category, the value 1 and this activity; each call starts a
        // new thread, so two quick calls run two tasks side by side against the same fields.
        new Thread(new BackgroundTask(category, 1, this)).start();
    }

    // Toggles visibility between loading state and main content state
    public final void setListState(String state) {
        // Matching is exact and case sensitive; any other string leaves all three views as they
        // were, and a null state throws NullPointerException from equals.
        if (state.equals("main")) {
            this.recipeList.setVisibility(View.VISIBLE);
            this.sortScrollView.setVisibility(View.VISIBLE);
            this.loadingLayout.setVisibility(View.GONE);
        } else if (state.equals("load")) {
            this.recipeList.setVisibility(View.GONE);
            this.sortScrollView.setVisibility(View.GONE);
            this.loadingLayout.setVisibility(View.VISIBLE);
        }
    }
}
