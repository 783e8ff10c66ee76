/*
 * Hosts six body-measurement calculator sections (BMI, BMR, body fat, WHR, TDEE, EER) in one
 * layout. It shows only the section chosen by the int extra "lnNumber" and fills that section's
 * activity spinner. onCreate binds every view to a public field, then passes this activity to
 * CalcClickListener and GenderCheckListener, so those listeners can reach the same fields.
 * isNumeric and roundToTwoDecimals are public helpers that any code holding this activity can
 * call. showLayout keeps a single section visible.
 */
package com.zenvatro.zenvatroApp.Main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.zenvatro.zenvatroApp.R;

import app.audio.CalcClickListener;
import app.audio.GenderCheckListener;

import java.util.ArrayList;

public class Shakhes extends AppCompatActivity {

    /**
     * The views are public fields, so the listener objects built with this activity can reach
     * them; every one is null until onCreate binds it.
     */
    public EditText heightInput,weightInput;
    public TextView bmiText,bmrText,tdeeText,bfpText,whrText,eerText,
            eerNoteText,tdeeNoteText;
    public CardView bmiCard,bfpCard,tdeeCard,whrCard,bfpHipCard,bmrCard, eerCard;
    public LinearLayout bmiLayout,bmrLayout,whrLayout,tdeeLayout,bfpLayout, eerLayout;
    public Spinner bmrActivitySpinner,tdeeActivitySpinner, eerActivitySpinner;

    public RadioGroup sexGroup,bmrSexGroup,tdeeSexGroup, eerSexGroup;
    public RadioButton femaleButton,maleButton,bmrFemaleButton,bmrMaleButton
            ,tdeeFemaleButton,tdeeMaleButton, eerFemaleButton,eerMaleButton;
    public EditText bmrAgeInput,bmrHeightInput,bmrWeightInput
            ,tdeeAgeInput,tdeeHeightInput,tdeeWeightInput, eerWeightInput, eerHeightInput,
            eerAgeInput;

