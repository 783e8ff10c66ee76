/*
 * Saves a drug's reminder from the bottom sheet. It checks the two hour fields, then clears any
 * alarm recorded for the drug. It writes the new settings through the adapter's LocalDatabase and
 * schedules a one-shot RTC_WAKEUP broadcast to DrugsBroadcastReciever, keyed by the drug id. State
 * is shared through the adapter: its context, the drugs list and the database helper, and the
 * DrugItem at position is updated to mirror the row. The old settings are reset before the new
 * ones are written. Every click, including rejected input, ends by reloading the list on a
 * background thread through DrugsLoadRunnable.
 */
package app.drugs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.DrugsDb1.DrugsBroadcastReciever;
import com.zenvatro.zenvatroApp.DrugsDb1.Drugsdb1;
import com.zenvatro.zenvatroApp.R;

import java.util.List;

import bottomsheet.BottomSheetDialog;

/**
 * 闹钟保存按钮点击监听器
 * 处理药品闹钟设置的保存逻辑
 * 功能包括：
 * - 输入验证（间隔时间不能为空、必须为数字）
 * - 取消之前设置的闹钟
 * - 设置新的闹钟
 * - 更新数据库中的闹钟状态
 * - 更新UI显示
 */
public final class AlarmSaveClickListener implements View.OnClickListener {

    /**
     * Supplies the context, the shared drugs list, the database helper and the owner page, and
     * every state change in onClick goes through it.
     */
    public final DrugAdapter adapter; // 药品适配器引用
    /**
     * Holds the hours since the last dose. Empty input is rewritten to "0" before validation, and
     * a value above the interval is rejected.
     */
    public final EditText etSaatGhors; // 最后使用时间输入框
    /**
     * Holds the hours between doses. It must be non-empty and all digits; otherwise a deny toast
     * appears and nothing is saved.
     */
    public final EditText etIntervalTime; // 用药间隔时间输入框
    /**
     * Index into adapter.drugs, fixed when the row was bound. Both the drug id and the in-memory
     * flags are taken from whatever item sits at this index when the click happens.
     */
    public final int position; // 当前处理的药品位置
    /**
     * Dismissed after any input that passes validation, including the too-late case. Validation
     * failures leave it open so the values can be corrected.
     */
    public final BottomSheetDialog dialog; // 底部菜单对话框

