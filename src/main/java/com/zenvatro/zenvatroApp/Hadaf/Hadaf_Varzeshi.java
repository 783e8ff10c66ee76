/*
 * Shows and edits an exercise goal for the selected user profile. On creation it loads every user
 * profile and keeps those flagged as selected. When at least one exists, it reads the first one's
 * goal records: active weight goals set the weight and note texts and whether the help switch is
 * visible, while an active exercise goal fills the value field, the seek bar and the switch.
 * Listeners for the text field, seek bar and register button are attached only at the end, once
 * the views hold their starting values. With no selected user it shows a toast and returns before
 * any view is bound.
 */
package com.zenvatro.zenvatroApp.Hadaf;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.TextChangeDispatcher;

import app.converter.BaseActivity;
import app.tordevik.MultiDbHelper;
import app.diet.UserDatabase;
import input.DelayedUpdate;
import input.ItemClickListener;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import java.util.ArrayList;

import model.UserProfile;
import model.WeightRecord;

import state.DateUtil;

public class Hadaf_Varzeshi extends BaseActivity {
    public MultiDbHelper goalDatabase;
    /**
     * Replaced in onCreate by the full list from goalManager.loadUsers(), which includes profiles
     * that are not selected.
     */
    public ArrayList goalList = new ArrayList();
    public EditText valueInput;
    public Switch helpSwitch;
    public WeightRecord goalDetail;
    public SeekBar strengthSeekBar;
    public UserDatabase goalManager;
    public TextView weightText;
    public TextView noteText;
    public TextView registerButton;
    public int selectedIndex = 0;
    /**
     * Filled in onCreate with each loaded profile whose userSelected is 1, in load order; only its
     * first entry drives the screen.
     */
    public final ArrayList selectedGoals = new ArrayList();
    public final DateUtil holder = new DateUtil(27);
    public boolean pendingSave = false;
    public boolean pendingSync = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hadaf_varzeshi);
        // Both databases are created before the selection check, so they exist even when onCreate
        // returns early.
        this.goalDatabase = new MultiDbHelper(this, 5);
        this.goalManager = new UserDatabase(this);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // This local aliases the selectedGoals field, so adding to it fills the field itself.
        ArrayList selected = this.selectedGoals;
        ArrayList users = this.goalManager.loadUsers();
        this.goalList = users;
        if (users.size() > 0) {
            for (int i = 0; i < this.goalList.size(); i++) {
                if (((UserProfile) this.goalList.get(i)).userSelected == 1) {
                    selected.add((UserProfile) this.goalList.get(i));
                }
            }
        }
        // Returning here leaves every view field null and attaches no listeners, although the
        // layout is already on screen.
        if (selected.isEmpty()) {
            // With no selected user, a custom toast is shown saying no user is selected.
            View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(this);
            toast.setView(inflate);
            FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "هیچ کاربری انتخاب نشده", toast, Toast.LENGTH_SHORT);
            return;
        }
        this.weightText = (TextView) findViewById(R.id.txt_hadaf_vazeshi_vazn);
        this.noteText = (TextView) findViewById(R.id.txt_nokat_vazni);
        this.valueInput = (EditText) findViewById(R.id.edt_hadaf_vazeshi_vared_kardan_meghdar);
        this.strengthSeekBar = (SeekBar) findViewById(R.id.bubbleseekbar_hadaf_varzeshi_cheghadr_varzesh);
        this.helpSwitch = (Switch) findViewById(R.id.Switch_hadaf_varzeshi_komak_konad);
        this.registerButton = (TextView) findViewById(R.id.txt_sabte_hadafvarzeshi);
        ArrayList hadafsByUser = new ArrayList();
        // Only the first selected profile's goals are read, even when several profiles are flagged
        // as selected.
        ArrayList userGoals = this.goalDatabase.getHadafsByUser(((UserProfile) selected.get(0)).id);
        // Records are handled in list order, and inactive ones are skipped. Each active record
        // overwrites what earlier ones set, so the last active weight goal and the last active
        // exercise goal win.
        for (int i = 0; i < userGoals.size(); i++) {
            if (((WeightRecord) userGoals.get(i)).active == 1) {
                String str = "";
                // A record counts as a weight goal only on an exact match of typeTarget. Its
                // targetValue is the goal weight shown in the message, and the sign of
                // targetCalorie picks which message is shown.
                if (((WeightRecord) userGoals.get(i)).typeTarget.equals("وزن")) {
                    float targetValue = ((WeightRecord) userGoals.get(i)).targetValue;
                    float change = ((WeightRecord) userGoals.get(i)).targetCalorie;
                    // The sign of the change tells a loss, keep or gain goal apart
                    if (change < 0.0f) {
                        TextView weightView = this.weightText;
                        StringBuilder weightMessage = new StringBuilder();
                        weightMessage.append("شما هدف کاهش وزن به ");
                        weightMessage.append(targetValue);
                        weightMessage.append(" کیلو گرم را ثبت کرده اید ");
                        weightView.setText(weightMessage.toString());
                        TextView noteView = this.noteText;
                        StringBuilder noteMessage = new StringBuilder();
                        noteMessage.append(str);
                        noteMessage.append("هدف شما کاهش وزن است توجه داشته باشید در صورت فعال کردن" + " ( هدف ورزشی به کاهش وزنم کمک کند" + ") کالری سوزانده شده در ورزش و فعالیت ها به کالری کل شما اضافه نمیشود و ورزش کردن و انجام فعالیت ها به زودتر رسیدن شما به وزن هدف کمک میکند در غیر این صورت هنگامی" + " که ورزش را ثبت کردید کالری سوزانده شده در ورزش ها مستقیما به کالری کل شما اضافه میشود و شما مجاز خواهید بود" + " کالری سوزانده شده در ورزش را جبران نمایید و در همان زمان اعلام شده در هنگام ثبت هدف کاهش وزن به وزن هدف خواهید" + " رسید و این زمان کوتاهتر نمیشود .");
                        noteView.setText(noteMessage.toString());
                        // The help switch is shown only for a loss goal; the keep and gain
                        // branches hide it.
                        this.helpSwitch.setVisibility(View.VISIBLE);
                    } else if (change == 0.0f) {
                        TextView weightView = this.weightText;
                        StringBuilder weightMessage = new StringBuilder();
                        weightMessage.append("شما هدف نگهداری وزن برای خود ثبت کرده اید .");
                        weightMessage.append(str);
                        weightView.setText(weightMessage.toString());
                        TextView noteView = this.noteText;
                        StringBuilder noteMessage = new StringBuilder();
                        noteMessage.append(str);
                        noteMessage.append("اگر هدف وزنی شما نگهداری وزن و یا افزایش وزن باشد ،");
                        noteMessage.append(" هنگامی که ورزش را ثبت کردید کالری سوزانده شده در ورزش ها مستقیما به کالری کل شما اضافه میشود و شما مجاز خواهید بود کالری سوزانده شده در ورزش را جبران نمایید .");
                        noteView.setText(noteMessage.toString());
                        this.helpSwitch.setVisibility(View.GONE);
                    } else if (change > 0.0f) {
                        TextView weightView = this.weightText;
                        StringBuilder weightMessage = new StringBuilder();
                        weightMessage.append("شما هدف افزایش وزن به ");
                        weightMessage.append(targetValue);
                        weightMessage.append(" کیلو گرم را ثبت کرده اید .");
                        weightView.setText(weightMessage.toString());
                        TextView noteView = this.noteText;
                        StringBuilder noteMessage = new StringBuilder();
                        noteMessage.append(str);
                        noteMessage.append("اگر هدف وزنی شما نگهداری وزن و یا افزایش وزن باشد ،");
                        noteMessage.append(" هنگامی که ورزش را ثبت کردید کالری سوزانده شده در ورزش ها مستقیما به کالری کل شما اضافه میشود و شما مجاز خواهید بود کالری سوزانده شده در ورزش را جبران نمایید .");
                        noteView.setText(noteMessage.toString());
                        this.helpSwitch.setVisibility(View.GONE);
                    }
                }
                if (((WeightRecord) userGoals.get(i)).typeTarget.equals("ورزش")) {
                    // The cast truncates toward zero, so a stored 350.7 becomes 350.
                    int exerciseTarget = (int) ((WeightRecord) userGoals.get(i)).targetValue;
                    // str is empty, so the concatenation only turns the int into text. The field
                    // keeps the full value even when the seek bar is clamped below: a stored 2500
                    // shows 2500 here and 2000 on the bar.
                    this.valueInput.setText(str + exerciseTarget);
                    // The seek bar shows at most 2000
                    if (exerciseTarget > 2000) {
                        exerciseTarget = 2000;
                    }
                    this.strengthSeekBar.setProgress(exerciseTarget);
                    // The switch is only ever checked here, never cleared, so it keeps its layout
                    // default unless itemString1 matches this label. A later exercise record
                    // cannot uncheck it.
                    if (((WeightRecord) userGoals.get(i)).itemString1.toString().equals("کمک به کاهش وزن")) {
                        this.helpSwitch.setChecked(true);
                    }
                }
            }
        }
        // Listeners are attached after the starting values are set, so the setText and setProgress
        // calls above do not reach them.
        this.valueInput.addTextChangedListener(new TextChangeDispatcher(2, this));
        this.strengthSeekBar.setOnSeekBarChangeListener(new ItemClickListener(this, 2));
        // The register button and the text field get DelayedUpdate instances that differ only in
        // the second argument.
        this.registerButton.setOnClickListener(new DelayedUpdate(this, 0));
        this.valueInput.setOnClickListener(new DelayedUpdate(this, 1));
    }
}
