/*
 * Handles taps with a behaviour fixed by the action code given at construction, and reaches its
 * host fragment and five views through casts made only when a tap arrives. Codes 0 to 4 highlight
 * one of five rows and record the choice as dorhaType on the host. Every other code first checks
 * for an active network, then runs a labeled block that validates one field and writes it into the
 * host's selectedLorronix; for a stored profile it also writes to the database or calls
 * lorronixAdapter.updateWeightGoal, and it may dismiss bottomSheetDialog. After that block,
 * request parameters are built from selectedLorronix and passed to c_2.H with a
 * ProfileUpdateCallback. That object is therefore the state the edit and the request share.
 */
package app.goal;

import static com.google.android.material.datepicker.FormHelper.floatOf;
import static com.google.android.material.datepicker.FormHelper.intOf;
import static com.google.android.material.datepicker.FormHelper.customToast;
import static com.google.android.material.datepicker.FormHelper.putAndRenew;
import static com.google.android.material.datepicker.FormHelper.showToast;
import static com.google.android.material.datepicker.FormHelper.integerOf;
import static com.google.android.material.datepicker.FormHelper.trimmedTextEquals;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.r;

import com.bumptech.glide.c_2;
import com.zenvatro.zenvatroApp.R;

import app.audio.ui.ProfileUpdateCallback;
import app.lorronix.EditConfirmListener;
import app.lorronix.LorronixFragment;
import compat.ColorHelper;
import model.UserProfile;
import model.WeightRecord2;
import app.prefs.Prefs;

import java.util.HashMap;

/**
 * This is one click listener shared by two screens, and the action value decides which behaviour
 * runs. Actions 0 to 4 select one of five rows on a MainFragment. Any other action validates and
 * applies one profile field on a LorronixFragment, then sends the whole profile to the server.
 */