    /**
     * 构造方法
     *
     * @param adapter          DrugAdapter 实例
     * @param etSaatGhors  最后使用时间输入框
     * @param etIntervalTime  用药间隔时间输入框
     * @param position         药品位置
     * @param dialog           底部菜单对话框
     */
    public AlarmSaveClickListener(
            DrugAdapter adapter,
            EditText etSaatGhors, EditText etIntervalTime, int position,
            BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.etSaatGhors = etSaatGhors;
        this.etIntervalTime = etIntervalTime;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Validation is nested: the interval must be non-empty, then numeric, and then the last-use
     * value must be numeric. Each failure shows its own deny toast and skips all database and
     * alarm work, but the list reload at the end runs in every case.
     */
    @Override
    public void onClick(View v) {
        // 检查最后使用时间是否为空，如果为空则设为0
        if (FormHelper.trimmedTextEquals(etSaatGhors, "")) {
            // Filling in "0" means an empty last-use field schedules the reminder a full interval
            // from now.
            etSaatGhors.setText("0");
        }

        Context context = adapter.context;
        List<DrugItem> drugs = adapter.drugs;
        // Read after the fill above, so an empty field arrives here as "0" and passes isNumeric.
        String strSetHour = etSaatGhors.getText().toString();

        // 输入验证：检查用药间隔时间
        if (!FormHelper.trimmedTextEquals(etIntervalTime, "")) {
            // 检查输入是否为有效数字
            if (DrugAdapter.isNumeric(adapter, etIntervalTime.getText().toString().trim())) {
                // 检查最后使用时间是否为有效数字
                if (DrugAdapter.isNumeric(adapter, strSetHour.trim())) {
                    // 1. 获取当前药品ID并取消所有现有闹钟
                    int currentDrugId = drugs.get(position).id;
                    // Rows are looked up by the drug id. Each row whose column 4 equals "1" has
                    // its alarm cleared and its values reset before the new settings are written.
                    Cursor cursor = adapter.helper.getDrugByCod(currentDrugId);
                    // An empty cursor skips the loop entirely, so only the write after it changes
                    // the row.
                    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                        String alarmValue = cursor.getString(4);
                        boolean isMainAlarm = alarmValue.equals("1");

                        if (isMainAlarm) {
                            // 检查副闹钟是否也在激活状态，如果是则取消闹钟
                            String subAlarmStatus = cursor.getString(9);
                            // Column 9 is trimmed before the comparison, so " 1 " also counts as
                            // active. Only in that case is the system alarm cancelled.
                            boolean subAlarmActive = subAlarmStatus.trim().equals("1");
                            if (subAlarmActive) {
                                // The id from column 0 becomes the request code for cancelAlarm,
                                // and it must equal the code used when the alarm was set for the
                                // cancel to match it.
                                int alarmId = cursor.getInt(0);
                                DrugAdapter.cancelAlarm(adapter,alarmId);
                            }

                            // 更新数据库，重置所有闹钟状态和数值
                            adapter.helper.updateDrug(
                                    currentDrugId,
                                    "0", // 主闹钟状态：关闭
                                    "0", // 主闹钟间隔：0
                                    "0", // 主闹钟上次使用时间：0
                                    "0"  // 副闹钟状态：关闭
                            );

                            // 更新内存中的列表项
                            drugs.get(position).alarmStatus = "0"; // 主闹钟状态：关闭
                            // Both in-memory flags are cleared together so the list icons match
                            // the reset row until the new values are applied below.
                            drugs.get(position).reminderStatus = "0"; // 副闹钟状态：关闭
                        }
                    }
                    // Closed right after the loop, before the next database write.
                    cursor.close();

                    // 2. 在数据库中更新或创建闹钟设置
                    adapter.helper.updateDrug(
                            currentDrugId,
                            "1", // 启用主闹钟
                            etIntervalTime.getText().toString(), // 保存输入的闹钟间隔
                            etSaatGhors.getText().toString().trim(),
                            "1"  // 启用副闹钟
                    );

                    // 3. 设置新的闹钟
                    int alarmId = drugs.get(position).id; // 获取药品ID作为闹钟ID
                    String lastUseTimeStr = etSaatGhors.getText().toString().trim(); // 最后使用时间
                    String intervalTimeStr = etIntervalTime.getText().toString().trim(); // 间隔时间
                    long timeInMilliseconds;
                    // Stays "1" unless the too-late branch runs. It is copied into both in-memory
                    // flags after scheduling.
                    String alarmState = "1";
                    if (!lastUseTimeStr.equals("") && !intervalTimeStr.equals("")) {
                        // Hours become milliseconds through 60*60*1000 = 3,600,000. A digit string
                        // beyond the long range makes parseLong throw NumberFormatException, and
                        // very large hour counts make the long product wrap around without any
                        // error.
                        long lastUseTimeMillis = Long.parseLong(lastUseTimeStr) * 60 * 60 * 1000;
                        long intervalTimeMillis = Long.parseLong(intervalTimeStr) * 60 * 60 * 1000;
                        long currentTimeMillis = System.currentTimeMillis(); // 当前时间（毫秒）

                        // 设置闹钟时间逻辑：根据上次使用时间和间隔时间计算下一次提醒时间
                        timeInMilliseconds = currentTimeMillis;
                        String toastMessage;
                        View inflate;
                        Toast toastElam;
                        TextView txtShowToast;

                        // 1. 如果上次使用时间为0，按间隔计算：当前时间 + 间隔时间
                        // 2. 如果上次使用时间大于间隔时间，视为错误输入
                        // 3. 如果上次使用时间等于间隔时间，按间隔计算：当前时间 + 间隔时间
                        // 4. 如果上次使用时间小于间隔时间，按差值计算：当前时间 + 间隔时间 - 上次使用时间

                        // 正常逻辑设置闹钟
                        if (lastUseTimeMillis == 0
                                || lastUseTimeMillis == intervalTimeMillis) {
                            // Example: last use 0 with interval 8 gives now + 28,800,000 ms. Last
                            // use 8 with interval 8 gives the same, so the next dose falls a full
                            // interval from now.
                            timeInMilliseconds = timeInMilliseconds + intervalTimeMillis;

                            // 准备广播意图，传递药品ID
                            Intent myIntent = new Intent(context, DrugsBroadcastReciever.class);
                            // The drug id travels as a String extra in the broadcast that
                            // DrugsBroadcastReciever receives when the alarm fires.
                            myIntent.putExtra("id", alarmId + "");

                            // 设置待处理意图
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                                    context, alarmId, myIntent, Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

                            // 获取系统闹钟服务并设置闹钟
                            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                            // Request code alarmId with FLAG_UPDATE_CURRENT reuses the same
                            // PendingIntent for this drug, so setting it again replaces any
                            // earlier alarm with that id. FLAG_IMMUTABLE is added only from API
                            // 23, where it exists. RTC_WAKEUP uses wall-clock time and wakes the
                            // device, and since API 19 the system may delay a set() alarm.
                            alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMilliseconds, pendingIntent);

                            // 显示设置成功提示
                            inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                    .inflate(R.layout.toast_custom, null);
                            // A Toast with a custom view; its text and duration are applied later
                            // by FormHelper.showToast.
                            toastElam = new Toast(context);
                            toastElam.setView(inflate);
                            txtShowToast = toastElam.getView().findViewById(R.id.txt_customToast);
                            toastMessage = "\u062b\u0628\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"; // 设置成功
                        } else if (lastUseTimeMillis > intervalTimeMillis) {
                            // 显示错误提示
                            inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                    .inflate(R.layout.toast_custom_deny, null);
                            // No alarm is scheduled in this branch; only the deny toast appears.
                            // The database row and the in-memory flags are set back to "0".
                            adapter.helper.updateDrug(currentDrugId, "0", "0", "0", "0");
                            // Keeps the final in-memory update consistent with the row just reset,
                            // so the list shows this drug without an alarm. Example: last use 10
                            // with interval 8 lands in this branch.
                            alarmState = "0";
                            toastElam = FormHelper.customToast(context, inflate);
                            txtShowToast = toastElam.getView().findViewById(R.id.txt_customToastDeny);
                            toastMessage = "\u0627\u0632 \u0632\u0645\u0627\u0646 \u062e\u0648\u0631\u062f\u0646 \u0642\u0631\u0635 \u06af\u0630\u0634\u062a\u0647";
                        } else {
                            // 上次使用时间小于间隔时间，按差值计算
                            timeInMilliseconds = timeInMilliseconds + intervalTimeMillis - lastUseTimeMillis;

                            // 准备广播意图，传递药品ID
                            Intent myIntent = new Intent(context, DrugsBroadcastReciever.class);
                            myIntent.putExtra("id", alarmId + "");

                            // 设置待处理意图
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                                    context, alarmId, myIntent, Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

                            // 获取系统闹钟服务并设置闹钟
                            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                            // Example: last use 2 with interval 8 gives 28,800,000 − 7,200,000 =
                            // 21,600,000 ms, so the reminder fires six hours from now.
                            alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMilliseconds, pendingIntent);

                            // 显示设置成功提示
                            inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                    .inflate(R.layout.toast_custom, null);
                            toastElam = new Toast(context);
                            toastElam.setView(inflate);
                            txtShowToast = toastElam.getView().findViewById(R.id.txt_customToast);
                            toastMessage = "\u062b\u0628\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"; // 设置成功
                        }

                        // One call shows whichever toast view and message the branch above
                        // selected.
                        FormHelper.showToast(txtShowToast, toastMessage, toastElam, Toast.LENGTH_SHORT);
                    }
                    // 4. 更新内存中的数据列表
                    drugs.get(position).alarmStatus = alarmState; // 启用主闹钟
                    // Both flags take alarmState: "1" after scheduling and "0" after the too-late
                    // branch. This runs even when the block above was skipped.
                    drugs.get(position).reminderStatus = alarmState; // 启用副闹钟

                    // 5. 关闭对话框并刷新列表
                    dialog.dismiss();
                    adapter.d();
                } else {
                    // 上次使用时间输入无效，提示用户
                    View inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.toast_custom_deny, null);
                    // Reached when the last-use text contains a non-digit, such as "1.5" or "-2".
                    // Nothing is saved and the dialog stays open.
                    Toast toastElam = FormHelper.customToast(context, inflate);
                    TextView txtShowToast = toastElam.getView().findViewById(R.id.txt_customToastDeny);
                    txtShowToast.setText("\u0644\u0637\u0641\u0627 \u0645\u0642\u0627\u062f\u06cc\u0631 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                    toastElam.setDuration(Toast.LENGTH_SHORT);
                    toastElam.show();
                }
            } else {
                // 用药间隔时间输入无效，提示用户
                View inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.toast_custom_deny, null);
                // Reached when the interval text has any non-digit character. It reuses the same
                // deny text as the last-use check.
                Toast toastElam = FormHelper.customToast(context, inflate);
                TextView txtShowToast = toastElam.getView().findViewById(R.id.txt_customToastDeny);
                txtShowToast.setText("\u0644\u0637\u0641\u0627 \u0645\u0642\u0627\u062f\u06cc\u0631 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                toastElam.setDuration(Toast.LENGTH_SHORT);
                toastElam.show();
            }
        } else {
            // 间隔时间为空，提示用户输入
            View inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.toast_custom_deny, null);
            // Reached when the interval is empty. Its message differs from the text of the two
            // non-numeric toasts.
            Toast toastElam = FormHelper.customToast(context, inflate);
            TextView txtShowToast = toastElam.getView().findViewById(R.id.txt_customToastDeny);
            txtShowToast.setText("\u0647\u0631 \u0686\u0646\u062f \u0633\u0627\u0639\u062a \u06cc\u0627\u062f \u0627\u0648\u0631\u06cc \u0628\u0634\u0647 \u061f");
            toastElam.setDuration(Toast.LENGTH_SHORT);
            toastElam.show();
        }

        // 刷新药品数据（异步操作）
        Drugsdb1 owner = (Drugsdb1) adapter.owner;
        // Mode 3 falls into DrugsLoadRunnable's default branch, which calls loadDrugs on this new
        // thread and posts the loading view and a fresh adapter. adapter.owner must be a Drugsdb1,
        // or the cast throws ClassCastException.
        new Thread(new DrugsLoadRunnable(owner, 3)).start();
    }
}
