/*
 * Fragment screen with two gender tabs that makes sure exercise, warm-up, cooldown and program
 * data are held locally. When it builds its view, E reads four local stores and counts the data as
 * cached only when each reaches a minimum size. It runs a one-time set of exercise record edits
 * guarded by a preference. It then either shows the default women progress or calls
 * fetchExercises. fetchExercises clears the stores and lists, decrypts the stored request address
 * with decryptToken and queues a network request with two result handlers. showGenderProgress
 * toggles the spinners and starts a background thread. All of these read the context field that C
 * stores.
 */
package app.goal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.zenvatro.zenvatroApp.R;

import app.tordevik.MultiDbHelper;
import app.diet.ExerciseDao;
import app.diet.NutritionDbHelper;
import app.workout2.TypeExercisesFragment;
import app.workout2.WomenExercisesFragment;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Objects;

import javax.crypto.Cipher;

public class WomanOrManFragment extends androidx.fragment.app.r {

    /**
     * Log tag for most messages here; L logs under a separate tag.
     */
    public final String TAG = "tester";

    public static final int DEFAULT_INDEX = 0;

    public FrameLayout womanFrame, manFrame,exerciseHolder;

    /**
     * Set in C; E, fetchExercises and decryptToken all read it, so they rely on C having run
     * first.
     */
    public Context context = null;

    public ExerciseDao exerciseInserter;

    /**
     * Three local stores built with different numeric arguments; E reads their items, and
     * fetchExercises clears them before a download.
     */
    public MultiDbHelper exerciseStore, warmupStore, cooldownStore;
    public NutritionDbHelper programStore;

    /**
     * Shared by several methods: E points it at the "update" preferences, while fetchExercises and
     * decryptToken point it at "token", so its target depends on which one ran last.
     */
    public SharedPreferences perf;

    public TextView womanText, manText, descriptionText, waitText,retryText;

    public TextRoundCornerProgressBar progressBar;

    public WomenExercisesFragment womenExercisesFragment;
    public TypeExercisesFragment typeExercisesFragment;
    public LinearLayout loadingLayout;
    public ProgressBar womenProgress, menProgress;
    /**
     * True only when all four lists reached their minimum sizes in E.
     */
    public boolean hasCachedData = false;
    /**
     * Holds a hex string read from resources in E, which decryptToken turns into the request
     * address.
     */
    public String adress = "";
    /**
     * The four lists are replaced from the stores in E and emptied before each download.
     */
    public ArrayList exerciseList = new ArrayList<>();
    public ArrayList warmupList = new ArrayList<>();
    public ArrayList poseList = new ArrayList<>();
    public ArrayList programList = new ArrayList<>();
    /**
     * Any pending posts of this runnable on retryHandler are removed in O.
     */
    public ProgressTimerTask updateRunnable;
    public final Handler retryHandler = new Handler();
    /**
     * Reset by fetchExercises: the online path sets loadState to 0 and loading to false, and the
     * offline path sets offline to true.
     */
    public int loadState = 0;
    public boolean loading = false;
    public boolean offline = false;
    public int selectedIndex = 0;
    public boolean initialized = false;
    public boolean boolSelectMan = false;

    /* highlights the selected gender tab and resets the other one */
    public static void applyGenderTheme(WomanOrManFragment fragment, FrameLayout layout, TextView view) {
        // The reset runs before the label test, so with an unknown label both tabs stay white and
        // only view's text turns white.
        fragment.womanFrame.setBackgroundColor(Color.parseColor("#FFFFFF"));
        fragment.manFrame.setBackgroundColor(Color.parseColor("#FFFFFF"));
        fragment.womanText.setTextColor(Color.parseColor("#1D1617"));
        fragment.manText.setTextColor(Color.parseColor("#1D1617"));
        view.setTextColor(Color.parseColor("#FFFFFF"));
        Resources resources;
        int drawableId;
        // The label text picks the drawable: the first string selects the blue background and the
        // second the purple one; any other text returns at the early exit.
        if (view.getText().toString().equals("مرد")) {
            Context context = fragment.q();
            // requireNonNull throws NullPointerException if q() yields null, before any drawable
            // is set.
            Objects.requireNonNull(context);
            resources = context.getResources();
            drawableId = R.drawable.tab_background_blue;
        } else {
            if (!view.getText().toString().equals("زن")) {
                return;
            }
            Context context = fragment.q();
            Objects.requireNonNull(context);
            resources = context.getResources();
            drawableId = R.drawable.tab_background_purple;
        }
        layout.setBackground(resources.getDrawable(drawableId));
    }


    @Override
    public final void A() {
        super.A();
        Log.i(TAG, "Exercise onActivityCreated: ");
    }


    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {

        // Inflated with attachToRoot false, so the returned view is not yet added to container.
        View view = inflater.inflate(R.layout.activity_page1_woman_or_man, container, false);
        exerciseStore = new MultiDbHelper(context, 8);
        warmupStore = new MultiDbHelper(context, 6);
        cooldownStore = new MultiDbHelper(context, 7);

        programStore = new NutritionDbHelper(context,2);

        exerciseInserter=new ExerciseDao(context);

        v().getString(R.string.name9);
        v().getString(R.string.name10);
        v().getString(R.string.name11);
        // fetchExercises later passes this value to decryptToken to get the request address.
        adress= v().getString(R.string.name32);



        // setStatusBarColor exists only from API 21, and the color takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent status flag cleared.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = o().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
//            StatusBar color change

            window.setStatusBarColor(v().getColor(R.color.white));
        }


