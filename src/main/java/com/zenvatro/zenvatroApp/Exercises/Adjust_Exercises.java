/*
 * Shows a difficulty-adjustment screen for an exercise plan. onCreate reads the "Type" extra and,
 * for "man", the numeric "lvl" extra, then labels the current level and hides the choices that
 * have no level beyond them. Each of the four difficulty labels and the save card gets an
 * AdjustClickListener carrying its own index. highlightCard is the static helper that greys all
 * four cards, whitens the chosen one and swaps the no-save card for the save card. onResume wires
 * the save label and the cancel image, which toggle between the save and no-save cards.
 */
package com.zenvatro.zenvatroApp.Exercises;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.b_2;
import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;
import app.workout2.AdjustClickListener;

import compat.ColorHelper;

public class Adjust_Exercises extends BaseActivity {

    public SharedPreferences prefs;
    /**
     * level holds the parsed "lvl" extra and stays 0 when the type is not "man"; currentLevel is a
     * copy used only for the visibility checks.
     */
    public int level=0, currentLevel=0;
    public String exerciseType;

    public CardView cardEasy, cardSomewhatEasy, cardSomewhatHard, cardHard, cardSave, cardNoSave;
    public TextView labelEasy, labelSomewhatEasy, labelSomewhatHard, labelHard, labelSave, levelLabel;
    public ImageView adjustImage, cancelImage;
    public ConstraintLayout mainLayout;
    public LinearLayout loadingLayout;
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_exercises);

        // exerciseType is compared with equals below, so a launch without a "Type" extra throws
        // NullPointerException in onCreate.
        exerciseType = getIntent().getStringExtra("Type");

        // Integer.parseInt throws NumberFormatException when "lvl" is missing or not a whole
        // number; for other types level keeps its default 0.
        if (exerciseType.equals("man"))
            level = Integer.parseInt(getIntent().getStringExtra("lvl"));

        Integer.parseInt(getIntent().getStringExtra("Day"));

        cardEasy = findViewById(R.id.cv_adjust_exercises_asantar1);
        cardSomewhatEasy = findViewById(R.id.cv_adjust_exercises_kamiasan1);
        cardSomewhatHard = findViewById(R.id.cv_adjust_exercises_kamisakht1);
        cardHard = findViewById(R.id.cv_adjust_exercises_sakhtar1);

        labelEasy = findViewById(R.id.txt_adjust_exercises_asantar1);
        labelSomewhatEasy = findViewById(R.id.txt_adjust_exercises_kamiasan1);
        labelSomewhatHard = findViewById(R.id.txt_adjust_exercises_kamisakht1);
        labelHard = findViewById(R.id.txt_adjust_exercises_sakhtar1);
        labelSave = findViewById(R.id.txt_adjust_zakhire);
        cancelImage = findViewById(R.id.img_adjust_enseraf);
        cardSave = findViewById(R.id.cv_adjust_zakhire);
        cardNoSave = findViewById(R.id.cv_adjust_bizakhire);
        levelLabel = findViewById(R.id.txt_adjust_sathefeli);
        mainLayout = findViewById(R.id.cl_adjust_main);
        loadingLayout = findViewById(R.id.ln_adjust_load);
        adjustImage = findViewById(R.id.img_adjust);

        b_2.c(this)
                .c(this)
                .n(R.raw.checklist)
                .z(adjustImage);

        // Only levels 1 to 10 set a text; any other value, such as 0 or 11, leaves levelLabel with
        // the layout's own text.
        if (exerciseType.equals("man")){
            if (level == 1) {
                levelLabel.setText("\u0633\u0637\u062d \u0641\u0639\u0644\u06cc : \u0633\u0637\u062d 1 ( \u0645\u062b\u0644 \u0627\u0628 \u062e\u0648\u0631\u062f\u0646\u0647 )");
            } else if (level == 2) {
                levelLabel.setText("\u0633\u0637\u062d \u0641\u0639\u0644\u06cc : \u0633\u0637\u062d 2 ( \u0631\u0627\u062d\u062a\u0647 \u0631\u0627\u062d\u062a  )");
            } else if (level == 3) {
                levelLabel.setText("\u0633\u0637\u062d \u0641\u0639\u0644\u06cc : \u0633\u0637\u062d 3 ( \u0647\u0646\u0648\u0632 \u062e\u06cc\u0644\u06cc \u0631\u0627\u062d\u062a\u0647 \u0647\u0627 )");
            } else if (level == 4) {
                levelLabel.setText("\u0633\u0637\u062d \u0641\u0639\u0644\u06cc : \u0633\u0637\u062d 4 ( \u062d\u0627\u0644\u0627 \u06cc\u0647 \u0686\u06cc\u0632\u06cc )");
            } else if (level == 5) {
                levelLabel.setText("\u0633\u0637\u062d \u0641\u0639\u0644\u06cc : \u0633\u0637\u062d 5 ( \u0645\u06cc\u0634\u0647 \u06cc\u0647 \u06a9\u0627\u0631\u06cc\u0634 \u06a9\u0631\u062f )");
            } else if (level == 6) {
                levelLabel.setText("\u0633\u0637\u062d \u0641\u0639\u0644\u06cc : \u0633\u0637\u062d 6 ( \u0648\u0627\u0633\u0647 \u0634\u0631\u0648\u0639 \u0628\u062f \u0646\u06cc\u0633\u062a )");
            } else if (level == 7) {
                levelLabel.setText("\u0633\u0637\u062d \u0641\u0639\u0644\u06cc : \u0633\u0637\u062d 7 (  \u0633\u062e\u062a \u0631\u0648 \u0628\u0647 \u067e\u0627\u06cc\u06cc\u0646 )");
            } else if (level == 8) {
                levelLabel.setText("\u0633\u0637\u062d \u0641\u0639\u0644\u06cc : \u0633\u0637\u062d 8 ( \u0633\u062e\u062a \u0631\u0648 \u0628\u0647 \u0628\u0627\u0644\u0627 )");
            } else if (level == 9) {
                levelLabel.setText("\u0633\u0637\u062d \u0641\u0639\u0644\u06cc : \u0633\u0637\u062d 9 ( \u0633\u062e\u062a \u0648 \u0645\u0646\u0637\u0642\u06cc )");
            } else if (level == 10) {
                levelLabel.setText("\u0633\u0637\u062d \u0641\u0639\u0644\u06cc : \u0633\u0637\u062d 10 ( \u062a\u06a9\u0647 \u062a\u06a9\u0647 \u0634\u0648\u06cc\u062f )");
            }
        }

        // hide the choices that would go below the lowest or above the highest level
        if(exerciseType.equals("man")) {
            currentLevel = level;
            // For example, level 1 hides the easy and somewhat-easy cards, level 9 hides only the
            // hard card, and levels 3 through 8 keep all four visible.
            if (currentLevel < 3 || currentLevel > 8) {
                if (currentLevel < 3) {
                    if (currentLevel == 2) {
                        cardEasy.setVisibility(View.GONE);
                    } else if (currentLevel == 1) {
                        cardEasy.setVisibility(View.GONE);
                        cardSomewhatEasy.setVisibility(View.GONE);
                    }
                } else if (currentLevel > 8) {
                    if (currentLevel == 9) {
                        cardHard.setVisibility(View.GONE);
                    } else if (currentLevel == 10) {
                        cardSomewhatHard.setVisibility(View.GONE);
                        cardHard.setVisibility(View.GONE);
                    }
                }
            }
        }

        // The indices run 0 to 3 from the easiest to the hardest choice, with 4 for the save card,
        // so one listener class can tell the sources apart by number.
        labelEasy.setOnClickListener(new AdjustClickListener(this, 0));

        labelSomewhatEasy.setOnClickListener(new AdjustClickListener(this, 1));

        labelSomewhatHard.setOnClickListener(new AdjustClickListener(this, 2));

        labelHard.setOnClickListener(new AdjustClickListener(this, 3));

        cardSave.setOnClickListener(new AdjustClickListener(this, 4));


    }

    /**
     * Static and given the activity explicitly, so code outside the activity, such as a listener,
     * can call it. Resetting all four cards before whitening the selected one keeps exactly one
     * card highlighted even after repeated picks.
     */
    public static void highlightCard(Adjust_Exercises exercises, CardView selectedCard) {
        exercises.cardEasy.setCardBackgroundColor(ColorHelper.getColor(exercises, R.color.new_grey));
        exercises.cardSomewhatEasy.setCardBackgroundColor(ColorHelper.getColor(exercises, R.color.new_grey));
        exercises.cardSomewhatHard.setCardBackgroundColor(ColorHelper.getColor(exercises, R.color.new_grey));
        exercises.cardHard.setCardBackgroundColor(ColorHelper.getColor(exercises, R.color.new_grey));

        selectedCard.setCardBackgroundColor(ColorHelper.getColor(exercises, R.color.white));

        // After any pick, the save card replaces the no-save card.
        exercises.cardNoSave.setVisibility(View.GONE);
        exercises.cardSave.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // These listeners are set again on every resume; setOnClickListener replaces the previous
        // listener, so they do not stack.
        labelSave.setOnClickListener(v -> {
            cardSave.setVisibility(View.VISIBLE);
        });

        // The cancel image undoes a pick's swap by hiding the save card and showing the no-save
        // card again.
        cancelImage.setOnClickListener(v -> {
            cardSave.setVisibility(View.GONE);
            cardNoSave.setVisibility(View.VISIBLE);
        });


    }
}
