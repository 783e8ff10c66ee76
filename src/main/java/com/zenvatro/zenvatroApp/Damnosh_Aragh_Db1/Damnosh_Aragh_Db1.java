/*
 * Shows the rows of one of two SQLite tables as a vertical list, with a name search box and two
 * tabs. The table is picked by the "DamnoshOrAragh" intent extra. onCreate styles the window,
 * highlights the first tab, loads the chosen table through showList, and fills titleList from the
 * loaded entries for the AutoCompleteTextView. Picking a suggestion reloads the table and scrolls
 * the list to that name's position. loadDamnosh and loadAragh share damnoshList, which showList
 * hands to a new FavoriteAdapter each time it runs.
 */
package com.zenvatro.zenvatroApp.Damnosh_Aragh_Db1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.b_2;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.converter.BaseActivity;

import app.favorites.ActionClickListener;
import app.favorites.ExerciseState;
import app.favorites.FavoriteAdapter;

import app.diet.UserDatabase;
import app.diet.LocalDatabase;

import java.util.ArrayList;

import compat.ColorHelper;

public class Damnosh_Aragh_Db1 extends BaseActivity {

    public LocalDatabase dbHelper;

    /**
     * Holds the entries now on screen. Both loaders clear and refill this same list, and showList
     * passes it to each adapter it creates.
     */
    public final ArrayList<ExerciseState> damnoshList = new ArrayList<>();
    public final ArrayList<ExerciseState>  cachedList = new ArrayList<>();
    /**
     * Built in the same order as damnoshList, so a name's index here is also its row position in
     * the RecyclerView. The suggestion click relies on this to scroll.
     */
    public final ArrayList<String> titleList = new ArrayList<>();
    public RecyclerView recyclerView;
    public AutoCompleteTextView autoCompleteText;
    public FloatingActionButton fabLike;
    /**
     * Only "Damnosh" and "Aragh" select a table. Any other value leaves damnoshList empty, and
     * showList then sets no adapter.
     */
    public String listType;
    public FrameLayout allTab, likesTab;
    public int selectedIndex = 0;
    public int tabIndex = 0;
    public boolean isFavorite = false;

