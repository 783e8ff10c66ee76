package com.zenvatro.zenvatroApp.Regime;

import static com.zenvatro.zenvatroApp.Regime.DietRegimeTest.idle;
import static com.zenvatro.zenvatroApp.Regime.DietRegimeTest.row;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.diet.DietDatabase;
import app.regime.RegimeViewHolder;

/**
 * A choice group's pick and a swap act on a breakfast row stored in the diet (DietRegimeTest's
 * regime with a choice, opened again). Both write under the row's own id, which the regime
 * list items hand on only with issue 38 item 4, so this class stays in the pom's testExcludes
 * until that job is in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegimePickAndSwapTest {

    private Regime_getdata regime;

    @Before
    public void breakfastInTheDietOpenedAgain() throws InterruptedException {
        DietRegimeTest.seed(RuntimeEnvironment.getApplication());
        regime = DietRegimeTest.breakfastWithAChoiceOpenedAgain();
    }

    private void assertRow(int position, String name, String calories, String dietRow) {
        RegimeViewHolder row = (RegimeViewHolder) row(regime.sobDietList, position);
        assertEquals(name, ((TextView) row.itemView.findViewById(R.id.txt_recy_regime_name)).getText().toString());
        assertEquals(calories, row.calorie.getText().toString());
        Cursor diet = new DietDatabase(regime).getReadableDatabase().rawQuery(
                "SELECT foodids, foodnames, grameat, vahedeat, calory FROM dietuser ORDER BY id", null);
        diet.moveToPosition(position);
        assertEquals(dietRow, diet.getString(0) + " " + diet.getString(1) + " " + diet.getString(2) + " "
                + diet.getString(3) + " " + diet.getFloat(4));
        diet.close();
    }

    @Test
    public void aPickedFoodReplacesTheChoiceRow() {
        RecyclerView foods = DietRegimeTest.choiceSheet(regime).findViewById(R.id.rv_rvRegime_chooseFood);
        row(foods, 1).itemView.performClick();
        idle(500);
        // bread: the group's one palm-size piece, 30 g at 275 kcal per 100 g
        assertRow(1, "نان لواش", "82 کالری ", "2 نان لواش 30 ۱ کف دست 82.5");
    }

    @Test
    public void aSwapReplacesTheFood() {
        // the apple's row: edit, swap, search for rice and pick it
        ((RegimeViewHolder) row(regime.sobDietList, 0)).editFrame.performClick();
        idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_bottomSheet_jaigozini).performClick();
        idle(300);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edt_bottomSheetJaigozini_search)).setText("برنج");
        idle(300);
        RecyclerView results = ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottomSheetJaigozini_rvList);
        row(results, 0).itemView.findViewById(R.id.txt_food).performClick();
        idle(500);
        // the apple's 93.6 kcal as cooked rice (130 kcal per 100 g): 72 g, one and two thirds spoons
        assertRow(0, "برنج پخته", "93 کالری ", "1 برنج پخته 72 ۱ و دو سوم کفگیر 93.6");
    }
}
