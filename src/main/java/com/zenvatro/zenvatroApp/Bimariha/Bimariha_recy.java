/*
 * Lists every disease title from the archive database in a RecyclerView and offers the same names
 * as search suggestions. onCreate first calls UserDatabase.updateTrackerCount and colors the
 * status bar on API 21 and up. It then reads the whole title table into diseaseTitles and hands
 * that list to a DateAdapter. Finally it flattens the list into arrayList, which feeds the
 * autocomplete field.
 */
package com.zenvatro.zenvatroApp.Bimariha;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.appcompat.widget.ItemClickDispatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import app.click.DateAdapter;
import app.click.DiseaseTitle;

import app.converter.ClickDispatcher;
import app.converter.BaseActivity;

import app.diet.ArchiveDatabase;
import app.diet.UserDatabase;

import java.util.ArrayList;

public class Bimariha_recy extends BaseActivity {


    public ImageView backImage;
    public RecyclerView recyclerView;
    public AutoCompleteTextView searchInput;
    public final ArrayList<DiseaseTitle> diseaseTitles = new ArrayList<>();
    public final ArrayList<String> arrayList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bimariha_recy);
        // Runs on every creation of this screen and passes the column name COL_BIMARICOUNT.
        new UserDatabase(this).updateTrackerCount("COL_BIMARICOUNT");
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.new_light_grey));
        }

        recyclerView = findViewById(R.id.recyclerview_bimariha);
        backImage = findViewById(R.id.img_bimariha_back);
        searchInput = findViewById(R.id.autocompletetexeview_bamariha);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ArchiveDatabase archiveDatabase = new ArchiveDatabase(this, 1);
        SQLiteDatabase db = archiveDatabase.getReadableDatabase();
        // All rows of Sikness_Title are loaded in the order the query returns them: column 0 is
        // the id, 1 the Persian name and 2 the English name.
        Cursor cursor2 = db.rawQuery("SELECT*FROM Sikness_Title", null);
        cursor2.moveToFirst();
        while (!(cursor2.isAfterLast())) {
            DiseaseTitle diseaseTitle = new DiseaseTitle();

            diseaseTitle.id = cursor2.getInt(0);
            diseaseTitle.persianName = cursor2.getString(1);
            diseaseTitle.englishName = cursor2.getString(2);
            diseaseTitles.add(diseaseTitle);
            cursor2.moveToNext();
        }
        cursor2.close();
        DateAdapter dateAdapter = new DateAdapter(this, diseaseTitles);
        recyclerView.setAdapter(dateAdapter);


        arrayList.clear();
        // Each title gives two suggestions, Persian then English; with 3 titles the list holds 6
        // strings, with title i at indices 2i and 2i+1.
        for (int i = 0; i < diseaseTitles.size(); i++) {
            arrayList.add(diseaseTitles.get(i).persianName);
            arrayList.add(diseaseTitles.get(i).englishName);

        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, arrayList);
        searchInput.setAdapter(arrayAdapter);
        // The ArrayAdapter filters these strings as the user types. Picking a suggestion goes to a
        // dispatcher built with index 1 and this activity.
        searchInput.setOnItemClickListener(new ItemClickDispatcher(1, this));




        backImage.setOnClickListener(new ClickDispatcher(6, this));

    }



}
