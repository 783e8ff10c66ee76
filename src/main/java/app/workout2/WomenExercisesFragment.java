/*
 * Builds the women's exercise menu. It inflates a layout of seventeen program cards, gives each
 * card an ExerciseOpenListener with its own index, and fills the card pictures with Glide. The
 * Context stored in onAttach is used by every later step, so onAttach must run before
 * onCreateView, and the fragment lifecycle guarantees that order. Each time the fragment resumes,
 * it reads the "lock" flag from the "buyInfo" preferences into locked. That flag picks the icon
 * shown on the fourteen lock images and is read again by the listeners whenever a card is tapped.
 * The remaining lifecycle callbacks only write log lines.
 */
package app.workout2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.dispatch.AppLinker;

import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.R;

public class WomenExercisesFragment extends Fragment {

    /**
     * Set in onAttach and used afterwards for the AppLinker, every Glide load and the
     * shared-preferences lookup. Before onAttach it is null.
     */
    public Context context;
    public View rootView;
    /**
     * Created in onCreateView and used only by ExerciseOpenListener, through openBuyScreen, when a
     * locked card is tapped.
     */
    public AppLinker unlockDialog;
    /**
     * Tag under which the lifecycle callbacks below write their log lines.
     */
    public final String logTag = "jdoe";
    public ImageView morningImage;
    public ImageView strechFullBodyImage;
    public ImageView sleepyStretchImage;
    public ImageView bowLegsImage;
    public ImageView days14Image;
    public ImageView reliefNeckImage;
    public ImageView reliefKneeImage;
    public ImageView knockLegsImage;
    public ImageView stretchBack7Image;
    public ImageView stretchBack12Image;
    public ImageView stretchNeckImage;
    public ImageView stretchUpperBodyImage;
    public ImageView reliefBackImage;
    public ImageView keepFitImage;
    public ImageView buildMuscleImage;
    public ImageView buttLiftImage;
    public ImageView loseBellyFatImage;


    public RelativeLayout keepFitLayout;
    public RelativeLayout buttLiftLayout;
    public RelativeLayout loseBellyFatLayout;
    public RelativeLayout buildMuscleLayout;
    public RelativeLayout morningLayout;
    public RelativeLayout days14Layout;
    public RelativeLayout sleepyStretchLayout;
    public RelativeLayout strechFullBodyLayout;
    public RelativeLayout reliefNeckLayout;
    public RelativeLayout reliefBackLayout;
    public RelativeLayout reliefKneeLayout;
    public RelativeLayout bowLegsLayout;
    public RelativeLayout knockLegsLayout;
    public RelativeLayout stretchBack7Layout;
    public RelativeLayout stretchBack12Layout;
    public RelativeLayout stretchNeckLayout;
    public RelativeLayout stretchUpperBodyLayout;

    /**
     * Stays null until the first onResume, then holds the stored flag, with false meaning
     * unlocked. Listeners unbox it on every tap, and onResume refreshes it each time the fragment
     * returns to the foreground.
     */
    public Boolean locked;


    /**
     * Indicator icons swapped in onResume between two drawables depending on locked. There are
     * fourteen of them for seventeen cards, and which card each sits on is set by the layout, not
     * by this code.
     */
    public ImageView lock1Image;
    public ImageView lock2Image;
    public ImageView lock3Image;
    public ImageView lock4Image;
    public ImageView lock5Image;
    public ImageView lock6Image;
    public ImageView lock7Image;
    public ImageView lock8Image;
    public ImageView lock9Image;
    public ImageView lock10Image;
    public ImageView lock11Image;
    public ImageView lock12Image;
    public ImageView lock13Image;
    public ImageView lock14Image;


