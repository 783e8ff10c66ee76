/*
 * Handles clicks on one editable weight-goal row, in one of two fixed modes chosen by which
 * constructor built it. Mode 0, the edit trigger, swaps the row's label and edit button for the
 * text field and save card, and fills the field with the stored value. Mode 1, the save handler,
 * writes the field's text to the database through the adapter's helper. It then copies that text
 * back into the row's label and the adapter's item, restores the read-only layout and shows a
 * short toast.
 */
package app.dalnevex.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import java.util.List;

import app.adapters.MultiItemAdapter;
import app.tordevik.MultiDbHelper;
import model.ExerciseItem;

public final class EditRowClickListener implements View.OnClickListener {
    public final MultiItemAdapter adapter;
    /**
     * Index into adapter.items captured when the listener is made; both modes read the item at
     * this index, so it must still be valid when the click arrives.
     */
    public final int position;
    public final WeightViewHolder holder;
    // 0: switch the row into edit mode, 1: save the edited value
    public final  int mode ;


/**
 * The two constructors differ only in argument order: (adapter, holder, position) gives mode 0,
 * the edit trigger.
 */
public EditRowClickListener(
        MultiItemAdapter adapter, WeightViewHolder holder, int position) {
    this.mode = 0;
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
}

/**
 * Argument order (adapter, position, holder) gives mode 1, the save handler.
 */
public EditRowClickListener(MultiItemAdapter adapter, int position, WeightViewHolder holder) {
    mode = 1;
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
}

@Override
    public final void onClick(View view) {
    WeightViewHolder weightViewHolder;


        // Any mode other than 0 falls through to the save branch.
        switch (mode) {
            case 0:
                weightViewHolder = holder;
                weightViewHolder.valueText.setVisibility(View.GONE);
                weightViewHolder.editText.setVisibility(View.VISIBLE);
                weightViewHolder.editButton.setVisibility(View.GONE);
                weightViewHolder.saveCard.setVisibility(View.VISIBLE);
                // Prefills the field from the in-memory item, so it shows the last saved text
                // rather than what the label displays.
                weightViewHolder.editText.setText(((ExerciseItem) this.adapter.items.get(this.position)).value);
                break;
            default:
                weightViewHolder = holder;


                // The update targets the record by the id of the item at position, with the
                // field's current text as the new value.
                MultiDbHelper checkedItem = (MultiDbHelper) this.adapter.checkedItem;
                List<ExerciseItem> items = this.adapter.items;
                int id = ((ExerciseItem) items.get(this.position)).id;
                checkedItem.updateWeightGoalValue(weightViewHolder.editText.getText().toString(), id);

                weightViewHolder.valueText.setVisibility(View.VISIBLE);
                weightViewHolder.valueText.setText(weightViewHolder.editText.getText().toString());
                weightViewHolder.bottomPanel.setVisibility(View.VISIBLE);

                weightViewHolder.editText.setVisibility(View.GONE);
                weightViewHolder.saveCard.setVisibility(View.GONE);
                weightViewHolder.editButton.setVisibility(View.VISIBLE);
                weightViewHolder.bottomPanel.setVisibility(View.GONE);

                Object systemService = ((Context) this.adapter.host).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Toast createToast = FormHelper.customToast((Context) this.adapter.host, ((LayoutInflater) systemService).inflate(R.layout.toast_custom, (ViewGroup) null));
                FormHelper.showToast((TextView) createToast.getView().findViewById(R.id.txt_customToast), "ویرایش شما با موفقیت ثبت شد", createToast, Toast.LENGTH_SHORT);
                weightViewHolder.moreText.setText("...");
                ((ExerciseItem) items.get(this.position)).value = weightViewHolder.editText.getText().toString();

        }
}
}
