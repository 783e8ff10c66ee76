/*
 * Shows the details of one drug chosen by the "Cod" intent extra. onCreate binds the views, then
 * loadDrug parses the code and reads the matching database rows into items, and showDrug fills the
 * views from the first item. An empty field shows a fixed placeholder, and the alarm icon and text
 * follow the item's alarmActive value. The back button and the set-time card go to
 * InDrugsClickListener with codes 1 and 0.
 */
package com.zenvatro.zenvatroApp.DrugsDb1;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import app.diet.LocalDatabase;

import java.util.ArrayList;

import app.drugs.DrugItem;
import app.drugs.InDrugsClickListener;

public class InDrugsdb1 extends BaseActivity {

    /**
     * selectedCode keeps this value when there is no "Cod" extra or the extra fails to parse.
     */
    public static final int NONE = 0;
    public LocalDatabase localDb;
    public TextView nameFarsi, nameEnglish, goals, mechanism, interactions, usage, sideEffects, importantNotes, breastfeedingUse, medicalNotes, storageConditions, alarmText;
    /**
     * This is a raw list, so showDrug casts each element to DrugItem, and it only ever reads the
     * element at index 0.
     */
    public final ArrayList items = new ArrayList<DrugItem>();
    public ImageView alarmIcon, backButton ;
    public CardView setTimeCard;
    public int selectedCode = NONE;

    // true when every character of the text is a digit
    public static boolean isDigitsOnly(InDrugsdb1 activity, String text) {
        // Each character is compared against the ten ASCII digits, and the first character with no
        // match returns false. For example, "12a" matches '1' and '2', fails on 'a', and returns
        // false. Non-ASCII digits also fail.
        String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        char[] chars = text.toCharArray();
        // result is never changed, so every early return yields false.
        boolean result = false;
        for (int i = 0; i < chars.length; i++) {
            int j = 0;
            int found = 0;
            if (i == 0) {
                for (; j < 10; j++) {
                    if (digits[j].charAt(0) == chars[i]) {
                        // Setting j to 10 ends the inner loop right after a match.
                        j = 10;
                        found = 1;
                    }
                }
                if (found == 0) {
                    return result;
                }
            } else {
                for (; j < 10; j++) {
                    if (digits[j].charAt(0) == chars[i]) {
                        j = 10;
                        found = 1;
                    }
                }
                if (found == 0) {
                    return result;
                }
            }
        }
        // This is reached when no character failed, which includes empty text, so "" returns true.
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_drugsdb1);

        localDb = new LocalDatabase(this,2);

