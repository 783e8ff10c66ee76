/*
 * Builds and drives a dish browsing screen. E inflates the layout, binds the dish, check and lock
 * views to fields, opens LocalDatabase and AppLinker, loads the big dish pictures, wires click
 * handlers and marks bigAshCheck as chosen. E, L and highlightTab all read the context that C
 * stores, so C has to run before them. Each L pass rereads a stored flag to show or hide the 36
 * lock images. When pendingCategory is nonzero, L calls reloadCategory, which shows the loading
 * frame and starts a BackgroundTask. setListState swaps between the list and the loading frame,
 * showOnlyCheck keeps one check mark visible, and highlightTab restyles the two tabs.
 */
package app.goal;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ScreenUpdateRunnable;
import androidx.appcompat.widget.RecipeSuggestionClickListener;
import androidx.fragment.app.r;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diet.LocalDatabase;
import app.diet.UserDatabase;
import app.dispatch.AppLinker;
import app.recipes.CookItem;

import com.bumptech.glide.b_2;
import com.bumptech.glide.n_2;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import java.util.ArrayList;

import compat.ColorHelper;

public class ExerciseScreenHolder extends r {
    /**
     * allFrame and likesFrame are the two tabs that highlightTab restyles. loadingFrame is always
     * set to the opposite visibility of dishList by setListState.
     */
    public FrameLayout allFrame, likesFrame, loadingFrame;
    public TextView allText, likesText;
    /**
     * Given a vertical, non-reversed LinearLayoutManager in E. Its visibility is switched only
     * through setListState.
     */
    public RecyclerView dishList;
    /**
     * Recreated on every E run from the stored context and the argument 1, so it is null until E
     * has run once.
     */
    public LocalDatabase adapter;
    /**
     * Twenty small and twenty big dish pictures. loadDishImages fills one set or the other
     * depending on its flag, and E gives every one of them a click handler.
     */
    public ImageView sonatiImage, poloImage, kababImage, ashImage, khoreshtImage,
            kokoImage, makaraniImage, pizzaImage, goshtiImage, gharchiImage, saladImage,
            noshidaniImage, torshiImage, bastaniImage, keykImage,
            deserImage, damnooshImage, daryayiImage, morghImage, ramezanImage,
            bigNoshidaniImage, bigTorshiImage, bigBastaniImage, bigKeykImage,
            bigDeserImage, bigDamnooshImage, bigDaryayiImage, bigMorghImage, bigRamezanImage,
            bigSonatiImage, bigPoloImage, bigKababImage, bigAshImage, bigKhoreshtImage,
            bigKokoImage, bigMakaraniImage, bigPizzaImage, bigGoshtiImage, bigGharchiImage,
            bigSaladImage;
    /**
     * Twenty small and twenty big check marks. After any showOnlyCheck call, only the view passed
     * to it is visible among these forty.
     */
    public ImageView sonatiCheck, poloCheck, kababCheck, ashCheck, khoreshtCheck,
            kokoCheck, makaraniCheck, pizzaCheck, goshtiCheck, gharchiCheck, saladCheck,
            keykCheck, deserCheck, damnooshCheck, daryayiCheck, morghCheck, ramezanCheck,
            bigSonatiCheck, bigPoloCheck, bigKababCheck, bigAshCheck,
            bigKhoreshtCheck, bigKokoCheck, bigMakaraniCheck, bigPizzaCheck, bigGoshtiCheck,
            bigGharchiCheck, bigSaladCheck, noshidaniCheck, torshiCheck, bastaniCheck,
            bigNoshidaniCheck, bigTorshiCheck, bigBastaniCheck, bigKeykCheck, bigDeserCheck,
            bigDamnooshCheck, bigDaryayiCheck, bigMorghCheck, bigRamezanCheck;
    /**
     * Stays null until C runs. E, L and highlightTab dereference it, so calling any of them before
     * C throws a NullPointerException.
     */
    public Context context;
    /**
     * Refreshed on every L pass from the "lock" key of the "buyInfo" preferences, with false when
     * the key is missing. When true, all 36 lock images are shown; when false, all are hidden.
     */
    public boolean lockUnlocked;
    /**
     * Eighteen small and eighteen big lock images. L always sets all 36 to the same visibility, so
     * none can differ from the rest after a resume.
     */
    public ImageView lock1, lock2, lock3, lock4, lock5, lock6,
            lock7, lock8, lock9, lock10, lock11, lock12, lock13,
            lock14, lock15, lock16, lock17, lock18, lock1Big, lock2Big,
            lock3Big, lock4Big, lock5Big, lock6Big, lock7Big, lock8Big, lock9Big,
            lock10Big, lock11Big, lock12Big, lock13Big, lock14Big,
            lock15Big, lock16Big, lock17Big, lock18Big; //for lock/unlock
    /**
     * Has the same value as the default of pendingCategory, which is the value for which L skips
     * the reload.
     */
    public static final int ALL_CATEGORY = 0;
    public RelativeLayout sortParent;
    public ScrollView sortScroll;
    public AutoCompleteTextView searchField;
    /**
     * Both lists are final, so the references never change and only their contents can. The
     * instance is handed to the listeners and tasks created in E and reloadCategory.
     */
    public final ArrayList<CookItem> dishes = new ArrayList<>();
    public final ArrayList<String> likes = new ArrayList<>();
    /**
     * Unlike the two lists above, this reference is not final and can be replaced as a whole.
     */
    public ArrayList<String> searchResults = new ArrayList<>();
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates this
     * object. It throws if that thread has no Looper, so instances must be created on a thread
     * that has one, such as the main thread.
     */
    public final Handler handler = new Handler();
    /**
     * L checks this on every resume. Any nonzero value triggers reloadCategory with that value,
     * and L never resets it, so the reload repeats on each later resume. For example, with 3
     * stored, each L pass calls reloadCategory(3), which starts BackgroundTask(3, 0, this).
     */
    public int pendingCategory = 0;
    /**
     * Recreated together with adapter on every E run, using the stored context.
     */
    public AppLinker database;

