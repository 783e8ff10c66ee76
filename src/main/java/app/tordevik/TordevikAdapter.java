/*
 * Adapter over a list of TordevikRecord whose single viewType, fixed at construction, decides
 * everything per row. h inflates rv_dialog_tordevik into a TordevikHolder (0), a
 * TordevikEditHolder (1) or a TordevikConfirmHolder (any other value), and f casts back to that
 * class, fills the time fields and one amount field, and wires the row buttons. Because viewType
 * is final, the holder class h creates for this adapter always matches the cast in f. The amount
 * shown is bolandAsar for 0, khon for 1 and kotahAsar otherwise, and the delete and confirm
 * listeners get the codes 6/7/8 and 1/2/3 by the same split.
 */
package app.tordevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.g0_2;

import com.zenvatro.zenvatroApp.Tordevik.TordevikActivity;
import com.zenvatro.zenvatroApp.R;

import app.click.PositionClickListener;
import app.favorites.ClickListener;
import app.text.FormUtils;

import java.util.ArrayList;
import java.util.List;

public final class TordevikAdapter extends g0_2 {
    public final Context context;
    public final List<TordevikRecord> items;
    public final MultiDbHelper dialog;
    public final int viewType;

    /**
     * The caller's list is kept as it is, not copied, so any change the caller makes to it is what
     * a later bind reads.
     */
    public TordevikAdapter(TordevikActivity activity, ArrayList tordevikList, int viewType) {
        this.viewType = viewType;
        this.context = activity;
        this.items = tordevikList;
        dialog = new MultiDbHelper(activity, 0);
    }

    @Override
    public int a() {
        // Every viewType yields items.size(), so the switch changes nothing.
        switch (viewType){
            case 0 : return items.size();
            case 1 : return items.size();
            default: return items.size();
        }

    }
    @Override
    public void f(f1_2 viewHolder, int i) {

        switch (viewType){
            case 0 :


                // Position i is captured in the new listeners at bind time, so after the list
                // shrinks or shifts the rows must be bound again, or a listener points at the
                // wrong record or past the end.
                TordevikHolder holder1 = (TordevikHolder) viewHolder;
                holder1.timeShowText.setText(((TordevikRecord) items.get(i)).time);
                holder1.amountText.setText(FormUtils.appendIntAndString(new StringBuilder(), ((TordevikRecord) items.get(i)).bolandAsar, ""));
                holder1.timeEditText.setText(((TordevikRecord) items.get(i)).time);
                holder1.deleteButton.setOnClickListener(new PositionClickListener(i, 6, this));
                // Edit (0) and cancel (1) each get their own listener on the same holder, so both
                // toggle the layouts of this row only.
                holder1.editButton.setOnClickListener(new ShowEditToggleListener(holder1, 0));
                holder1.cancelButton.setOnClickListener(new ShowEditToggleListener(holder1, 1));
                holder1.confirmButton.setOnClickListener(new ClickListener(this, holder1, i, 1));
            break;
            case 1 :

                TordevikEditHolder editHolder = (TordevikEditHolder) viewHolder;
                editHolder.timeShowText.setText(((TordevikRecord) items.get(i)).time);
                editHolder.amountText.setText(FormUtils.appendIntAndString(new StringBuilder(), ((TordevikRecord) items.get(i)).khon, ""));
                editHolder.timeEditText.setText(((TordevikRecord) items.get(i)).time);
                // Codes 7 and 2 set the khon rows apart from the other viewTypes when passed to
                // the shared PositionClickListener and ClickListener classes.
                editHolder.deleteButton.setOnClickListener(new PositionClickListener(i, 7, this));
                editHolder.editButton.setOnClickListener(new EditHolderToggleListener(editHolder, 0));
                editHolder.cancelButton.setOnClickListener(new EditHolderToggleListener(editHolder, 1));
                editHolder.confirmButton.setOnClickListener(new ClickListener(this, editHolder, i, 2));
                break;
            default :

                TordevikConfirmHolder confirmHolder = (TordevikConfirmHolder) viewHolder;
                confirmHolder.timeShowText.setText(((TordevikRecord) items.get(i)).time);
                confirmHolder.amountText.setText(FormUtils.appendIntAndString(new StringBuilder(), ((TordevikRecord) items.get(i)).kotahAsar, ""));
                confirmHolder.timeEditText.setText(((TordevikRecord) items.get(i)).time);
                confirmHolder.deleteButton.setOnClickListener(new PositionClickListener(i, 8, this));
                confirmHolder.editButton.setOnClickListener(new ConfirmHolderToggleListener(confirmHolder, 0));
                confirmHolder.cancelButton.setOnClickListener(new ConfirmHolderToggleListener(confirmHolder, 1));
                confirmHolder.confirmButton.setOnClickListener(new ClickListener(this, confirmHolder, i, 3));
            break;

        }
    }

    /** Rebinds every row after an item changed. */
    public final void refreshItems() {
        d();
    }

    @Override
    public f1_2 h(RecyclerView viewGroup, int i) {
        switch (viewType) {
            case 0 :
                // The layout is the same for every viewType and only the holder class differs;
                // that class must match the cast made in f for the same viewType.
                View holder1 = LayoutInflater.from(this.context).inflate(R.layout.rv_dialog_tordevik, viewGroup, false);
                return new TordevikHolder(holder1);
            case 1 :
                View holder2 = LayoutInflater.from(this.context).inflate(R.layout.rv_dialog_tordevik, viewGroup, false);
                return new TordevikEditHolder(holder2);
            default :
                View holder3 = LayoutInflater.from(this.context).inflate(R.layout.rv_dialog_tordevik, viewGroup, false);
                return new TordevikConfirmHolder(holder3);
        }

    }


}
