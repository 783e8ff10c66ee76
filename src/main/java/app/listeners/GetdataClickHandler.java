/*
 * Handles clicks on the Getdata sign-up flow, with one instance per button; the action number
 * given at construction picks the branch. Forward actions check the entry on the current step,
 * then call showStep and set currentStep: name (15) leads to gender (1), gender (13) to age (2),
 * age (16) to weight (3), weight (18) to height (4), height (0) to activity level (5), and the
 * level submit (2) sets step 6 and sends a network request. Other actions record a choice, open
 * the measurement dialog or go back. All state lives in the host activity's fields, which these
 * branches read and write.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.Getdata;
import com.zenvatro.zenvatroApp.login.Sabtenammm;

import app.audio.ui.ProfileUpdateCallback;
import app.callbacks.CallbackDispatcher;
import app.goal.ParamsRequest;
import com.google.android.material.datepicker.FormHelper;
import prefs.Prefs;
import model.WeightRecord2;
import network.RequestQueueProvider;
import state.DateUtil;

public final class GetdataClickHandler implements View.OnClickListener {
    /**
     * Branch key for onClick. Values 0 to 18 each have a case, and any other value falls to the
     * default back action.
     */
    public final int action;
    /**
     * Activity whose views and fields every branch reads and updates; the handler keeps no state
     * of its own.
     */
    public final Getdata host;
    public GetdataClickHandler(Getdata activity, int actionId) {
        this.action = actionId;
        this.host = activity;
    }
    @Override
    public final void onClick(View view) {
        int actionId = this.action;
        // Default deny text. The age and weight branches replace it with a range message only when
        // a numeric entry is out of range, so a non-numeric entry still shows this text.
        String OnclickToasttext = "لطفا مقادیر صحیح وارد کنید";
        Getdata activity = this.host;
        switch (actionId) {
            case 0: {
                Toast toast;
                TextView textView_toast;
                // Height step: an empty entry or a number below 80 is refused. For example, 75
                // shows the deny toast, while 170 moves to the activity-level step; both refusal
                // paths use the default text.
                if (Getdata.isNumeric(activity, activity.heightInput.getText().toString().trim())) {
                    if (FormHelper.textEquals(activity.heightInput, "") || 80 > FormHelper.integerOf(activity.heightInput)) {
                        View inflate_deny_toast = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        toast = new Toast(activity);
                        toast.setView(inflate_deny_toast);
                        textView_toast = toast.getView().findViewById(R.id.txt_customToastDeny);
                        OnclickToasttext = "لطفا مقادیر صحیح وارد کنید";
                    } else {
                        activity.showStep(activity.activityLayout);
                        activity.currentStep = 5;
                        return;
                    }
                } else {
                    View inflate_deny_toast2 = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(activity);
                    toast.setView(inflate_deny_toast2);
                    textView_toast = toast.getView().findViewById(R.id.txt_customToastDeny);
                }
                // Reached only on refusal, because the accepting path returns earlier.
                FormHelper.showToast(textView_toast, OnclickToasttext, toast, Toast.LENGTH_SHORT);
                return;
            }
            case 1:
                activity.onBackPressed();
                return;
            case 2:
                boolean is_connected = true;
                // activityLevel stays 0 until one of cases 5 to 9 sets it to a value from 1 to 5,
                // so 0 means no level was picked and the toast below is shown instead.
                if (activity.activityLevel > 0) {
                    // Set before any further check, so currentStep is 6 even when no request is
                    // sent.
                    activity.currentStep = 6;
                    // Without a loaded user, this click only calls loadCurrentUser and sends
                    // nothing.
                    if (activity.currentUser != null) {
                        activity.progressBar.setVisibility(View.VISIBLE);
                        String url = activity.userName;
                        // Opens the token file and stores it in tokenPrefs, replacing the pic
                        // prefs object that case 10 or 12 may have left there.
                        SharedPreferences getSharedPreferences = activity.getSharedPreferences("token", Context.MODE_PRIVATE); // 0 - for private mode
                        activity.tokenPrefs = getSharedPreferences;
                        String token = getSharedPreferences.getString("token", "");
                        activity.tokenPrefs.getInt("registerComplete", 0);
                        // An empty token skips the request and starts the Sabtenammm screen
                        // instead.
                        if (!token.equals("")) {
                            // getActiveNetworkInfo returns null when no network is active, and
                            // that is the only offline test made here.
                            if (((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null) {
                                is_connected = false;
                            }
                            if (is_connected) {
                                Log.i("demo_user", "url: "+url);
                                // userName is used as the request URL and the token is passed
                                // along with two callbacks built with codes 6 and 8. After
                                // queueing, the progress bar shown above stays visible, unlike the
                                // offline path, which hides it.
                                ParamsRequest stringRequest = new ParamsRequest(activity ,
                                        url,
                                        new ProfileUpdateCallback(6 , activity),
                                        new CallbackDispatcher(8 , activity),
                                        token);
                                RequestQueueProvider.getInstance(activity.getApplicationContext()).add(stringRequest);
                                return;
                            }
                            // Offline: the deny toast is shown and the progress bar is hidden
                            // again, while currentStep stays 6.
                            View inflate_deny_toast3 = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                            Toast toast2 = new Toast(activity);
                            toast2.setView(inflate_deny_toast3);
                            FormHelper.showToast(toast2.getView().findViewById(R.id.txt_customToastDeny), "لطفا به اینترنت متصل شوید", toast2, Toast.LENGTH_SHORT);
                            activity.progressBar.setVisibility(View.GONE);
                            return;
                        }
                        // Sabtenammm is started without finishing this activity, and the progress
                        // bar made visible above is left as it is.
                        activity.startActivity(new Intent(activity, Sabtenammm.class));
                        return;
                    }
                    activity.loadCurrentUser();
                    return;
                }
                // No level was chosen, so the toast asks for a selection and nothing else changes.
                Context context = activity;
                View inflate_deny_toast4 = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                Toast toast3 = new Toast(context);
                toast3.setView(inflate_deny_toast4);
                FormHelper.showToast(toast3.getView().findViewById(R.id.txt_customToastDeny), "لطفا یک گزینه را انتخاب کنید", toast3, Toast.LENGTH_SHORT);
                return;
            case 3:
                //back
                activity.onBackPressed();
                return;
            case 4:
                {
                    // Each press builds a new dialog and rebinds submitButton and the five spare
                    // inputs to its views, so those fields always refer to the latest dialog.
                    activity.dialog = new Dialog(activity);
                    activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = activity.dialog.getWindow();
                    activity.dialog.setContentView(R.layout.dialog_moredata);
                    window.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                    // The transparent background lets the dialog layout's own background show
                    // instead of the default window frame.
                    activity.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    activity.submitButton = (Button) activity.dialog.findViewById(R.id.btn_getdata_confirmsize);
                    activity.spareInput2 = (EditText) activity.dialog.findViewById(R.id.edt_getdata_chest);
                    activity.spareInput3 = (EditText) activity.dialog.findViewById(R.id.edt_getdata_arm);
                    activity.spareInput4 = (EditText) activity.dialog.findViewById(R.id.edt_getdata_leg);
                    activity.spareInput5 = (EditText) activity.dialog.findViewById(R.id.edt_getdata_butt);
                    activity.spareInput1 = (EditText) activity.dialog.findViewById(R.id.edt_getdata_stomck);
                    activity.dialog.setCancelable(true);
                    // The confirm button gets a handler with action 11, which checks and saves
                    // these five fields.
                    activity.submitButton.setOnClickListener(new GetdataClickHandler(activity, 11));
                    activity.dialog.show();

                    // Refills the fields from the counters saved by the last confirm. A counter of
                    // 0, including an empty entry saved as 0, leaves its field blank.
                    if (activity.spareCounter1 > 0) {
                        activity.spareInput1.setText( activity.spareCounter1 + "");
                    }
                    if (activity.spareCounter4 > 0) {
                        activity.spareInput4.setText( activity.spareCounter4 + "");
                    }

                    if (activity.spareCounter2 > 0) {
                        activity.spareInput2.setText(activity.spareCounter2 + "");
                    }
                    if (activity.spareCounter5 > 0) {
                        activity.spareInput5.setText(activity.spareCounter5 + "");
                    }

                    if (activity.spareCounter3 > 0) {
                        activity.spareInput3.setText(activity.spareCounter3 +"");
                    }
                }
                return;
            case 5:
                // Cases 5 to 9 map the five level buttons to activityLevel 3, 1, 2, 4 and 5. The
                // mapping follows the layouts, not the case numbers.
                Getdata.highlightWorkoutLevel(activity, activity.middleLayout, activity.middleTitle, activity.middleDesc);
                activity.activityLevel = 3;
                return;
            case 6:
                Getdata.highlightWorkoutLevel(activity, activity.veryWeakLayout, activity.veryWeakTitle, activity.veryWeakDesc);
                activity.activityLevel = 1;
                return;
            case 7:
                Getdata.highlightWorkoutLevel(activity, activity.weakLayout, activity.weakTitle, activity.weakDesc);
                activity.activityLevel = 2;
                return;
            case 8:
                Getdata.highlightWorkoutLevel(activity, activity.strongLayout, activity.strongTitle, activity.strongDesc);
                activity.activityLevel = 4;
                return;
            case 9:
                Getdata.highlightWorkoutLevel(activity, activity.veryStrongLayout, activity.veryStrongTitle, activity.veryStrongDesc);
                activity.activityLevel = 5;
                return;
            case 10:
                //select man
                Getdata.updateGenderSelection(activity, 0);
                // Gender 0 also hides pregnantText, and the first profile picture choice is
                // written to the pic prefs.
                activity.gender = 0;
                activity.pregnantText.setVisibility(View.GONE);
                SharedPreferences getSharedPreferences2 = activity.getSharedPreferences("pic", Context.MODE_PRIVATE); // 0 - for private mode
                // tokenPrefs now refers to the pic file until case 2 opens the token file again.
                activity.tokenPrefs = getSharedPreferences2;
                SharedPreferences.Editor editor4 = getSharedPreferences2.edit();
                editor4.putString("whichOne", "app");
                editor4.putString("picFile", "vector_profile1");
                editor4.apply();
                return;
            case 11: {
                // All five entries must pass isNumeric before any of them is parsed, so one bad
                // field rejects the whole form and leaves every counter unchanged.
                if (Getdata.isNumeric(activity, activity.spareInput1.getText().toString().trim()) &&
                        Getdata.isNumeric(activity, activity.spareInput2.getText().toString().trim()) &&
                        Getdata.isNumeric(activity, activity.spareInput3.getText().toString().trim()) &&
                        Getdata.isNumeric(activity, activity.spareInput4.getText().toString().trim()) &&
                        Getdata.isNumeric(activity, activity.spareInput5.getText().toString().trim())) {

                    // Check if each input field is empty and set default values to 0 if necessary
                    activity.spareCounter1 = FormHelper.trimmedTextEquals(activity.spareInput1, "") ? 0 : FormHelper.intOf(activity.spareInput1);
                    activity.spareCounter2 = FormHelper.trimmedTextEquals(activity.spareInput2, "") ? 0 : FormHelper.intOf(activity.spareInput2);
                    activity.spareCounter3 = FormHelper.trimmedTextEquals(activity.spareInput3, "") ? 0 : FormHelper.intOf(activity.spareInput3);
                    activity.spareCounter4 = FormHelper.trimmedTextEquals(activity.spareInput4, "") ? 0 : FormHelper.intOf(activity.spareInput4);
                    activity.spareCounter5 = FormHelper.trimmedTextEquals(activity.spareInput5, "") ? 0 : FormHelper.intOf(activity.spareInput5);

                    // No size may exceed 300
                    boolean isInvalid = activity.spareCounter1 > 300 ||
                            activity.spareCounter2 > 300 ||
                            activity.spareCounter3 > 300 ||
                            activity.spareCounter4 > 300 ||
                            activity.spareCounter5 > 300;

                    // Example: chest 310 with the rest empty sets spareCounter2 to 310 and the
                    // others to 0, fails here and keeps the dialog open. The counters keep the new
                    // values, so reopening the dialog shows 310.
                    if (isInvalid) {
                        View inflate_deny_toast = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast toast = new Toast(activity);
                        toast.setView(inflate_deny_toast);
                        TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(textView, "سایز وارد شده نمیتواند بیش از 300 باشد", toast, Toast.LENGTH_SHORT);
                    } else {
                        // Argument order follows the dialog view each counter came from: chest,
                        // stomck, butt, arm, leg. Changing the order swaps the stored sizes.
                        activity.dbHelper.updateCircumferences(activity.currentUser.id,
                                activity.spareCounter2,
                                activity.spareCounter1,
                                activity.spareCounter5,
                                activity.spareCounter3,
                                activity.spareCounter4);

                        activity.logEntries.clear();
                        // Every weight row for today and this user gets the same sizes. If there
                        // are none, a new row is inserted so today still has one record.
                        activity.logEntries = activity.userDao.getWeightsByDay(DateUtil.getToday(), activity.currentUser.id);
                        if (activity.logEntries.size() > 0) {
                            for (int i = 0; i < activity.logEntries.size(); i++) {
                                activity.userDao.updateWeightDore(activity.logEntries.get(i).id,
                                        activity.spareCounter2,
                                        activity.spareCounter1,
                                        activity.spareCounter5,
                                        activity.spareCounter3,
                                        activity.spareCounter4);
                            }
                        } else {
                            // The new row takes its time from the stored time preference and its
                            // sizes in the same per-view mapping as above.
                            activity.logEntry = new WeightRecord2();
                            activity.logEntry.userId = activity.currentUser.id;
                            activity.logEntry.time = Prefs.getString("time");
                            activity.logEntry.day = DateUtil.getToday();
                            activity.logEntry.doreSine = activity.spareCounter2;
                            activity.logEntry.doreShekam = activity.spareCounter1;
                            activity.logEntry.doreRan = activity.spareCounter4;
                            activity.logEntry.doreBasan = activity.spareCounter5;
                            activity.logEntry.doreBazo = activity.spareCounter3;
                            activity.userDao.insertWeight(activity.logEntry);
                        }

                        // The dialog closes only after a successful save, and the activity-level
                        // step is shown.
                        activity.dialog.dismiss();
                        activity.activityLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Input is not numeric, show error message for invalid input
                    View inflate_deny_toast = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(activity);
                    toast.setView(inflate_deny_toast);
                    TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(textView, "لطفا مقادیر را درست وارد کنید", toast, Toast.LENGTH_SHORT);
                }
                return;
            }
            case 12:
                //select woman
                Getdata.updateGenderSelection(activity, 1);
                // Mirrors case 10 with gender 1: pregnantText is shown and the second profile
                // picture is written.
                activity.gender = 1;
                activity.pregnantText.setVisibility(View.VISIBLE);
                SharedPreferences getSharedPreferences3 = activity.getSharedPreferences("pic", Context.MODE_PRIVATE); // 0 - for private mode
                activity.tokenPrefs = getSharedPreferences3;
                SharedPreferences.Editor editor5 = activity.tokenPrefs.edit();
                editor5.putString("whichOne", "app");
                editor5.putString("picFile", "vector_profile2");
                editor5.apply();
                return;
            case 13:
                //next age
                if (activity.gender != 2) {
                    activity.showStep(activity.ageLayout);
                    activity.currentStep = 2;
                    return;
                }
                View inflate_deny_toast5 = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                Toast toast5 = new Toast(activity);
                toast5.setView(inflate_deny_toast5);
                FormHelper.showToast(toast5.getView().findViewById(R.id.txt_customToastDeny), "لطفا جنسیت خود را انتخاب کنید", toast5, Toast.LENGTH_SHORT);
                return;
            case 14:
                activity.onBackPressed();
                return;
            case 15:
                // isLoading gates the name step. When it is false, the name prompt toast is shown
                // and the step does not change.
                if (activity.isLoading) {
                    activity.showStep(activity.genderLayout);
                    // Highlights option 1 on screen without setting gender, so case 13 still
                    // checks the gender field.
                    Getdata.updateGenderSelection(activity, 1);
                    TextView welcome = activity.greetingText;
                    // The greeting wraps the name text exactly as typed, without trimming.
                    welcome.setText(" سلام " + activity.nameInput.getText().toString() + " عزیز خوش آمدید "+"");
                    activity.currentStep = 1;
                } else {
                    View inflate_deny_toast6 = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast toast6 = new Toast(activity);
                    toast6.setView(inflate_deny_toast6);
                    FormHelper.showToast(toast6.getView().findViewById(R.id.txt_customToastDeny), "لطفا نام خود را وارد کنید", toast6, Toast.LENGTH_SHORT);
                }
                return;
            case 16:
                {
                    Toast toast_age;
                    TextView textView_age;
                    if (Getdata.isNumeric(activity, activity.ageInput.getText().toString().trim())) {

                        // Accepted ages are 5 to 119. For example, 4 and 120 are refused with the
                        // range message, while 30 moves on to the weight step.
                        if (FormHelper.textEquals(activity.ageInput, "") || 5 > FormHelper.integerOf(activity.ageInput) || FormHelper.integerOf(activity.ageInput) >= 120) {
                            View inflate_deny_toast7 = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                            toast_age = new Toast(activity);
                            toast_age.setView(inflate_deny_toast7);
                            textView_age = toast_age.getView().findViewById(R.id.txt_customToastDeny);
                            OnclickToasttext = "سن وارد شده باید بالاتر از ۵ و کم تر از ۱۲۰ باشد";
                        } else {
                            activity.showStep(activity.weightLayout);
                            activity.currentStep = 3;
                            return;
                        }
                    } else {
                        View inflate_deny_toast7 = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        toast_age = new Toast(activity);
                        toast_age.setView(inflate_deny_toast7);
                        textView_age = toast_age.getView().findViewById(R.id.txt_customToastDeny);
                    }
                    // Shown for both refusals. A non-numeric age keeps the default text set at the
                    // top of onClick.
                    FormHelper.showToast(textView_age, OnclickToasttext, toast_age, Toast.LENGTH_SHORT);
                    return;
                }
            case 17:
                //back
                activity.onBackPressed();
                return;
            case 18:
                {
                    Toast toast_weight;
                    TextView textView_weight;
                    if (Getdata.isNumeric(activity, activity.weightInput.getText().toString().trim())) {

                        // Accepted weights are 45 to 119. For example, 44 or 120 gives the range
                        // toast, while 70 moves on to the height step.
                        if (FormHelper.textEquals(activity.weightInput, "") || 45 > FormHelper.integerOf(activity.weightInput) || FormHelper.integerOf(activity.weightInput) >= 120) {
                            View inflate_deny_toast8 = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                            toast_weight = new Toast(activity);
                            toast_weight.setView(inflate_deny_toast8);
                            textView_weight = toast_weight.getView().findViewById(R.id.txt_customToastDeny);
                            OnclickToasttext = "وزن وارد شده باید بالاتر از 45 و کم تر از 120 باشد";
                        } else {
                            activity.showStep(activity.heightLayout);
                            activity.currentStep = 4;
                            return;
                        }
                    } else {
                        View inflate_deny_toast8 = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        toast_weight = new Toast(activity);
                        toast_weight.setView(inflate_deny_toast8);
                        textView_weight = toast_weight.getView().findViewById(R.id.txt_customToastDeny);
                    }
                    // Shown for both refusals. A non-numeric weight keeps the default text.
                    FormHelper.showToast(textView_weight, OnclickToasttext, toast_weight, Toast.LENGTH_SHORT);
                    return;
                }
            default:
                activity.onBackPressed();
                return;
        }
    }
}