        womanFrame = view.findViewById(R.id.fm_page1_womanOrMen_woman);
        manFrame = view.findViewById(R.id.fm_page1_womanOrMen_men);
        womanText = view.findViewById(R.id.txt_page1_womanOrMen_woman);
        manText = view.findViewById(R.id.txt_page1_womanOrMen_men);
        descriptionText = view.findViewById(R.id.txt_page1Woman_tozihat);
        waitText = view.findViewById(R.id.txt_page1Woman_wait);
        retryText = view.findViewById(R.id.txt_page1Woman_retry);
        progressBar = view.findViewById(R.id.pbp_exercize_getDataAndInsert);
        exerciseHolder = view.findViewById(R.id.fm_exercise_holder);
        loadingLayout = view.findViewById(R.id.ln_exersise_loading);
        womenProgress = view.findViewById(R.id.pb_exercise_page1_women);
        menProgress = view.findViewById(R.id.pb_exercise_page1_men);


        exerciseList.clear();
        warmupList.clear();
        poseList.clear();
        programList.clear();
        // The lists are replaced by the results of getAllItems and getWorkouts, so the clear calls above only empty the
        // old lists.
        exerciseList = exerciseStore.getAllItems();
        warmupList = warmupStore.getAllItems();
        poseList = cooldownStore.getAllItems();
        programList = programStore.getWorkouts();

        // All four minimums must hold. For example, 400 exercises, 50 warm-ups, 100 poses and 100
        // programs count as cached, but 399 exercises send the screen to fetchExercises.
        hasCachedData=(exerciseList.size()>=400)&&(warmupList.size()>=50)&&(poseList.size()>=100)&&(programList.size()>=100);

        perf = context.getSharedPreferences("update", Context.MODE_PRIVATE);
        // A 0 here means the one-time edits below have not run yet; once 1 is written, every later
        // call skips them.
        int b = perf.getInt("updateSports", 0);

        if (b==0){
            exerciseInserter.updateExercise("",30,"downwardfacingdogonthewall");
            exerciseInserter.updateExercise("دراز کشیدن روی پهلوها و فاصله دادن ران ها",54,"");
            exerciseInserter.updateExercise("ژست سگ رو به پایین چپ",96,"");
            exerciseInserter.updateExercise("ژست سگ رو به پایین راست",97,"");
            exerciseInserter.updateExercise("تقسیمات پشتیبانی چپ",111,"");
            exerciseInserter.updateExercise("تقسیمات پشتیبانی راست",112,"");
            exerciseInserter.updateExercise("",38,"cheststretch");
            exerciseInserter.updateExercise("",42,"trunkrotation");
            // apply writes the flag asynchronously, after the edits above have been issued.
            SharedPreferences.Editor editor = perf.edit();
            editor.putInt("updateSports", 1);
            editor.apply();
        }





        // With complete data, the loading view is hidden and the women side is shown by default;
        // otherwise a download starts.
        if (hasCachedData) {
            loadingLayout.setVisibility(View.GONE);
            showGenderProgress("women");
        } else {
            fetchExercises();
        }


        // One listener class serves all three views, and the second argument (0, 1 or 2) tells
        // them apart.
        manFrame.setOnClickListener(new GenderClickListener(this,0));
        womanFrame.setOnClickListener(new GenderClickListener(this,1));
        retryText.setOnClickListener(new GenderClickListener(this,2));
        // The kids' exercises, the challenges and the coach videos open from this tab too.
        view.findViewById(R.id.txt_exercise_kids).setOnClickListener(v -> startActivity(new android.content.Intent(context, com.zenvatro.zenvatroApp.Exercises.exercise_kids.class)));
        view.findViewById(R.id.txt_exercise_challenge).setOnClickListener(v -> startActivity(new android.content.Intent(context, com.zenvatro.zenvatroApp.challenges.Challenge.class)));
        view.findViewById(R.id.txt_exercise_coach).setOnClickListener(v -> startActivity(new android.content.Intent(context, com.zenvatro.zenvatroApp.Coach.Page1_chooseCoach.class)));