public final class ProfileEditListener implements
        View.OnClickListener {

    /**
     * Set once in the constructor and never changed. The values 0 to 4 pick the highlighted row,
     * and every other int, negative ones included, means a profile edit whose field is named by
     * firstOption.
     */
    public final int action;

    /**
     * The host screen. onClick casts it to MainFragment for actions 0 to 4 and to LorronixFragment
     * otherwise, and every piece of UI, database and profile state this listener touches is
     * reached through it.
     */
    public final r fragment;
    /**
     * Declared as Object because its role depends on action. For the row actions it is the first
     * row's LinearLayout, and for an edit it is the String label that picks the branch.
     */
    public final Object firstOption;
    /**
     * These four Views are held uncast. onClick casts them to LinearLayout for the row actions, or
     * to EditText only inside the edit branch that reads each one, so an edit of one field never
     * casts the options it does not use.
     */
    public final View secondOption;
    public final View thirdOption;
    public final View fourthOption;
    public final View fifthOption;

    /**
     * Nothing is validated here. A mismatch between the action and the argument types surfaces
     * only when the view is tapped, not when the listener is created.
     */
    public ProfileEditListener(r fragment,
                               Object firstOption,
                               View secondOption,
                               View thirdOption,
                               View fourthOption,
                               View fifthOption,
                               int action) {
        this.action = action;
        this.fragment = fragment;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
    }

    /**
     * Every decision comes from the fields set in the constructor. Row actions return right after
     * recording dorhaType. The edit path ends either with the offline toast or with the call to
     * c_2.H.
     */
    @Override
    public final void onClick(View view) {
        // Only the exact values 0, 1, 2, 3 and 4 reach the row cases. Anything else, such as 5 or
        // -1, falls to the profile edit.
        switch (action) {
            case 0: {
                LinearLayout lin_activity1 = (LinearLayout) firstOption;
                LinearLayout lin_activity2 = (LinearLayout) secondOption;
                LinearLayout lin_activity3 = (LinearLayout) thirdOption;
                LinearLayout lin_activity4 = (LinearLayout) fourthOption;
                LinearLayout lin_activity5 = (LinearLayout) fifthOption;
                // For actions 0 to 4, fragment must be a MainFragment and all five options must be
                // LinearLayouts, otherwise the casts throw ClassCastException. Exactly one row
                // gets green_shafaf and the other four get new_light_grey.
                MainFragment DialogHost = (MainFragment) fragment;
                // Colours are resolved through the host's context field on every tap and are not
                // cached, so all five calls use whatever that field holds at click time.
                lin_activity1.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.green_shafaf));
                lin_activity2.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity3.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity4.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity5.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                // The stored value is action plus one, so the first row records 1. Nothing else is
                // done for a row choice: no network check, no database write, and the method
                // returns at once.
                DialogHost.dorhaType = 1;
                return;
            }
            // Same pattern as action 0 with the second row highlighted. For example, a tap with
            // action 1 paints rows 1, 3, 4 and 5 new_light_grey and stores dorhaType 2.
            case 1: {
                LinearLayout lin_activity1 = (LinearLayout) firstOption;
                LinearLayout lin_activity2 = (LinearLayout) secondOption;
                LinearLayout lin_activity3 = (LinearLayout) thirdOption;
                LinearLayout lin_activity4 = (LinearLayout) fourthOption;
                LinearLayout lin_activity5 = (LinearLayout) fifthOption;
                MainFragment DialogHost = (MainFragment) fragment;
                lin_activity1.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity2.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.green_shafaf));
                lin_activity3.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity4.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity5.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                DialogHost.dorhaType = 2;
                return;
            }
            // Third row highlighted and dorhaType 3. Each case repaints all five rows, so the
            // previously highlighted row is cleared without tracking which one it was.
            case 2: {
                LinearLayout lin_activity1 = (LinearLayout) firstOption;
                LinearLayout lin_activity2 = (LinearLayout) secondOption;
                LinearLayout lin_activity3 = (LinearLayout) thirdOption;
                LinearLayout lin_activity4 = (LinearLayout) fourthOption;
                LinearLayout lin_activity5 = (LinearLayout) fifthOption;
                MainFragment DialogHost = (MainFragment) fragment;
                lin_activity1.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity2.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity3.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.green_shafaf));
                lin_activity4.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity5.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                DialogHost.dorhaType = 3;
                return;
            }
            // Fourth row highlighted. The five cases differ only in which row gets green_shafaf
            // and in the stored value, which is still action plus one, here 4.
            case 3: {
                LinearLayout lin_activity1 = (LinearLayout) firstOption;
                LinearLayout lin_activity2 = (LinearLayout) secondOption;
                LinearLayout lin_activity3 = (LinearLayout) thirdOption;
                LinearLayout lin_activity4 = (LinearLayout) fourthOption;
                LinearLayout lin_activity5 = (LinearLayout) fifthOption;
                MainFragment DialogHost = (MainFragment) fragment;
                lin_activity1.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity2.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity3.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity4.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.green_shafaf));
                lin_activity5.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                DialogHost.dorhaType = 4;
                return;
            }
            // Fifth row highlighted, storing dorhaType 5, the largest value any row action sets.
            case 4: {
                LinearLayout lin_activity1 = (LinearLayout) firstOption;
                LinearLayout lin_activity2 = (LinearLayout) secondOption;
                LinearLayout lin_activity3 = (LinearLayout) thirdOption;
                LinearLayout lin_activity4 = (LinearLayout) fourthOption;
                LinearLayout lin_activity5 = (LinearLayout) fifthOption;

                MainFragment DialogHost = (MainFragment) fragment;

                lin_activity1.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity2.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity3.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity4.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.new_light_grey));
                lin_activity5.setBackgroundColor(ColorHelper.getColor(DialogHost.context, R.color.green_shafaf));
                DialogHost.dorhaType = 5;
                return;
            }
            default: {
                // For the profile edit, fragment must be a LorronixFragment and firstOption the
                // field label String. The name input is secondOption, the age input thirdOption,
                // the main weight input fourthOption and the second weight input fifthOption. The
                // height input is read from the fragment instead.
                LorronixFragment fragment = (LorronixFragment) this.fragment;
                // id is 1 when ConnectivityManager reports an active network and 0 when
                // getActiveNetworkInfo returns null. Only the presence of a network is checked,
                // not whether the server answers.
                int id = ((ConnectivityManager) fragment.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null ? 1 : 0;
                // Inside the labeled block, break edit jumps past the rest of the switch and past
                // the dismiss after it, straight to the request-building code.
                if (id != 0) {
                    // a rejected input leaves the sheet open; the profile is sent to the server either way
                    edit:
                    {
                        // A String switch compares with equals, so a label that matches none of
                        // the six cases, for example one with a trailing space, takes the default
                        // branch. A null firstOption throws NullPointerException here.
                        switch ((String) firstOption) {
                            // Name edit on secondOption. A new profile keeps the name in memory
                            // only, while a stored profile is checked against lorronixRecords and
                            // then written to user_table.
                            case "نام": {
                                EditText ed_name_lorronix = (EditText) secondOption;
                                // Input that equals the empty string after trimming is refused
                                // with the deny toast, and break edit keeps the sheet open.
                                if (trimmedTextEquals(ed_name_lorronix, "")) {
                                    LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                                    Toast toast = customToast(fragment.context, inflate);
                                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                    showToast(textView, "نمی تواند خالی باشد !", toast, 0);
                                    break edit;
                                } else {
                                    // For a new profile the name goes to the label and to
                                    // selectedLorronix without the duplicate check or a database
                                    // write, and the input is then cleared. The plain break that
                                    // follows lets the sheet be dismissed.
                                    if (fragment.isNewLorronix) {
                                        fragment.nameText.setText(ed_name_lorronix.getText().toString());
                                        fragment.selectedLorronix.name = ed_name_lorronix.getText().toString();
                                        ed_name_lorronix.setText("");

                                    } else {
                                        boolean rep = false;
                                        // The trimmed input is compared with String.equals against
                                        // every name in lorronixRecords, with no entry excluded.
                                        // Matching is exact and case-sensitive, and a single match
                                        // rejects the edit.
                                        for (int i = 0; i < fragment.lorronixRecords.size(); i++) {
                                            UserProfile model1 = (UserProfile) fragment.lorronixRecords.get(i);
                                            String name = model1.name;
                                            if (name.equals(ed_name_lorronix.getText().toString().trim()))
                                                rep = true;
                                        }
                                        // On a duplicate, the database, the label and
                                        // selectedLorronix all keep the old name, and the request
                                        // after the block sends that old name.
                                        if (rep) {
                                            LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                                            Toast toast = customToast(fragment.context, inflate);
                                            TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                            showToast(textView, "این اسم تکراری است", toast, 0);
                                            break edit;

                                        } else {
                                            // The value written is the untrimmed text, while the
                                            // duplicate check compared the trimmed text. For input
                                            // " abc " the check uses "abc", but " abc " is what
                                            // gets stored.
                                            SQLiteOpenHelper dbHelper = fragment.dbHelper;
                                            int userId = fragment.selectedLorronix.id;
                                            String name = ed_name_lorronix.getText().toString();
                                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                                            ContentValues values = new ContentValues();
                                            // Only the name column is put into values, so the
                                            // other columns of the matched row keep their
                                            // contents.
                                            values.put("name", name);
                                            // The row is matched by the selected user's id. The
                                            // on-screen label and selectedLorronix.name change only
                                            // after this write.
                                            db.update("user_table", values, "id =? ", new String[]{String.valueOf(userId)});

                                            // The name assigned to selectedLorronix here is the
                                            // one the request after the block sends under the key
                                            // name.
                                            fragment.nameText.setText(ed_name_lorronix.getText().toString());
                                            fragment.selectedLorronix.name = ed_name_lorronix.getText().toString();

                                            LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            View inflate = layoutInflater.inflate(R.layout.toast_custom, null);
                                            Toast toast = customToast(fragment.context, inflate);
                                            TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                                            showToast(textView, "با موفقیت ثبت شد.", toast, 0);

                                        }
                                    }

                                }
                                // A plain break leaves only the switch, so the
                                // bottomSheetDialog.dismiss after it still runs, unlike the break
                                // edit exits above.
                                break;
                            }
                            // The height checks run in this order: empty input, then isNumeric on
                            // the trimmed text, then integerOf against 80. The first check that
                            // fails shows its toast and leaves the sheet open.
                            case "قد": {
                                if (trimmedTextEquals(fragment.heightInput, "")) {
                                    LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                                    Toast toast = customToast(fragment.context, inflate);
                                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                    textView.setText("لطفا قد خود را وارد کنید !!!");
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                    break edit;

                                } else if (!LorronixFragment.isNumeric(fragment, fragment.heightInput.getText().toString().trim())) {
                                    LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                                    Toast toast = customToast(fragment.context, inflate);
                                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                    textView.setText("لطفا قد خود را درست وارد کنید !!!");
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                    break edit;

                                } else {
                                    // Any value from v below 80 is rejected, as at sign-up, and
                                    // the sheet stays open.
                                    if (integerOf(fragment.heightInput) < 80) {
                                        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                                        Toast toast = customToast(fragment.context, inflate);
                                        TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                        textView.setText("قد پایین تر از  100 نمیتواند باشد !!!");
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        toast.show();
                                        break edit;

                                    } else {
                                        // A new profile changes only the label and
                                        // selectedLorronix.height. No database write and no
                                        // updateWeightGoal call are made on this path.
                                        if (fragment.isNewLorronix) {
                                            // The label shows the raw input text after the unit
                                            // words, not the parsed number, so the text appears
                                            // exactly as it was typed.
                                            fragment.heightText.setText(" سانتی متر " + fragment.heightInput.getText().toString());
                                            // integerOf decides whether the value passes, while
                                            // intOf supplies the value that is stored. Both read
                                            // heightInput.
                                            fragment.selectedLorronix.height = intOf(fragment.heightInput);

                                        } else {
                                            fragment.heightText.setText(" سانتی متر " + fragment.heightInput.getText().toString());
                                            // The new height is passed as an argument while
                                            // selectedLorronix still holds the old height. The field
                                            // is assigned only after the call returns.
                                            fragment.lorronixAdapter.updateWeightGoal(fragment.selectedLorronix.weight, fragment.selectedLorronix.age, fragment.selectedLorronix.jensiyat, intOf(fragment.heightInput), fragment.selectedLorronix.activity, fragment.selectedLorronix, fragment.dbHelper, fragment.context, "profile", fragment.getSessionKey(), fragment.isLocked);
                                            fragment.selectedLorronix.height = intOf(fragment.heightInput);

                                            LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            View inflate = layoutInflater.inflate(R.layout.toast_custom, null);
                                            // This success toast is built with new Toast and
                                            // setView rather than customToast, and the same
                                            // construction recurs in the weight, age and gender
                                            // paths.
                                            Toast toast = new Toast(fragment.context);
                                            toast.setView(inflate);
                                            Toast toast2 = toast;
                                            TextView textView = (TextView) toast2.getView().findViewById(R.id.txt_customToast);
                                            showToast(textView, "ویرایش با موفقیت انجام شد", toast2, 0);
                                        }
                                    }
                                }
                                break;
                            }
                            case "وزن": {

                                // Weight edit: the main part comes from fourthOption and an
                                // optional second part from fifthOption. Only the main input goes
                                // through the checks, in the order empty, isNumeric on the trimmed
                                // text, then integerOf.
                                EditText main = (EditText) fourthOption;
                                if (trimmedTextEquals(main, "")) {
                                    LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                                    Toast toast = customToast(fragment.context, inflate);
                                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                    textView.setText("لطفا وزن خود را وارد کنید !!!");
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                    break edit;

                                } else if (!LorronixFragment.isNumeric(fragment, main.getText().toString().trim())) {
                                    LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                                    Toast toast = customToast(fragment.context, inflate);
                                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                    textView.setText("لطفا وزن خود را درست وارد کنید !!!");
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                    break edit;

                                } else {
                                    // The lower bound is read through integerOf, so a main value
                                    // read as 9 is refused and 10 passes.
                                    if (integerOf(main) < 10) {
                                        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                                        Toast toast = customToast(fragment.context, inflate);
                                        TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                        textView.setText("وزن پایین تر از 10 نمیتواند باشد !!!");
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        toast.show();
                                        break edit;

                                    } else {
                                        EditText ed_gereme_kare = (EditText) fifthOption;
                                        float weight;
                                        // An empty second input counts as 0.0. Otherwise floatOf
                                        // supplies its value, and none of the checks above look at
                                        // this input.
                                        weight = trimmedTextEquals(ed_gereme_kare, "") ? 0.0F : floatOf(ed_gereme_kare);
                                        // The second value is divided by 10 and added to the main
                                        // value. A main value of 70 with a second value of 5 gives
                                        // number 0.5 and count 70.5, an empty second box gives
                                        // 70.0, and 12 gives 1.2, so 71.2.
                                        float number = (float) (weight / 10);
                                        if (fragment.isNewLorronix) {
                                            // Float.parseFloat reads the main text again instead
                                            // of reusing integerOf, so any fraction in the main
                                            // box is kept in count.
                                            float weight2 = Float.parseFloat(main.getText().toString());
                                            float count = number + weight2;
                                            fragment.selectedLorronix.weight = count;
                                            fragment.weightText.setText(" کیلوگرم " + count);

                                        } else {

                                            // Same sum as the new-profile path. count then feeds
                                            // the database, the label, selectedLorronix and
                                            // updateWeightGoal, in that order.
                                            float weight2 = Float.parseFloat(main.getText().toString());
                                            float count = number + weight2;

                                            // Only the first entry of lorronixList is overwritten.
                                            // When the list is empty, a new record is built
                                            // instead. That record holds only the weight, and
                                            // every other measurement is set to 0.
                                            if (fragment.lorronixList.size() > 0) {
                                                // The id of the first WeightRecord2 in lorronixList
                                                // selects which stored weight row count overwrites.
                                                fragment.profileDb.updateWeight(count, ((WeightRecord2) fragment.lorronixList.get(0)).id, 0);

                                            } else {
                                                // The new record is also kept in
                                                // fragment.lorronixHelper, replacing whatever that
                                                // field held before.
                                                fragment.lorronixHelper = new WeightRecord2();
                                                fragment.lorronixHelper.userId = fragment.selectedLorronix.id;
                                                // time comes from Prefs.formatNow with the key
                                                // "time". day comes from the host's getSessionKey,
                                                // the same key every updateWeightGoal call in this
                                                // method receives.
                                                fragment.lorronixHelper.time = Prefs.formatNow("time");
                                                fragment.lorronixHelper.day = fragment.getSessionKey();
                                                fragment.lorronixHelper.weight = count;
                                                fragment.lorronixHelper.doreBasan = 0;
                                                fragment.lorronixHelper.doreShekam = 0;
                                                fragment.lorronixHelper.doreSine = 0;
                                                fragment.lorronixHelper.doreRan = 0;
                                                fragment.lorronixHelper.doreBazo = 0;
                                                fragment.lorronixHelper.addByJazireh = 0;
                                                // The insert runs inside the Log.i argument, so
                                                // removing this log line would also remove the
                                                // insert. Its result is used only in the log text.
                                                Log.i("AppDebug", "weight succes: " + fragment.profileDb.insertWeight(fragment.lorronixHelper));
                                            }
                                            // count is appended as a float, so the label reads the
                                            // unit words followed by 70.5 or 70.0, never a bare
                                            // 70.
                                            fragment.weightText.setText(" کیلوگرم " + count);
                                            // Unlike the height, age and activity paths,
                                            // selectedLorronix.weight is assigned before
                                            // updateWeightGoal runs. The new value is also passed
                                            // to it explicitly.
                                            fragment.selectedLorronix.weight = count;

                                            fragment.lorronixAdapter.updateWeightGoal(count, fragment.selectedLorronix.age, fragment.selectedLorronix.jensiyat, fragment.selectedLorronix.height, fragment.selectedLorronix.activity, fragment.selectedLorronix, fragment.dbHelper, fragment.context, "profile", fragment.getSessionKey(), fragment.isLocked);

                                            LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            View inflate = layoutInflater.inflate(R.layout.toast_custom, null);
                                            Toast toast = new Toast(fragment.context);
                                            toast.setView(inflate);
                                            Toast toast2 = toast;
                                            TextView textView = (TextView) toast2.getView().findViewById(R.id.txt_customToast);
                                            showToast(textView, "ویرایش با موفقیت انجام شد", toast2, 0);
                                        }
                                        // This is the only exit from the weight case that
                                        // continues. It leaves the switch so the sheet is
                                        // dismissed, and because every other path here uses break
                                        // edit, control never falls into the age case.
                                        break;
                                    }
                                }
                            }
                            // Age edit on thirdOption follows the weight checks: empty input,
                            // isNumeric on the trimmed text, then integerOf.
                            case "سن": {
                                EditText age = (EditText) thirdOption;
                                if (trimmedTextEquals(age, "")) {
                                    LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                                    Toast toast = customToast(fragment.context, inflate);
                                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                    textView.setText("لطفا سن خود را وارد کنید !!!");
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                    break edit;

                                } else if (!LorronixFragment.isNumeric(fragment, age.getText().toString().trim())) {
                                    LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                                    Toast toast = customToast(fragment.context, inflate);
                                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                    textView.setText("لطفا سن خود را درست وارد کنید !!!");
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                    break edit;

                                } else {
                                    // Age uses the same lower bound of 10 as weight, so a value
                                    // read as 9 is refused and 10 is accepted.
                                    if (integerOf(age) < 10) {
                                        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                                        Toast toast = customToast(fragment.context, inflate);
                                        TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                        textView.setText("سن پایین تر از 10 نمیتواند باشد !!!");
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        toast.show();
                                        break edit;

                                    } else {
                                        // A new profile changes only the label and
                                        // selectedLorronix.age, with no updateWeightGoal call.
                                        if (fragment.isNewLorronix) {
                                            // As with height, the label shows the raw input text,
                                            // while the stored age comes from intOf.
                                            fragment.ageText.setText(" سال " + age.getText().toString());
                                            int age_lorronix = intOf(age);
                                            fragment.selectedLorronix.age = age_lorronix;

                                        } else {
                                            fragment.ageText.setText(" سال " + age.getText().toString());
                                            int agesh = Integer.parseInt("" + age.getText().toString());
                                            // agesh is parsed only to pass to updateWeightGoal.
                                            // selectedLorronix.age is assigned from intOf(age) after the
                                            // call.
                                            fragment.lorronixAdapter.updateWeightGoal(fragment.selectedLorronix.weight, agesh, fragment.selectedLorronix.jensiyat, fragment.selectedLorronix.height, fragment.selectedLorronix.activity, fragment.selectedLorronix, fragment.dbHelper, fragment.context, "profile", fragment.getSessionKey(), fragment.isLocked);
                                            int age_lorronix2 = intOf(age);
                                            fragment.selectedLorronix.age = age_lorronix2;

                                            LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            View inflate = layoutInflater.inflate(R.layout.toast_custom, null);
                                            Toast toast = new Toast(fragment.context);
                                            toast.setView(inflate);
                                            Toast toast2 = toast;
                                            TextView textView = (TextView) toast2.getView().findViewById(R.id.txt_customToast);
                                            showToast(textView, "ویرایش با موفقیت انجام شد", toast2, 0);
                                        }
                                    }
                                }
                                break;
                            }
                            // Gender is read from genderSelection on the host, not from an option.
                            // A value of 0 shows the male label, and any other value shows the
                            // female one.
                            case "جنسیت": {
                                // New profile: the label and jensiyat are set, and the plain break
                                // then dismisses the sheet. The pregnancy and breastfeeding check
                                // below applies only to stored profiles.
                                if (fragment.isNewLorronix) {
                                    if (fragment.genderSelection == 0) {
                                        fragment.genderText.setText("مرد");
                                    } else {
                                        fragment.genderText.setText("زن");
                                    }
                                    fragment.selectedLorronix.jensiyat = fragment.genderSelection;

                                } else {
                                    if (fragment.genderSelection == 0) {
                                        fragment.genderText.setText("مرد");
                                        // When the selection is 0 while hasBreastfeeding or
                                        // isPregnant is set, a confirmation dialog opens instead
                                        // of saving. The gender label has already been changed
                                        // above, but selectedLorronix.jensiyat is not, and the sheet
                                        // stays open. The request below still runs and sends the
                                        // previous gender.
                                        if (fragment.hasBreastfeeding || fragment.isPregnant) {
                                            // The dialog has no title, wraps its content and has a
                                            // transparent window background, so only the
                                            // dialog_reset_hadaf layout is visible.
                                            Dialog dialog = new Dialog(fragment.context);
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            Window window = dialog.getWindow();
                                            dialog.setContentView(R.layout.dialog_reset_hadaf);
                                            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


                                            TextView no, yes;
                                            no = (TextView) dialog.findViewById(R.id.txt_dialog_hadaf_no);
                                            yes = (TextView) dialog.findViewById(R.id.txt_dialog_hadaf_yes);
                                            TextView matn = (TextView) dialog.findViewById(R.id.txt_matn_dialog_hadaf);
                                            matn.setText("لطفا توجه بفرمایید با تغییر جنسیت هدف  بارداری یا شیردهی شما غیر فعال میشود !!!!!");
                                            // Both buttons get an EditConfirmListener holding this
                                            // listener and the dialog. They differ only in the
                                            // code they pass: 0 for yes and 1 for no.
                                            yes.setOnClickListener(new EditConfirmListener(this, dialog, 0));
                                            no.setOnClickListener(new EditConfirmListener(this, dialog, 1));

                                            // dialog.show returns at once, so control leaves the
                                            // block before either button is tapped.
                                            dialog.show();
                                            break edit;
                                        }
                                        // When there is no conflict, updateWeightGoal receives the
                                        // new genderSelection while selectedLorronix.jensiyat
                                        // still holds the old value, which is assigned right after
                                        // the call.
                                        fragment.lorronixAdapter.updateWeightGoal(fragment.selectedLorronix.weight, fragment.selectedLorronix.age, fragment.genderSelection, fragment.selectedLorronix.height, fragment.selectedLorronix.activity, fragment.selectedLorronix, fragment.dbHelper, fragment.context, "profile", fragment.getSessionKey(), fragment.isLocked);
                                        fragment.selectedLorronix.jensiyat = fragment.genderSelection;
                                        // The sheet is dismissed here and the case ends with break
                                        // edit, so the shared dismiss after the switch is skipped.
                                        fragment.bottomSheetDialog.dismiss();

                                        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View inflate = layoutInflater.inflate(R.layout.toast_custom, null);
                                        Toast toast = new Toast(fragment.context);
                                        toast.setView(inflate);
                                        Toast toast2 = toast;
                                        TextView textView = (TextView) toast2.getView().findViewById(R.id.txt_customToast);
                                        textView.setText("ویرایش با موفقیت انجام شد");
                                        toast2.setDuration(Toast.LENGTH_SHORT);
                                        toast2.show();
                                        break edit;
                                    }
                                    // Any non-zero genderSelection reaches this path and is saved
                                    // without the confirmation dialog, so only a change to 0 can
                                    // be held back.
                                    fragment.genderText.setText("زن");
                                    fragment.lorronixAdapter.updateWeightGoal(fragment.selectedLorronix.weight, fragment.selectedLorronix.age, fragment.genderSelection, fragment.selectedLorronix.height, fragment.selectedLorronix.activity, fragment.selectedLorronix, fragment.dbHelper, fragment.context, "profile", fragment.getSessionKey(), fragment.isLocked);
                                    fragment.selectedLorronix.jensiyat = fragment.genderSelection;
                                    fragment.bottomSheetDialog.dismiss();

                                    LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View inflate = layoutInflater.inflate(R.layout.toast_custom, null);
                                    Toast toast = new Toast(fragment.context);
                                    toast.setView(inflate);
                                    Toast toast2 = toast;
                                    TextView textView = (TextView) toast2.getView().findViewById(R.id.txt_customToast);
                                    textView.setText("ویرایش با موفقیت انجام شد");
                                    toast2.setDuration(Toast.LENGTH_SHORT);
                                    toast2.show();
                                    break edit;
                                }
                                break;
                            }
                            // The activity level is read from activityLevelSelection on the host,
                            // not from an option.
                            case "فعالیت": {
                                if (fragment.isNewLorronix) {
                                    // A new profile accepts only levels 1 to 5. Each level
                                    // highlights its row through highlightLevel, stores the level
                                    // and sets its label, and the inner break leaves only this
                                    // inner switch.
                                    switch (fragment.activityLevelSelection) {
                                        case 1:
                                            // highlightLevel gets the row layout and its two texts
                                            // for level 1. Cases 2 to 5 pass the weak, middle,
                                            // strong and very strong sets in the same way.
                                            fragment.highlightLevel(fragment.veryWeakLevelLayout, fragment.veryWeakText1, fragment.veryWeakText2);
                                            fragment.selectedLorronix.activity = fragment.activityLevelSelection;
                                            fragment.activityText.setText("خیلی کم");
                                            break;
                                        case 2:
                                            fragment.highlightLevel(fragment.weakLevelLayout, fragment.weakText1, fragment.weakText2);
                                            fragment.selectedLorronix.activity = fragment.activityLevelSelection;
                                            fragment.activityText.setText("کم");
                                            break;
                                        case 3:
                                            fragment.highlightLevel(fragment.middleLevelLayout, fragment.middleText1, fragment.middleText2);
                                            fragment.selectedLorronix.activity = fragment.activityLevelSelection;
                                            fragment.activityText.setText("متوسط");
                                            break;
                                        case 4:
                                            fragment.highlightLevel(fragment.strongLevelLayout, fragment.strongText1, fragment.strongText2);
                                            fragment.selectedLorronix.activity = fragment.activityLevelSelection;
                                            fragment.activityText.setText("زیاد");
                                            break;
                                        case 5:
                                            fragment.highlightLevel(fragment.veryStrongLevelLayout, fragment.veryStrongText1, fragment.veryStrongText2);
                                            fragment.selectedLorronix.activity = fragment.activityLevelSelection;
                                            fragment.activityText.setText("خیلی زیاد");
                                            break;
                                        // Any other level on a new profile changes nothing and
                                        // leaves the sheet open, and the request still goes out.
                                        default:
                                            break edit;
                                    }

                                } else {
                                    // For a stored profile, any level value is passed to
                                    // updateWeightGoal and stored. A value outside 1 to 5 is still
                                    // sent, but the label switch below leaves the old text in
                                    // place.
                                    fragment.lorronixAdapter.updateWeightGoal(fragment.selectedLorronix.weight, fragment.selectedLorronix.age, fragment.selectedLorronix.jensiyat, fragment.selectedLorronix.height, fragment.activityLevelSelection, fragment.selectedLorronix, fragment.dbHelper, fragment.context, "profile", fragment.getSessionKey(), fragment.isLocked);
                                    fragment.selectedLorronix.activity = fragment.activityLevelSelection;

                                    LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View inflate = layoutInflater.inflate(R.layout.toast_custom, null);
                                    Toast toast = customToast(fragment.context, inflate);
                                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                                    showToast(textView, "ویرایش با موفقیت انجام شد", toast, 0);
                                    // The label is set after the success toast. Levels 1 to 5 map
                                    // to five labels from lowest to highest, and this path makes
                                    // no highlightLevel call.
                                    switch (fragment.activityLevelSelection) {
                                        case 1:
                                            fragment.activityText.setText("خیلی کم");
                                            break;
                                        case 2:
                                            fragment.activityText.setText("کم");
                                            break;
                                        case 3:
                                            fragment.activityText.setText("متوسط");
                                            break;
                                        case 4:
                                            fragment.activityText.setText("زیاد");
                                            break;
                                        case 5:
                                            fragment.activityText.setText("خیلی زیاد");
                                            break;
                                    }
                                }
                                break;
                            }
                            // An unrecognised label edits nothing and leaves the sheet open, but
                            // the request after the block is still sent.
                            default:
                                break edit;
                        }
                        // Runs only when a case ended with a plain break. That covers an accepted
                        // name, height, weight or age, a new-profile gender, and an activity edit
                        // that was applied.
                        fragment.bottomSheetDialog.dismiss();
                    }

                    // This runs after the labeled block whatever happened inside it. The request
                    // therefore carries selectedLorronix as it stands now: the new value after an
                    // accepted edit, and the previous values after a rejection. New-profile edits
                    // that were only held in memory are sent as well.
                    String key = fragment.decryptToken(fragment.context.getResources().getString(R.string.name12));
                    // Both the first key and its value are string resources passed through
                    // decryptToken. They are resolved again on every click and put into params
                    // before any profile field.
                    String value = fragment.decryptToken(fragment.context.getResources().getString(R.string.name13));
                    // The token is read from the private "token" preferences file. If nothing is
                    // stored, getString returns null, and HashMap accepts that null as a value.
                    SharedPreferences presharedPreferences = fragment.context.getSharedPreferences("token", Context.MODE_PRIVATE);
                    String status = presharedPreferences.getString("token", null);
                    // params is rebuilt on every click. Every key is a fixed string except the
                    // first two, which are resolved from resources.
                    HashMap<String, String> params = new HashMap<>();
                    params.put(key, value);
                    // This key is resolved with decryptRsa, unlike the pair above, and its value
                    // is the stored token.
                    params.put(fragment.decryptRsa(fragment.context.getResources().getString(R.string.name29)), status);
                    // The empty-string prefix turns each value into text. A null name becomes the
                    // four letters null, and a weight of 70.5f becomes 70.5 while 70f becomes
                    // 70.0.
                    params.put("name", "" + fragment.selectedLorronix.name);
                    params.put("weight", "" + fragment.selectedLorronix.weight);
                    // The l chain is handed params together with the keys age, act and sex and the
                    // matching selectedLorronix fields. The height is appended last, and the
                    // resulting string is sent under the key "hate".
                    params.put("hate", putAndRenew(putAndRenew(putAndRenew(new StringBuilder(),
                            fragment.selectedLorronix.age, "", params, "age"),
                            fragment.selectedLorronix.activity, "", params, "act"),
                            fragment.selectedLorronix.jensiyat, "", params, "sex")
                            .append(fragment.selectedLorronix.height).append("").toString());
                    // These logs repeat values already placed in params. name29 is decrypted a
                    // second time just for the log, which leaves params unchanged.
                    Log.i("AppDebug", "name29: " + fragment.decryptRsa(fragment.context.getResources().getString(R.string.name29)));
                    Log.i("AppDebug", "name: " + fragment.selectedLorronix.name);
                    Log.i("AppDebug", "weight: " + fragment.selectedLorronix.weight);
                    Log.i("AppDebug", "age: " + fragment.selectedLorronix.age);
                    Log.i("AppDebug", "act: " + fragment.selectedLorronix.activity);
                    Log.i("AppDebug", "sex: " + fragment.selectedLorronix.jensiyat);

                    // params, the context and a new ProfileUpdateCallback built from 1 and the
                    // host fragment are passed to c_2.H with the endpoint address. This listener
                    // does nothing more after the call.
                    c_2.H(
                            "https://backend.example/app/Login/ChangeUserDataInProfile.php",
                            params,
                            fragment.context,
                            new ProfileUpdateCallback(1, fragment));
                } else {
                    // Offline, no field is validated, nothing in memory or the database changes
                    // and the sheet stays open. Only this deny toast is shown.
                    LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = customToast(fragment.context, inflate);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    showToast(textView, "برای تغییر این بخش نیازه اینترنتت رو روشن کنی", toast, 0);
                }
            }
        }
    }
}
