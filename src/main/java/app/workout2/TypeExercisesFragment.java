/*
 * Shows a grid of exercise tiles: one full-body tile plus five body-part tiles on each of three
 * rows, fifteen in all. Each tile gets a Glide-loaded picture and a PlanClickListener built from
 * this fragment and a number. C has to run before E, because E and every later method read the
 * stored context. L reads the "lock" flag from the "buyInfo" preferences into the locked field and
 * uses it to pick the drawable for ten indicator images. showConfirmDialog reads the same field to
 * show or hide nine dialog views, and routes ten answer rows and a back image to
 * PlanClickListener. The other overrides only set G and write a log line.
 */
package app.workout2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import app.dispatch.AppLinker;
import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.R;

/**
 * All view fields are public and stay null until E binds them. loadPageImages, L and the listener
 * wiring therefore depend on E having run on this instance first.
 */
public class TypeExercisesFragment extends androidx.fragment.app.r {
    /**
     * Tag for the log lines written in N, J, O, F and H.
     */
    public final String TAG = "demo_user";

    /**
     * Handle to the private "lvl" preferences file, opened in E.
     */
    public SharedPreferences levelPrefs;

    /**
     * Stored by C and read by E, L, loadPageImages and showConfirmDialog for inflating helpers,
     * preference access and every Glide request.
     */
    public Context context;
    public View rootView;
    /**
     * Built in E from the stored context.
     */
    public AppLinker pageHelper;

    /**
     * Tile containers bound in E. Each one gets its own PlanClickListener with a number from 5 to
     * 20.
     */
    public RelativeLayout fullBodyLayout;
    public RelativeLayout shekam1Layout;
    public RelativeLayout shekam2Layout;
    public RelativeLayout shekam3Layout;
    public RelativeLayout bazo1Layout;
    public RelativeLayout bazo2Layout;
    public RelativeLayout bazo3Layout;
    public RelativeLayout sineh1Layout_;
    public RelativeLayout shaneh1Layout;
    public RelativeLayout shaneh2Layout;
    public RelativeLayout shaneh3Layout;
    public RelativeLayout pa1Layout;
    public RelativeLayout pa2Layout;
    public RelativeLayout pa3Layout;
    public RelativeLayout sineh2Layout;
    public RelativeLayout sineh3Layout;

    /**
     * Tile pictures, filled by loadPageImages with one fixed drawable each.
     */
    public ImageView fullBodyImage;
    public ImageView shekam1Image;
    public ImageView sineh1Image;
    public ImageView bazo1Image;
    public ImageView pa1Image;
    public ImageView shaneh1Image;
    public ImageView shekam2Image;
    public ImageView sineh2Image;
    public ImageView bazo2Image;
    public ImageView pa2Image;
    public ImageView shaneh2Image;
    public ImageView shekam3Image;
    public ImageView sineh3Image;
    public ImageView bazo3Image;
    public ImageView pa3Image;
    public ImageView shaneh3Image;

    /**
     * Ten indicator images bound in E but drawn only in L, where the locked flag picks their
     * drawable.
     */
    public ImageView ghofl1Image;
    public ImageView ghofl2Image;
    public ImageView ghofl3Image;
    public ImageView ghofl4Image;
    public ImageView ghofl5Image;
    public ImageView ghofl6Image;
    public ImageView ghofl7Image;
    public ImageView ghofl8Image;
    public ImageView ghofl9Image;
    public ImageView ghofl10Image;

    /**
     * Replaced by a new instance each time showConfirmDialog runs.
     */
    public r6.e_2 confirmDialog;

    /**
     * Read in E from key "lvl" with default 0, so a fresh install gives 0.
     */
    public Integer level;
    /**
     * Boxed flag that stays null until L assigns it from "buyInfo". showConfirmDialog unboxes it.
     */
    public Boolean locked;

    @Override
    public final void C(Context context) {
        super.C(context);
        this.context = context;
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching to the container to the caller; the root is returned at
        // the end of E.
        rootView = inflater.inflate(R.layout.activity_page2_type_exercises, container, false);
        pageHelper = new AppLinker(context);

        // transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, hence the version check. The flag that
            // lets the window draw system bar backgrounds must be set, and translucent status
            // cleared, for the shafaf color to show.
            Window window = o().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(v().getColor(R.color.shafaf));
        }