    public ImageView backImage;
    public TextView allTabText, likesTabText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_damnosh_aragh_db1);


        new UserDatabase(this).updateTrackerCount("COL_DAMNOSHCOUNT");
        dbHelper = new LocalDatabase(this,2);
        listType = getIntent().getStringExtra("DamnoshOrAragh");
        // The window status-bar colour call and these flags exist from API 21 on, so older devices
        // keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.new_light_grey));

        }

        fabLike = findViewById(R.id.fab_like);
        backImage = findViewById(R.id.img_damnoshHa_back);
        allTab = findViewById(R.id.fm_damnosh_all);
        likesTab = findViewById(R.id.fm_damnosh_likes);
        allTabText = findViewById(R.id.txt_damnosh_all);
        likesTabText = findViewById(R.id.txt_damnosh_likes);

        recyclerView = findViewById(R.id.recyclerview_Damnosh_Aragh_Db1);
        autoCompleteText = findViewById(R.id.autocompletetexeview_Damnosh_Aragh_Db1);


        recyclerView.setLayoutManager(new LinearLayoutManager(Damnosh_Aragh_Db1.this, LinearLayoutManager.VERTICAL,false));

        applyTabStyle(allTab, allTabText);
        showList();

        titleList.clear();
        // Either branch ends with titleList holding the loaded names, but the else branch first
        // reloads the table. For example, a table of 3 rows gives 2 entries after the first row is
        // dropped, so it takes the else branch.
        if (damnoshList.size()>2){
            for (int i =0 ; i< damnoshList.size(); i++){
                titleList.add(damnoshList.get(i).name);
            }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Damnosh_Aragh_Db1.this, android.R.layout.simple_list_item_1, titleList);

        autoCompleteText.setAdapter(arrayAdapter);}
        else {
            if (listType.equals("Damnosh")) {

                loadDamnosh();

            } else if (listType.equals("Aragh")) {
                loadAragh();
            }
            for (int i =0 ; i< damnoshList.size(); i++){
                titleList.add(damnoshList.get(i).name);
            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Damnosh_Aragh_Db1.this, android.R.layout.simple_list_item_1, titleList);

            autoCompleteText.setAdapter(arrayAdapter);
        }


        autoCompleteText.setOnItemClickListener((parent, view, position, id) -> {
            String str= parent.getItemAtPosition(position).toString();
            // indexOf returns the first match, so a duplicate name scrolls to its first
            // occurrence. This local shadows the field selectedIndex, which stays unchanged.
            int selectedIndex = titleList.indexOf(str);

                if (listType.equals("Damnosh")) {
                    loadDamnosh();
                } else if (listType.equals("Aragh")) {
                    loadAragh();
                }
                // showList loads the table again and installs a new adapter before the scroll, so
                // the position refers to the freshly loaded list.
                showList();
                recyclerView.scrollToPosition(selectedIndex);



        });

        // Nothing in onCreate assigns isFavorite, so the field's initial value decides which icon
        // is loaded here.
        if (isFavorite== false){
            b_2.c(this).c(Damnosh_Aragh_Db1.this).n(R.drawable.ic_damnosh_nofav).z(fabLike);
            }
            else if(isFavorite== true){
            b_2.c(this).c(Damnosh_Aragh_Db1.this).n(R.drawable.ic_damnosh_fav).z(fabLike);
        }
            // Each ActionClickListener gets this activity and an integer code, and the code
            // selects which action that view triggers.
            fabLike.setOnClickListener(new ActionClickListener(this,3));
        backImage.setOnClickListener(new ActionClickListener(this,0));
        allTab.setOnClickListener(new ActionClickListener(this,1));
        likesTab.setOnClickListener(new ActionClickListener(this,2));
        }

    /**
     * Reads every row of table aragh and maps columns by position: 0 row id, 1 name, 2 note, 3
     * favorite state. The list is cleared first, so repeated calls replace rather than append.
     * After reading, the first entry is removed, so a 5-row table yields 4 entries. The size check
     * keeps an empty table from failing on remove(0).
     */
    public final void loadAragh (){
        damnoshList.clear();

            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT*FROM aragh",null );
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                ExerciseState list = new ExerciseState();
                list.rowId = cursor.getInt(0);
                list.name = cursor.getString(1);
                list.note = cursor.getString(2);
                list.favoriteState = cursor.getInt(3);
                damnoshList.add(list);
                cursor.moveToNext();
            }
            cursor.close();

        if (damnoshList.size() > 0) {
            damnoshList.remove(0);
        }
        }

    /**
     * Works like loadAragh but reads table damnosh, with the same column order and the same
     * removal of the first entry.
     */
    public final void loadDamnosh (){
        damnoshList.clear();

            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT*FROM damnosh",null );
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                ExerciseState list = new ExerciseState();
                list.rowId = cursor.getInt(0);
                list.name = cursor.getString(1);
                list.note = cursor.getString(2);
                list.favoriteState = cursor.getInt(3);
                damnoshList.add(list);
                cursor.moveToNext();
            }
            cursor.close();
        if (damnoshList.size() > 0) {
            damnoshList.remove(0);

        }
        }

    /**
     * Sets both tabs to a white background and dark text first, and only then paints the selected
     * one. Reversing the order would let the reset overwrite the highlight, so exactly one tab
     * ends up highlighted.
     */
    public final void applyTabStyle(FrameLayout selectedTab, TextView selectedText) {

        allTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
        likesTab.setBackgroundColor(Color.parseColor("#FFFFFF"));

        allTabText.setTextColor(Color.parseColor("#1D1617"));
        likesTabText.setTextColor(Color.parseColor("#1D1617"));
        selectedText.setTextColor(Color.parseColor("#FFFFFF"));

        Drawable bg = ColorHelper.getDrawable(this, R.drawable.tab_background_green);
        selectedTab.setBackground(bg);
    }

    /**
     * Reloads the table named by listType and installs a new FavoriteAdapter over damnoshList,
     * passing the same type string so the adapter knows which list it shows.
     */
    public final void showList () {
        if (listType.equals("Damnosh")) {
            loadDamnosh();

            FavoriteAdapter adapter3 = new FavoriteAdapter(Damnosh_Aragh_Db1.this, damnoshList, "Damnosh");
            recyclerView.setAdapter(adapter3);


        } else if (listType.equals("Aragh")) {
            loadAragh();
            FavoriteAdapter adapter3 = new FavoriteAdapter(Damnosh_Aragh_Db1.this, damnoshList, "Aragh");
            recyclerView.setAdapter(adapter3);



        }

    }


    }