    @Override
    public void onAttach(@NonNull Context context) {
        // The superclass call comes first, and only then is the Context kept for the lookups in
        // onCreateView and onResume.
        super.onAttach(context);

        this.context = context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach the view twice.
        rootView = inflater.inflate(R.layout.activity_page2_woman, container, false);
        // Relies on context having been stored by onAttach, which always runs before onCreateView.
        unlockDialog = new AppLinker(context);


        // Status-bar colour can only be set from API 21 on. Drawing the bar background and
        // clearing the translucent flag are both needed for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // getActivity() is non-null here because the fragment is attached while it builds its
            // view.
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Resources.getColor(int) without a theme is used, so the colour is resolved from
            // resources alone.
            window.setStatusBarColor(getResources().getColor(R.color.shafaf));
        }


//        defining image view ids
        morningImage = rootView.findViewById(R.id.img_page2_woman_morning);
        strechFullBodyImage = rootView.findViewById(R.id.img_page2_woman_strechFullBody);
        sleepyStretchImage = rootView.findViewById(R.id.img_page2_woman_sleepyStretch);
        bowLegsImage = rootView.findViewById(R.id.img_page2_woman_bowLegs);
        days14Image = rootView.findViewById(R.id.img_page2_woman_14days);
        reliefNeckImage = rootView.findViewById(R.id.img_page2_woman_relief_neck);
        reliefBackImage = rootView.findViewById(R.id.img_page2_woman_relief_back);
        reliefKneeImage = rootView.findViewById(R.id.img_page2_woman_reliefknee);
        knockLegsImage = rootView.findViewById(R.id.img_page2_woman_knockLegs);
        stretchBack7Image = rootView.findViewById(R.id.img_page2_woman_stretchback7);
        stretchBack12Image = rootView.findViewById(R.id.img_page2_woman_stretchback12);
        stretchNeckImage = rootView.findViewById(R.id.img_page2_woman_stretchneck);
        stretchUpperBodyImage = rootView.findViewById(R.id.img_page2_woman_stretchUpperbody);
        keepFitImage = rootView.findViewById(R.id.img_page2_woman_keepFit);
        buildMuscleImage = rootView.findViewById(R.id.img_page2_woman_buildMuscle);
        buttLiftImage = rootView.findViewById(R.id.img_page2_buttLift);
        loseBellyFatImage = rootView.findViewById(R.id.img_page2_woman_loseBellyFat);

        keepFitLayout = rootView.findViewById(R.id.rl_page2_woman_keepFit);
        buttLiftLayout = rootView.findViewById(R.id.rl_page2_buttLift);
        loseBellyFatLayout = rootView.findViewById(R.id.rl_page2_woman_loseBellyFat);
        buildMuscleLayout = rootView.findViewById(R.id.rl_page2_woman_buildMuscle);
        morningLayout = rootView.findViewById(R.id.rl_page2_woman_morning);
        days14Layout = rootView.findViewById(R.id.rl_page2_woman_14days);
        sleepyStretchLayout = rootView.findViewById(R.id.rl_page2_woman_sleepyStretch);
        strechFullBodyLayout = rootView.findViewById(R.id.rl_page2_woman_strechFullBody);
        reliefNeckLayout = rootView.findViewById(R.id.rl_page2_woman_relief_neck);
        reliefBackLayout = rootView.findViewById(R.id.rl_page2_woman_relief_back);
        reliefKneeLayout = rootView.findViewById(R.id.rl_page2_woman_reliefknee);
        bowLegsLayout = rootView.findViewById(R.id.rl_page2_woman_bowLegs);
        knockLegsLayout = rootView.findViewById(R.id.rl_page2_woman_knockLegs);
        stretchBack7Layout = rootView.findViewById(R.id.rl_page2_woman_stretchback7);
        stretchBack12Layout = rootView.findViewById(R.id.rl_page2_woman_stretchback12);
        stretchNeckLayout = rootView.findViewById(R.id.rl_page2_woman_stretchneck);
        stretchUpperBodyLayout = rootView.findViewById(R.id.rl_page2_woman_stretchUpperbody);
        loseBellyFatImage = rootView.findViewById(R.id.img_page2_woman_loseBellyFat);


        // The lock images must be looked up here, in onCreateView, because onResume loads into
        // them and runs after the view exists.
        lock1Image = rootView.findViewById(R.id.img_page2_womenLock_1);
        lock2Image = rootView.findViewById(R.id.img_page2_womenLock_2);
        lock3Image = rootView.findViewById(R.id.img_page2_womenLock_3);
        lock4Image = rootView.findViewById(R.id.img_page2_womenLock_4);
        lock5Image = rootView.findViewById(R.id.img_page2_womenLock_5);
        lock6Image = rootView.findViewById(R.id.img_page2_womenLock_6);
        lock7Image = rootView.findViewById(R.id.img_page2_womenLock_7);
        lock8Image = rootView.findViewById(R.id.img_page2_womenLock_8);
        lock9Image = rootView.findViewById(R.id.img_page2_womenLock_9);
        lock10Image = rootView.findViewById(R.id.img_page2_womenLock_10);
        lock11Image = rootView.findViewById(R.id.img_page2_womenLock_11);
        lock12Image = rootView.findViewById(R.id.img_page2_womenLock_12);
        lock13Image = rootView.findViewById(R.id.img_page2_womenLock_13);
        lock14Image = rootView.findViewById(R.id.img_page2_womenLock_14);


//        set onClickListeners
        days14Layout.setOnClickListener(new ExerciseOpenListener(this, 8)); //14days
        morningLayout.setOnClickListener(new ExerciseOpenListener(this, 9)); //morning
        strechFullBodyLayout.setOnClickListener(new ExerciseOpenListener(this, 10));
        sleepyStretchLayout.setOnClickListener(new ExerciseOpenListener(this, 11));
        reliefNeckLayout.setOnClickListener(new ExerciseOpenListener(this, 12)); //neck cure
        reliefBackLayout.setOnClickListener(new ExerciseOpenListener(this, 13)); //backcure
        reliefKneeLayout.setOnClickListener(new ExerciseOpenListener(this, 14)); //kneecure
        bowLegsLayout.setOnClickListener(new ExerciseOpenListener(this, 15)); //paranteziVaz
        knockLegsLayout.setOnClickListener(new ExerciseOpenListener(this, 16));
        stretchBack7Layout.setOnClickListener(new ExerciseOpenListener(this, 0));
        stretchBack12Layout.setOnClickListener(new ExerciseOpenListener(this, 1));
        stretchNeckLayout.setOnClickListener(new ExerciseOpenListener(this, 2));
        stretchUpperBodyLayout.setOnClickListener(new ExerciseOpenListener(this, 3));
        keepFitLayout.setOnClickListener(new ExerciseOpenListener(this, 4));//tanasob
        buildMuscleLayout.setOnClickListener(new ExerciseOpenListener(this, 5));//azole
        buttLiftLayout.setOnClickListener(new ExerciseOpenListener(this, 6));//ranobasan
        loseBellyFatLayout.setOnClickListener(new ExerciseOpenListener(this, 7));//charbi



