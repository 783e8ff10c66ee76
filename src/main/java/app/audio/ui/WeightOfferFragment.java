/*
 * Builds the weight-plan screen: it reads the stored user profiles, takes the one marked as
 * selected, and shows its current and ideal weight. If the truncated weight already equals the
 * ideal weight, it asks the host activity to switch to the "nazarat" screen. Otherwise it fills
 * five message lines for either the loss case or the gain case, fades four rows in one after
 * another and posts a delayed task. onAttach must run before view creation, because the profile
 * database is built from the context stored there.
 */
package app.audio.ui;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PostedTaskRunnable;
import androidx.fragment.app.r;

import app.converter.ClickDispatcher;
import app.diet.UserDatabase;
import app.dispatch.CalorieCalculator;
import com.zenvatro.zenvatroApp.Moyarefi.IntroduceActivity;
import com.zenvatro.zenvatroApp.R;
import model.UserProfile;

import java.util.ArrayList;

public final class WeightOfferFragment extends r {
    /**
     * Set in onAttach; it stays null until then.
     */
    public Context context;
    public UserDatabase offerStore;
    public CalorieCalculator weightPlan;
    /**
     * Stays set from an earlier view creation if a later load finds no selected profile.
     */
    public UserProfile currentOffer;
    public TextView currentWeightText;
    public TextView idealWeightText;
    public TextView planAdviceText;
    public TextView planDetailText;
    public TextView planSummaryText;
    public TextView planSupportText;
    public TextView planTipText;
    public LinearLayout line1Layout;
    public LinearLayout line2Layout;
    public LinearLayout line3Layout;
    public LinearLayout line4Layout;
    public Button actionButton;
    /**
     * Only IntroduceActivity instances are assigned here, and view creation casts it back to that
     * type to switch screens.
     */
    public BottomNavController activity;

