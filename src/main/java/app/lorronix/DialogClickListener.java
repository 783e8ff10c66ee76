/*
 * Handles clicks in the profile's breastfeeding dialogs, with caseId choosing the action. Case 0
 * only closes the dialog. Case 1 turns shirdehi off. Case 2 turns it on in the profile fragment's
 * current mode. Any other value clears it without a toast. Each change is written to userDatabase
 * and to the in-memory selectedUser, and is reflected in breastfeedingText and
 * breastfeedingActive, so the three stay in step. When a weight goal is active, case 2 enables
 * nothing itself; it opens a second confirmation dialog whose accept button is handled by
 * ClickListener with caseId 8.
 */
package app.lorronix;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import app.favorites.ClickListener;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; one instance is made per button, and this value alone picks the
     * branch in onClick.
     */
    public final int caseId;
    public final Dialog dialog;
    /**
     * Only holder.profileFragment is read, for its database, selected user, text view, flags and
     * context.
     */
    public final ProfileActionClickListener holder;

    public DialogClickListener(ProfileActionClickListener holder, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (caseId) {
            case 0:
            {
                // Closes the dialog and changes no profile state.
                dialog.dismiss();
                break;
            }
            case 1:
            {
                //disable shirdehi mode and show a confirmation toast
                holder.profileFragment.userDatabase.updateShirdehi(holder.profileFragment.selectedUser.id, 0);
                //set textview inside profile
                Context context = holder.profileFragment.context;
                // The toast uses the custom toast_custom layout, and its text view is looked up
                // inside the toast's own view, so that layout must contain txt_customToast.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View hurrayLayout = inflater.inflate(R.layout.toast_custom, null);
                Toast toast = FormHelper.customToast(context, hurrayLayout);
                TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                FormHelper.showToast(textView, "حالت شیردهی با موفقیت غیر فعال شد", toast, Toast.LENGTH_SHORT);
                // The label and breastfeedingActive are set only after the database write above,
                // so the screen never shows "inactive" before the stored value is 0.
                holder.profileFragment.breastfeedingText.setText("غیر فعال");
                holder.profileFragment.breastfeedingActive = false;
                //update SelectedLorronix Record
                holder.profileFragment.selectedUser.shirdehi = 0;
                // Closes only after both the stored and in-memory values are 0.
                dialog.dismiss();
                break;
            }
            case 2:
            {
                // with an existing weight record, ask for confirmation first
                if (holder.profileFragment.weightGoalActive) {
                    int userId = holder.profileFragment.selectedUser.id;
                    //launch a dialog to confirm shirdehi
                    final Dialog shirdehiDialog;
                    // The confirmation is a separate new Dialog. The dialog that owns this
                    // listener is still dismissed at the end of this case, so only the
                    // confirmation stays on screen.
                    shirdehiDialog = new Dialog(holder.profileFragment.context);
                    shirdehiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window =shirdehiDialog.getWindow();
                    shirdehiDialog.setContentView(R.layout.regime_dialog_confirmeddite);
                    // The size is set after setContentView. The transparent window background
                    // leaves only the layout's own card shape visible.
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    shirdehiDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    TextView DialogText;
                    DialogText = (TextView) shirdehiDialog.findViewById(R.id.txt_Regime_getData_DialogtextShow);
                    CardView DialogAccept;
                    DialogAccept = (CardView) shirdehiDialog.findViewById(R.id.cv_Regime_getData_Dialogacc);
                    CardView DialogDismiss;
                    DialogDismiss = (CardView) shirdehiDialog.findViewById(R.id.cv_Regime_getData_DialogDen);
                    TextView Accept;
                    Accept = (TextView) shirdehiDialog.findViewById(R.id.txt_dialog_resetHadaf_yes);
                    TextView Dismiss;
                    Dismiss = (TextView) shirdehiDialog.findViewById(R.id.txt_dialog_hadaf_no);
                    DialogText.setText("شما هدف وزنی دارید . با فعال کردن بخش شیردهی کالری پایه شما عوض خواهد شد و دوباره باید به بخش هدف بروید و ثبت هدف کنید");
                    Accept.setText("متوجه شدم");
                    Dismiss.setText("فعلا نه");
                    //set up listeners
                    DialogDismiss.setOnClickListener(new DialogActionClickListener(holder.profileFragment, shirdehiDialog, 0));
                    // mode is read now and passed by value. A change made after this
                    // dialog opens does not reach the accept handler.
                    DialogAccept.setOnClickListener(new ClickListener(holder.profileFragment, holder.profileFragment.mode, shirdehiDialog, 8));
                    // Shown only after both cards have their listeners, so neither button can be
                    // pressed unhandled.
                    shirdehiDialog.show();
                } else {
                    // no weight record: enable the selected mode directly
                    holder.profileFragment.selectedUser.shirdehi = holder.profileFragment.mode;
                    // The record and the database receive the same mode value. When set by
                    // CheckBoxExclusiveListener, that value is 1 or 2.
                    holder.profileFragment.userDatabase.updateShirdehi(holder.profileFragment.selectedUser.id, holder.profileFragment.mode);
                    //set textview inside profile
                    if (holder.profileFragment.mode == 1) {
                        holder.profileFragment.breastfeedingText.setText("فعال (شیردهی پیش فرض)");
                    } else {
                        // A mode other than 1 or 2 leaves breastfeedingText as it was, while the
                        // lines below still mark the feature active and show the success toast.
                        if (holder.profileFragment.mode == 2) {
                            holder.profileFragment.breastfeedingText.setText("فعال (شیردهی به همراه کمک غذا)");
                        }
                    }
                    holder.profileFragment.breastfeedingActive = true;
                    Context context = holder.profileFragment.context;
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View hurrayLayout = inflater.inflate(R.layout.toast_custom, null);
                    Toast toast = FormHelper.customToast(context, hurrayLayout);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                    // Unlike case 1, the text and duration are set directly and the toast is shown
                    // without FormHelper.showToast.
                    textView.setText("با موفقیت فعال شد");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    dialog.dismiss();
                }
                // Reached from both branches, so the owning dialog closes whenever case 2 runs,
                // including when the confirmation dialog was just opened.
                dialog.dismiss();
                break;
            }
            default:
            {
                // Resets the same three places as case 1, but empties the label instead of showing
                // an inactive one and shows no toast.
                holder.profileFragment.breastfeedingText.setText("");
                holder.profileFragment.selectedUser.shirdehi = 0;
                holder.profileFragment.userDatabase.updateShirdehi(holder.profileFragment.selectedUser.id, 0);
                holder.profileFragment.breastfeedingActive = false;
                dialog.dismiss();
            }
        }
    }
}