        // This is the same status-bar setup as the list screen, but with white as the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.white));
        }


        nameFarsi = findViewById(R.id.txt_InDrugs_namefarsi);
        nameEnglish = findViewById(R.id.txt_InDrugs_nameeng);
        goals = findViewById(R.id.txt_InِDrugs_ahdaf);
        mechanism = findViewById(R.id.txt_InِDrugs_mekanismasar);
        interactions = findViewById(R.id.txt_InDrugs_tadakholatmohem);
        usage = findViewById(R.id.txt_InDrugs_mavaredmanemasraf);
        sideEffects = findViewById(R.id.txt_InDrus_shayeatarin);
        importantNotes = findViewById(R.id.txt_InDrugs_mohemtarin);
        breastfeedingUse = findViewById(R.id.txt_InDrugs_masrafdarshirdehi);
        medicalNotes = findViewById(R.id.txt_InDrugs_nokatpezeshki);
        storageConditions = findViewById(R.id.txt_InDrugs_sharayetnegahdari);
        alarmIcon = findViewById(R.id.img_inDrugsdb1_alarm);
        backButton = findViewById(R.id.img_inDrugs_back);
        alarmText = findViewById(R.id.txt_inDrugs_alarmText);
        setTimeCard = findViewById(R.id.cv_inDrugs_setTime);

        localDb = new LocalDatabase(this, 2);
        // loadDrug has to run first because showDrug reads items. If loading fails or finds no
        // row, items stays empty and showDrug sets nothing.
        loadDrug();
        showDrug();
        backButton.setOnClickListener(new InDrugsClickListener(this, 1));

        setTimeCard.setOnClickListener(new InDrugsClickListener(this, 0));
    }

    public final void loadDrug() {
        // The outer catch takes a NumberFormatException from a non-numeric "Cod" and any database
        // or cursor error. It prints the stack trace and leaves whatever rows were already added.
        try {
            if (getIntent().getStringExtra("Cod") != null) {

                // The code is stored before the query, so selectedCode holds the parsed value even
                // if reading the rows fails afterwards.
                selectedCode = Integer.parseInt(getIntent().getStringExtra("Cod"));

                Cursor cur = localDb.getDrugByCod(selectedCode);
                // The finally block closes the cursor even when a read throws, and that exception
                // then reaches the outer catch.
                try {
                cur.moveToFirst();
                while (!cur.isAfterLast()) {

                    DrugItem drugsDB1Beans = new DrugItem();

                    drugsDB1Beans.id = cur.getInt(0);
                    drugsDB1Beans.nameFarsi = cur.getString(1);
                    drugsDB1Beans.nameEnglish = cur.getString(2);
                    cur.getString(3);
                    // Column 4 lands in alarmActive, which showDrug compares with "1" to choose
                    // the alarm icon and text.
                    drugsDB1Beans.alarmActive = cur.getString(4);
                    drugsDB1Beans.goals = cur.getString(5);
                    drugsDB1Beans.mechanism = cur.getString(6);
                    drugsDB1Beans.interactions = cur.getString(7);
                    drugsDB1Beans.contraindications = cur.getString(8);
                    drugsDB1Beans.description = cur.getString(9);
                    drugsDB1Beans.sideEffects = cur.getString(10);
                    drugsDB1Beans.importantMeasures = cur.getString(11);
                    drugsDB1Beans.breastfeedingUse = cur.getString(12);
                    drugsDB1Beans.medicalNotes = cur.getString(13);
                    drugsDB1Beans.storageConditions = cur.getString(14);
                    cur.getString(15);
                    cur.getString(16);

                    // Each matching row is appended without clearing items first. Only the first
                    // row added is displayed.
                    items.add(drugsDB1Beans);

                    cur.moveToNext();
                }
                } finally {
                    cur.close();
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showDrug() {

        // With no loaded row, every view keeps its layout text.
        if (items.size() > 0) {
            // A null field makes trim or equals throw. The catch below swallows the exception, and
            // the views after that field keep their layout text. goals is trimmed before the empty
            // check, so "  " shows the placeholder. The other fields use a plain equals, so "  "
            // is displayed as is.
            try {
                //نام فارسی
                nameFarsi.setText(((DrugItem) items.get(0)).nameFarsi);
                //نام انگلیسی
                nameEnglish.setText(((DrugItem) items.get(0)).nameEnglish);
                //اهداف
                if (!((DrugItem) items.get(0)).goals.trim().equals(""))
                    goals.setText(((DrugItem) items.get(0)).goals);
                else
                    goals.setText("\u0645\u0648\u0631\u062f\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f !");

                //مکانیسم اثر
                if (!(((DrugItem) items.get(0)).mechanism.equals("")))
                    mechanism.setText(((DrugItem) items.get(0)).mechanism);
                else
                    mechanism.setText("\u0645\u0648\u0631\u062f\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f !");

//              تداخلات مهم
                if (!(((DrugItem) items.get(0)).interactions.equals("")))
                    interactions.setText(((DrugItem) items.get(0)).interactions);
                else
                    interactions.setText("\u0645\u0648\u0631\u062f\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f !");

//              موارد منع مصرف
                if (!(((DrugItem) items.get(0)).contraindications.equals("")))
                    usage.setText(((DrugItem) items.get(0)).contraindications);
                else
                    usage.setText("\u0645\u0648\u0631\u062f\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f !");

//              شایعترین عوارض جانبی
                if (!(((DrugItem) items.get(0)).sideEffects.equals("")))
                    sideEffects.setText(((DrugItem) items.get(0)).sideEffects);
                else
                    sideEffects.setText("\u0645\u0648\u0631\u062f\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f !");

//              مهمترین اقدامات
                if (!(((DrugItem) items.get(0)).importantMeasures.equals("")))
                    importantNotes.setText(((DrugItem) items.get(0)).importantMeasures);
                else
                    importantNotes.setText("\u0645\u0648\u0631\u062f\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f !");

//              مصرف در شیردهی
                if (!(((DrugItem) items.get(0)).breastfeedingUse.equals("")))
                    breastfeedingUse.setText(((DrugItem) items.get(0)).breastfeedingUse);
                else
                    breastfeedingUse.setText("\u0645\u0648\u0631\u062f\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f !");

//              نکات پزشکی
                if (!(((DrugItem) items.get(0)).medicalNotes.equals("")))
                    medicalNotes.setText(((DrugItem) items.get(0)).medicalNotes);
                else
                    medicalNotes.setText("\u0645\u0648\u0631\u062f\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f !");

//             شرایط نگهداری
                if (!(((DrugItem) items.get(0)).storageConditions.equals("")))
                    storageConditions.setText(((DrugItem) items.get(0)).storageConditions);
                else
                    storageConditions.setText("\u0645\u0648\u0631\u062f\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f !");

                //اکتیو بودن هشدار

                if (((DrugItem) items.get(0)).alarmActive.equals("1")) {

                    // Only an alarmActive of exactly "1" takes this branch with the green alarm
                    // drawable. Any other value, such as "0", takes the grey branch with the other
                    // fixed text.
                    com.bumptech.glide.b_2.c(this)
                            .c(this)
                            .n(R.drawable.vector_alarm_green)
                            .z(alarmIcon);
                    alarmText.setText("\u0628\u0631\u0627\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u0647\u0634\u062f\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f !");
                }
                else {
                    alarmText.setText("\u0628\u0631\u0627\u06cc  \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u0647\u0634\u062f\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f !");
                    com.bumptech.glide.b_2.c(this)
                            .c(this)
                            .n(R.drawable.vector_alarm_grey)
                            .z(alarmIcon);
                }
            } catch (Exception e) {
                // Any exception here is only printed, and the views set before it keep their new
                // values.
                e.printStackTrace();
            }
        }
    }
}
