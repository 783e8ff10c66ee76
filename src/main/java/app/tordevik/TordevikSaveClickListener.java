/*
 * Handles the two buttons of the entry sheet: mode 0 saves the entered value as a khon row through
 * the activity's dbHelper, and any other mode just closes the sheet. When a row is saved, it
 * appends a matching TordevikRecord to activity.records, recomputes three per-type averages from
 * every record, then shows the toast_custom toast, dismisses the sheet and clears the input. The
 * date and time stored are taken, trimmed, from the activity's topText and bottomText. A failed
 * insert, signalled by -1, shows the toast_custom_deny toast and leaves the sheet and the input as
 * they were.
 */
package app.tordevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Tordevik.TordevikActivity;
import com.zenvatro.zenvatroApp.R;

import com.google.android.material.datepicker.FormHelper;

import app.sheet.BottomSheetDialog;
import app.text.FormUtils;

public final class TordevikSaveClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final ValueSubmitListener submit;
    public final int mode; // 0 = verify save, 1 = cancel dialog

    public TordevikSaveClickListener(ValueSubmitListener submit, BottomSheetDialog dialog , int mode) {
        this.mode = mode;
        this.submit = submit;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Verify save
                int value = FormHelper.integerOf(submit.editText);
                TordevikActivity activity = submit.tordevik;
                // The record built below repeats these arguments, so activity.records matches the
                // new row without a reload.
                long id = activity.dbHelper.insertTordevikFields("khon", activity.userId, value, 0, 0, activity.topText.getText().toString().trim(), activity.bottomText.getText().toString().trim());

                if (id != -1) {
                    TordevikRecord newRecord = new TordevikRecord();
                    newRecord.id = (int) id;
                    newRecord.type = "khon";
                    newRecord.khon = value;
                    newRecord.bolandAsar = 0;
                    newRecord.kotahAsar = 0;
                    newRecord.date = activity.topText.getText().toString().trim();
                    newRecord.time = activity.bottomText.getText().toString().trim();
                    activity.records.add(newRecord);
                    // The averages are recomputed over the whole list rather than updated step by
                    // step, so they also cover records of the other two types loaded earlier.
                    int totalKhon = 0; int countKhon = 0;
                    int totalKotah = 0; int countKotah = 0;
                    int totalBoland = 0; int countBoland = 0;
                    if (activity.records.size() > 0) {
                        for (int i = 0; i < activity.records.size(); i++) {
                            // A record whose type is none of the three strings counts toward no
                            // average, and a record with a null type would throw at equals.
                            if (((TordevikRecord) activity.records.get(i)).type.equals("khon")) {
                                totalKhon += ((TordevikRecord) activity.records.get(i)).khon;
                                countKhon++;
                            } else if (((TordevikRecord) activity.records.get(i)).type.equals("kotahAsar")) {
                                totalKotah += ((TordevikRecord) activity.records.get(i)).kotahAsar;
                                countKotah++;
                            } else if (((TordevikRecord) activity.records.get(i)).type.equals("bolandAsar")) {
                                totalBoland += ((TordevikRecord) activity.records.get(i)).bolandAsar;
                                countBoland++;
                            }
                        }
                        // Integer division truncates: khon values 5 and 8 give 13 / 2 = 6. A
                        // positive total needs at least one record of that type, so the count is
                        // never zero here, and a total of zero or less shows "0".
                        if (totalKhon > 0) {
                            FormUtils.setIntAndText(totalKhon / countKhon, "", activity.sugerAverage);
                        } else {
                            activity.sugerAverage.setText("0");
                        }
                        if (totalKotah > 0) {
                            FormUtils.setIntAndText(totalKotah / countKotah, "", activity.kotahAsarAverage);
                        } else {
                            activity.kotahAsarAverage.setText("0");
                        }
                        if (totalBoland > 0) {
                            FormUtils.setIntAndText(totalBoland / countBoland, "", activity.bolandAsarAverage);
                        } else {
                            activity.bolandAsarAverage.setText("0");
                        }
                    } else {
                        activity.kotahAsarAverage.setText("0");
                        activity.bolandAsarAverage.setText("0");
                        activity.sugerAverage.setText("0");
                    }
                    // The text view is found inside the inflated custom layout and set before
                    // show; the message is fixed in this branch.
                    View customToast = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.toast_custom, null);
                    Toast toast = new Toast(activity);
                    toast.setView(customToast);
                    ((TextView) toast.getView().findViewById(R.id.txt_customToast))
                            .setText("آزمایش خون با موفقیت ثبت شد.");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    this.dialog.dismiss();
                    // dateTimeDialogOpen is reset here and in the cancel branch only.
                    activity.dateTimeDialogOpen = false;
                    // Clearing the field means the next save starts from an empty input.
                    submit.editText.setText("");
                } else {
                    // On failure the dialog stays open, the input is kept and dateTimeDialogOpen is left
                    // unchanged, so the user can retry.
                    View denyToast = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(activity);
                    toast.setView(denyToast);
                    FormHelper.showToast((TextView) toast.getView()
                            .findViewById(R.id.txt_customToastDeny),
                            "آزمایش خون ثبت نشد لطفا دوباره تلاش کنید.", toast, 0);
                }
                return;
            default:
                // Cancel dialog
                this.submit.tordevik.dateTimeDialogOpen = false;
                this.dialog.dismiss();
        }
    }
}