    /**
     * Returns the inflated screen with every view field bound and every listener attached. The
     * field lookups must come before the loadDishImages call, the listener wiring and
     * showOnlyCheck, because all of these dereference the bound fields. The inflated view is not
     * attached to container here, as the false argument to inflate shows.
     */
    @Override
    public final View E(LayoutInflater inflater, final ViewGroup container) {

        View view = inflater.inflate(R.layout.activity_cook1, container, false);
        // Uses the context stored by C, so it would receive null if E ran before C.
        adapter = new LocalDatabase(context, 1);
        database = new AppLinker(context);

        // Runs on each E call, so the tracker named "COL_ASHPAZICOUNT" is updated once every time
        // the view is built, not once per screen lifetime.
        new UserDatabase(context).updateTrackerCount("COL_ASHPAZICOUNT");

        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = o().getWindow();
            // The status bar color only takes effect when the window draws the system bar
            // backgrounds and is not translucent, so both flag changes must come before
            // setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(v().getColor(R.color.white_shafaf));
        }


        //findViews

        //checks
        ashCheck = view.findViewById(R.id.img_cook1_ash_check);
        // If a layout lacks any of these ids, findViewById returns null, and the failure surfaces
        // later, when showOnlyCheck or L touches the field.
        sonatiCheck = view.findViewById(R.id.img_cook1_sonati_check);
        poloCheck = view.findViewById(R.id.img_cook1_polo_check);
        kababCheck = view.findViewById(R.id.img_cook1_kabab_check);
        khoreshtCheck = view.findViewById(R.id.img_cook1_khoresht_check);
        kokoCheck = view.findViewById(R.id.img_cook1_koko_check);
        makaraniCheck = view.findViewById(R.id.img_cook1_makarani_check);
        pizzaCheck = view.findViewById(R.id.img_cook1_pizza_check);
        goshtiCheck = view.findViewById(R.id.img_cook1_goshti_check);
        gharchiCheck = view.findViewById(R.id.img_cook1_gharchi_check);
        saladCheck = view.findViewById(R.id.img_cook1_salad_check);
        noshidaniCheck = view.findViewById(R.id.img_cook1_noshidani_check);
        torshiCheck = view.findViewById(R.id.img_cook1_torshi_check);
        bastaniCheck = view.findViewById(R.id.img_cook1_bastani_check);
        keykCheck = view.findViewById(R.id.img_cook1_keyk_check);
        deserCheck = view.findViewById(R.id.img_cook1_deser_check);
        damnooshCheck = view.findViewById(R.id.img_cook1_damnoosh_check);
        daryayiCheck = view.findViewById(R.id.img_cook1_daryayi_check);
        morghCheck = view.findViewById(R.id.img_cook1_morgh_check);
        ramezanCheck = view.findViewById(R.id.img_cook1_ramezan_check);


        //images
        ashImage = view.findViewById(R.id.img_cook1_ash);
        sonatiImage = view.findViewById(R.id.img_cook1_sonati);
        poloImage = view.findViewById(R.id.img_cook1_polo);
        kababImage = view.findViewById(R.id.img_cook1_kabab);
        khoreshtImage = view.findViewById(R.id.img_cook1_khoresht);
        kokoImage = view.findViewById(R.id.img_cook1_koko);
        makaraniImage = view.findViewById(R.id.img_cook1_makarani);
        pizzaImage = view.findViewById(R.id.img_cook1_pizza);
        goshtiImage = view.findViewById(R.id.img_cook1_goshti);
        gharchiImage = view.findViewById(R.id.img_cook1_gharchi);
        saladImage = view.findViewById(R.id.img_cook1_salad);
        noshidaniImage = view.findViewById(R.id.img_cook1_noshidani);
        torshiImage = view.findViewById(R.id.img_cook1_torshi);
        bastaniImage = view.findViewById(R.id.img_cook1_bastani);
        keykImage = view.findViewById(R.id.img_cook1_keyk);
        deserImage = view.findViewById(R.id.img_cook1_deser);
        damnooshImage = view.findViewById(R.id.img_cook1_damnoosh);
        daryayiImage = view.findViewById(R.id.img_cook1_daryayi);
        morghImage = view.findViewById(R.id.img_cook1_morgh);
        ramezanImage = view.findViewById(R.id.img_cook1_ramezan);


