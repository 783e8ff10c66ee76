/*
 * Validates the number typed into one EditText and, if it passes, opens a date-and-time bottom
 * sheet to confirm saving it. Mode 0 serves the khon field and accepts 20 to 700. Mode 1 serves
 * the kotah field and every other mode the boland field, each accepting at most 60. Rejected input
 * shows a custom toast inflated from toast_custom_deny. Opening the sheet writes shared state on
 * the activity (topText, bottomText and dateTimeDialogOpen). The sheet's time icon, close icon and
 * save card then pass this listener on to ClickDispatcher, TordevikSaveClickListener or
 * DialogClickDispatcher with per-mode codes.
 */
package app.tordevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.converter.ClickDispatcher;

import com.zenvatro.zenvatroApp.Tordevik.TordevikActivity;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import androidx.appcompat.widget.DialogClickDispatcher;

import sheet.BottomSheetDialog;

public final class ValueSubmitListener implements View.OnClickListener{

    // a foundational class for do different submitable operations in this class.
    public final int mode;
    /**
     * Supplies the context, the date and time strings, and the shared fields written when the
     * sheet opens.
     */
    public final TordevikActivity tordevik;
    /**
     * Its text is read on each click, not at construction, so the value checked is whatever is
     * typed at that moment.
     */
    public final EditText editText;

    public ValueSubmitListener(TordevikActivity tordevik,EditText editText,int mode)
    {
        this.mode = mode;
        this.tordevik = tordevik;
        this.editText = editText;
    }