        return view;

    }




    @Override
    public final void C(Context context) {
        super.C(context);
        this.context = context;
        Log.i(TAG, "exercise onAttach: ");
    }


    @Override
    public final void F() {
        super.F();
        Log.i(TAG, "Exercise onDestroy: ");
    }


    @Override
    public final void H() {
        super.H();
        Log.i(TAG, "Exercise onDetach: ");
    }

    @Override
    public final void J() {
        super.J();

        Log.i(TAG, "Exercise onPause: ");
    }

    @Override
    public final void L() {
        super.L();


        Log.i("testerandtester", "Exercise onResume: ");
    }

    @Override
    public final void N() {
        super.N();
        Log.i(TAG, "Exercise onStart: ");
    }

    @Override
    public final void O() {
        super.O();
        // Drops pending progress ticks so they do not run while stopped. retryHandler is final, so this
        // check always passes.
        if (retryHandler != null) {
            retryHandler.removeCallbacks(updateRunnable);
        }
        Log.i(TAG, "Exercise onStop: ");
    }


    /**
     * Downloads fresh data only when a network is present; otherwise it shows the offline message
     * and the retry view.
     */
    public final void fetchExercises() {
        // Any non-null active network counts as connected; whether it actually reaches the
        // internet is not checked.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        if (isConnected) {
            descriptionText.setText("در حال دریافت برنامه های تمرینی مخصوص شما");
            loadState = 0;
            loading = false;
            loadingLayout.setVisibility(View.VISIBLE);

            //el:deletefrompreviousdatatoreceivenewdataandrefresholdfiles
            if (exerciseList.size() > 0) {
                // Each store is cleared only when its list from E was non-empty, but all four
                // in-memory lists are emptied below either way.
                exerciseStore.clearTable();
            }
            if (warmupList.size() > 0) {
                warmupStore.clearTable();
            }
            if (poseList.size() > 0) {
                cooldownStore.clearTable();
            }
            if (programList.size() > 0) {
                programStore.clearTable();
            }
            exerciseList.clear();
            warmupList.clear();
            poseList.clear();
            programList.clear();

            // perf now points at the token preferences; a missing token becomes an empty string.
            perf = context.getSharedPreferences("token", Context.MODE_PRIVATE);
            String token = perf.getString("token", "");
            // If no private key is stored or decryption fails, ur is an empty string and is still
            // passed to the request.
            String ur = decryptToken(adress);
            // Both handlers receive this fragment together with distinct numbers, and the request
            // goes to a shared queue obtained for this context.
            ParamsRequest params = new ParamsRequest(this,ur,new app.converter.MultiHandler(23,this), new app.versioning.MultiHandler(27,this), token);
            network.RequestQueueProvider.getInstance(context).addToRequestQueue(params);


        } else {
            //el:sendmerrormessageonscreenifdeviceisnotconnecttoinit
            offline = true;
            loading = false;
            descriptionText.setVisibility(View.VISIBLE);
            retryText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            waitText.setVisibility(View.GONE);
            descriptionText.setText("فقط یک بار لازم است به اینترنت دسترسی داشته باشید");
        }

    }


    /* decrypt string and return data*/
    public final String decryptToken(String encdata) {
        // When the "tokenp" entry is missing or empty, the method returns an empty string without
        // attempting to decrypt.
        String privateKey = "";
        String letters = context.getResources().getString(R.string.name20) + context.getResources().getString(R.string.name21) + context.getResources().getString(R.string.name22) + context.getResources().getString(R.string.name23);
        File file = new File(Environment.getExternalStorageDirectory() + "/db", "temp");
        String st = "";


        perf = context.getSharedPreferences("token", Context.MODE_PRIVATE);
        privateKey = perf.getString("tokenp", "");

        if (!privateKey.equals("")) {
            try {
                // encdata is parsed as a hexadecimal number; an empty or non-hex string throws, is
                // caught and yields an empty result.
                BigInteger bi = new BigInteger(encdata, 16);
                byte[] tkn = bi.toByteArray();

                // The stored key is Base64-encoded PKCS#8; the cipher takes the factory's
                // algorithm name, RSA, with the provider's default mode and padding.
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(android.util.Base64.decode(privateKey, android.util.Base64.DEFAULT));
                KeyFactory factory = KeyFactory.getInstance("RSA");

                PrivateKey key = factory.generatePrivate(keySpec);

                Cipher cipher = Cipher.getInstance(factory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, key);

                byte[] decryptedBytes = cipher.doFinal(tkn);
                // The bytes are decoded with the platform default charset.
                st = new String(decryptedBytes);
            } catch (Exception e) {
                // Any failure, such as a bad key, bad hex or wrong padding, is only printed, so
                // callers get an empty string instead of an exception.
                e.printStackTrace();
            }

        }

        return st;
    }

    /* this method switches between men and women in this fragment*/
    public final void showGenderProgress(String aa) {
        // Only "men" and "women" change visibility; any other value leaves the views as they are
        // but still starts the thread.
        if (aa.equals("men")) {
            menProgress.setVisibility(View.VISIBLE);
            womenProgress.setVisibility(View.GONE);
            exerciseHolder.setVisibility(View.GONE);
        } else if (aa.equals("women")) {
            womenProgress.setVisibility(View.VISIBLE);
            menProgress.setVisibility(View.GONE);
            exerciseHolder.setVisibility(View.GONE);
        }

        // The runnable receives this fragment, the number 8 and the gender string, and runs on a
        // new thread rather than the calling one.
        new Thread(new androidx.appcompat.widget.PostedTaskRunnable(this,8, aa)).start();

    }

}