    public EditText bfpWaistInput,bfpNeckInput,bfpHeightInput,bfpHipInput,whrHipInput,whrWaistInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shakhes);

        // setStatusBarColor exists only from API 21 (LOLLIPOP). The bar-background flag must be
        // set and the translucent-status flag cleared, or the white color is not drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        heightInput = findViewById(R.id.edt_ghad_shakhes);
        weightInput = findViewById(R.id.edt_vazn_shakhes);
        bmiText = findViewById(R.id.txt_bmi_shakhes);
        bmiCard = findViewById(R.id.cv_mohasebeBmi_shakhes);
        bmiLayout = findViewById(R.id.ln_bmi_shakhes);
        bmrActivitySpinner = findViewById(R.id.spiner_actBMR_shakhes);
        bmrSexGroup = findViewById(R.id.radioSexBMR);
        bmrFemaleButton = findViewById(R.id.radioFemaleBMR);
        bmrMaleButton = findViewById(R.id.radioMaleBMR);
        bmrAgeInput = findViewById(R.id.edt_senBMR_shakhes);
        bmrHeightInput = findViewById(R.id.edt_ghadBMR_shakhes);
        bmrWeightInput = findViewById(R.id.edt_vaznBMR_shakhes);
        bmrText = findViewById(R.id.txt_bmr_shakhes);
        bmrCard = findViewById(R.id.cv_mohasebeBmr_shakhes);
        bmrLayout = findViewById(R.id.ln_bmr_shakhes);
        whrWaistInput = findViewById(R.id.edt_kamarWHR_shakhes);
        whrHipInput = findViewById(R.id.edt_basanWHR_shakhes);
        whrCard = findViewById(R.id.cv_mohasebeWHR_shakhes);
        whrText = findViewById(R.id.txt_WHR_shakhes);
        whrLayout = findViewById(R.id.ln_whr_shakhes);
        // The WHR sex controls are kept only in locals, so unlike every other section they cannot
        // be reached through fields.
        RadioGroup whrSexGroup = findViewById(R.id.radioSexWHR);
        RadioButton whrFemaleButton = findViewById(R.id.radioFemaleWHR);
        RadioButton whrMaleButton = findViewById(R.id.radioMaleWHR);
        tdeeActivitySpinner = findViewById(R.id.spiner_actTDEE_shakhes);
        tdeeSexGroup = findViewById(R.id.radioSexTDEE);
        tdeeFemaleButton = findViewById(R.id.radioFemaleTDEE);
        tdeeMaleButton = findViewById(R.id.radioMaleTDEE);
        tdeeAgeInput = findViewById(R.id.edt_senTDEE_shakhes);
        tdeeHeightInput = findViewById(R.id.edt_ghadTDEE_shakhes);
        tdeeWeightInput = findViewById(R.id.edt_vaznTDEE_shakhes);
        tdeeText = findViewById(R.id.txt_TDEE_shakhes);
        tdeeCard = findViewById(R.id.cv_mohasebeTDEE_shakhes);
        tdeeLayout = findViewById(R.id.ln_tdee_shakhes);
        tdeeNoteText = findViewById(R.id.txt_TDEEnote_shakhes);
        bfpCard = findViewById(R.id.cv_mohasebeBfp_shakhes);
        bfpWaistInput = findViewById(R.id.edt_kamarBFP_shakhes);
        bfpNeckInput = findViewById(R.id.edt_gardanBFP_shakhes);
        bfpHeightInput = findViewById(R.id.edt_ghadBFP_shakhes);
        bfpText = findViewById(R.id.txt_bfp_shakhes);
        bfpLayout = findViewById(R.id.ln_bfp_shakhes);
        bfpHipInput = findViewById(R.id.edt_laganBFP_shakhes);
        bfpHipCard = findViewById(R.id.cv_laganBfp_shakhes);
        sexGroup = findViewById(R.id.radioSex);
        femaleButton = findViewById(R.id.radioFemale);
        maleButton = findViewById(R.id.radioMale);

        eerSexGroup = findViewById(R.id.radioSexEER);
        eerFemaleButton = findViewById(R.id.radioFemaleEER);
        eerMaleButton = findViewById(R.id.radioMaleEER);
        eerWeightInput = findViewById(R.id.edt_vaznEER_shakhes);
        eerHeightInput = findViewById(R.id.edt_ghadEER_shakhes);
        eerAgeInput = findViewById(R.id.edt_senERR_shakhes);
        eerActivitySpinner = findViewById(R.id.spiner_actEER_shakhes);
        eerLayout = findViewById(R.id.ln_eer_shakhes);
        eerCard = findViewById(R.id.cv_mohasebeEER_shakhes);
        eerText = findViewById(R.id.txt_EER_shakhes);
        eerNoteText = findViewById(R.id.txt_EERnote_shakhes);


        Intent intent = getIntent();
        // A missing extra gives 0, which matches no branch. Then no section is passed to
        // showLayout and no spinner gets an adapter, so every section keeps the visibility set in
        // the layout XML.
        int bmiNumber = intent.getIntExtra("lnNumber",0);
        if (bmiNumber==1){
            showLayout(bmiLayout);
        }
        else if (bmiNumber==2){
            showLayout(bmrLayout);
            // Five activity levels, lowest first. A spinner position is the index in this list, so
            // reordering changes what positions 0–4 mean to anything reading the selection.
            ArrayList<String> arraySpinnerItems = new ArrayList<>();
            arraySpinnerItems.add("بسیار کم");
            arraySpinnerItems.add("فعالیت سبک");
            arraySpinnerItems.add("متوسط");
            arraySpinnerItems.add("فعال");
            arraySpinnerItems.add("خیلی فعال");
            ArrayAdapter<String> arrayAdapterArrayList;
            arrayAdapterArrayList = new ArrayAdapter<>(Shakhes.this, android.R.layout.simple_spinner_item,
                    arraySpinnerItems);
            arrayAdapterArrayList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            bmrActivitySpinner.setAdapter(arrayAdapterArrayList);
        }

        else if (bmiNumber==3){
            showLayout(bfpLayout);

            // The sex listener is attached only in the body-fat branch; in every other mode,
            // changing this group triggers nothing set up here.
            sexGroup.setOnCheckedChangeListener(new GenderCheckListener(this));
        }
        else if (bmiNumber==4){
            showLayout(whrLayout);
        }
        else if (bmiNumber==5){
            showLayout(tdeeLayout);

            ArrayList<String> arraySpinnerItems = new ArrayList<>();
            arraySpinnerItems.add("بسیار کم");
            arraySpinnerItems.add("فعالیت سبک");
            arraySpinnerItems.add("متوسط");
            arraySpinnerItems.add("فعال");
            arraySpinnerItems.add("خیلی فعال");
            ArrayAdapter<String> arrayAdapterArrayList;
            arrayAdapterArrayList = new ArrayAdapter<>(Shakhes.this, android.R.layout.simple_spinner_item,
                    arraySpinnerItems);
            arrayAdapterArrayList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            tdeeActivitySpinner.setAdapter(arrayAdapterArrayList);
            
        }else if (bmiNumber==6){
            showLayout(eerLayout);

            // EER offers four levels, not five, because the moderate entry "متوسط" is left out. A
            // position here therefore does not match the same position in the BMR or TDEE
            // spinners: position 2 is "فعال" here but "متوسط" there.
            ArrayList<String> arraySpinnerItems = new ArrayList<>();
            arraySpinnerItems.add("بسیار کم");
            arraySpinnerItems.add("فعالیت سبک");
            arraySpinnerItems.add("فعال");
            arraySpinnerItems.add("خیلی فعال");
            ArrayAdapter<String> arrayAdapterArrayList;
            arrayAdapterArrayList = new ArrayAdapter<>(Shakhes.this, android.R.layout.simple_spinner_item,
                    arraySpinnerItems);
            arrayAdapterArrayList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            eerActivitySpinner.setAdapter(arrayAdapterArrayList);
        }


        // Listeners go on all six cards whatever mode was chosen. The integer codes 0–5 differ
        // from the lnNumber codes: BMR is 2 above but 0 here, and BMI is 1 in both.
        bmrCard.setOnClickListener(new CalcClickListener(this,0));
        bmiCard.setOnClickListener(new CalcClickListener(this,1));
        whrCard.setOnClickListener(new CalcClickListener(this,2));
        tdeeCard.setOnClickListener(new CalcClickListener(this,3));
        bfpCard.setOnClickListener(new CalcClickListener(this,4));
        eerCard.setOnClickListener(new CalcClickListener(this,5));
    }


    // The first character must be a digit; later characters may be digits or '.'
    public final boolean isNumeric(String text) {
        // flag is reset for each character and records whether that character matched; setting j
        // to the array length ends the inner search early. Traces: "12.5" gives true, "1.2.3"
        // gives true since dots are not counted, ".5" and "-3" give false, and "" gives true
        // because the loop never runs.
        int flag=0;
        String [] numerics={"0","1","2","3","4","5","6","7","8","9"};
        String [] numericDor={"0","1","2","3","4","5","6","7","8","9","."};
        char [] chars=text.toCharArray();
        for (int i=0;i<chars.length;i++)
        {
            flag=0;
            if (i==0) {
                for (int j = 0; j < numerics.length; j++) {
                    if (numerics[j].equals(String.valueOf(chars[i]))) {
                        flag = 1;
                        j = numerics.length;
                    }
                }
                if (flag==0)
                    return false;
            }
            else
            {
                for (int j=0;j<numericDor.length;j++) {
                    if (numericDor[j].equals(String.valueOf(chars[i]))) {
                        flag = 1;
                        j = numericDor.length;
                    }
                }
                if (flag==0)
                    return false;
            }
        }
        return true;
    }
    /**
     * Hides all six sections, then shows the given one, so repeated calls leave exactly one of the
     * six visible. A layout outside these six becomes visible while all six are hidden.
     */
    public final void showLayout(LinearLayout layout){
        bmiLayout.setVisibility(View.GONE);
        bmrLayout.setVisibility(View.GONE);
        tdeeLayout.setVisibility(View.GONE);
        bfpLayout.setVisibility(View.GONE);
        whrLayout.setVisibility(View.GONE);
        eerLayout.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
    }
    public final double roundToTwoDecimals(double value) {
        // Math.round picks the nearest long to value*100, with halves going up, and dividing by
        // 100.0 restores the scale: 3.14159 → 314.159 → 314 → 3.14.
        return Math.round(value * 100) / 100.0;
    }
}
