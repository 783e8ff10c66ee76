/*
 * Binds DrugItem rows to DrugViewHolder views and holds what the drug listeners share: the
 * context, the backing list, a LocalDatabase helper and the owning page. Binding colors both names
 * green or gray from reminderStatus and picks the alarm icon from alarmStatus. It then attaches a
 * DrugItemClickListener in mode 0 to the alarm button and one in mode 1 to the whole row. The
 * static helpers serve AlarmSaveClickListener: isNumeric checks its hour fields and cancelAlarm
 * removes a scheduled broadcast by drug id.
 */
package app.drugs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.g0_2;

import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.DrugsDb1.DrugsBroadcastReciever;
import com.zenvatro.zenvatroApp.DrugsDb1.Drugsdb1;
import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;
import java.util.List;

import app.diet.LocalDatabase;

import compat.ColorHelper;

/**
 * 药品列表适配器
 * 管理药品在RecyclerView中的显示、闹钟设置、取消等操作
 * 负责药品闹钟的业务逻辑处理和数据库交互
 */
public final class DrugAdapter extends g0_2 {

    // 上下文对象
    public final Context context;

    // 数据源和数据库操作类
    public final List<DrugItem> drugs;
    /**
     * Created once per adapter. AlarmSaveClickListener reads and resets the drug's alarm columns
     * through it.
     */
    public final LocalDatabase helper;

    // 所属的药品列表页面
    public final DrugListCallback owner;


    /**
     * 构造方法
     *
     * @param context 药品列表页面
     * @param drugs   药品列表数据源
     * @param owner  所属页面
     */
    public DrugAdapter(Drugsdb1 context, ArrayList<DrugItem> drugs, Drugsdb1 owner) {
        this.context = context;
        this.drugs = drugs;
        this.helper = new LocalDatabase(context, 2);
        new LocalDatabase(context, 2);
        this.owner = owner;
        ArrayList<DrugItem> arrayList = new ArrayList<>();
    }

    /**
     * Inflates recy_drugsdb1 with attachToRoot false, so the parent only supplies layout params
     * and the view is not added here. Every holder returned is a DrugViewHolder.
     */
    @Override
    public f1_2 h(RecyclerView parent, int viewType) {
        // 填充药品列表项布局
        View itemView = LayoutInflater.from(context).inflate(R.layout.recy_drugsdb1, parent, false);
        return new DrugViewHolder(itemView);
    }

    @Override
    public void f(f1_2 holder, int position) {
        // The cast holds because h only ever creates DrugViewHolder instances.
        DrugViewHolder viewHolder = (DrugViewHolder) holder;

        // 获取主闹钟状态信息
        String strAlarmExist = this.drugs.get(position).alarmStatus; // 使用状态标记

        // 检查副闹钟是否激活
        boolean subAlarmActive = this.drugs.get(position).reminderStatus.trim().equals("1");
        // Shown only when reminderStatus trimmed equals "1", and hidden with GONE otherwise so it
        // takes no space.
        ImageView alarmIcon = viewHolder.alarmIcon;

        // 设置文本颜色和闹钟图标显示状态
        if (subAlarmActive) {
            // 如果副闹钟激活，设置为绿色
            viewHolder.persianName.setTextColor(ColorHelper.getColor(context, R.color.mygreen));
            viewHolder.englishName.setTextColor(ColorHelper.getColor(context, R.color.mygreen));
            alarmIcon.setVisibility(View.VISIBLE);
        } else {
            // 如果副闹钟未激活，设置为灰色
            viewHolder.persianName.setTextColor(ColorHelper.getColor(context, R.color.drugsGray));
            viewHolder.englishName.setTextColor(ColorHelper.getColor(context, R.color.drugsGray));
            alarmIcon.setVisibility(View.GONE);
        }

        // 根据主闹钟状态设置不同的图标
        if (strAlarmExist != null && strAlarmExist.equals("1")) {
            // 主闹钟激活 - 显示绿色闹钟图标
            Glide.with(this.context).load(R.drawable.vector_alarm_green).into(viewHolder.alarmButton);
        } else {
            // 主闹钟未激活 - 显示灰色闹钟图标
            Glide.with(this.context).load(R.drawable.vector_alarm_grey).into(viewHolder.alarmButton);
        }

        // 设置点击事件监听器
        DrugItemClickListener clickListener_alarmImage = new DrugItemClickListener(this, position, 0);
        // Each bind creates new listeners that capture the current position, replacing those from
        // any earlier bind of the same holder.
        viewHolder.alarmButton.setOnClickListener(clickListener_alarmImage);

        // 设置药品名称文本
        viewHolder.persianName.setText(this.drugs.get(position).persianName);
        viewHolder.englishName.setText(this.drugs.get(position).englishName);

        // 设置整个列表项的点击事件
        DrugItemClickListener recyclerViewClickListener = new DrugItemClickListener(this, position, 1); // 1: 查看药品详情模式
        // Mode 1 reaches the default branch of DrugItemClickListener, which opens the detail
        // screen.
        viewHolder.itemLayout.setOnClickListener(recyclerViewClickListener);
    }

