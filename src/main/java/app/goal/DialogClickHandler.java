/*
 * Handles taps inside a dialog opened from MainFragment; each handler holds the fragment, the e_2
 * to dismiss and a fixed index. Indexes 0 and 1 build a ReportOfWeight_Dorha intent with a "type"
 * extra and hand it to the fragment's Y. Index 2 saves the fragment's shakheshaType to preferences
 * and recalculates energy goals. Every other index only calls dismiss.
 */
package app.goal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Reports.ReportOfWeight_Dorha;
import r6.e_2;

public final class DialogClickHandler implements View.OnClickListener {
    public final MainFragment fragment;
    public final e_2 dialog;
    public final int index;

    public DialogClickHandler(MainFragment mainFragment, e_2 bottomSheetDialog, int i) {
        this.index = i;
        this.fragment = mainFragment;
        this.dialog = bottomSheetDialog;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        MainFragment mainFragment = this.fragment;
        e_2 bottomSheetDialog = this.dialog;
        switch (i) {
            case 0:
                Intent intent = new Intent(mainFragment.context, (Class<?>) ReportOfWeight_Dorha.class);
                intent.putExtra("type", "weight");
                // dismiss runs before the intent is handed to Y.
                bottomSheetDialog.dismiss();
                mainFragment.Y(intent);
                break;
            case 1:
                int i2 = mainFragment.dorhaType;
                String str = "dore_ran";
                // dorhaType picks the report type: 1 gives "dore_sine", 2 "dore_shekam", 3
                // "dore_basan", 4 "dore_bazo" and 5 "dore_ran". Any other value leaves weightKey
                // at whatever it held before, so the report is requested with that earlier key.
                if (i2 == 1) {
                    str = "dore_sine";
                    mainFragment.weightKey = str;
                } else if (i2 == 2) {
                    str = "dore_shekam";
                    mainFragment.weightKey = str;
                } else if (i2 == 3) {
                    str = "dore_basan";
                    mainFragment.weightKey = str;
                } else if (i2 == 4) {
                    str = "dore_bazo";
                    mainFragment.weightKey = str;
                } else if (i2 == 5) {
                    mainFragment.weightKey = str;
                }
                Intent intent2 = new Intent(mainFragment.context, (Class<?>) ReportOfWeight_Dorha.class);
                intent2.putExtra("type", mainFragment.weightKey);
                bottomSheetDialog.dismiss();
                mainFragment.Y(intent2);
                break;
            case 2:
                // The fragment's dietPrefs is replaced with the "type_dorha" file. The
                // shakheshaType set by ClickHandler cases 18 to 23 is saved there under
                // "shakhesha".
                SharedPreferences sharedPreferences = mainFragment.context.getSharedPreferences("type_dorha", Context.MODE_PRIVATE);
                mainFragment.dietPrefs = sharedPreferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("shakhesha", mainFragment.shakheshaType);
                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so the new value is already visible in this file when calculateEnergyGoals
                // runs.
                editor.apply();
                mainFragment.calculateEnergyGoals();
                LayoutInflater layoutInflater = (LayoutInflater) mainFragment.context.getSystemService("layout_inflater");
                Toast toast = FormHelper.customToast(mainFragment.context, layoutInflater.inflate(R.layout.toast_custom, (ViewGroup) null));
                TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                String str2 = "ثبت با موفقیت انجام شد";
                textView.setText(str2);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
                bottomSheetDialog.dismiss();
                break;
            case 3:
                bottomSheetDialog.dismiss();
                break;
            default:
                bottomSheetDialog.dismiss();
                break;
        }
    }
}