        // Glide loads each drawable asynchronously and ties the request to the given Context's
        // lifecycle. Some cards share a picture; for example, kesheshi is used for the 14-day and
        // both back-stretch cards.
        Glide.with(context).load(R.drawable.ghablekhab).into(morningImage);
        Glide.with(context).load(R.drawable.kolebadan).into(strechFullBodyImage);
        Glide.with(context).load(R.drawable.ghablekhab).into(sleepyStretchImage);
        Glide.with(context).load(R.drawable.kesheshi).into(days14Image);
        Glide.with(context).load(R.drawable.ghardanvasarshane).into(reliefNeckImage);
        Glide.with(context).load(R.drawable.kamar).into(reliefBackImage);
        Glide.with(context).load(R.drawable.zanodard).into(reliefKneeImage);

        Glide.with(context).load(R.drawable.parantezivazabdari).into(bowLegsImage);
        Glide.with(context).load(R.drawable.parantezivazabdari).into(knockLegsImage);

        Glide.with(context).load(R.drawable.kesheshi).into(stretchBack7Image);
        Glide.with(context).load(R.drawable.kesheshi).into(stretchBack12Image);
        Glide.with(context).load(R.drawable.ghardanvasarshane).into(stretchNeckImage);
        Glide.with(context).load(R.drawable.balatane).into(stretchUpperBodyImage);
        Glide.with(context).load(R.drawable.tanasobeandam).into(keepFitImage);
        Glide.with(context).load(R.drawable.azolesaz).into(buildMuscleImage);
        Glide.with(context).load(R.drawable.ranobasan).into(buttLiftImage);
        Glide.with(context).load(R.drawable.charbisozi).into(loseBellyFatImage);


        return rootView;
    }

    @Override
    public void onResume() {
        // The lock state is read here rather than in onCreateView, so a value written to the
        // preferences while another screen was showing is picked up when this one comes back.
        super.onResume();


        // The "buyInfo" file is opened in private mode, so only this app reads it.
        SharedPreferences pref = context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        // If "lock" has never been written, the default false applies, and every card opens
        // without going to the unlock dialog.
        locked = pref.getBoolean("lock", false);

        // Unboxes locked, which was assigned one line above and so is never null here. All
        // fourteen lock images get the round icon when unlocked and the green lock icon otherwise.
        if (!locked) {
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock1Image);
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock2Image);
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock3Image);
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock4Image);
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock5Image);
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock6Image);
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock7Image);
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock8Image);
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock9Image);
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock10Image);
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock11Image);
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock12Image);
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock13Image);
            Glide.with(context).load(R.drawable.vector_round_back_inblack).into(lock14Image);
        }else {
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock1Image);
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock2Image);
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock3Image);
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock4Image);
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock5Image);
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock6Image);
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock7Image);
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock8Image);
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock9Image);
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock10Image);
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock11Image);
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock12Image);
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock13Image);
            Glide.with(context).load(R.drawable.vector_lock_circle_green).into(lock14Image);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The lifecycle overrides from here down only call super and log, so they have no effect
        // on the screen's behaviour.
        Log.i(logTag, "first onPause: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(logTag, "first onStart: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(logTag, "first onStop: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy leaves context, rootView and the view references set; only onDetach and a
        // later onAttach change the fragment's attachment.
        Log.i(logTag, "first onDestroy: ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i(logTag, "first onDetach: ");
    }
}
