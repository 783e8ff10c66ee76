/*
 * Handles taps in the avatar picker. Handler 0 stores the tapped view's tag as picFile, with
 * whichOne set to "app", in the "pic" shared preferences, then has the fragment reload its picture
 * and closes the e_2 dialog. Any other handler only closes the dialog.
 */
package app.lorronix;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import r6.e_2;

/**
 * Click handlers of the avatar picker dialog, chosen by handler id:
 * 0 — avatar selected → save prefs (picFile) → loadProfilePicture → dismiss
 * other — dismiss the dialog (close button)
 */
public final class PicturePickClickListener implements View.OnClickListener {

    public final int handler;
    public final ProfileFragment profileFragment;
    public final e_2 dialog;

    public PicturePickClickListener(ProfileFragment profileFragment, e_2 bottomSheetDialog, int handler) {
        this.handler = handler;
        this.profileFragment = profileFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        e_2 bottomSheetDialog = this.dialog;
        switch (this.handler) {
            case 0:
                // This overwrites the fragment's prefs field, so later uses of
                // profileFragment.prefs go to the "pic" file.
                profileFragment.prefs = profileFragment.context.getSharedPreferences("pic", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = profileFragment.prefs.edit();
                edit.putString("whichOne", "app");
                // The tag is the name set by the picker loop; for example, the seventh avatar
                // carries "vector_profile7".
                edit.putString("picFile", (String) view.getTag());
                edit.apply();
                profileFragment.loadProfilePicture();
                bottomSheetDialog.dismiss();
                return;
            default:
                bottomSheetDialog.dismiss();
        }
    }
}
