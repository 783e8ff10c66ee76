/*
 * Row holder that fetches the rv_dialog_tordevik views once, at construction, and stores them in
 * final fields read by the adapter and ShowEditToggleListener.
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
 * Row holder for rv_dialog_tordevik. TordevikEditHolder and TordevikConfirmHolder look up the very same
 * ids.
 */
public final class TordevikHolder extends f1_2 {
    /**
     * ShowEditToggleListener sets these two layouts as a pair, one VISIBLE and the other GONE.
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

    public TordevikHolder(View view) {
        super(view);
        // If an id is missing from the inflated view its field stays null until it is used; if the
        // view has another type the cast throws right here.
        this.showLayout = (RelativeLayout) view.findViewById(R.id.rl_rvDialog_tordevik_show);
        this.editLayout = (RelativeLayout) view.findViewById(R.id.rl_rvDialog_tordevik_edit);
        this.timeShowText = (TextView) view.findViewById(R.id.txt_rvDialog_tordevik_timeShow);
        // The adapter's viewType 0 bind puts bolandAsar into amountText.
        this.amountText = (TextView) view.findViewById(R.id.txt_rvDialog_tordevik_meghdar);
        this.timeEditText = (TextView) view.findViewById(R.id.txt_rvDialog_tordevik_timeEdit);
        this.deleteButton = (ImageView) view.findViewById(R.id.img_rvDialog_tordevik_delete);
        this.editButton = (ImageView) view.findViewById(R.id.img_rvDialog_tordevik_eddit);
        this.cancelButton = (ImageView) view.findViewById(R.id.img_rvDialog_tordevik_calncell);
        this.confirmButton = (ImageView) view.findViewById(R.id.img_rvDialog_tordevik_confirm);
        this.amountInput = (EditText) view.findViewById(R.id.edt_rvDialog_tordevik_meghdar);
    }
}