        //big checks
        bigAshCheck = view.findViewById(R.id.img_cook1_big_ash_check);
        bigNoshidaniCheck = view.findViewById(R.id.img_cook1_big_noshidani_check);
        bigTorshiCheck = view.findViewById(R.id.img_cook1_big_torshi_check);
        bigBastaniCheck = view.findViewById(R.id.img_cook1_big_bastani_check);
        bigDeserCheck = view.findViewById(R.id.img_cook1_big_deser_check);
        bigDamnooshCheck = view.findViewById(R.id.img_cook1_big_damnoosh_check);
        bigDaryayiCheck = view.findViewById(R.id.img_cook1_big_daryayi_check);
        bigMorghCheck = view.findViewById(R.id.img_cook1_big_morgh_check);
        bigRamezanCheck = view.findViewById(R.id.img_cook1_big_ramezan_check);
        bigSaladCheck = view.findViewById(R.id.img_cook1_big_salad_check);
        bigSonatiCheck = view.findViewById(R.id.img_cook1_big_sonati_check);
        bigPoloCheck = view.findViewById(R.id.img_cook1_big_polo_check);
        bigKababCheck = view.findViewById(R.id.img_cook1_big_kabab_check);
        bigKhoreshtCheck = view.findViewById(R.id.img_cook1_big_khoresht_check);
        bigKokoCheck = view.findViewById(R.id.img_cook1_big_koko_check);
        bigMakaraniCheck = view.findViewById(R.id.img_cook1_big_makarani_check);
        bigPizzaCheck = view.findViewById(R.id.img_cook1_big_pizza_check);
        bigGoshtiCheck = view.findViewById(R.id.img_cook1_big_goshti_check);
        bigGharchiCheck = view.findViewById(R.id.img_cook1_big_gharchi_check);
        bigKeykCheck = view.findViewById(R.id.img_cook1_big_keyk_check);


        //imageViews for lock/unlock
        lock1 = view.findViewById(R.id.img_lock1);
        lock2 = view.findViewById(R.id.img_lock2);
        lock3 = view.findViewById(R.id.img_lock3);
        lock4 = view.findViewById(R.id.img_lock4);
        lock5 = view.findViewById(R.id.img_lock5);
        lock6 = view.findViewById(R.id.img_lock6);
        lock7 = view.findViewById(R.id.img_lock7);
        lock8 = view.findViewById(R.id.img_lock8);
        lock9 = view.findViewById(R.id.img_lock9);
        lock10 = view.findViewById(R.id.img_lock10);
        lock11 = view.findViewById(R.id.img_lock11);
        lock12 = view.findViewById(R.id.img_lock12);
        lock13 = view.findViewById(R.id.img_lock13);
        lock14 = view.findViewById(R.id.img_lock14);
        lock15 = view.findViewById(R.id.img_lock15);
        lock16 = view.findViewById(R.id.img_lock16);
        lock17 = view.findViewById(R.id.img_lock17);

        lock18 = view.findViewById(R.id.img_lock18);
        lock1Big = view.findViewById(R.id.img_lock1_big);
        lock2Big = view.findViewById(R.id.img_lock2_big);
        lock3Big = view.findViewById(R.id.img_lock3_big);
        lock4Big = view.findViewById(R.id.img_lock4_big);
        lock5Big = view.findViewById(R.id.img_lock5_big);
        lock6Big = view.findViewById(R.id.img_lock6_big);
        lock7Big = view.findViewById(R.id.img_lock7_big);
        lock8Big = view.findViewById(R.id.img_lock8_big);
        lock9Big = view.findViewById(R.id.img_lock9_big);
        lock10Big = view.findViewById(R.id.img_lock10_big);
        lock11Big = view.findViewById(R.id.img_lock11_big);
        lock12Big = view.findViewById(R.id.img_lock12_big);
        lock13Big = view.findViewById(R.id.img_lock13_big);
        lock14Big = view.findViewById(R.id.img_lock14_big);
        lock15Big = view.findViewById(R.id.img_lock15_big);
        lock16Big = view.findViewById(R.id.img_lock16_big);
        lock17Big = view.findViewById(R.id.img_lock17_big);
        lock18Big = view.findViewById(R.id.img_lock18_big);

        RelativeLayout lock10Linear = view.findViewById(R.id.rl_cook1_lock10);
        RelativeLayout lock11Linear = view.findViewById(R.id.rl_cook1_lock11);
        RelativeLayout lock12Linear = view.findViewById(R.id.rl_cook1_lock12);
        RelativeLayout lock14Linear = view.findViewById(R.id.rl_cook1_lock14);
        RelativeLayout lock15Linear = view.findViewById(R.id.rl_cook1_lock15);
        RelativeLayout lock16Linear = view.findViewById(R.id.rl_cook1_lock16);
        RelativeLayout lock17Linear = view.findViewById(R.id.rl_cook1_lock17);
        RelativeLayout lock18Linear = view.findViewById(R.id.rl_cook1_lock18);
        RelativeLayout lock9Linear = view.findViewById(R.id.rl_cook1_lock9);
        RelativeLayout lock1Linear = view.findViewById(R.id.rl_cook1_lock1);
        RelativeLayout lock2Linear = view.findViewById(R.id.rl_cook1_lock2);
        RelativeLayout lock3Linear = view.findViewById(R.id.rl_cook1_lock3);
        RelativeLayout lock4Linear = view.findViewById(R.id.rl_cook1_lock4);
        RelativeLayout lock5Linear = view.findViewById(R.id.rl_cook1_lock5);
        RelativeLayout lock6Linear = view.findViewById(R.id.rl_cook1_lock6);
        RelativeLayout lock7Linear = view.findViewById(R.id.rl_cook1_lock7);
        RelativeLayout lock8Linear = view.findViewById(R.id.rl_cook1_lock8);
        RelativeLayout lock13Linear = view.findViewById(R.id.rl_cook1_lock13);

