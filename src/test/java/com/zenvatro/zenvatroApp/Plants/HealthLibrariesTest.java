/*
 * Runs the five health libraries reached from the home's library card: plants, fruits, herbal
 * teas, distillates and diseases. Each test opens one library through openLibrary and finds an
 * entry through the search box's suggestion list, then opens it. For all but diseases, the test
 * also likes the entry, checks that the like is stored, and checks that the likes tab then lists
 * just that entry. plantOrFruit and teaOrDistillate each share one flow between two screens, with
 * a boolean choosing which view fields, database and extras apply.
 */
package com.zenvatro.zenvatroApp.Plants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Bimariha.Bimariha_Detail;
import com.zenvatro.zenvatroApp.Bimariha.Bimariha_recy;
import com.zenvatro.zenvatroApp.Damnosh_Aragh_Db1.Damnosh_Aragh_Db1;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.diet.LocalDatabase;
import app.goal.MainFragment;

@RunWith(RobolectricTestRunner.class)
public class HealthLibrariesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BottomNavActivity home;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the launcher to the home, its library card, and the chosen entry of the library panel. */
    private Intent openLibrary(Function<MainFragment, TextView> entry) throws Exception {
        home = SignedInStart.home();
        MainFragment main = home.homeFragment;
        main.libraryCard.performClick();
        assertEquals(View.VISIBLE, main.libsLayout.getVisibility());
        entry.apply(main).performClick();
        assertEquals(View.GONE, main.libsLayout.getVisibility());
        return shadowOf(home).getNextStartedActivity();
    }

    /** Types into the search box and picks the one suggestion left in its drop-down. */
    private static void pickSuggestion(AutoCompleteTextView box, String typed) throws InterruptedException {
        box.requestFocus();
        box.setText(typed);
        long end = System.currentTimeMillis() + 10000;
        // Waits for up to 10 s until the filter leaves exactly one suggestion; the assert after
        // the loop fails otherwise.
        while (box.getAdapter().getCount() != 1 && System.currentTimeMillis() < end) {
            // the platform filters on its own thread and posts the result
            idle();
            Thread.sleep(10);
        }
        assertEquals(1, box.getAdapter().getCount());
        box.showDropDown();
        idle();
        // Row 0 is selected while the drop-down is showing, so performCompletion takes that row as
        // a tap on the suggestion would.
        box.setListSelection(0);
        box.performCompletion();
        idle();
    }

    /** The plants or fruits screen: search, open, like, then the likes tab holds it. */
    private void plantOrFruit(boolean fruits, String name, String temperament) throws Exception {
        Plants list = SignedInStart.open(openLibrary(fruits ? m -> m.fruitsLibText : m -> m.plantsLibText), Plants.class);
        assertEquals(fruits ? "میوه ها" : "گیاه ها", list.txtTitle.getText().toString());
        // Five entries are listed before any search.
        assertEquals(5, list.recyclerView.getAdapter().getItemCount());

        pickSuggestion(list.edtsearch, name);
        Intent open = shadowOf(list).getNextStartedActivity();
        // The detail screen learns which kind of entry to show from the PlantsOrFruits extra, and
        // which row from the Id extra, a string that is parsed below.
        assertEquals(fruits ? "Fruits" : "Plants", open.getStringExtra("PlantsOrFruits"));
        InPlants detail = SignedInStart.open(open, InPlants.class);
        assertEquals(name, (fruits ? detail.fruitNameFarsi : detail.nameFarsi).getText().toString());
        assertEquals(temperament, (fruits ? detail.fruitTab : detail.tab).getText().toString());

        (fruits ? detail.fruitLikeImage : detail.likeImage).performClick();
        int id = Integer.parseInt(open.getStringExtra("Id"));
        // Reads the liked entry back from the local database; for this row the like column must
        // hold 1 after the tap.
        LocalDatabase db = new LocalDatabase(app, fruits ? 4 : 5);
        Cursor row = fruits ? db.getFruitById(id) : db.getPlantById(id);
        row.moveToFirst();
        assertEquals(1, row.getInt(fruits ? 16 : 9));
        // The cursor is closed here because the test opened it.
        row.close();

        // back on the list the likes tab holds it
        list.flLikes.performClick();
        idle();
        // Once the likes tab is chosen, the list holds only the one liked entry.
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        assertEquals(name, fruits ? list.fruitItemsOfOneCat.get(0).name : list.plantItemsOfOneCat.get(0).name);
    }

    @Test
    public void plantsSearchOpenAndFavouriteKept() throws Exception {
        plantOrFruit(false, "بابونه", "گرم و خشک");
    }

    @Test
    public void fruitsSearchOpenAndFavouriteKept() throws Exception {
        plantOrFruit(true, "انار", "معتدل");
    }

    /** The herbal tea or distillate screen: search, open the found row, like it, then the likes tab holds it. */
    private void teaOrDistillate(boolean damnosh, String name, String note) throws Exception {
        Damnosh_Aragh_Db1 screen = SignedInStart.open(openLibrary(damnosh ? m -> m.dampnoshLibText : m -> m.araghLibText), Damnosh_Aragh_Db1.class);
        // the table's heading row is not listed
        RecyclerView list = screen.recyclerView;
        assertEquals(5, list.getAdapter().getItemCount());

        pickSuggestion(screen.autoCompleteText, name);
        // The row's adapter position is taken from the screen's title list, whose order must match
        // the order the list shows.
        int picked = screen.titleList.indexOf(name);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(picked);
        assertEquals(name, ((TextView) row.itemView.findViewById(R.id.txt_rv_name)).getText().toString());

        // the row opens its sheet, whose heart likes it
        row.itemView.findViewById(R.id.RL_recyclerview_click).performClick();
        idle();
        // The row's sheet is a dialog, and the latest dialog shown is taken, so it must be the one
        // this click opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(name, ((TextView) sheet.findViewById(R.id.txt_name)).getText().toString());
        assertEquals(note, ((TextView) sheet.findViewById(R.id.txt_matn_damnosh_aragh)).getText().toString());
        sheet.findViewById(R.id.img_DamnoshAragh_like_Dialog).performClick();
        idle();

        // With the like saved, the likes tab narrows the list to that one entry, which is also
        // found first in cachedList.
        screen.likesTab.performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(name, screen.cachedList.get(0).name);
    }

    @Test
    public void herbalTeasSearchOpenAndFavouriteKept() throws Exception {
        teaOrDistillate(true, "دمنوش زنجبیل", "کاهش تهوع و گرم کننده");
    }

    @Test
    public void distillatesSearchOpenAndFavouriteKept() throws Exception {
        teaOrDistillate(false, "عرق کاسنی", "کمک به کار کبد");
    }

    @Test
    public void diseaseSearchOpensDetail() throws Exception {
        Bimariha_recy titles = SignedInStart.open(openLibrary(m -> m.bimariLibText), Bimariha_recy.class);
        // Three disease titles are listed. The search is by the English name, and the detail shows
        // the Persian name, the English name and a description.
        assertEquals(3, titles.recyclerView.getAdapter().getItemCount());

        pickSuggestion(titles.searchInput, "Hypertension");
        Bimariha_Detail detail = SignedInStart.open(shadowOf(titles).getNextStartedActivity(), Bimariha_Detail.class);
        assertEquals("فشار خون بالا", detail.txt_Details1.getText().toString());
        assertEquals("Hypertension", detail.txt_Details2.getText().toString());
        assertTrue(detail.txt_Details3.getText().toString().startsWith("بالا بودن پایدار فشار خون"));
    }
}
