/*
 * Shows one disease's full record, chosen by the "id" string passed in the starting intent.
 * onCreate does everything in one pass. It colors the status bar, binds thirteen text views and
 * reads the matching Sikness_Detail rows into diseaseDetails from one ArchiveDatabase. It then
 * reads the matching Sikness_Title rows into diseaseTitles from a second one. Only the first row
 * of each list reaches the screen, and the back image gets a click dispatcher.
 */
package com.zenvatro.zenvatroApp.Bimariha;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;

import app.click.DiseaseDetail;
import app.click.DiseaseTitle;

import app.converter.ClickDispatcher;
import app.converter.BaseActivity;

import app.diet.ArchiveDatabase;

import java.util.ArrayList;

public class Bimariha_Detail extends BaseActivity {

    public ImageView backImage;
    public final ArrayList<DiseaseDetail> diseaseDetails = new ArrayList<>();
    public final ArrayList<DiseaseTitle> diseaseTitles = new ArrayList<>();


    /**
     * Parsed from the "id" extra and used as the only query argument for both the detail and the
     * title lookups.
     */
    public int diseaseID;

    // items
    public TextView txt_Details1;
    /**
     * txt_Details1 and txt_Details2 show the title row's Persian and English names; txt_Details3
     * to txt_Details13 show detail columns 1 to 11 in order.
     */
    public TextView txt_Details2;
    public TextView txt_Details3;
    public TextView txt_Details4;
    public TextView txt_Details5;
    public TextView txt_Details6;
    public TextView txt_Details7;
    public TextView txt_Details8;
    public TextView txt_Details9;
    public TextView txt_Details10;
    public TextView txt_Details11;
    public TextView txt_Details12;
    public TextView txt_Details13;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bimariha_detail);

        // A missing or non-numeric extra makes parseInt throw NumberFormatException and ends
        // onCreate; the extra "12" gives diseaseID 12 and the query argument "12".
        diseaseID = Integer.parseInt(getIntent().getStringExtra("id"));

        // setStatusBarColor exists from API 21; the system-bar-backgrounds flag must be set and
        // the translucent-status flag cleared for the color to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.blue_300));
        }

        txt_Details1 = findViewById(R.id.txt_InPlants_namefarsi);
        txt_Details2 = findViewById(R.id.txt_InPlants_nameeng);

        txt_Details3 = findViewById(R.id.txt_InPlants_favayed);
        txt_Details4 = findViewById(R.id.txt_InPlants_mozerat);
        txt_Details5 = findViewById(R.id.txt_InPlants_mofiddardarman);
        txt_Details6 = findViewById(R.id.txt_InPlants_avamel);
        txt_Details7 = findViewById(R.id.txt_InPlants_namhayedigar);
        txt_Details8 = findViewById(R.id.txt_InPlants_avabegh);
        txt_Details9 = findViewById(R.id.txt_InPlants_avarez);
        txt_Details10 = findViewById(R.id.txt_InPlants_osolkoli);
        txt_Details11 = findViewById(R.id.txt_InPlants_daroha);
        txt_Details12 = findViewById(R.id.txt_InPlants_faliyat);

        txt_Details13 = findViewById(R.id.txt_InPlants_rezhim);


        backImage = findViewById(R.id.img_bimarihaDetails_back);


        diseaseDetails.clear();
        ArchiveDatabase appDbHelper = new ArchiveDatabase(this, 0);
        SQLiteDatabase db = appDbHelper.getReadableDatabase();
        // Columns are read by position, so the table layout must match: column 0 is the id, and
        // columns 1 to 11 map in order onto benefits, harms, treatmentAid, causes, otherNames,
        // consequences, complications, generalPrinciples, medicines, activity and diet.
        Cursor cursor = db.rawQuery("SELECT*FROM Sikness_Detail WHERE id =? ", new String[]{String.valueOf(diseaseID)});
        // When no row matches, moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and the list stays empty.
        cursor.moveToFirst();
        while (!(cursor.isAfterLast())) {
            DiseaseDetail detailTemp = new DiseaseDetail();

            cursor.getInt(0);

            detailTemp.benefits = cursor.getString(1);
            detailTemp.harms = cursor.getString(2);
            detailTemp.treatmentAid = cursor.getString(3);
            detailTemp.causes = cursor.getString(4);
            detailTemp.otherNames = cursor.getString(5);
            detailTemp.consequences = cursor.getString(6);
            detailTemp.complications = cursor.getString(7);
            detailTemp.generalPrinciples = cursor.getString(8);
            detailTemp.medicines = cursor.getString(9);
            detailTemp.activity = cursor.getString(10);
            detailTemp.diet = cursor.getString(11);

            diseaseDetails.add(detailTemp);
            cursor.moveToNext();
        }
        cursor.close();


        ArchiveDatabase archiveDatabase = new ArchiveDatabase(this, 1);
        SQLiteDatabase db2 = archiveDatabase.getReadableDatabase();
        // Titles come from a second ArchiveDatabase built with 1 instead of 0 and are matched on
        // the Id column; column 0 is the id, 1 the Persian name and 2 the English name.
        Cursor cursor1 = db2.rawQuery("SELECT*FROM Sikness_Title WHERE Id =? ", new String[]{String.valueOf(diseaseID)});
        cursor1.moveToFirst();
        while (!(cursor1.isAfterLast())) {

            DiseaseTitle titleTemp = new DiseaseTitle();

            titleTemp.id = cursor1.getInt(0);
            titleTemp.persianName = cursor1.getString(1);
            titleTemp.englishName = cursor1.getString(2);
            diseaseTitles.add(titleTemp);
            cursor1.moveToNext();
        }
        cursor1.close();

        // Only element 0 of each list is displayed; if either query found no row, get(0) throws
        // IndexOutOfBoundsException.
        txt_Details1.setText(diseaseTitles.get(0).persianName);
        txt_Details2.setText(diseaseTitles.get(0).englishName);

        txt_Details3.setText(diseaseDetails.get(0).benefits);
        txt_Details4.setText(diseaseDetails.get(0).harms);
        txt_Details5.setText(diseaseDetails.get(0).treatmentAid);

        txt_Details6.setText(diseaseDetails.get(0).causes);
        txt_Details7.setText(diseaseDetails.get(0).otherNames);
        txt_Details8.setText(diseaseDetails.get(0).consequences);
        txt_Details9.setText(diseaseDetails.get(0).complications);
        txt_Details10.setText(diseaseDetails.get(0).generalPrinciples);
        txt_Details11.setText(diseaseDetails.get(0).medicines);
        txt_Details12.setText(diseaseDetails.get(0).activity);
        txt_Details13.setText(diseaseDetails.get(0).diet);


        // The back image's listener is built with the index 5 and this activity.
        backImage.setOnClickListener(new ClickDispatcher(5, this));

    }



}