        // The big dish pictures must be bound before loadDishImages(true) below, because that
        // branch uses every one of them.
        bigAshImage = view.findViewById(R.id.img_cook1_big_ash);
        bigSonatiImage = view.findViewById(R.id.img_cook1_big_sonati);
        bigPoloImage = view.findViewById(R.id.img_cook1_big_polo);
        bigKababImage = view.findViewById(R.id.img_cook1_big_kabab);
        bigKhoreshtImage = view.findViewById(R.id.img_cook1_big_khoresht);
        bigKokoImage = view.findViewById(R.id.img_cook1_big_koko);
        bigMakaraniImage = view.findViewById(R.id.img_cook1_big_makarani);
        bigPizzaImage = view.findViewById(R.id.img_cook1_big_pizza);
        bigGoshtiImage = view.findViewById(R.id.img_cook1_big_goshti);
        bigGharchiImage = view.findViewById(R.id.img_cook1_big_gharchi);
        bigSaladImage = view.findViewById(R.id.img_cook1_big_salad);
        bigNoshidaniImage = view.findViewById(R.id.img_cook1_big_noshidani);
        bigTorshiImage = view.findViewById(R.id.img_cook1_big_torshi);
        bigBastaniImage = view.findViewById(R.id.img_cook1_big_bastani);
        bigKeykImage = view.findViewById(R.id.img_cook1_big_keyk);
        bigDeserImage = view.findViewById(R.id.img_cook1_big_deser);
        bigDamnooshImage = view.findViewById(R.id.img_cook1_big_damnoosh);
        bigDaryayiImage = view.findViewById(R.id.img_cook1_big_daryayi);
        bigMorghImage = view.findViewById(R.id.img_cook1_big_morgh);
        bigRamezanImage = view.findViewById(R.id.img_cook1_big_ramezan);

        //imageViews for lock/unlock of bigDishes
        lock1Big = view.findViewById(R.id.img_lock1_big);
        lock2Big = view.findViewById(R.id.img_lock2_big);
        lock3Big = view.findViewById(R.id.img_lock3_big);
        lock4Big = view.findViewById(R.id.img_lock4_big);
        lock5Big = view.findViewById(R.id.img_lock5_big);
        lock6Big = view.findViewById(R.id.img_lock6_big);
        lock7Big = view.findViewById(R.id.img_lock7_big);
        lock8Big = view.findViewById(R.id.img_lock8_big);
        lock9Big = view.findViewById(R.id.img_lock9_big);
        lock10Big = view.findViewById(R.id.img_lock10_big);
        lock11Big = view.findViewById(R.id.img_lock11_big);
        lock12Big = view.findViewById(R.id.img_lock12_big);
        lock13Big = view.findViewById(R.id.img_lock13_big);
        lock14Big = view.findViewById(R.id.img_lock14_big);
        lock15Big = view.findViewById(R.id.img_lock15_big);
        lock16Big = view.findViewById(R.id.img_lock16_big);
        lock17Big = view.findViewById(R.id.img_lock17_big);
        lock18Big = view.findViewById(R.id.img_lock18_big);

        RelativeLayout lock10LinearBig = view.findViewById(R.id.rl_cook1_big_lock10);
        RelativeLayout lock11LinearBig = view.findViewById(R.id.rl_cook1_big_lock11);
        RelativeLayout lock12LinearBig = view.findViewById(R.id.rl_cook1_big_lock12);
        RelativeLayout lock14LinearBig = view.findViewById(R.id.rl_cook1_big_lock14);
        RelativeLayout lock15LinearBig = view.findViewById(R.id.rl_cook1_big_lock15);
        RelativeLayout lock16LinearBig = view.findViewById(R.id.rl_cook1_big_lock16);
        RelativeLayout lock17LinearBig = view.findViewById(R.id.rl_cook1_big_lock17);
        RelativeLayout lock18LinearBig = view.findViewById(R.id.rl_cook1_big_lock18);
        RelativeLayout lock9LinearBig = view.findViewById(R.id.rl_cook1_big_lock9);
        RelativeLayout lock1LinearBig = view.findViewById(R.id.rl_cook1_big_lock1);
        RelativeLayout lock2LinearBig = view.findViewById(R.id.rl_cook1_big_lock2);
        RelativeLayout lock3LinearBig = view.findViewById(R.id.rl_cook1_big_lock3);
        RelativeLayout lock4LinearBig = view.findViewById(R.id.rl_cook1_big_lock4);
        RelativeLayout lock5LinearBig = view.findViewById(R.id.rl_cook1_big_lock5);
        RelativeLayout lock6LinearBig = view.findViewById(R.id.rl_cook1_big_lock6);
        RelativeLayout lock7LinearBig = view.findViewById(R.id.rl_cook1_big_lock7);
        RelativeLayout lock8LinearBig = view.findViewById(R.id.rl_cook1_big_lock8);
        RelativeLayout lock13LinearBig = view.findViewById(R.id.rl_cook1_big_lock13);