    /**
     * Reads the shared list each time, so items added or removed there are counted on the next
     * call.
     */
    @Override
    public int a() {
        return this.drugs.size();
    }

    /**
     * 检查字符串是否为数字
     * 逐个字符验证，如果包含任何非数字字符则返回false
     *
     * @param adapter DrugAdapter 实例
     * @param strNum 要检查的字符串
     * @return 如果全部是数字字符（或为空字符串）返回true，否则返回false
     */
    public static boolean isNumeric(DrugAdapter adapter, String strNum) {
        // 定义有效的数字字符
        String[] arrNumber = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        // Every character must equal one of the ten ASCII digits. Example: "12" gives true, while
        // "1.5" and "-3" give false at the first non-digit. An empty string gives true because the
        // loop never runs.
        char[] stringToCharArray = strNum.toCharArray();

        // 逐个字符检查
        boolean isNum = false; // 当前字符是否为数字的标记
        for (int i = 0; i < stringToCharArray.length; i++) {
            // The first character gets the same digit test as the rest, so a leading zero such as
            // "08" passes.
            if (i == 0) {
                // 第一位字符
                for (int j = 0; j < arrNumber.length; j++) {
                    if (arrNumber[j].charAt(0) == stringToCharArray[i]) {
                        isNum = true;
                        break;
                    } else {
                        isNum = false;
                    }
                }

                if (!isNum) return false;
            } else {
                // 其他位置可以是0-9的任意数字
                for (int j = 0; j < arrNumber.length; j++) {
                    if (arrNumber[j].charAt(0) == stringToCharArray[i]) {
                        isNum = true;
                        break;
                    } else isNum = false;
                }

                // 如果发现非数字字符，返回false
                if (!isNum) return false;
            }
        }

        // Reached only when no character failed, including the empty-string case.
        return true;
    }

    /**
     * Rebuilds a PendingIntent with the same receiver class and request code used when scheduling.
     * PendingIntent matching ignores extras, so this finds the alarm set for alarmId. Cancelling
     * the PendingIntent and then calling AlarmManager.cancel removes both the token and the
     * scheduled alarm.
     */
    public static void cancelAlarm(DrugAdapter adapter, int alarmId) {
        Intent intent = new Intent(adapter.context, DrugsBroadcastReciever.class);
        intent.putExtra("id", alarmId);

        // 取消之前已设置的闹钟
        PendingIntent pendingIntentcancel = PendingIntent.getBroadcast(
                adapter.context, alarmId, intent, Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        pendingIntentcancel.cancel();
        AlarmManager alarmManagerMusic = (AlarmManager) adapter.context.getSystemService(Context.ALARM_SERVICE);
        alarmManagerMusic.cancel(pendingIntentcancel);
    }
}
