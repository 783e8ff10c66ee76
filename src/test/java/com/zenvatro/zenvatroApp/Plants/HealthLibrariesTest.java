package com.zenvatro.zenvatroApp.Plants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.Bimariha.Bimariha_Detail;
import com.zenvatro.zenvatroApp.Bimariha.Bimariha_recy;
import com.zenvatro.zenvatroApp.Damnosh_Aragh_Db1.Damnosh_Aragh_Db1;
import com.zenvatro.zenvatroApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.diet.LocalDatabase;

@RunWith(RobolectricTestRunner.class)
public class HealthLibrariesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void plantsSearchOpenAndFavouriteKept() {
        // the home card's intent
        Intent intent = new Intent(app, Plants.class).putExtra("PlantsOrFruits", "Plants");
        Plants plants = Robolectric.buildActivity(Plants.class, intent).setup().get();
        idle();
        assertEquals(5, plants.recyclerView.getAdapter().getItemCount());

        // pick a suggestion in the search box
        assertTrue(plants.names.contains("بابونه"));
        plants.edtsearch.setText("بابونه");
        plants.edtsearch.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Intent open = shadowOf(plants).getNextStartedActivity();
        InPlants detail = Robolectric.buildActivity(InPlants.class, open).setup().get();
        assertEquals("بابونه", detail.nameFarsi.getText().toString());
        assertEquals("گرم و خشک", detail.tab.getText().toString());

        detail.likeImage.performClick();
        Cursor row = new LocalDatabase(app, 5).getPlantById(Integer.parseInt(open.getStringExtra("Id")));
        row.moveToFirst();
        assertEquals(1, row.getInt(9));
        row.close();

        // back on the list the likes tab holds it
        plants.flLikes.performClick();
        idle();
        assertEquals(1, plants.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void damnoshSearchAndFavouriteKept() {
        Intent intent = new Intent(app, Damnosh_Aragh_Db1.class).putExtra("DamnoshOrAragh", "Damnosh");
        Damnosh_Aragh_Db1 screen = Robolectric.buildActivity(Damnosh_Aragh_Db1.class, intent).setup().get();
        idle();
        // the table's heading row is not listed
        assertEquals(5, screen.recyclerView.getAdapter().getItemCount());

        ListView suggestions = new ListView(screen);
        suggestions.setAdapter(screen.autoCompleteText.getAdapter());
        int picked = screen.titleList.indexOf("دمنوش زنجبیل");
        screen.autoCompleteText.getOnItemClickListener().onItemClick(suggestions, null, picked, picked);
        idle();

        RecyclerView list = screen.recyclerView;
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, picked);
        row.itemView.findViewById(R.id.img_rv_Damnosh_Aragh_like).performClick();
        idle();

        screen.likesTab.performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("دمنوش زنجبیل", screen.cachedList.get(0).name);
    }

    @Test
    public void diseaseSearchOpensDetail() {
        Bimariha_recy titles = Robolectric.buildActivity(Bimariha_recy.class, new Intent(app, Bimariha_recy.class)).setup().get();
        idle();
        assertEquals(3, titles.recyclerView.getAdapter().getItemCount());

        ListView suggestions = new ListView(titles);
        suggestions.setAdapter(titles.searchInput.getAdapter());
        int picked = titles.arrayList.indexOf("Hypertension");
        titles.searchInput.getOnItemClickListener().onItemClick(suggestions, null, picked, picked);
        Intent open = shadowOf(titles).getNextStartedActivity();
        Bimariha_Detail detail = Robolectric.buildActivity(Bimariha_Detail.class, open).setup().get();
        assertEquals("فشار خون بالا", detail.txt_Details1.getText().toString());
        assertEquals("Hypertension", detail.txt_Details2.getText().toString());
    }
}