        //frames
        allFrame = view.findViewById(R.id.fm_cook1_all);
        likesFrame = view.findViewById(R.id.fm_cook1_likes);

        //textviews
        allText = view.findViewById(R.id.txt_cook1_all);
        likesText = view.findViewById(R.id.txt_cook1_likes);

        //scroll & sort list views
        sortScroll = view.findViewById(R.id.sc_cookSort_first);
        sortParent = view.findViewById(R.id.rl_cookSort_parent);

        //search
        searchField = view.findViewById(R.id.atc_cook_search);

        // The list and the loading frame must both be bound before setListState runs, since it
        // dereferences both.
        dishList = view.findViewById(R.id.rv_cookList);
        loadingFrame = view.findViewById(R.id.fm_cook_loading);
        HorizontalScrollView ll = view.findViewById(R.id.ln_cookSort);

        // The layout manager is set before the worker thread below starts, so the list has one
        // before any later update reaches it.
        dishList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // The loading frame is shown and the list hidden before the worker starts, so the list
        // stays hidden until setListState("main") is called.
        setListState("load"); //visible
        new Thread(new ScreenUpdateRunnable(15, this)).start();

        //set dish images into ImageView
        loadDishImages(true);

        // The second argument of FormHelper.setCategoryClick and of NavClickListener is a code from two separate
        // sequences. In this method FormHelper.setCategoryClick gets every code from 0 to 29 exactly once, with 10 and
        // 21 used here ahead of the rest. NavClickListener gets every code from 0 to 13 exactly
        // once. A new image needs a code not already taken in its sequence.
        FormHelper.setCategoryClick(this, 10, ashImage);
        FormHelper.setCategoryClick(this, 21, sonatiImage);

        // The two tab frames take codes 2 and 8 of the NavClickListener sequence. The twelve
        // remaining codes go to dish pictures: five small and seven big.
        likesFrame.setOnClickListener(new NavClickListener(this, 2));

        allFrame.setOnClickListener(new NavClickListener(this, 8));

        //---------- Simple Dishes listeners -------------
        ashImage.setOnClickListener(new NavClickListener(this, 9));

        // ashImage and sonatiImage also went through FormHelper.setCategoryClick above. A View
        // holds only one OnClickListener, so if that call registers one, these later
        // setOnClickListener calls replace it.
        sonatiImage.setOnClickListener(new NavClickListener(this, 10));

        poloImage.setOnClickListener(new NavClickListener(this, 11));

        kababImage.setOnClickListener(new NavClickListener(this, 12));

        khoreshtImage.setOnClickListener(new NavClickListener(this, 13));

        // The fifteen small pictures from kokoImage to ramezanImage take FormHelper codes 0 to 15,
        // skipping 10, which ashImage already holds.
        FormHelper.setCategoryClick(this, 0, kokoImage);

        FormHelper.setCategoryClick(this, 1, makaraniImage);

        FormHelper.setCategoryClick(this, 2, pizzaImage);

        FormHelper.setCategoryClick(this, 3, goshtiImage);

        FormHelper.setCategoryClick(this, 4, gharchiImage);

        FormHelper.setCategoryClick(this, 5, saladImage);

        FormHelper.setCategoryClick(this, 6, noshidaniImage);

        FormHelper.setCategoryClick(this, 7, torshiImage);

        FormHelper.setCategoryClick(this, 8, bastaniImage);

        FormHelper.setCategoryClick(this, 9, keykImage);

        FormHelper.setCategoryClick(this, 11, deserImage);

        FormHelper.setCategoryClick(this, 12, damnooshImage);

        FormHelper.setCategoryClick(this, 13, daryayiImage);

        FormHelper.setCategoryClick(this, 14, morghImage);

        FormHelper.setCategoryClick(this, 15, ramezanImage);

        // The fourteen big pictures from bigAshImage to bigTorshiImage take codes 16 to 29,
        // skipping 21, which sonatiImage holds. Together with the block above, this uses all
        // thirty codes.
        FormHelper.setCategoryClick(this, 16, bigAshImage);

        FormHelper.setCategoryClick(this, 17, bigSonatiImage);

        FormHelper.setCategoryClick(this, 18, bigPoloImage);

        FormHelper.setCategoryClick(this, 19, bigKababImage);

        FormHelper.setCategoryClick(this, 20, bigKhoreshtImage);

        FormHelper.setCategoryClick(this, 22, bigKokoImage);

        FormHelper.setCategoryClick(this, 23, bigMakaraniImage);

        FormHelper.setCategoryClick(this, 24, bigPizzaImage);

        FormHelper.setCategoryClick(this, 25, bigGoshtiImage);

        FormHelper.setCategoryClick(this, 26, bigGharchiImage);

