/*
 * Confirms a profile edit made in LorronixFragment. With caseId 0 it clears at most one active
 * goal, pregnancy first and otherwise breastfeeding, then recalculates the weight goal from the
 * edited record. It then closes both the edit bottom sheet and this dialog. Any other caseId only
 * closes the dialog. host.fragment is cast to LorronixFragment on every access, so the host must
 * hold one or a ClassCastException is thrown.
 */
package app.lorronix;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import app.goal.ProfileEditListener;

public final class EditConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ProfileEditListener host;
    /**
     * Chosen by the creator; 0 applies the edit, and every other value cancels.
     */
    public final int caseId;

    public EditConfirmListener(ProfileEditListener host, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (caseId) {
            case 0:
            {
                // Pregnancy takes precedence: when isPregnant is set, a breastfeeding goal is left
                // in place even if hasBreastfeeding is also true, because this is an if/else.
                if (((LorronixFragment)host.fragment).isPregnant) {
                    ((LorronixFragment)host.fragment).lorronixDb.resetHadaf(((LorronixFragment)host.fragment).pregnancyId, 0);
                    ((LorronixFragment)host.fragment).isPregnant = false;
                } else {
                    // Reset in the database by breastfeedingId, and the flag is cleared so a
                    // second confirm does not reset it again.
                    if (((LorronixFragment)host.fragment).hasBreastfeeding) {
                        ((LorronixFragment)host.fragment).lorronixDb.resetHadaf(((LorronixFragment)host.fragment).breastfeedingId, 0);
                        ((LorronixFragment)host.fragment).hasBreastfeeding = false;
                    }
                }
                //recalculate the goal for the edited profile
                LorronixFragment lorronixFragmentPointer = ((LorronixFragment)host.fragment);
                // The goal is recalculated with 0 passed explicitly, while
                // selectedLorronix.condition is still its old value. The condition is zeroed only
                // after this call.
                lorronixFragmentPointer.lorronixAdapter.updateWeightGoal(lorronixFragmentPointer.selectedLorronix.weight, lorronixFragmentPointer.selectedLorronix.age, 0,
                        lorronixFragmentPointer.selectedLorronix.height, lorronixFragmentPointer.selectedLorronix.activity, lorronixFragmentPointer.selectedLorronix, lorronixFragmentPointer.dbHelper, lorronixFragmentPointer.context, "profile", lorronixFragmentPointer.getSessionKey(), lorronixFragmentPointer.isLocked);
                ((LorronixFragment)host.fragment).selectedLorronix.jensiyat = 0;
                // The bottom sheet closes first and then the toast shows; this dialog is dismissed
                // last.
                lorronixFragmentPointer.bottomSheetDialog.dismiss();
                // The success toast uses the same toast_custom layout and txt_customToast view as
                // the other profile listeners.
                Context context = lorronixFragmentPointer.context;
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View hurrayLayout = inflater.inflate(R.layout.toast_custom, null);
                Toast toast = FormHelper.customToast(context, hurrayLayout);
                TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                textView.setText("ویرایش با موفقیت انجام شد");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
                dialog.dismiss();
                break;
            }
            default:
            {
                // Cancel path: nothing in the fragment or database changes.
                dialog.dismiss();
            }
        }
    }
}
