/*
 * Dispatches the profile screen's clicks on a handler id fixed at construction, reading and
 * writing flags on the shared ProfileFragment. Handlers 0 and 2 check gates in a set order. When a
 * gate blocks, the branch fills in a toast, text view and message that are then shown together;
 * otherwise the handler opens a dialog or starts Dalnevex_SafeAsli. Handler 1 builds the avatar
 * picker: each avatar is wired to PicturePickClickListener, and the gallery link is wired back to
 * this class with an id that falls into the default branch. Handlers 3 to 5 forward to the
 * MyProfile host activity.
 */
package app.lorronix;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.Madaran.Dalnevex_SafeAsli;
import com.zenvatro.zenvatroApp.Profile.MyProfile;
import com.zenvatro.zenvatroApp.R;

import app.async.ViewStateHelper;
import compat.ColorHelper;
import r6.e_2;

/**
 * Click handlers of the profile screen, chosen by handler id:
 * 0 — breastfeeding dialog, or a warning toast
 * 1 — avatar picker dialog (12 avatars + gallery)
 * 2 — open Dalnevex_SafeAsli, or a weight-goal dialog, or a warning toast
 * 3 — add a new user, or a subscription toast
 * 4 — back
 * 5 — edit the user
 * other — pick an image from the gallery, asking for the storage permission first
 */
public final class ProfileActionClickListener implements View.OnClickListener {

    /**
     * Ids 0 to 5 have their own cases; every other id, including 6 used by the gallery link, runs
     * the default branch.
     */
    public final int handler;
    /**
     * Holds both the gate flags read here and the dialog state written here (breastfeedingActive,
     * mode).
     */
    public final ProfileFragment profileFragment;