        FormHelper.setCategoryClick(this, 27, bigSaladImage);

        FormHelper.setCategoryClick(this, 28, bigNoshidaniImage);

        FormHelper.setCategoryClick(this, 29, bigTorshiImage);

        //--------- Big Dishes listeners -----------
        bigBastaniImage.setOnClickListener(new NavClickListener(this, 0));

        // Together with bigBastaniImage above, the big pictures from bigKeykImage to
        // bigRamezanImage use NavClickListener codes 0, 1 and 3 to 7, which sit around code 2 held
        // by likesFrame.
        bigKeykImage.setOnClickListener(new NavClickListener(this, 1));

        bigDeserImage.setOnClickListener(new NavClickListener(this, 3));

        bigDamnooshImage.setOnClickListener(new NavClickListener(this, 4));

        bigDaryayiImage.setOnClickListener(new NavClickListener(this, 5));

        bigMorghImage.setOnClickListener(new NavClickListener(this, 6));

        bigRamezanImage.setOnClickListener(new NavClickListener(this, 7));

        // Picking a suggestion in the search field is handled by RecipeSuggestionClickListener with code 2 and this
        // instance.
        searchField.setOnItemClickListener(new RecipeSuggestionClickListener(2, this));

        //-------------- default checks --------------
        showOnlyCheck(bigAshCheck);