        // Each lookup assumes the id exists in activity_page2_type_exercises. A missing id leaves
        // the field null, and the setOnClickListener call below would throw on it.
        fullBodyLayout = rootView.findViewById(R.id.rl_page2_TypeExercises_FullBody);
        shekam1Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_shekam1);
        shekam2Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_shekam2);
        shekam3Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_shekam3);
        bazo1Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_bazo1);
        bazo2Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_bazo2);
        bazo3Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_bazo3);
        sineh1Layout_ = rootView.findViewById(R.id.ln_page2_TypeExercises_sineh1);
        shaneh1Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_shaneh1);
        shaneh2Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_shaneh2);
        shaneh3Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_shaneh3);
        pa1Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_pa1);
        pa2Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_pa2);
        pa3Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_pa3);
        sineh2Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_sineh2);
        sineh3Layout = rootView.findViewById(R.id.ln_page2_TypeExercises_sineh3);

        // Ids pair with fields by name, not by position, so the different ordering from the layout
        // block above does not matter.
        fullBodyImage = rootView.findViewById(R.id.img_page2_TypeExercises_FullBody);
        shekam1Image = rootView.findViewById(R.id.img_page2_TypeExercises_shekam1);
        sineh1Image = rootView.findViewById(R.id.img_page2_TypeExercises_sineh1);
        bazo1Image = rootView.findViewById(R.id.img_page2_TypeExercises_bazo1);
        pa1Image = rootView.findViewById(R.id.img_page2_TypeExercises_pa1);
        shaneh1Image = rootView.findViewById(R.id.img_page2_TypeExercises_shaneh1);
        shekam2Image = rootView.findViewById(R.id.img_page2_TypeExercises_shekam2);
        sineh2Image = rootView.findViewById(R.id.img_page2_TypeExercises_sineh2);
        bazo2Image = rootView.findViewById(R.id.img_page2_TypeExercises_bazo2);
        pa2Image = rootView.findViewById(R.id.img_page2_TypeExercises_pa2);
        shaneh2Image = rootView.findViewById(R.id.img_page2_TypeExercises_shaneh2);
        shekam3Image = rootView.findViewById(R.id.img_page2_TypeExercises_shekam3);
        sineh3Image = rootView.findViewById(R.id.img_page2_TypeExercises_sineh3);
        bazo3Image = rootView.findViewById(R.id.img_page2_TypeExercises_bazo3);
        pa3Image = rootView.findViewById(R.id.img_page2_TypeExercises_pa3);
        shaneh3Image = rootView.findViewById(R.id.img_page2_TypeExercises_shaneh3);

        // Bound here so that L, which runs later, can load into them.
        ghofl1Image = rootView.findViewById(R.id.img_page2_TypeExercises_ghofl1);
        ghofl2Image = rootView.findViewById(R.id.img_page2_TypeExercises_ghofl2);
        ghofl3Image = rootView.findViewById(R.id.img_page2_TypeExercises_ghofl3);
        ghofl4Image = rootView.findViewById(R.id.img_page2_TypeExercises_ghofl4);
        ghofl5Image = rootView.findViewById(R.id.img_page2_TypeExercises_ghofl5);
        ghofl6Image = rootView.findViewById(R.id.img_page2_TypeExercises_ghofl6);
        ghofl7Image = rootView.findViewById(R.id.img_page2_TypeExercises_ghofl7);
        ghofl8Image = rootView.findViewById(R.id.img_page2_TypeExercises_ghofl8);
        ghofl9Image = rootView.findViewById(R.id.img_page2_TypeExercises_ghofl9);
        ghofl10Image = rootView.findViewById(R.id.img_page2_TypeExercises_ghofl10);

        // MODE_PRIVATE restricts the file to this app. The key has the same name as the file, and
        // the getInt default makes level 0 when nothing was stored.
        levelPrefs = context.getSharedPreferences("lvl", Context.MODE_PRIVATE);
        level = levelPrefs.getInt("lvl", 0);

        // Glide requests start asynchronously, so the pictures may appear after E has already
        // returned the root view.
        loadPageImages();

        // the number tells the listener which button was pressed
        fullBodyLayout.setOnClickListener(new PlanClickListener(this, 5));
        // Numbers follow the on-screen rows rather than the field order. The full-body tile above
        // takes 5. Row one runs 6 shekam1, 7 sineh1, 8 bazo1, 9 pa1, 10 shaneh1. Rows two and
        // three repeat the same five parts as 11–15 and 16–20.
        shekam1Layout.setOnClickListener(new PlanClickListener(this, 6));
        sineh1Layout_.setOnClickListener(new PlanClickListener(this, 7));
        bazo1Layout.setOnClickListener(new PlanClickListener(this, 8));
        pa1Layout.setOnClickListener(new PlanClickListener(this, 9));
        shaneh1Layout.setOnClickListener(new PlanClickListener(this, 10));
        shekam2Layout.setOnClickListener(new PlanClickListener(this, 11));
        sineh2Layout.setOnClickListener(new PlanClickListener(this, 12));
        bazo2Layout.setOnClickListener(new PlanClickListener(this, 13));
        pa2Layout.setOnClickListener(new PlanClickListener(this, 14));
        shaneh2Layout.setOnClickListener(new PlanClickListener(this, 15));
        shekam3Layout.setOnClickListener(new PlanClickListener(this, 16));
        sineh3Layout.setOnClickListener(new PlanClickListener(this, 17));
        bazo3Layout.setOnClickListener(new PlanClickListener(this, 18));
        pa3Layout.setOnClickListener(new PlanClickListener(this, 19));
        shaneh3Layout.setOnClickListener(new PlanClickListener(this, 20));

        // Repeats the same sixteen loads. Glide clears any earlier request on a target view when a
        // new one is started into it.
        loadPageImages();

        return rootView;
    }

    @Override
    public final void L() {
        G = true;
        SharedPreferences buyInfo = context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        // getBoolean returns a primitive that is autoboxed here, so after L the field is never
        // null. A missing key counts as false.
        locked = buyInfo.getBoolean("lock", false);

        // The same two-way choice repeats for each indicator, ghofl1 through ghofl10, all driven
        // by the one flag read above.
        if (!locked)
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(ghofl1Image);
        else
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(ghofl1Image);

        if (!locked)
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(ghofl2Image);
        else
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(ghofl2Image);

        if (!locked)
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(ghofl3Image);
        else
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(ghofl3Image);

        if (!locked)
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(ghofl4Image);
        else
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(ghofl4Image);

        if (!locked)
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(ghofl5Image);
        else
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(ghofl5Image);

        if (!locked)
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(ghofl6Image);
        else
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(ghofl6Image);

        if (!locked)
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(ghofl7Image);
        else
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(ghofl7Image);

        if (!locked)
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(ghofl8Image);
        else
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(ghofl8Image);

        if (!locked)
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(ghofl9Image);
        else
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(ghofl9Image);

        if (!locked)
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(ghofl10Image);
        else
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(ghofl10Image);

    }

    /**
     * Maps each tile image to its drawable, for example shekam2Image to img_shikam2. It needs C's
     * context and E's bindings, and can be called more than once.
     */
    public final void loadPageImages() {
        Glide.with(context).load(R.drawable.image_man_body).into(fullBodyImage);
        Glide.with(context).load(R.drawable.img_shikam1).into(shekam1Image);
        Glide.with(context).load(R.drawable.img_shikam2).into(shekam2Image);
        Glide.with(context).load(R.drawable.img_shikam3).into(shekam3Image);
        Glide.with(context).load(R.drawable.img_arm1).into(bazo1Image);
        Glide.with(context).load(R.drawable.img_arm2).into(bazo2Image);
        Glide.with(context).load(R.drawable.img_arm3).into(bazo3Image);
        Glide.with(context).load(R.drawable.img_sine1).into(sineh1Image);
        Glide.with(context).load(R.drawable.img_sine2).into(sineh2Image);
        Glide.with(context).load(R.drawable.img_sine3).into(sineh3Image);
        Glide.with(context).load(R.drawable.img_shane1).into(shaneh1Image);
        Glide.with(context).load(R.drawable.img_shane2).into(shaneh2Image);
        Glide.with(context).load(R.drawable.img_shane3).into(shaneh3Image);
        Glide.with(context).load(R.drawable.img_pa1).into(pa1Image);
        Glide.with(context).load(R.drawable.img_pa2).into(pa2Image);
        Glide.with(context).load(R.drawable.img_pa3).into(pa3Image);
    }

    /**
     * Static and given the fragment explicitly. It builds a new dialog on every call, reads
     * fragment.locked and only then shows the dialog.
     */
    public static void showConfirmDialog(TypeExercisesFragment fragment) {

        // The dialog is built from the fragment's stored context, so C must have run.
        fragment.confirmDialog = new r6.e_2(fragment.context);
        fragment.confirmDialog.setContentView(R.layout.dialog_confirm_lvl_inpage2);

        // The layout is inflated again through fragment.r() with no parent and set as content,
        // replacing the content from the call above. All lookups below search this second view.
        View dialog = fragment.r().inflate(R.layout.dialog_confirm_lvl_inpage2, null);
        fragment.confirmDialog.setContentView(dialog);

        // Nine views that are toggled together by the locked flag; there is no tenth to match the
        // ten answer rows.
        View luck1 = fragment.confirmDialog.findViewById(R.id.btmsht_lnLuck_mens_luck1);
        View luck2 = fragment.confirmDialog.findViewById(R.id.btmsht_lnLuck_mens_luck2);
        View luck3 = fragment.confirmDialog.findViewById(R.id.btmsht_lnLuck_mens_luck3);
        View luck4 = fragment.confirmDialog.findViewById(R.id.btmsht_lnLuck_mens_luck4);
        View luck5 = fragment.confirmDialog.findViewById(R.id.btmsht_lnLuck_mens_luck5);
        View luck6 = fragment.confirmDialog.findViewById(R.id.btmsht_lnLuck_mens_luck6);
        View luck7 = fragment.confirmDialog.findViewById(R.id.btmsht_lnLuck_mens_luck7);
        View luck8 = fragment.confirmDialog.findViewById(R.id.btmsht_lnLuck_mens_luck8);
        View luck9 = fragment.confirmDialog.findViewById(R.id.btmsht_lnLuck_mens_luck9);

        LinearLayout overlayLayout = (LinearLayout) fragment.confirmDialog.findViewById(R.id.ln_sport_luck_overlay);

        // Ten answer rows cast to LinearLayout, which matches the view types declared in
        // dialog_confirm_lvl_inpage2.
        LinearLayout answerLayout1 = (LinearLayout) fragment.confirmDialog.findViewById(R.id.ln_dialogConfirmpage2_aval);
        LinearLayout answerLayout2 = (LinearLayout) fragment.confirmDialog.findViewById(R.id.ln_dialogConfirmpage2_dovom);
        LinearLayout answerLayout3 = (LinearLayout) fragment.confirmDialog.findViewById(R.id.ln_dialogConfirmpage2_sevom);
        LinearLayout answerLayout4 = (LinearLayout) fragment.confirmDialog.findViewById(R.id.ln_dialogConfirmpage2_4);
        LinearLayout answerLayout5 = (LinearLayout) fragment.confirmDialog.findViewById(R.id.ln_dialogConfirmpage2_5);
        LinearLayout answerLayout6 = (LinearLayout) fragment.confirmDialog.findViewById(R.id.ln_dialogConfirmpage2_6);
        LinearLayout answerLayout7 = (LinearLayout) fragment.confirmDialog.findViewById(R.id.ln_dialogConfirmpage2_7);
        LinearLayout answerLayout8 = (LinearLayout) fragment.confirmDialog.findViewById(R.id.ln_dialogConfirmpage2_8);
        LinearLayout answerLayout9 = (LinearLayout) fragment.confirmDialog.findViewById(R.id.ln_dialogConfirmpage2_9);
        LinearLayout answerLayout10 = (LinearLayout) fragment.confirmDialog.findViewById(R.id.ln_dialogConfirmpage2_10);

        // Every answer image receives the same vector_tenmonth_men drawable.
        ImageView answerImage1 = (ImageView) fragment.confirmDialog.findViewById(R.id.img_dialogConfirmpage2_aval);
        ImageView answerImage2 = (ImageView) fragment.confirmDialog.findViewById(R.id.img_dialogConfirmpage2_dovom);
        ImageView answerImage3 = (ImageView) fragment.confirmDialog.findViewById(R.id.img_dialogConfirmpage2_sevom);
        ImageView answerImage4 = (ImageView) fragment.confirmDialog.findViewById(R.id.img_dialogConfirmpage2_4);
        ImageView answerImage5 = (ImageView) fragment.confirmDialog.findViewById(R.id.img_dialogConfirmpage2_5);
        ImageView answerImage6 = (ImageView) fragment.confirmDialog.findViewById(R.id.img_dialogConfirmpage2_6);
        ImageView answerImage7 = (ImageView) fragment.confirmDialog.findViewById(R.id.img_dialogConfirmpage2_7);
        ImageView answerImage8 = (ImageView) fragment.confirmDialog.findViewById(R.id.img_dialogConfirmpage2_8);
        ImageView answerImage9 = (ImageView) fragment.confirmDialog.findViewById(R.id.img_dialogConfirmpage2_9);
        ImageView answerImage10 = (ImageView) fragment.confirmDialog.findViewById(R.id.img_dialogConfirmpage2_10);

        // Back image whose tap goes to PlanClickListener with number 4.
        ImageView backImage = (ImageView) fragment.confirmDialog.findViewById(R.id.img_dialogConfirmpage2_back);

        Glide.with(fragment.context).load(R.drawable.vector_tenmonth_men).into(answerImage1);
        Glide.with(fragment.context).load(R.drawable.vector_tenmonth_men).into(answerImage2);
        Glide.with(fragment.context).load(R.drawable.vector_tenmonth_men).into(answerImage3);
        Glide.with(fragment.context).load(R.drawable.vector_tenmonth_men).into(answerImage4);
        Glide.with(fragment.context).load(R.drawable.vector_tenmonth_men).into(answerImage5);
        Glide.with(fragment.context).load(R.drawable.vector_tenmonth_men).into(answerImage6);
        Glide.with(fragment.context).load(R.drawable.vector_tenmonth_men).into(answerImage7);
        Glide.with(fragment.context).load(R.drawable.vector_tenmonth_men).into(answerImage8);
        Glide.with(fragment.context).load(R.drawable.vector_tenmonth_men).into(answerImage9);
        Glide.with(fragment.context).load(R.drawable.vector_tenmonth_men).into(answerImage10);

        // Expects L to have already stored the flag on this fragment. The if below unboxes it.
        Boolean locked = fragment.locked;

        // Locked shows all nine views. Otherwise GONE hides them and removes their layout space.
        // For example, a stored lock of false hides all nine.
        if (locked){
            luck1.setVisibility(View.VISIBLE);
            luck2.setVisibility(View.VISIBLE);
            luck3.setVisibility(View.VISIBLE);
            luck4.setVisibility(View.VISIBLE);
            luck5.setVisibility(View.VISIBLE);
            luck6.setVisibility(View.VISIBLE);
            luck7.setVisibility(View.VISIBLE);
            luck8.setVisibility(View.VISIBLE);
            luck9.setVisibility(View.VISIBLE);
        }else{
            luck1.setVisibility(View.GONE);
            luck2.setVisibility(View.GONE);
            luck3.setVisibility(View.GONE);
            luck4.setVisibility(View.GONE);
            luck5.setVisibility(View.GONE);
            luck6.setVisibility(View.GONE);
            luck7.setVisibility(View.GONE);
            luck8.setVisibility(View.GONE);
            luck9.setVisibility(View.GONE);
        }

        // Rows one to six take 21–26, rows seven to ten wrap to 0–3, and back takes 4. With the
        // page's 5–20, the numbers 0 to 26 are each used exactly once across the page and the
        // dialog.
        answerLayout1.setOnClickListener(new PlanClickListener(fragment, 21));
        answerLayout2.setOnClickListener(new PlanClickListener(fragment, 22));
        answerLayout3.setOnClickListener(new PlanClickListener(fragment, 23));
        answerLayout4.setOnClickListener(new PlanClickListener(fragment, 24));
        answerLayout5.setOnClickListener(new PlanClickListener(fragment, 25));
        answerLayout6.setOnClickListener(new PlanClickListener(fragment, 26));
        answerLayout7.setOnClickListener(new PlanClickListener(fragment, 0));
        answerLayout8.setOnClickListener(new PlanClickListener(fragment, 1));
        answerLayout9.setOnClickListener(new PlanClickListener(fragment, 2));
        answerLayout10.setOnClickListener(new PlanClickListener(fragment, 3));

        backImage.setOnClickListener(new PlanClickListener(fragment, 4));

        // Shown only after every listener is attached, so no tap can reach an unwired view.
        fragment.confirmDialog.show();
    }

    /**
     * Sets G and logs "first onStart"; J, O, F and H follow the same two steps with their own
     * messages.
     */
    @Override
    public final void N() {
        G = true;
        Log.i(TAG, "first onStart: ");
    }

    /**
     * Only sets G and logs; the open dialog and pending Glide requests are left as they are.
     */
    @Override
    public final void J() {
        G = true;
        Log.i(TAG, "first onPause: ");
    }

    /**
     * Sets G and logs "first onStop"; no preference or view field changes here.
     */
    @Override
    public final void O() {
        G = true;
        Log.i(TAG, "first onStop: ");
    }

    /**
     * Sets G and logs "first onDestroy"; the view fields keep their references after this runs.
     */
    @Override
    public final void F() {
        G = true;
        Log.i(TAG, "first onDestroy: ");
    }

    /**
     * Sets G and logs "first onDetach"; the context field still holds the value stored in C.
     */
    @Override
    public final void H() {
        G = true;
        Log.i(TAG, "first onDetach: ");
    }
}
