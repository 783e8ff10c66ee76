/*
 * Handles clicks on the weight-entry controls of a NemodarVazniDalnevex screen, and the opCode
 * fixed at construction picks the path. Code 0 validates the previous-weight field, then writes it
 * onto a matching weight record through weightRepository. Any other code saves the weight field as
 * a weekly value through valueRepository: it edits the entry for the selected week if one exists
 * and adds one otherwise, then reloads entries, redraws charts and rebuilds the list. Each outcome
 * ends with a custom toast inflated from a success or deny layout.
 */
package app.dalnevex.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Madaran.NemodarVazniDalnevex;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormUtils;

import model.UserProfile;
import state.DateUtil;

import java.util.ArrayList;

/**
 * Holds only the operation code and the screen reference. All input, lists and repositories are
 * read from and written back to that screen on each click.
 */
public final class SaveWeightClickListener implements View.OnClickListener {
    /**
     * 0 selects the previous-weight path. Every other value falls into the default branch, which
     * saves the weekly weight.
     */
    public final int opCode;
    public final NemodarVazniDalnevex activity;
    public SaveWeightClickListener(NemodarVazniDalnevex activity, int opCode) {
        this.opCode = opCode;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        int opCode = this.opCode;
        NemodarVazniDalnevex fragment = this.activity;
        switch(opCode) {
            case 0 :{
                // The text must first pass isValidInput under the "datDare" key; only then is its
                // numeric range checked. Failing here goes straight to the outer deny toast.
                if (NemodarVazniDalnevex.isValidInput(fragment, "datDare", fragment.previousWeightInput.getText().toString().trim())) {
                    // Both bounds are exclusive, so 20 and 200 are rejected while 20.5 and 199.9
                    // pass.
                    if (FormUtils.parseDecimal(fragment.previousWeightInput) > 20 && FormUtils.parseDecimal(fragment.previousWeightInput) < 200){

                        fragment.drawCharts();
                        int idweightpreviousdare=0;
                        // Keeps the id of the last record that is active (active == 1) and whose
                        // typeTarget equals "بارداری". If none matches, the id stays 0 and the
                        // update below is still issued with it.
                        for (int i=0;i<fragment.weightRecords.size();i++)
                            if (fragment.weightRecords.get(i).active==1 && fragment.weightRecords.get(i).typeTarget.equals("بارداری"))
                            {
                                idweightpreviousdare=fragment.weightRecords.get(i).id;
                            }
                        // Stores the parsed number, the same value that passed the range check.
                        fragment.weightRepository.updatePreviousWeightRecord(idweightpreviousdare, FormUtils.parseDecimal(fragment.previousWeightInput));

                    }
                    else {
                        // The value passed isValidInput but is out of range, so a deny toast
                        // reports that it cannot be saved and nothing is written.
                        LayoutInflater inflater = (LayoutInflater)fragment.getSystemService(Context.
                                LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(
                                R.layout.toast_custom_deny, null);

                        android.widget.Toast toast = new android.widget.Toast(fragment);
                        toast.setView(layout);
                        TextView txtMessage = toast.getView().findViewById(
                                R.id.txt_customToastDeny);
                        FormUtils.showToast(txtMessage, "ثبت این مقدار امکان پذیر نیست", toast,
                                Toast.LENGTH_SHORT);
                    }

                }
                else {
                    // isValidInput rejected the text, so no record is touched.
                    LayoutInflater inflater = (LayoutInflater)fragment.getSystemService(Context.
                            LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(
                            R.layout.toast_custom_deny, null);

                    android.widget.Toast toast = new android.widget.Toast(fragment);
                    toast.setView(layout);
                    TextView txtMessage = toast.getView().findViewById(
                            R.id.txt_customToastDeny);
                    FormUtils.showToast(txtMessage, "لطفا مقادیر درست وارد کنید", toast,
                            Toast.LENGTH_SHORT);
                }

                break;
            }
            default:{
                // When the weight field is empty, both type branches are skipped and the "nothing
                // entered" deny toast at the bottom is shown.
                if (!FormUtils.textEquals(fragment.weightInput, "")) {
                    // type chooses the goal label that is read and written, and the argument given
                    // to loadWeightEntries: 1 here, 0 in the "مادر" branch. A type matching
                    // neither string does nothing and shows no toast.
                    if (fragment.type.equals("جنین")) {
                        ArrayList<UserProfile> userprofile = fragment.activeRecords;
                        DateUtil DateUtil = fragment.palette;
                        // Validates with the "datNdare" key, not the "datDare" key used by the
                        // previous-weight path.
                        if (!NemodarVazniDalnevex.isValidInput(fragment, "datNdare", fragment.weightInput.getText().toString().trim())) {
                            LayoutInflater inflater = (LayoutInflater)fragment.getSystemService(Context.
                                    LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(
                                    R.layout.toast_custom_deny, null);

                            android.widget.Toast toast = new android.widget.Toast(fragment);
                            toast.setView(layout);
                            TextView txtMessage = toast.getView().findViewById(
                                    R.id.txt_customToastDeny);
                            FormUtils.showToast(txtMessage, "لطفا مقادیر صحیح وارد نمایید", toast,
                                    Toast.LENGTH_SHORT);
                        }
                        else {
                            // The spinner position serves as the week number. Position 5 is
                            // matched against a stored time of "5" and saved as "5" when new.
                            final int week = fragment.weekSpinner.getSelectedItemPosition();
                            fragment.pendingList.clear();
                            int userId = userprofile.get(0).id;

                            boolean foundValue = false;
                            int goalvalueid = 0;
                            // pendingList is replaced with the stored entries for this label and
                            // recordId. Each entry's time must parse as an integer, or
                            // Integer.parseInt throws NumberFormatException.
                            fragment.pendingList = fragment.valueRepository.getWeightGoals("وزن جنین", fragment.recordId);
                            if (fragment.pendingList.size() > 0) {
                                // If several entries share the selected week, the last one's id is
                                // the one updated.
                                for (int i = 0; i < fragment.pendingList.size(); i++)
                                    if (Integer.parseInt(fragment.pendingList.get(i).time) == week) {
                                        foundValue = true;
                                        goalvalueid = fragment.pendingList.get(i).id;
                                    }
                            }

                            // This is an update-or-insert: editing the found id keeps one entry
                            // per week rather than adding a duplicate.
                            if (foundValue) {
                                fragment.valueRepository.updateWeightGoalValue(fragment.weightInput.getText().toString(), goalvalueid);
                            } else {
                                // A new entry takes the first active profile's id, so
                                // activeRecords must not be empty or get(0) throws. The date from
                                // palette is stored alongside the week string.
                                fragment.valueRepository.addWeightRecord(

                                        userprofile.get(0).id, fragment.recordId, "وزن جنین", fragment.weightInput.getText().toString(), "", "", week + "", DateUtil.getCurrentDate());

                            }
                            // Entries are reloaded before drawCharts and setupRecycler, so both
                            // render the value just saved.
                            fragment.loadWeightEntries(1);
                            fragment.drawCharts();
                            fragment.setupRecycler();

                            // The field is cleared only after a successful save, so a failed
                            // attempt leaves the typed value for correction.
                            fragment.weightInput.setText("");
                            LayoutInflater inflater = (LayoutInflater)fragment.getSystemService(Context.
                                    LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(
                                    R.layout.toast_custom, null);

                            android.widget.Toast toast = new android.widget.Toast(fragment);
                            toast.setView(layout);
                            TextView txtMessage = toast.getView().findViewById(
                                    R.id.txt_customToast);
                            FormUtils.showToast(txtMessage, "با موفقیت ثبت شد", toast,
                                    Toast.LENGTH_SHORT);
                        }

                    } else if (fragment.type.equals("مادر")) {
                        // Same flow as the branch above, but with the "وزن مادر" label and
                        // loadWeightEntries(0).
                        ArrayList<UserProfile> userprofile = fragment.activeRecords;
                        DateUtil DateUtil = fragment.palette;
                        if (!NemodarVazniDalnevex.isValidInput(fragment, "datNdare", fragment.weightInput.getText().toString().trim())) {
                            LayoutInflater inflater = (LayoutInflater)fragment.getSystemService(Context.
                                    LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(
                                    R.layout.toast_custom_deny, null);

                            android.widget.Toast toast = new android.widget.Toast(fragment);
                            toast.setView(layout);
                            TextView txtMessage = toast.getView().findViewById(
                                    R.id.txt_customToastDeny);
                            FormUtils.showToast(txtMessage, "لطفا مقادیر صحیح وارد نمایید", toast,
                                    Toast.LENGTH_SHORT);
                        }
                        else {
                            final int week = fragment.weekSpinner.getSelectedItemPosition();
                            fragment.pendingList.clear();
                            int userId = userprofile.get(0).id;

                            boolean foundValue = false;
                            int goalvalueid = 0;
                            fragment.pendingList = fragment.valueRepository.getWeightGoals("وزن مادر", fragment.recordId);
                            if (fragment.pendingList.size() > 0) {
                                for (int i = 0; i < fragment.pendingList.size(); i++)
                                    if (Integer.parseInt(fragment.pendingList.get(i).time) == week) {
                                        foundValue = true;
                                        goalvalueid = fragment.pendingList.get(i).id;
                                    }
                            }

                            if (foundValue) {
                                fragment.valueRepository.updateWeightGoalValue(fragment.weightInput.getText().toString(), goalvalueid);
                            } else {
                                fragment.valueRepository.addWeightRecord(

                                        userprofile.get(0).id, fragment.recordId, "وزن مادر", fragment.weightInput.getText().toString(), "", "", week + "", DateUtil.getCurrentDate());

                            }
                            fragment.loadWeightEntries(0);
                            fragment.drawCharts();
                            fragment.setupRecycler();

                            fragment.weightInput.setText("");

                            LayoutInflater inflater = (LayoutInflater)fragment.getSystemService(Context.
                                    LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(
                                    R.layout.toast_custom, null);

                            android.widget.Toast toast = new android.widget.Toast(fragment);
                            toast.setView(layout);
                            TextView txtMessage = toast.getView().findViewById(
                                    R.id.txt_customToast);
                            FormUtils.showToast(txtMessage, "با موفقیت ثبت شد", toast,
                                    Toast.LENGTH_SHORT);
                        }


                    }
                } else {
                    // Reached when FormUtils.textEquals finds the weight field equal to the empty
                    // string.
                    LayoutInflater inflater = (LayoutInflater)fragment.getSystemService(Context.
                            LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(
                            R.layout.toast_custom_deny, null);

                    android.widget.Toast toast = new android.widget.Toast(fragment);
                    toast.setView(layout);
                    TextView txtMessage = toast.getView().findViewById(
                            R.id.txt_customToastDeny);
                    FormUtils.showToast(txtMessage, "هیچ مقداری وارد نکرده اید", toast,
                            Toast.LENGTH_SHORT);
                }
                break;
            }
        }
    }
}