    @Override
    public void onClick(View v) {
        // Toast text for an empty field, used by mode 0 and mode 1.
        final String message = "نمی تواند خالی باشد.";
        switch (this.mode)
        {
            case 0:
                // Mode 0 checks emptiness, then isNumeric, then range. Each failure shows its own
                // toast, and the range check runs only on text that passed the first two.
                if (!FormHelper.textEquals(this.editText,"")) {                            // not Empty
                    if (TordevikActivity.isNumeric(tordevik, this.editText.getText().toString())) {     // Numeric
                        // Both bounds are inclusive: 20 and 700 pass, while 19 and 701 get the
                        // out-of-range toast.
                        if (FormHelper.intOf(this.editText)<20 || FormHelper.integerOf(this.editText)>700) // from 20 to 700
                        {
                            // Each toast inflates a fresh view with a null parent and sets it as
                            // the Toast's custom view. The text view is looked up from that view
                            // before showToast fills it.
                            final View toastView = ((LayoutInflater) tordevik.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                            final Toast toast = new Toast(tordevik);
                            toast.setView(toastView);
                            final TextView toastTextView = toast.getView().findViewById(R.id.txt_customToastDeny);
                            FormHelper.showToast(toastTextView,"مقدار وارد کرده ممکن نیست",toast,Toast.LENGTH_SHORT);
                            // Returning here skips the sheet, so a rejected value leaves the
                            // activity's fields unchanged.
                            return;
                        }
                        // ok
                        final BottomSheetDialog bottomSheetDialog =new BottomSheetDialog(tordevik);
                        bottomSheetDialog.setContentView(R.layout.dialog_tordevik_change_dateandtime);
                        // topText and bottomText are stored on the activity and replace the
                        // references from any earlier sheet, so code reading them reaches the
                        // views of the newest sheet.
                        tordevik.topText = bottomSheetDialog.findViewById(R.id.txt_dialog_dateAndTime_date);
                        // This branch starts from tordevik.date, while the other two branches start
                        // from tordevik.today.
                        tordevik.topText.setText(tordevik.date);
                        tordevik.bottomText = bottomSheetDialog.findViewById(R.id.txt_dialog_dateAndTime_time);
                        tordevik.bottomText.setText(tordevik.timeText);
                        final CardView cardView = bottomSheetDialog.findViewById(R.id.cv_dialog_dateAndTime_sabt);
                        bottomSheetDialog.setCancelable(false);
                        // All three branches set this flag just before showing the sheet.
                        tordevik.dateTimeDialogOpen = true;
                        // TordevikSaveClickListener handles the submit card in mode 0 and the close
                        // icon in mode 1. Both are bound to this same sheet.
                        cardView.setOnClickListener(new TordevikSaveClickListener(this,bottomSheetDialog,0));
                        final ImageView time = bottomSheetDialog.findViewById(R.id.img_dialog_dateAndTime_time);
                        final ImageView close = bottomSheetDialog.findViewById(R.id.img_btmsht_dateAndTime_close);
                        // The time icon hands this listener to ClickDispatcher with code 9; mode 1
                        // and the default branch use 10 and 11.
                        time.setOnClickListener(new ClickDispatcher(9,this));
                        close.setOnClickListener(new TordevikSaveClickListener(this,bottomSheetDialog,1));
                        bottomSheetDialog.show();
                    }
                    else  // not Numeric
                    {
                        final View toastView = ((LayoutInflater) tordevik.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        final Toast toast = new Toast(tordevik);
                        toast.setView(toastView);
                        final TextView toastTextView = toast.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(toastTextView,"لطفا مقدار صحیح وارد کنید",toast,Toast.LENGTH_SHORT);
                    }
                }
                else            // if Empty
                {
                    final View toastView = ((LayoutInflater) tordevik.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    final Toast toast = new Toast(tordevik);
                    toast.setView(toastView);
                    final TextView toastTextView = toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(toastTextView,message,toast,Toast.LENGTH_SHORT);
                }
                break;

                // Ansolin Bottomsheet //////////////////////////////////////////////
            case 1:
                // Mode 1 runs isNumeric before the empty check, the reverse of the order in mode 0
                // and the default branch.
                if (TordevikActivity.isNumeric(tordevik, this.editText.getText().toString())) { // Numeric
                    if (!FormHelper.textEquals(this.editText,"")){
                        // Only an upper bound is checked here: 60 passes on to the sheet and 61
                        // gets the out-of-range toast.
                        if (FormHelper.integerOf(this.editText)>60) {
                            final View toastView = ((LayoutInflater) tordevik.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                            final Toast toast = new Toast(tordevik);
                            toast.setView(toastView);
                            final TextView toastTextView = toast.getView().findViewById(R.id.txt_customToastDeny);
                            FormHelper.showToast(toastTextView,"مقدار وارد کرده ممکن نیست",toast,Toast.LENGTH_SHORT);
                            return;
                        }
                        final BottomSheetDialog bottomSheetDialog =new BottomSheetDialog(tordevik);
                        bottomSheetDialog.setContentView(R.layout.dialog_tordevik_change_dateandtime);
                        tordevik.topText = bottomSheetDialog.findViewById(R.id.txt_dialog_dateAndTime_date);
                        // Mode 1 and the default branch start the date line from activity.today.
                        tordevik.topText.setText(tordevik.today);
                        tordevik.bottomText = bottomSheetDialog.findViewById(R.id.txt_dialog_dateAndTime_time);
                        tordevik.bottomText.setText(tordevik.timeText);
                        final ImageView time = bottomSheetDialog.findViewById(R.id.img_dialog_dateAndTime_time);
                        final CardView cardView = bottomSheetDialog.findViewById(R.id.cv_dialog_dateAndTime_sabt);
                        bottomSheetDialog.setCancelable(false);
                        tordevik.dateTimeDialogOpen = true;
                        time.setOnClickListener(new ClickDispatcher(10,this));
                        final ImageView close = bottomSheetDialog.findViewById(R.id.img_btmsht_dateAndTime_close);
                        // The close icon uses TordevikSaveClickListener mode 1 in all three
                        // branches; only the save card is bound differently.
                        close.setOnClickListener(new TordevikSaveClickListener(this,bottomSheetDialog,1));
                        // Save goes through DialogClickDispatcher with code 12 here and code 13 in the default
                        // branch.
                        cardView.setOnClickListener(new DialogClickDispatcher(this,12,bottomSheetDialog));
                        bottomSheetDialog.show();
                    }
                    else{
                        final View toastView = ((LayoutInflater) tordevik.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        final Toast toast = new Toast(tordevik);
                        toast.setView(toastView);
                        final TextView toastTextView = toast.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(toastTextView,message,toast,Toast.LENGTH_SHORT);
                    }
                }
                else
                {
                    final View toastView = ((LayoutInflater) tordevik.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    final Toast toast = new Toast(tordevik);
                    toast.setView(toastView);
                    final TextView toastTextView = toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(toastTextView,"لطفا مقدار صحیح وارد کنید",toast,Toast.LENGTH_SHORT);
                }
                break;


                /////// Boland //////////////////////////////////////////////////////
            default:

                // This boland path serves mode 2 and every other mode except 0 and 1. With an
                // empty field the outer check fails and the branch reaches break without showing a
                // toast.
                if (!FormHelper.textEquals(this.editText,"")) {                            // not Empty
                    if (TordevikActivity.isNumeric(tordevik, this.editText.getText().toString())) {
                        // This is the same upper bound of 60 as mode 1. For example, 45 opens the
                        // sheet and 75 shows the out-of-range toast.
                        if (FormHelper.integerOf(this.editText)>60) {
                            final View toastView = ((LayoutInflater) tordevik.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                            final Toast toast = new Toast(tordevik);
                            toast.setView(toastView);
                            final TextView toastTextView = toast.getView().findViewById(R.id.txt_customToastDeny);
                            FormHelper.showToast(toastTextView,"مقدار وارد کرده ممکن نیست",toast,Toast.LENGTH_SHORT);
                            return;
                        }
                        final BottomSheetDialog bottomSheetDialog =new BottomSheetDialog(tordevik);
                        bottomSheetDialog.setContentView(R.layout.dialog_tordevik_change_dateandtime);
                        tordevik.topText = bottomSheetDialog.findViewById(R.id.txt_dialog_dateAndTime_date);
                        // The sheet's date line starts from today and its time line from
                        // activity.timeText, as in mode 1.
                        tordevik.topText.setText(tordevik.today);
                        tordevik.bottomText = bottomSheetDialog.findViewById(R.id.txt_dialog_dateAndTime_time);
                        tordevik.bottomText.setText(tordevik.timeText);
                        final CardView cardView = bottomSheetDialog.findViewById(R.id.cv_dialog_dateAndTime_sabt);
                        bottomSheetDialog.setCancelable(false);
                        tordevik.dateTimeDialogOpen = true;
                        final ImageView time = bottomSheetDialog.findViewById(R.id.img_dialog_dateAndTime_time);
                        time.setOnClickListener(new ClickDispatcher(11,this));
                        final ImageView close = bottomSheetDialog.findViewById(R.id.img_btmsht_dateAndTime_close);
                        close.setOnClickListener(new TordevikSaveClickListener(this,bottomSheetDialog,1));
                        cardView.setOnClickListener(new DialogClickDispatcher(this,13,bottomSheetDialog));
                        bottomSheetDialog.show();
                    }
                    else  // not Numeric
                    {
                        final View toastView = ((LayoutInflater) tordevik.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        final Toast toast = new Toast(tordevik);
                        toast.setView(toastView);
                        final TextView toastTextView = toast.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(toastTextView,"لطفا مقدار صحیح وارد کنید",toast,Toast.LENGTH_SHORT);
                    }
                }
                break;
        }
    }

}
