/*
 * Rebuilds a date from three spinners whenever a selection changes and passes it to
 * Dalnevex_SafeAsli.applyDate. Each spinner's selected position indexes its matching string list
 * (yearList, monthList, dayList), and that string is parsed as an int.
 */
package app.dalnevex.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zenvatro.zenvatroApp.Madaran.Dalnevex_SafeAsli;

import java.text.ParseException;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int opCode;
    public final Dalnevex_SafeAsli activity;
    public SpinnerSelectionListener(Dalnevex_SafeAsli activity, int opCode) {
        this.opCode = opCode;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position,
            final long id) {
        int opCode = this.opCode;
        Dalnevex_SafeAsli activity = this.activity;
        // Every case reads the same three spinners and calls applyDate the same way, so opCode
        // does not change the result, whichever spinner fired.
        switch (opCode) {
            case 0:{
                // Positions index the lists directly, so each list must match its spinner's items
                // one-to-one; for example, month position 3 reads monthList.get(3). A non-numeric
                // entry throws NumberFormatException, which is not caught here.
                int year = Integer.parseInt(activity.yearList.get(activity.yearSpinner.getSelectedItemPosition()));
                int month = Integer.parseInt(activity.monthList.get(activity.monthSpinner.getSelectedItemPosition()));
                int day = Integer.parseInt(activity.dayList.get(activity.daySpinner.getSelectedItemPosition()));
                try{
                    activity.applyDate(year,month,day);
                }catch (ParseException e){
                    e.printStackTrace();
                }
                break;
            }
            case 1:{
                int year = Integer.parseInt(activity.yearList.get(activity.yearSpinner.getSelectedItemPosition()));
                int month = Integer.parseInt(activity.monthList.get(activity.monthSpinner.getSelectedItemPosition()));
                int day = Integer.parseInt(activity.dayList.get(activity.daySpinner.getSelectedItemPosition()));
                try{
                    activity.applyDate(year,month,day);
                }catch (ParseException e){
                    e.printStackTrace();
                }
                break;
            }
            default:{
                int year = Integer.parseInt(activity.yearList.get(activity.yearSpinner.getSelectedItemPosition()));
                int month = Integer.parseInt(activity.monthList.get(activity.monthSpinner.getSelectedItemPosition()));
                int day = Integer.parseInt(activity.dayList.get(activity.daySpinner.getSelectedItemPosition()));
                try{
                    activity.applyDate(year,month,day);
                }catch (ParseException e){
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}