    public WeightOfferFragment(IntroduceActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves the activity unset; onAttach fills it in when the host context is an
     * IntroduceActivity.
     */
    public WeightOfferFragment() {
        this.activity = null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // An activity passed to the constructor is kept and not replaced by the attach context.
        if (activity == null && context instanceof IntroduceActivity) {
            activity = (IntroduceActivity) context;
        }
        this.context = context;
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the caller attaches the view that is
        // returned.
        View view = inflater.inflate(R.layout.fragment_offerweight, container, false);
        // A new database object is made on every view creation, from the context saved in
        // onAttach.
        offerStore = new UserDatabase(context);
        currentWeightText = view.findViewById(R.id.textView3);
        idealWeightText = view.findViewById(R.id.textView6);
        planTipText = view.findViewById(R.id.txt1);
        planDetailText = view.findViewById(R.id.txt2);
        planAdviceText = view.findViewById(R.id.txt3);
        planSupportText = view.findViewById(R.id.txt4);
        planSummaryText = view.findViewById(R.id.textView7);
        line1Layout = view.findViewById(R.id.line1);
        line2Layout = view.findViewById(R.id.line2);
        line3Layout = view.findViewById(R.id.line3);
        line4Layout = view.findViewById(R.id.line4);
        actionButton = view.findViewById(R.id.button2);
        ArrayList offers = new ArrayList<>();
        offers = offerStore.loadUsers();
        // With no stored profiles, no weights or plan text are shown and only the button gets its
        // listener.
        if (offers.size() > 0) {

            // If several profiles have userSelected == 1, the last one wins because the loop does not
            // stop.
            for (int i = 0; i < offers.size(); i++) {
                if (((UserProfile) offers.get(i)).userSelected == 1) {
                    currentOffer = (UserProfile) offers.get(i);

                    // weightPlan is assigned in the same step as currentOffer, so the later check
                    // on currentOffer also guarantees weightPlan is set.
                    weightPlan = new CalorieCalculator(currentOffer.jensiyat, currentOffer.weight,
                            currentOffer.height, currentOffer.age, currentOffer.activity, currentOffer.shirdehi);
                    int idealWeight = weightPlan.idealWeight(currentOffer.height, currentOffer.jensiyat);
                    // Casting to int truncates the weight, so 72.8 is shown as 72.
                    currentWeightText.setText(new StringBuilder().append("وزن فعلی : ")
                            .append((int) currentOffer.weight).append(" kg ").toString());
                    idealWeightText.setText("وزن ایده آلت  : " + idealWeight + " kg ");

                }
            }
        }
        if (currentOffer != null) {
            int idealWeight = weightPlan.idealWeight(currentOffer.height, currentOffer.jensiyat);
            // The comparison uses the truncated weight: with an ideal of 70, a weight of 70.9
            // counts as reached and the plan text is skipped.
            if (idealWeight == (int) currentOffer.weight) {
                ((IntroduceActivity) activity).showFragment("nazarat");
            } else {
                int idealWeight2 = weightPlan.idealWeight(currentOffer.height, currentOffer.jensiyat);
                // Despite its name, this holds the current weight truncated to whole kilograms.
                int totalDiff = (int) currentOffer.weight;
                // This is the absolute gap in kilograms; for example, an ideal of 75 and a weight
                // of 90 give 15.
                double totalWeightGainPerMonth = (double) Math.abs(idealWeight2 - totalDiff);
                // about 4 kg per month, rounded up to whole months
                double monthlySplitWeight = (double) totalWeightGainPerMonth / 4;
                // Ceil counts any part of a month as a whole month: 15 / 4 = 3.75 becomes 4, and a
                // 1 kg gap still gives 1 month.
                int monthlySplitWeight2 = (int) Math.ceil(monthlySplitWeight);
                int abs = Math.abs(idealWeight2 - totalDiff);
                String s1 = "";
                String s2 = "";
                String s3 = "";
                String s4 = "";
                String s5 = "";
                if (idealWeight2 - totalDiff == 0) {
                    s1 = "";
                    s2 = "";
                    s3 = "";
                    s4 = "";
                    s5 = "";
                } else if (idealWeight2 - totalDiff < 0) {
                    // A negative difference means the ideal weight is below the current weight,
                    // which is the loss branch.
                    s5 = new StringBuilder().append(currentOffer.name)
                            .append(" عزیز، با قهوه فقط در ").append(monthlySplitWeight2)
                            .append(" ماه به وزن ایده‌آلت یعنی ").append(idealWeight2)
                            .append(" کیلوگرم می‌رسی").toString();
                    // A gap of up to 4 kg fits in the first month, so the first-month line shows
                    // the ideal weight itself; for example, a weight of 78 and an ideal of 75 show
                    // 75.
                    if (abs <= 4) {
                        s2 = "در پایان ماه اول وزنت به " + idealWeight2 + " کیلوگرم می‌رسه";
                        s3 = new StringBuilder().append(currentOffer.name)
                                .append(" جان،از ماه دوم دیگه به هدفت رسیدی و فقط کافیه  وزنت رو حفظ کنیم")
                                .toString();
                    } else {
                        // Larger gaps show the weight after one month's 4 kg drop: a weight of 90
                        // shows 86.
                        s2 = "در پایان ماه اول وزنت به " + (totalDiff - 4) + " کیلوگرم می‌رسه";
                        s3 = new StringBuilder().append(currentOffer.name)
                                .append(" جان،می‌تونی غذای مورد علاقه‌ات را بخوری، فقط به اندازه و بعد از ").append(
                                        monthlySplitWeight2).append(" ماه به هدفت می‌رسی")
                                .toString();
                    }
                    s4 = new StringBuilder().append(currentOffer.name)
                            .append(" جان، قهوه و تیم پشتیبانش همراهت هستند، فقط کافیه تصمیم بگیری")
                            .toString();
                    s1 = "هر هفته حدود 1 کیلوگرم کاهش وزن داری";
                } else {

                    // The ideal weight is above the current weight: this gain branch repeats the
                    // loss text, but the first-month figure moves up.
                    s5 = new StringBuilder().append(currentOffer.name)
                            .append(" عزیز، با قهوه فقط در ").append(monthlySplitWeight2)
                            .append(" ماه به وزن ایده‌آلت یعنی ").append(idealWeight2)
                            .append(" کیلوگرم می‌رسی").toString();
                    if (abs <= 4) {
                        s2 = "در پایان ماه اول وزنت به " + idealWeight2 + " کیلوگرم می‌رسه";

                        s3 = new StringBuilder().append(currentOffer.name)
                                .append(" جان، از ماه دوم به هدفت رسیدی و فقط کافه " +
                                        " وزنت رو حفظ کنیم").toString();
                    } else {
                        // A weight of 60 with an ideal of 70 shows 64 here, and 10 / 4 rounds up
                        // to 3 months.
                        s2 = "در پایان ماه اول وزنت به " + (totalDiff + 4) + " کیلوگرم می‌رسه";

                        s3 = new StringBuilder().append(currentOffer.name)
                                .append(" جان،می‌تونی غذای مورد علاقه‌ات رو بخوری، فقط به اندازه و بعد از ").append(monthlySplitWeight2)
                                .append(" ماه به هدفت می‌رسی").toString();
                    }

                    s4 = new StringBuilder().append(currentOffer.name)
                            .append(" جان، قهوه و تیم پشتیبانش همراهت هستند، فقط کافیه تصمیم بگیری")
                            .toString();
                    s1 = "هر هفته حدود 1 کیلوگرم افزایش وزن داری";
                }
                // The text is set before the rows fade in, so each row appears with its final
                // content.
                planTipText.setText(s1);
                planDetailText.setText(s2);
                planAdviceText.setText(s3);
                planSupportText.setText(s4);
                planSummaryText.setText(s5);
                // Alpha is set to 0 before the rows become visible, so they do not flash at full
                // opacity before their fade starts.
                line1Layout.setAlpha(0f);
                line2Layout.setAlpha(0f);
                line3Layout.setAlpha(0f);
                line4Layout.setAlpha(0f);
                line1Layout.setVisibility(View.VISIBLE);
                line2Layout.setVisibility(View.VISIBLE);
                line3Layout.setVisibility(View.VISIBLE);
                line4Layout.setVisibility(View.VISIBLE);
                // Start delays rise in 500 ms steps and each fade lasts 500 ms, so row 1 runs from
                // 500 to 1000 ms and row 4 ends at 2500 ms.
                line1Layout.animate().alpha(1f).setDuration(500).setStartDelay(500).start();
                line2Layout.animate().alpha(1f).setDuration(500).setStartDelay(1000).start();
                line3Layout.animate().alpha(1f).setDuration(500).setStartDelay(1500).start();
                line4Layout.animate().alpha(1f).setDuration(500).setStartDelay(2000).start();

                // A Handler built with no arguments posts to the looper of the thread that creates
                // it.
                Handler handler = new Handler();
                // Runs at 3000 ms, after the last fade has ended at 2500 ms; the runnable receives
                // this fragment, the code 14 and the handler.
                handler.postDelayed(new PostedTaskRunnable(this, 14, handler), 3000L);
            }
        }
        // Set on every path that reaches this point, including the screen switch and the case with
        // no profiles.
        actionButton.setOnClickListener(new ClickDispatcher(15, this));
        return view;
    }
}
