/*
 * Shows a bottom sheet listing today's records of one type, opened from the arrows of the sheet
 * built by TordevikMenuListener mode 2. Mode 0 lists records whose type is "kotahAsar", and every
 * other mode lists "bolandAsar". The records and the day are read from the host listener's
 * activity on each click, so a later click picks up records added since the last one. Each branch
 * sets a fixed title, fills the list or shows the no-data text, and binds the close icon to
 * DialogClickDispatcher.
 */
package app.tordevik;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;

import androidx.appcompat.widget.DialogClickDispatcher;

import sheet.BottomSheetDialog;

public final class TrendListListener implements View.OnClickListener {

    // a foundational class for do click to see today's kotah/boland records
    public final int mode;
    /**
     * Used only to reach the activity's today and records fields; the dispatchers below receive
     * this listener, not the host.
     */
    public final TordevikMenuListener host;

    /**
     * Any int is accepted, and only 0 selects the kotah list.
     */
    public TrendListListener(TordevikMenuListener host,int mode)
    {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode)
        {
            case 0:
                final BottomSheetDialog kotahDayDialog = new BottomSheetDialog(this.host.activity);
                kotahDayDialog.setContentView(R.layout.dialog_rv);
                // The dialog is not cancelable, so the close icon with DialogClickDispatcher code 15 is the only way
                // out. Code 16 does the same job in the default branch.
                kotahDayDialog.setCancelable(false);
                final RecyclerView rv0 = kotahDayDialog.findViewById(R.id.rv_dialogRv);
                final ImageView close0 = kotahDayDialog.findViewById(R.id.img_btmsht_dialogRv_close);
                final TextView noText0 = kotahDayDialog.findViewById(R.id.txt_dialogRv);
                final TextView title0 = kotahDayDialog.findViewById(R.id.txt_rvDialog_tordevik_title);
                // Both branches share dialog_rv, so the title view is overwritten with a fixed
                // string here and with another fixed string in the default branch.
                title0.setText("کوتا اثر های امروزت");

                // RV processing
                rv0.setLayoutManager(new LinearLayoutManager(rv0.getContext(), 1, false));  // layout manager for RecyclerView

                // Making data list
                final ArrayList<TordevikRecord> list0 = new ArrayList<>();
                final String today0 = this.host.activity.today;
                for (int i = 0; i< this.host.activity.records.size(); i++)
                {
                    // Both strings must match exactly. For example, a record typed "bolandAsar" on
                    // today's date is left out here and appears only in the default branch.
                    if ( this.host.activity.records.get(i).date.equals(today0) &&  this.host.activity.records.get(i).type.equals("kotahAsar"))
                    {
                        list0.add(this.host.activity.records.get(i));
                    }
                }
                // With no match, the list is hidden, the no-data text is shown, and no adapter is
                // attached.
                if (list0.size()>0){
                    rv0.setVisibility(View.VISIBLE);
                    noText0.setVisibility(View.GONE);
                    // Adapter mode 2 is passed for kotahAsar lists and 0 for bolandAsar lists.
                    final TordevikAdapter adapter = new TordevikAdapter(this.host.activity,list0,2);
                    rv0.setAdapter(adapter);
                }else{
                    rv0.setVisibility(View.GONE);
                    noText0.setVisibility(View.VISIBLE);
                }
                close0.setOnClickListener(new DialogClickDispatcher(this,15,kotahDayDialog));
                kotahDayDialog.show();
                break;
            // Default covers mode 1 and every other non-zero mode.
            default:
                final BottomSheetDialog bolandDayDialog = new BottomSheetDialog(this.host.activity);
                bolandDayDialog.setContentView(R.layout.dialog_rv);
                bolandDayDialog.setCancelable(false);
                final ImageView close1 = bolandDayDialog.findViewById(R.id.img_btmsht_dialogRv_close);
                final RecyclerView rv1 = bolandDayDialog.findViewById(R.id.rv_dialogRv);
                final TextView noText1 = bolandDayDialog.findViewById(R.id.txt_dialogRv);
                final TextView title1 = bolandDayDialog.findViewById(R.id.txt_rvDialog_tordevik_title);

                title1.setText("بلند اثر های امروزت");

                // RV processing
                rv1.setLayoutManager(new LinearLayoutManager(rv1.getContext(), 1, false));  // layout manager for RecyclerView

                // Making data list
                final ArrayList<TordevikRecord> list1 = new ArrayList<>();
                final String today1 = this.host.activity.today;
                // The records are walked by index in stored order, so the adapter receives matches
                // in that same order.
                for (int i = 0; i< this.host.activity.records.size(); i++)
                {
                    if ( this.host.activity.records.get(i).date.equals(today1) &&  this.host.activity.records.get(i).type.equals("bolandAsar"))
                    {
                        list1.add(this.host.activity.records.get(i));
                    }
                }
                if (list1.size()>0){
                    rv1.setVisibility(View.VISIBLE);
                    noText1.setVisibility(View.GONE);
                    final TordevikAdapter adapter = new TordevikAdapter(this.host.activity,list1,0);
                    rv1.setAdapter(adapter);
                }else{
                    rv1.setVisibility(View.GONE);
                    noText1.setVisibility(View.VISIBLE);
                }
                close1.setOnClickListener(new DialogClickDispatcher(this,16,bolandDayDialog));
                bolandDayDialog.show();
                break;
        }
    }
}
