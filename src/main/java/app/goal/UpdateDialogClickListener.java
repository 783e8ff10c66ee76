/*
 * Handles the two buttons of the rating dialog, using the star choice that StarRatingClickListener
 * stores in activity.selectedRating. Code 0 postpones the dialog. Any other code needs a choice
 * first, opens the app's store page for five stars, and records the answer. Both paths write the
 * "nazar" flag and a "timeToShow" time into the "update" preferences file.
 */
package app.goal;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

/**
 * Click handler for the buttons of BottomNavActivity's rating dialog.
 */
public final class UpdateDialogClickListener implements View.OnClickListener {

    /** Hide the dialog for five days. */
    static final int DISMISS_SHORT = 0;

    public final BottomNavActivity activity;
    public final AlertDialog dialog;
    public final int action;

    public UpdateDialogClickListener(BottomNavActivity activity, AlertDialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case DISMISS_SHORT:
                SharedPreferences.Editor editor1 = activity.getSharedPreferences("update", Context.MODE_PRIVATE).edit();
                // The same "nazar" value, "are", is written on both paths.
                editor1.putString("nazar", "are");
                // 432000000 ms is 5 days (5 × 86,400,000), added to the current time.
                editor1.putLong("timeToShow", System.currentTimeMillis() + 432000000L);
                editor1.apply();
                dialog.dismiss();
                break;
            default:
                // 0 means no star has been chosen, since StarRatingClickListener only writes 1 to
                // 5. The toast asks for a rating, and the dialog stays open.
                if (activity.selectedRating == 0) {
                    final LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layt = layoutInflater.inflate(R.layout.toast_custom, null);
                    Toast toast = new Toast(activity);
                    toast.setView(layt);
                    TextView txt_warning = toast.getView().findViewById(R.id.txt_customToast);
                    FormHelper.showToast(txt_warning, "لطفا اول نظر بدین !", toast, Toast.LENGTH_SHORT);
                } else {
                    // Only five stars open a store page. Ratings 1 to 4 skip straight to saving.
                    if (activity.selectedRating == 5) {
                        // Five stars: open the app's page in the store it came from.
                        String store = (String) activity.bottomNavHelper.storeName;
                        // storeName picks the intent. "ba" sends an EDIT intent limited to one
                        // store package, "my" sends a VIEW intent with that store's comment URI,
                        // and "pl" sends a VIEW intent with a market URI. Any other value opens
                        // nothing.
                        if (store.equals("ba")) {
                            Intent intent = new Intent("android.intent.action.EDIT");
                            intent.setData(Uri.parse("bazaar://details?id=com.zenvatro.zenvatroApp"));
                            intent.setPackage("com.farsitel.bazaar");
                            ((Context) activity.bottomNavHelper.context).startActivity(intent);
                        } else if (store.equals("my")) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse("myket://comment?id=com.zenvatro.zenvatroApp"));
                            ((Context) activity.bottomNavHelper.context).startActivity(intent);
                        } else if (store.equals("pl")) {
                            // When no app handles the market URI, the ActivityNotFoundException is
                            // caught and the same page is opened on the web over https.
                            try {
                                ((Context) activity.bottomNavHelper.context).startActivity(new Intent("android.intent.action.VIEW",
                                        Uri.parse("market://details?id=com.zenvatro.zenvatroApp")));
                            } catch (ActivityNotFoundException e) {
                                ((Context) activity.bottomNavHelper.context).startActivity(new Intent("android.intent.action.VIEW",
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.zenvatro.zenvatroApp")));
                            }
                        }
                    }
                    // Saving happens for every rating from 1 to 5, whether or not a store page
                    // opened.
                    SharedPreferences.Editor editor2 = activity.getSharedPreferences("update", Context.MODE_PRIVATE).edit();
                    editor2.putString("nazar", "are");
                    // timeToShow is set to the current time, not to a future time as in the code 0
                    // branch.
                    editor2.putLong("timeToShow", System.currentTimeMillis());
                    editor2.apply();
                    // Dismiss only runs once a rating exists.
                    dialog.dismiss();
                }
                break;
        }
    }
}