        // The window changes, the tracker update and the worker thread have already taken effect
        // by the time the view is returned.
        return view;
    }

    /**
     * Uses the lock views bound in E and the context stored by C, so it needs both to have run
     * first. Because the flag is reread from preferences on every pass, a value saved elsewhere
     * while the screen was away takes effect on return.
     */
    @Override
    public final void L() {
        G = true;
        Log.i("dishDebugResume", "cook onResume: ");
        // MODE_PRIVATE limits the preference file to this app's uid. The false default makes a
        // missing key behave like a stored false, which hides all locks.
        lockUnlocked = context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE).getBoolean("lock", false);
        // The visible state is tied to a true flag: a stored true shows all 36 lock images and a
        // stored false hides them.
        if (!lockUnlocked) {
            lock1.setVisibility(View.GONE);
            lock2.setVisibility(View.GONE);
            lock3.setVisibility(View.GONE);
            lock4.setVisibility(View.GONE);
            lock5.setVisibility(View.GONE);
            lock6.setVisibility(View.GONE);
            lock7.setVisibility(View.GONE);
            lock8.setVisibility(View.GONE);
            lock9.setVisibility(View.GONE);
            lock10.setVisibility(View.GONE);
            lock11.setVisibility(View.GONE);
            lock12.setVisibility(View.GONE);
            lock13.setVisibility(View.GONE);
            lock14.setVisibility(View.GONE);
            lock15.setVisibility(View.GONE);
            lock16.setVisibility(View.GONE);
            lock17.setVisibility(View.GONE);
            lock18.setVisibility(View.GONE);
            lock1Big.setVisibility(View.GONE);
            lock2Big.setVisibility(View.GONE);
            lock3Big.setVisibility(View.GONE);
            lock4Big.setVisibility(View.GONE);
            lock5Big.setVisibility(View.GONE);
            lock6Big.setVisibility(View.GONE);
            lock7Big.setVisibility(View.GONE);
            lock8Big.setVisibility(View.GONE);
            lock9Big.setVisibility(View.GONE);
            lock10Big.setVisibility(View.GONE);
            lock11Big.setVisibility(View.GONE);
            lock12Big.setVisibility(View.GONE);
            lock13Big.setVisibility(View.GONE);
            lock14Big.setVisibility(View.GONE);
            lock15Big.setVisibility(View.GONE);
            lock16Big.setVisibility(View.GONE);
            lock17Big.setVisibility(View.GONE);
            lock18Big.setVisibility(View.GONE);
        } else {
            lock1.setVisibility(View.VISIBLE);
            lock2.setVisibility(View.VISIBLE);
            lock3.setVisibility(View.VISIBLE);
            lock4.setVisibility(View.VISIBLE);
            lock5.setVisibility(View.VISIBLE);
            lock6.setVisibility(View.VISIBLE);
            lock7.setVisibility(View.VISIBLE);
            lock8.setVisibility(View.VISIBLE);
            lock9.setVisibility(View.VISIBLE);
            lock10.setVisibility(View.VISIBLE);
            lock11.setVisibility(View.VISIBLE);
            lock12.setVisibility(View.VISIBLE);
            lock13.setVisibility(View.VISIBLE);
            lock14.setVisibility(View.VISIBLE);
            lock15.setVisibility(View.VISIBLE);
            lock16.setVisibility(View.VISIBLE);
            lock17.setVisibility(View.VISIBLE);
            lock18.setVisibility(View.VISIBLE);
            lock1Big.setVisibility(View.VISIBLE);
            lock2Big.setVisibility(View.VISIBLE);
            lock3Big.setVisibility(View.VISIBLE);
            lock4Big.setVisibility(View.VISIBLE);
            lock5Big.setVisibility(View.VISIBLE);
            lock6Big.setVisibility(View.VISIBLE);
            lock7Big.setVisibility(View.VISIBLE);
            lock8Big.setVisibility(View.VISIBLE);
            lock9Big.setVisibility(View.VISIBLE);
            lock10Big.setVisibility(View.VISIBLE);
            lock11Big.setVisibility(View.VISIBLE);
            lock12Big.setVisibility(View.VISIBLE);
            lock13Big.setVisibility(View.VISIBLE);
            lock14Big.setVisibility(View.VISIBLE);
            lock15Big.setVisibility(View.VISIBLE);
            lock16Big.setVisibility(View.VISIBLE);
            lock17Big.setVisibility(View.VISIBLE);
            lock18Big.setVisibility(View.VISIBLE);
        }

        // The zero test keeps a fresh screen from starting a second BackgroundTask on top of the
        // ScreenUpdateRunnable started in E.
        if (pendingCategory != 0) {
            reloadCategory(pendingCategory);
        }
    }

    /**
     * The parameter is the screen instance despite its name. The animation listener receives the
     * same instance with code 0.
     */
    public static void fadeOutSortScroll(ExerciseScreenHolder context) {

    /*------ fades out the sort scroll and shows the dishes of the main menu*/
        YoYo.with(Techniques.FadeOut).duration(500).repeat(0).withListener(new ExerciseAnimationListener(0, context)).
                playOn(context.sortScroll);

        // These two steps run as soon as playOn returns, while the 500 millisecond fade is still
        // playing, not after it ends. The small pictures therefore start loading during the fade.
        context.sortParent.setVisibility(View.VISIBLE);
        // Loading the small set also calls highlightTab, which moves the highlight back to the all
        // tab.
        context.loadDishImages(false);
    }

    //---------------- sets the dishes image into image view --------------
    public final void loadDishImages(boolean isBigPorstion) {

         // The request is threaded through every FormHelper.intoThenLoad call, and each return value replaces it
         // before the next call. The last view of each branch is handed the request through z()
         // instead. If a call is dropped or reordered, every view after it is paired differently.
         n_2 glideReqLoadImage = b_2.g(this)
                        .n(R.drawable.vector_ash);

        // Both branches pass the same drawable sequence, from vector_stacke to vector_ramezan, in
        // the same order. The small and big grids differ only in which nineteen views receive the
        // calls and which view receives the final z() call.
        if (isBigPorstion) {
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigAshImage, this, R.drawable.vector_stacke);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigSonatiImage, this, R.drawable.vector_polo);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigPoloImage, this, R.drawable.vector_kabab);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigKababImage, this, R.drawable.vector_asil);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigKhoreshtImage, this, R.drawable.vector_koko);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigKokoImage, this, R.drawable.vector_makarani);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigMakaraniImage, this, R.drawable.vector_pitza);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigPizzaImage, this, R.drawable.vector_goshti);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigGoshtiImage, this, R.drawable.img_gharch);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigGharchiImage, this, R.drawable.vector_salad);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigSaladImage, this, R.drawable.vector_noshidani);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigNoshidaniImage, this, R.drawable.vector_torshiii);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigTorshiImage, this, R.drawable.vector_bastani);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigBastaniImage, this, R.drawable.vector_kaik);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigKeykImage, this, R.drawable.vector_deser);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigDeserImage, this, R.drawable.img_damnosh);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigDamnooshImage, this, R.drawable.vector_daryai);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigDaryayiImage, this, R.drawable.vector_morgh);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bigMorghImage, this, R.drawable.vector_ramezan);
            // The chain ends here: bigRamezanImage is the twentieth big view, and no further
            // request is built after it.
            glideReqLoadImage.z(bigRamezanImage);
        } else {
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, ashImage, this, R.drawable.vector_stacke);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, sonatiImage, this, R.drawable.vector_polo);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, poloImage, this, R.drawable.vector_kabab);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, kababImage, this, R.drawable.vector_asil);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, khoreshtImage, this, R.drawable.vector_koko);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, kokoImage, this, R.drawable.vector_makarani);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, makaraniImage, this, R.drawable.vector_pitza);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, pizzaImage, this, R.drawable.vector_goshti);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, goshtiImage, this, R.drawable.img_gharch);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, gharchiImage, this, R.drawable.vector_salad);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, saladImage, this, R.drawable.vector_noshidani);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, noshidaniImage, this, R.drawable.vector_torshiii);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, torshiImage, this, R.drawable.vector_bastani);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, bastaniImage, this, R.drawable.vector_kaik);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, keykImage, this, R.drawable.vector_deser);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, deserImage, this, R.drawable.img_damnosh);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, damnooshImage, this, R.drawable.vector_daryai);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, daryayiImage, this, R.drawable.vector_morgh);
            glideReqLoadImage = FormHelper.intoThenLoad(glideReqLoadImage, morghImage, this, R.drawable.vector_ramezan);
            // As in the big branch, the twentieth view, ramezanImage, ends the chain.
            glideReqLoadImage.z(ramezanImage);
        }


        // Every loadDishImages call ends by moving the highlight to the all tab, whatever tab was
        // active before. For example, fadeOutSortScroll resets the tab this way while the likes
        // tab is selected.
        highlightTab(allFrame, allText);

    }


    /**
     * super.C runs before the context is stored. The stored context is what E, L and highlightTab
     * later read, so it has to be set before any of them.
     */
    @Override
    public final void C(Context context) {
        super.C(context);
        this.context = context;
    }

    //----------- highlights the given tab and resets the other one -------------
    public final void highlightTab(FrameLayout parent, TextView text) {
        // Both tabs are first reset to white with dark text, so the tab that was highlighted
        // before loses its style. setBackgroundColor also replaces any green drawable set earlier.
        allFrame.setBackgroundColor(Color.parseColor("#FFFFFF"));
        likesFrame.setBackgroundColor(Color.parseColor("#FFFFFF"));

        allText.setTextColor(Color.parseColor("#1D1617"));
        likesText.setTextColor(Color.parseColor("#1D1617"));

        // The chosen pair is restyled last, which overrides the reset above. For example,
        // highlightTab(likesFrame, likesText) leaves allFrame white with #1D1617 text, and gives
        // likesFrame the green drawable with white text. Passing a frame and a text from different
        // tabs would split the highlight.
        text.setTextColor(Color.parseColor("#FFFFFF"));
        parent.setBackground(ColorHelper.getDrawable(context, R.drawable.tab_background_green));
    }


    //------------- shows loading and reloads the list of dishes for the given category -----------------
    public final void reloadCategory(int position) {
        // The loading frame appears before the task starts, so the user does not see the old
        // category list while the new one is prepared.
        setListState("load");
        // Each call starts a new thread without stopping the earlier ones. Two quick calls, such
        // as reloadCategory(3) and reloadCategory(5), leave two BackgroundTasks running at the
        // same time, each with second argument 0 and this instance.
        new Thread(new BackgroundTask(position, 0, this)).start();
    }

    //-------------- displays only the selected check button -------------
    public final void showOnlyCheck(ImageView invisible) {
        // All forty checks are hidden before the argument is shown. Reversing that order would
        // hide the chosen check again. An argument outside the forty is still made visible, while
        // all forty stay hidden. A null argument throws only after everything has been hidden.
        ashCheck.setVisibility(View.GONE);
        sonatiCheck.setVisibility(View.GONE);
        poloCheck.setVisibility(View.GONE);
        kababCheck.setVisibility(View.GONE);
        khoreshtCheck.setVisibility(View.GONE);
        kokoCheck.setVisibility(View.GONE);
        makaraniCheck.setVisibility(View.GONE);
        pizzaCheck.setVisibility(View.GONE);
        goshtiCheck.setVisibility(View.GONE);
        gharchiCheck.setVisibility(View.GONE);
        saladCheck.setVisibility(View.GONE);
        noshidaniCheck.setVisibility(View.GONE);
        torshiCheck.setVisibility(View.GONE);
        bastaniCheck.setVisibility(View.GONE);
        keykCheck.setVisibility(View.GONE);
        deserCheck.setVisibility(View.GONE);
        damnooshCheck.setVisibility(View.GONE);
        daryayiCheck.setVisibility(View.GONE);
        morghCheck.setVisibility(View.GONE);
        ramezanCheck.setVisibility(View.GONE);

        bigAshCheck.setVisibility(View.GONE);
        bigNoshidaniCheck.setVisibility(View.GONE);
        bigTorshiCheck.setVisibility(View.GONE);
        bigBastaniCheck.setVisibility(View.GONE);
        bigDeserCheck.setVisibility(View.GONE);
        bigDamnooshCheck.setVisibility(View.GONE);
        bigDaryayiCheck.setVisibility(View.GONE);
        bigMorghCheck.setVisibility(View.GONE);
        bigRamezanCheck.setVisibility(View.GONE);
        bigSaladCheck.setVisibility(View.GONE);
        bigSonatiCheck.setVisibility(View.GONE);
        bigPoloCheck.setVisibility(View.GONE);
        bigKababCheck.setVisibility(View.GONE);
        bigKhoreshtCheck.setVisibility(View.GONE);
        bigKokoCheck.setVisibility(View.GONE);
        bigMakaraniCheck.setVisibility(View.GONE);
        bigPizzaCheck.setVisibility(View.GONE);
        bigGoshtiCheck.setVisibility(View.GONE);
        bigGharchiCheck.setVisibility(View.GONE);
        bigKeykCheck.setVisibility(View.GONE);
        // Showing the argument last guarantees it ends visible even though it was hidden in the
        // loop above.
        invisible.setVisibility(View.VISIBLE);

    }

    /**
     * Only "main" and "load" change anything, and each gives the list and the loading frame
     * opposite visibility. Any other string leaves both views as they are. A null argument throws
     * a NullPointerException because equals is called on it.
     */
    public final void setListState(String sta) {
        // The comparison is case sensitive, so "Main" or "LOAD" match neither branch and change
        // nothing.
        if (sta.equals("main")) {

            dishList.setVisibility(View.VISIBLE);
            loadingFrame.setVisibility(View.GONE);
            Log.i("dishDebug", "main VISIBLE");

        } else if (sta.equals("load")) {

            dishList.setVisibility(View.GONE);
            loadingFrame.setVisibility(View.VISIBLE);
            Log.i("dishDebug", "load VISIBLE");

        }
    }

}
