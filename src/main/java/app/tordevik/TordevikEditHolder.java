/*
 * Row holder that resolves the rv_dialog_tordevik views once, at creation, and keeps them in final
 * fields for the adapter and EditHolderToggleListener.
 */
package app.tordevik;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

/**
 * Same fields and ids as TordevikHolder; only the adapter's viewType 1 path creates and binds it.
 */
public final class TordevikEditHolder extends f1_2 {
    /**
     * EditHolderToggleListener flips these two layouts together, leaving one VISIBLE and the other
     * GONE.
     */
    public final RelativeLayout showLayout;
    public final RelativeLayout editLayout;
    public final TextView timeShowText;
    public final TextView amountText;
    public final TextView timeEditText;
    public final ImageView deleteButton;
    public final ImageView editButton;
    public final ImageView cancelButton;
    public final ImageView confirmButton;
    public final EditText amountInput;

    public TordevikEditHolder(View view) {
        super(view);
        // An id absent from the inflated view leaves its field null until something uses it, and a
        // view of a different type makes the cast fail at construction.
        this.showLayout = (RelativeLayout) view.findViewById(R.id.rl_rvDialog_tordevik_show);
        this.editLayout = (RelativeLayout) view.findViewById(R.id.rl_rvDialog_tordevik_edit);
        this.timeShowText = (TextView) view.findViewById(R.id.txt_rvDialog_tordevik_timeShow);
        // In the adapter's viewType 1 bind, amountText shows khon.
        this.amountText = (TextView) view.findViewById(R.id.txt_rvDialog_tordevik_meghdar);
        this.timeEditText = (TextView) view.findViewById(R.id.txt_rvDialog_tordevik_timeEdit);
        this.deleteButton = (ImageView) view.findViewById(R.id.img_rvDialog_tordevik_delete);
        this.editButton = (ImageView) view.findViewById(R.id.img_rvDialog_tordevik_eddit);
        this.cancelButton = (ImageView) view.findViewById(R.id.img_rvDialog_tordevik_calncell);
        this.confirmButton = (ImageView) view.findViewById(R.id.img_rvDialog_tordevik_confirm);
        this.amountInput = (EditText) view.findViewById(R.id.edt_rvDialog_tordevik_meghdar);
    }
}
