/*
 * Exercises the diabetes tracker screen through its dialogs. A card opens an entry sheet, and
 * submitting it opens a date and time sheet whose confirm button ends the entry. The screen's
 * average labels follow each added, edited or deleted reading. The helpers tap through these
 * dialogs in that order, each time acting on the newest dialog after idling the main looper. The
 * second test also reads the stored row back from the database to check that the edit reached it.
 */
package com.zenvatro.zenvatroApp.Tordevik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.diet.UserDatabase;
import app.tordevik.MultiDbHelper;
import app.tordevik.TordevikConfirmHolder;
import app.tordevik.TordevikEditHolder;

@RunWith(RobolectricTestRunner.class)
public class DiabetesTrackerTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so that a dialog posted by a click is showing before ShadowDialog is asked for
     * the newest one.
     */
    private static Dialog latest() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The blood sugar card's sheet: type the value, submit, then confirm the date and time sheet. */
    private static void addBloodSugar(TordevikActivity activity, String value) {
        addReading(activity.khonCard, R.id.edt_tordevik_bloodTest, R.id.btn_tordevik_bloodTest, value);
    }

    /** A card's sheet: type the value into the field, submit, then confirm the date and time sheet. */
    private static void addReading(View card, int field, int submit, String value) {
        card.performClick();
        Dialog sheet = latest();
        ((EditText) sheet.findViewById(field)).setText(value);
        sheet.findViewById(submit).performClick();
        // After the submit, the date and time sheet is the newest dialog, and its confirm button
        // is the last step of the entry.
        latest().findViewById(R.id.cv_dialog_dateAndTime_sabt).performClick();
        idle();
    }

    /** The card, then each view in the dialog it opens in turn: the list sheet at the end, its rows laid out. */
    private static Dialog openList(View card, int... taps) {
        card.performClick();
        for (int tap : taps) {
            // Each id is looked up in whichever dialog is newest at that moment, so the taps must
            // follow the order in which the dialogs open.
            latest().findViewById(tap).performClick();
        }
        Dialog list = latest();
        // The rows are laid out so that findViewHolderForAdapterPosition can return their holders.
        layOut(list.findViewById(R.id.rv_dialogRv));
        return list;
    }

    private static void layOut(RecyclerView rows) {
        // An exact 1080 px width and a height of up to 1920 px make the RecyclerView bind the rows
        // that fit.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
    }

    @Test
    public void readingTimeIsPickedAndInsulinListsCloseAlike() throws Exception {
        // Because a profile is saved first, home() adds none of its own.
        new UserDatabase(RuntimeEnvironment.getApplication()).createUser("Sara", "09120000000", "", 1, 30, 60f, 165, 0, 1, 2);
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.diabetesCard.performClick();
        TordevikActivity activity = SignedInStart.open(shadowOf(home).getNextStartedActivity(), TordevikActivity.class);

        // a reading at 07:05:00 picked with the time icon
        activity.khonCard.performClick();
        Dialog sheet = latest();
        ((EditText) sheet.findViewById(R.id.edt_tordevik_bloodTest)).setText("120");
        sheet.findViewById(R.id.btn_tordevik_bloodTest).performClick();
        Dialog dateAndTime = latest();
        // The time icon opens a picker dialog that reuses the date picker's year, month and day
        // ids for hours, minutes and seconds.
        dateAndTime.findViewById(R.id.img_dialog_dateAndTime_time).performClick();
        Dialog time = latest();
        ((NumberPicker) time.findViewById(R.id.np_tordevikDate_year)).setValue(7);
        ((NumberPicker) time.findViewById(R.id.np_tordevikDate_month)).setValue(5);
        ((NumberPicker) time.findViewById(R.id.np_tordevikDate_day)).setValue(0);
        time.findViewById(R.id.txt_tordevikDate_confirm).performClick();
        dateAndTime.findViewById(R.id.cv_dialog_dateAndTime_sabt).performClick();
        idle();
        // 7, 5 and 0 are stored zero-padded and slash-separated as 07/05/00.
        assertEquals("07/05/00", activity.records.get(0).time);

        // 10 and 30 units; the text's list deletes the 30 and closes as the arrow's list does
        addReading(activity.ansolinCard, R.id.edt_tordevik_ansolinKotahAsar, R.id.btn_tordevik_ansolinKotahAsar, "10");
        addReading(activity.ansolinCard, R.id.edt_tordevik_ansolinKotahAsar, R.id.btn_tordevik_ansolinKotahAsar, "30");
        // The short-acting label shows the mean, (10 + 30) / 2 = 20.
        assertEquals("20", activity.kotahAsarAverage.getText().toString());
        // The list is opened through the text, then the short-acting icon. Position 1 is the 30
        // dose, and deleting it leaves the mean at 10.
        Dialog list = openList(activity.ansolinCard, R.id.txt_tordevik_moshahdeAndDown, R.id.img_bottomsheetTordevik_kotahAsar);
        RecyclerView rows = list.findViewById(R.id.rv_dialogRv);
        ((TordevikConfirmHolder) rows.findViewHolderForAdapterPosition(1)).deleteButton.performClick();
        list.findViewById(R.id.img_btmsht_dialogRv_close).performClick();
        idle();
        assertEquals("10", activity.kotahAsarAverage.getText().toString());
        // The arrow icon reaches the same list, which now has one row, so both routes show the
        // same data after the deletion.
        list = openList(activity.ansolinCard, R.id.img_tordevik_moshahdeAndDown, R.id.img_bottomsheetTordevik_kotahAsar);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_dialogRv)).getAdapter().getItemCount());
    }

    @Test
    public void readingsAreAddedAveragedEditedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new UserDatabase(app).createUser("Sara", "09120000000", "", 1, 30, 60f, 165, 0, 1, 2);

        // home, its diabetes card
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.diabetesCard.performClick();
        TordevikActivity activity = SignedInStart.open(shadowOf(home).getNextStartedActivity(), TordevikActivity.class);
        // With no readings, the average reads 0.
        assertEquals("0", activity.sugerAverage.getText().toString());

        addBloodSugar(activity, "120");
        addBloodSugar(activity, "130");
        // (120 + 130) / 2 = 125.
        assertEquals("125", activity.sugerAverage.getText().toString());

        // a value out of range is refused with its message
        activity.khonCard.performClick();
        Dialog sheet = latest();
        ((EditText) sheet.findViewById(R.id.edt_tordevik_bloodTest)).setText("900");
        sheet.findViewById(R.id.btn_tordevik_bloodTest).performClick();
        idle();
        // 900 is refused, so the average stays at 125.
        assertEquals("125", activity.sugerAverage.getText().toString());

        // short-acting insulin from the insulin sheet
        activity.ansolinCard.performClick();
        Dialog insulin = latest();
        ((EditText) insulin.findViewById(R.id.edt_tordevik_ansolinKotahAsar)).setText("10");
        insulin.findViewById(R.id.btn_tordevik_ansolinKotahAsar).performClick();
        latest().findViewById(R.id.cv_dialog_dateAndTime_sabt).performClick();
        idle();
        assertEquals("10", activity.kotahAsarAverage.getText().toString());

        // today's blood sugar list: edit the first reading, delete the second
        Dialog list = openList(activity.khonCard, R.id.txt_tordevik_khon_tarikhche);
        RecyclerView rows = list.findViewById(R.id.rv_dialogRv);
        // Only the two accepted readings are listed; the insulin dose and the refused 900 are not.
        assertEquals(2, rows.getAdapter().getItemCount());
        TordevikEditHolder first = (TordevikEditHolder) rows.findViewHolderForAdapterPosition(0);
        first.editButton.performClick();
        first.amountInput.setText("55");
        first.confirmButton.performClick();
        idle();
        // Laying out again after the edit rebinds the rows before the second holder is fetched.
        layOut(rows);
        TordevikEditHolder second = (TordevikEditHolder) rows.findViewHolderForAdapterPosition(1);
        second.deleteButton.performClick();
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        // closing the list: the day's average follows the edit and the deletion
        list.findViewById(R.id.img_btmsht_dialogRv_close).performClick();
        idle();
        // After the edit to 55 and the deletion, the one reading left gives an average of 55.
        assertEquals("55", activity.sugerAverage.getText().toString());
        assertEquals("10", activity.kotahAsarAverage.getText().toString());

        // Reads tordevikDb directly to show that the edit and the deletion reached storage, not
        // only the labels: one khon row remains, holding 55.
        Cursor cursor = new MultiDbHelper(app, 0).getReadableDatabase()
                .rawQuery("SELECT khon FROM tordevikDb WHERE type = ?", new String[]{"khon"});
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(55, cursor.getInt(0));
        cursor.close();
    }
}