    public ProfileActionClickListener(ProfileFragment profileFragment, int handler) {
        this.handler = handler;
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the blocking gate branches set these, and the single showToast call after each
        // if-chain uses them; branches that open a dialog or an activity return before that call.
        String message;
        Toast toast;
        TextView textView;

        switch (this.handler) {
            case 0:
                // Case 0 checks jensiyat 0 first, then locked, then pregnancy, so a locked user
                // with jensiyat 0 gets the first deny message, not the subscription one.
                if (profileFragment.selectedUser.jensiyat == 0) {
                    // Deny toasts pair toast_custom_deny with txt_customToastDeny, and the
                    // subscription toast pairs toast_custom with txt_customToast; the text view id
                    // has to come from the layout that was inflated.
                    toast = FormHelper.customToast(profileFragment.context, ((LayoutInflater) profileFragment.context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    message = "این بخش برای بانوان عزیز است";
                } else if (profileFragment.locked) {
                    toast = FormHelper.customToast(profileFragment.context, ((LayoutInflater) profileFragment.context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom, null));
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                    message = "این بخش به اشتراک نیاز داره ";
                } else if (profileFragment.pregnancyActive) {
                    toast = FormHelper.customToast(profileFragment.context, ((LayoutInflater) profileFragment.context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    message = "لطفا ابتدا بخش بارداری را غیر فعال کنید ";
                } else {
                    // The flag is recomputed from shirdehi on every click, with any nonzero value
                    // counting as active; case 2 reads this stored flag without recomputing it.
                    if (profileFragment.selectedUser.shirdehi == 0) {
                        profileFragment.breastfeedingActive = false;
                    } else {
                        profileFragment.breastfeedingActive = true;
                    }
                    Dialog dialog;
                    // Both dialogs use one layout and differ only in which section is visible: the
                    // active state shows ll_dialog_shirdehi_laghv, and the inactive state shows
                    // the third section with the two checkboxes.
                    if (profileFragment.breastfeedingActive) {
                        dialog = new Dialog(profileFragment.context);
                        // Feature 1 is Window.FEATURE_NO_TITLE, and -2 is WRAP_CONTENT for width
                        // and height; the transparent background lets the layout's own shape show.
                        dialog.requestWindowFeature(1);
                        Window window = dialog.getWindow();
                        dialog.setContentView(R.layout.dialog_dalnevex_safe_asli_calery);
                        window.setLayout(-2, -2);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli1);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli2);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli3);
                        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.ll_dialog_shirdehi_laghv);
                        linearLayout.setVisibility(View.GONE);
                        linearLayout2.setVisibility(View.GONE);
                        linearLayout3.setVisibility(View.GONE);
                        linearLayout4.setVisibility(View.VISIBLE);
                        TextView textView2 = (TextView) dialog.findViewById(R.id.txt_dialog_shirdehi2_laghv);
                        TextView textView3 = (TextView) dialog.findViewById(R.id.txt_dialog_shirdehi2_taeed);
                        // The cancel and confirm texts are told apart by ids 0 and 1, and the
                        // listener receives this instance, not the fragment.
                        textView2.setOnClickListener(new DialogClickListener(this, dialog, 0));
                        textView3.setOnClickListener(new DialogClickListener(this, dialog, 1));
                    } else {
                        dialog = new Dialog(profileFragment.context);
                        dialog.requestWindowFeature(1);
                        Window window2 = dialog.getWindow();
                        dialog.setContentView(R.layout.dialog_dalnevex_safe_asli_calery);
                        window2.setLayout(-2, -2);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        LinearLayout linearLayout5 = (LinearLayout) dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli1);
                        LinearLayout linearLayout6 = (LinearLayout) dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli2);
                        LinearLayout linearLayout7 = (LinearLayout) dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli3);
                        linearLayout5.setVisibility(View.GONE);
                        linearLayout6.setVisibility(View.GONE);
                        linearLayout7.setVisibility(View.VISIBLE);
                        final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.checkbox_dialog_dalnevex_1);
                        final CheckBox checkBox2 = (CheckBox) dialog.findViewById(R.id.checkbox_dialog_dalnevex_2);
                        TextView textView4 = (TextView) dialog.findViewById(R.id.txt_dialog_shirdehi_sabt);
                        TextView textView5 = (TextView) dialog.findViewById(R.id.txt_dialog_shirdehi_laghv);
                        // The first box starts checked and mode is set to 1 to match, so
                        // the stored mode agrees with the visible default before any box is
                        // touched.
                        checkBox.setChecked(true);
                        profileFragment.mode = 1;
                        // Each box gets a listener that holds the other box first, then itself,
                        // with id 0 for the first box and 1 for the second.
                        checkBox.setOnCheckedChangeListener(new CheckBoxExclusiveListener(this, checkBox2, checkBox, 0));
                        checkBox2.setOnCheckedChangeListener(new CheckBoxExclusiveListener(this, checkBox, checkBox2, 1));
                        // Ids 2 and 3 set the submit and cancel texts of the checkbox section
                        // apart from ids 0 and 1 in the active-state dialog.
                        textView4.setOnClickListener(new DialogClickListener(this, dialog, 2));
                        textView5.setOnClickListener(new DialogClickListener(this, dialog, 3));
                    }
                    // Either branch's dialog is shown here, and the return skips the toast call,
                    // whose variables are unassigned on this path.
                    dialog.show();
                    return;
                }
                FormHelper.showToast(textView, message, toast, Toast.LENGTH_SHORT);
                return;
            case 1:
                // A new e_2 is built on each click, and the same instance goes to all 13
                // PicturePickClickListeners so any of them can dismiss it.
                final e_2 bottomSheetDialog = new e_2(profileFragment.context);
                bottomSheetDialog.setContentView(R.layout.dialog_picshow);
                ImageView imageView = (ImageView) bottomSheetDialog.findViewById(R.id.img_profile_dialogImageShow_close);
                TextView galleryText = (TextView) bottomSheetDialog.findViewById(R.id.txt_profile_dialogImageShow_chooseFromGallery);
                // Views and drawables are resolved by name through getIdentifier, which returns 0
                // when no resource of that name and type exists, so every index from 1 to 12 needs
                // both a matching view id and a drawable.
                for (int index = 1; index <= 12; index++) {
                    int identifier = profileFragment.getResources().getIdentifier(FormHelper.textWithNumber("vector_profile", index), "drawable", profileFragment.context.getPackageName());
                    ImageView avatarView = (ImageView) bottomSheetDialog.findViewById(profileFragment.getResources().getIdentifier(FormHelper.textWithNumber("img_profile_dialogImageShow_", index), "id", profileFragment.context.getPackageName()));
                    Glide.with(profileFragment).load(identifier).circleCrop().into(avatarView);
                    // PicturePickClickListener later stores this tag as picFile.
                    avatarView.setTag("vector_profile" + index);
                    avatarView.setOnClickListener(new PicturePickClickListener(profileFragment, bottomSheetDialog, 0));
                }
                // Handler 1 reaches PicturePickClickListener's default branch, which only
                // dismisses.
                imageView.setOnClickListener(new PicturePickClickListener(profileFragment, bottomSheetDialog, 1));
                // Id 6 has no case and so runs the default branch below; that branch does not
                // dismiss the e_2 dialog, so it stays open while the gallery opens.
                galleryText.setOnClickListener(new ProfileActionClickListener(profileFragment, 6));
                bottomSheetDialog.show();
                return;
            case 2:
                // Case 2 checks locked before jensiyat, the reverse of case 0, so a locked user
                // with jensiyat 0 sees the subscription message here.
                if (profileFragment.locked) {
                    toast = FormHelper.customToast(profileFragment.context, ((LayoutInflater) profileFragment.context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom, null));
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                    message = "این بخش به اشتراک نیاز داره ";
                } else if (profileFragment.selectedUser.jensiyat == 0) {
                    toast = FormHelper.customToast(profileFragment.context, ((LayoutInflater) profileFragment.context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    message = "این بخش برای بانوان عزیز مناسبه.";
                } else if (profileFragment.breastfeedingActive) {
                    toast = FormHelper.customToast(profileFragment.context, ((LayoutInflater) profileFragment.context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    message = "لطفا ابتدا بخش شیرده ایی را غیر فعال کنید.";
                } else if (profileFragment.weightGoalActive) {
                    final Dialog dialog3 = new Dialog(profileFragment.context);
                    dialog3.requestWindowFeature(1);
                    Window window3 = dialog3.getWindow();
                    dialog3.setContentView(R.layout.regime_dialog_confirmeddite);
                    window3.setLayout(-2, -2);
                    dialog3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    TextView textView6 = (TextView) dialog3.findViewById(R.id.txt_Regime_getData_DialogtextShow);
                    CardView cardView = (CardView) dialog3.findViewById(R.id.cv_Regime_getData_Dialogacc);
                    CardView cardView2 = (CardView) dialog3.findViewById(R.id.cv_Regime_getData_DialogDen);
                    TextView textView7 = (TextView) dialog3.findViewById(R.id.txt_dialog_resetHadaf_yes);
                    TextView textView8 = (TextView) dialog3.findViewById(R.id.txt_dialog_hadaf_no);
                    ViewStateHelper.appendAndSetText(new StringBuilder(), profileFragment.selectedUser.name,
                            "جان ، شما یه هدف وزنی برای خودت تنظیم کردی، برای استفاده از بخش بارداری لازمه هدف وزنی نداشته باشی غیر فعالش کنیم ؟ ",
                            textView6);
                    textView7.setText("متوجه شدم");
                    textView8.setText("فعلا نه");
                    // Handler 1 only dismisses. Handler 2 falls into DialogActionClickListener's
                    // default branch, which closes the pending weight goals, stores recalculated
                    // calories, starts Dalnevex_SafeAsli and dismisses.
                    cardView2.setOnClickListener(new DialogActionClickListener(profileFragment, dialog3, 1));

                    cardView.setOnClickListener(new DialogActionClickListener(profileFragment, dialog3, 2));
                    dialog3.show();
                    return;
                } else {
                    // This path is reached only when no gate blocked and no weight goal is active,
                    // so the activity starts without a dialog or toast.
                    profileFragment.startActivity(new Intent(profileFragment.context, Dalnevex_SafeAsli.class));
                    return;
                }
                FormHelper.showToast(textView, message, toast, Toast.LENGTH_SHORT);
                return;
            case 3:

                // Here the toast is built and shown inline rather than through the shared
                // variables, and no user is added.
                if (profileFragment.locked) {
                    Toast subscriptionToast = FormHelper.customToast(profileFragment.context, ((LayoutInflater) profileFragment.context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom, null));
                    FormHelper.showToast((TextView) subscriptionToast.getView().findViewById(R.id.txt_customToast), "این بخش به اشتراک نیاز داره ولی میتونی با یدونه کاربر ادامه بدی ", subscriptionToast, Toast.LENGTH_SHORT);
                    return;
                } else {
                    ((MyProfile) profileFragment.profileActivity).handleFragmentAction("AddnewUser");
                    return;
                }
            case 4:
                ((MyProfile) profileFragment.profileActivity).onBackPressed();
                return;
            case 5:
                ((MyProfile) profileFragment.profileActivity).handleFragmentAction("EditNewUser");
                return;

            default:
                // Below API 23, permissions are granted at install, so the picker opens directly;
                // on 23 and above it opens only once READ_EXTERNAL_STORAGE is granted, and
                // otherwise this click only asks for it.
                if (Build.VERSION.SDK_INT >= 23 && ColorHelper.checkPermission(profileFragment.context,
                        "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    // Code 10005 serves both the permission request and the pick intent; the two
                    // results come back through different fragment callbacks,
                    // onRequestPermissionsResult and onActivityResult.
                    profileFragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10005);
                } else {
                    // ACTION_PICK on the external images URI lets the user choose one image, and
                    // the result returns to the fragment under code 10005.
                    profileFragment.startActivityForResult(
                            new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                            10005);
                }
        }
    }
}
