/*
 * Handles clicks on the backup screen, and the action code fixed at construction decides what each
 * click does. Actions 0 and 1 first test for an active network. When online, action 0 may open a
 * confirmation dialog and action 1 opens an exit confirmation, and each dialog's close and yes
 * views get listeners built from this instance. Every refused path shows a toast inflated from
 * toast_custom_deny with a fixed message. Action 2 starts SplashActivitySecend, and any other code
 * goes back.
 */
package app.backup;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Backup.BackupActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.SplashActivitySecend;
import com.google.android.material.datepicker.FormHelper;

import java.util.ArrayList;

public final class BackupClickListener2 implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick: 0, 1 or 2, while any other value takes the back
     * action.
     */
    public final int action;
    /**
     * Activity the listener works on; each click reads its sourceScreen, dbHelper and system
     * services again.
     */
    public final BackupActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        String noConnectionMessage = "\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f";
        BackupActivity backupActivity = this.activity;
        int canBackup = 1;
        switch (i) {
            case 0:
                // An active network means getActiveNetworkInfo() is non-null; with no active
                // network, control falls to the else branches below.
                if ((((ConnectivityManager) backupActivity.getSystemService("connectivity")).getActiveNetworkInfo() != null ? 1 : 0) != 0) {
                    new ArrayList<>();
                    // Only the size of this list matters: an empty list sets canBackup to 0 and
                    // leads to the deny toast below.
                    ArrayList profiles = backupActivity.dbHelper.loadUsers();
                    if (profiles.size() <= 0) {
                        canBackup = 0;
                    } else {
                        // The list is cleared once its size has been checked; from here on the
                        // branch relies on canBackup alone.
                        profiles.clear();
                        // When opened from the login screen, the dialog is refused even if
                        // profiles exist, and the user gets the same deny toast as for an empty
                        // database.
                        if (backupActivity.sourceScreen.equals("login")) {
                            canBackup = 0;
                        }
                    }
                    if (canBackup != 0) {
                        r6.e_2 dialog = new r6.e_2(backupActivity);
                        dialog.setContentView(R.layout.dialog_profile_delete);
                        TextView textView = (TextView) dialog.findViewById(R.id.txt_dialogProfile_txt);
                        TextView yesView = (TextView) dialog.findViewById(R.id.txt_dialog_profileyes);
                        ImageView closeImage = (ImageView) dialog.findViewById(R.id.img_dialogProfileDelete_noooo);
                        textView.setText(backupActivity.getResources().getString(R.string.txt_dialogProfile_txt));
                        // Both views get a BackupClickListener over the same dialog, and the
                        // trailing 0 or 1 tells the close image apart from the yes text.
                        closeImage.setOnClickListener(new BackupClickListener(this, dialog, 0));
                        yesView.setOnClickListener(new BackupClickListener(this, dialog, 1));
                        dialog.show();
                        return;
                    }
                    Toast toast = new Toast(backupActivity);
                    toast.setView(((LayoutInflater) backupActivity.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                    FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "\u0647\u06cc\u0686 \u062f\u0627\u062f\u0647 \u0627\u06cc\u06cc \u0628\u0631\u0627\u06cc \u06af\u0631\u0641\u062a\u0646 \u0628\u06a9\u0627\u067e \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a", toast, Toast.LENGTH_SHORT);
                    return;
                } else if (backupActivity.sourceScreen.equals("login")) {
                    Toast toast = new Toast(backupActivity);
                    toast.setView(((LayoutInflater) backupActivity.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                    FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0634\u0648\u06cc\u062f.", toast, Toast.LENGTH_SHORT);
                    return;
                } else {
                    Toast toast = new Toast(backupActivity);
                    toast.setView(((LayoutInflater) backupActivity.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                    FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), noConnectionMessage, toast, Toast.LENGTH_SHORT);
                    return;
                }
            case 1:
                String checkConnectionMessage = "\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f";
                if ((((ConnectivityManager) backupActivity.getSystemService("connectivity")).getActiveNetworkInfo() != null ? 1 : 0) != 0) {
                    r6.e_2 exitDialog = new r6.e_2(backupActivity);
                    exitDialog.setContentView(R.layout.dialog_profile_delete);
                    TextView textView = (TextView) exitDialog.findViewById(R.id.txt_dialogProfile_txt);
                    TextView yesView = (TextView) exitDialog.findViewById(R.id.txt_dialog_profileyes);
                    ImageView closeImage = (ImageView) exitDialog.findViewById(R.id.img_dialogProfileDelete_noooo);
                    // Same layout and view ids as action 0, but with the exit string and
                    // ExitDialogListener in place of BackupClickListener.
                    textView.setText(backupActivity.getResources().getString(R.string.txt_dialogProfile_exit));
                    closeImage.setOnClickListener(new ExitDialogListener(this, exitDialog, 0));
                    yesView.setOnClickListener(new ExitDialogListener(this, exitDialog, 1));
                    exitDialog.show();
                    return;
                }
                Toast toast = new Toast(backupActivity);
                toast.setView(((LayoutInflater) backupActivity.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), checkConnectionMessage, toast, Toast.LENGTH_SHORT);
                return;
            case 2:
                // The flag is set to false before startActivity, so it already reads false while
                // SplashActivitySecend starts.
                backupActivity.clearTokenOnStop = false;
                backupActivity.startActivity(new Intent(backupActivity, SplashActivitySecend.class));
                return;
            default:
                // Any action code other than 0, 1 and 2 ends up here, negative values included.
                backupActivity.onBackPressed();
                return;
        }
    }

    /**
     * Stores the action code without checking it; any int is accepted, and values that match no
     * case go to the default branch.
     */
    public BackupClickListener2(BackupActivity backupActivity, int i) {
        this.action = i;
        this.activity = backupActivity;
    }
}
