package app.drugs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zenvatro.zenvatroApp.DrugsDb1.DrugYadavari;
import com.zenvatro.zenvatroApp.DrugsDb1.DrugsBroadcastReciever;

/**
 * 药品提醒 Activity 铃声控制按钮点击监听器
 * <p>
 * 用于处理 DrugYadavari Activity 中的音频提醒相关按钮点击事件。
 * 根据模式 (mode) 区分"关闭提醒"和"稍后提醒"两个操作：
 * <ul>
 *   <li>模式0（关闭按钮）：停止播放提醒音，取消已设置的闹钟，关闭 Activity</li>
 *   <li>模式1（稍后提醒）：停止播放提醒音，重新设置闹钟，关闭 Activity</li>
 * </ul>
 */
public final class AlarmYadavariClickListener implements View.OnClickListener {

    /**
     * 关联的 DrugYadavari Activity 实例
     */
    public final DrugYadavari activity;

    /**
     * 点击操作模式标识
     * <ul>
     *   <li>0 = 关闭提醒（取消闹钟）</li>
     *   <li>1 = 稍后提醒（重新设置闹钟）</li>
     * </ul>
     */
    public final int mode;

    /**
     * 构造方法
     *
     * @param activity DrugYadavari Activity 实例
     * @param mode     模式标识：0=关闭提醒，1=稍后提醒
     */
    public AlarmYadavariClickListener(DrugYadavari activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * 点击事件回调
     * <p>
     * 根据 mode 的值执行不同的操作：
     * <ul>
     *   <li>mode=0：取消闹钟并关闭 Activity</li>
     *   <li>mode=1：重新设置稍后提醒的闹钟</li>
     * </ul>
     *
     * @param v 被点击的视图（关闭按钮或稍后提醒按钮）
     */
    @Override
    public void onClick(View v) {
        // Only modes 0 and 1 do anything. Any other value neither stops the sound nor finishes the
        // activity.
        switch (mode) {
            /**
             * 模式0：关闭提醒并取消闹钟
             * <ol>
             *   <li>停止当前播放的提醒音</li>
             *   <li>如果存在有效的闹钟ID，则取消 AlarmManager 中的闹钟</li>
             *   <li>将本地数据库中该药品的主闹钟状态重置为 "0"（关闭）</li>
             *   <li>关闭当前 Activity</li>
             * </ol>
             */
            case 0: {
                // 停止当前播放的提醒音
                activity.mediaPlayer.stop();

                // With an empty drugId the alarm and the database are left untouched, but the
                // activity still finishes.
                if (!activity.drugId.equals("")) {
                    int id = Integer.parseInt(activity.drugId);

                    // 构建与设置闹钟时一致的 PendingIntent（用于匹配并取消已有闹钟）
                    Intent intent = new Intent(activity, DrugsBroadcastReciever.class);
                    intent.putExtra("id", id);

                    // This matches the scheduled alarm by receiver class and request code id. The
                    // int extra here differs from the String extra used when scheduling, but
                    // extras do not take part in matching.
                    PendingIntent pendingIntentcancel = PendingIntent.getBroadcast(activity, id, intent, Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                    pendingIntentcancel.cancel();

                    // 通过 AlarmManager 取消系统闹钟
                    AlarmManager alarmManagerMusic = (AlarmManager) activity.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                    alarmManagerMusic.cancel(pendingIntentcancel);

                    // 同步更新数据库：将该药品的主闹钟状态重置为关闭
                    activity.localDb.updateDrug(
                            Integer.parseInt(activity.drugId),
                            "0", // 关闭主闹钟
                            "0",
                            "0",
                            "0"); // 关闭副闹钟
                }

                // 关闭 Activity，返回到上一个页面
                activity.finish();
                break;
            }

            /**
             * 模式1：稍后提醒
             * <ol>
             *   <li>停止当前播放的提醒音</li>
             *   <li>如果间隔时间不为空，则重新设置该闹钟</li>
             *   <li>新的提醒时间 = 当前时间 + 间隔时间（小时）</li>
             *   <li>使用 AlarmManager 设置一次性闹钟</li>
             *   <li>关闭当前 Activity</li>
             * </ol>
             */
            case 1: {
                // 停止当前播放的提醒音
                activity.mediaPlayer.stop();

                // 获取当前药品的ID用于重新设置闹钟
                int id = activity.drugId.equals("") ? -1 : Integer.parseInt(activity.drugId);
                // This is fixed at "0", so the first branch below always runs and the next alarm
                // is now + interval. For example, interval "6" gives now + 21,600,000 ms.
                String hoursEt = "0";                     // 上次使用时间（小时）
                String IntervalTimeEt = activity.intervalHours;            // 间隔时间（小时）

                // An empty interval or drug id schedules nothing; the activity still finishes.
                if (!IntervalTimeEt.equals("") && !activity.drugId.equals("")) {
                    // 将小时转换为毫秒进行计算
                    long timeInMillisecondsHours = Long.parseLong(hoursEt) * 60 * 60 * 1000;
                    long timeInMillisecondsIntervalTime = Long.parseLong(IntervalTimeEt) * 60 * 60 * 1000;
                    long currentTimeMillis = System.currentTimeMillis();

                    // 计算下次提醒的绝对时间
                    // 判断条件与主界面设置闹钟的逻辑保持一致：
                    if (timeInMillisecondsHours == 0 || timeInMillisecondsHours > timeInMillisecondsIntervalTime || timeInMillisecondsHours == timeInMillisecondsIntervalTime) {
                        // 从未使用过或使用时间超过间隔时间时，从当前时间直接加上间隔时间
                        currentTimeMillis = currentTimeMillis + timeInMillisecondsIntervalTime;
                    } else if (timeInMillisecondsHours < timeInMillisecondsIntervalTime) {
                        // 已使用但时间在间隔范围内时，只需要延迟剩余的时间
                        currentTimeMillis = currentTimeMillis + timeInMillisecondsIntervalTime - timeInMillisecondsHours;
                    }

                    // 构建 BroadcastReceiver 的 PendingIntent 用于重新设置闹钟
                    Intent intent = new Intent(activity, DrugsBroadcastReciever.class);
                    intent.putExtra("id", id + "");

                    // The same request code as the original alarm is used, so this replaces any
                    // pending alarm for the drug. The database is not changed.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, id, intent, Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

                    // 设置新的一次性闹钟
                    AlarmManager alarmManager = (AlarmManager) activity.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                    alarmManager.set(AlarmManager.RTC_WAKEUP, currentTimeMillis, pendingIntent);
                }

                // 关闭 Activity，返回到上一个页面
                activity.finish();
                break;
            }
        }
    }
}
