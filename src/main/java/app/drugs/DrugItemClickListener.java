/*
 * Handles taps on a drug row from DrugAdapter. In mode 0, attached to the alarm button, it opens a
 * bottom sheet for editing that drug's reminder; any other mode opens the InDrugsdb1 detail screen
 * for the drug. The sheet's save, close and cancel buttons receive listeners that share the same
 * adapter, position and dialog, and the save one is AlarmSaveClickListener.
 */
package app.drugs;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.DialogClickDispatcher;

import com.zenvatro.zenvatroApp.DrugsDb1.InDrugsdb1;
import com.zenvatro.zenvatroApp.R;

import app.favorites.ClickListener;

import bottomsheet.BottomSheetDialog;

/**
 * 药品列表项点击监听器
 * 处理药品条目点击查看详情、闹钟设置按钮点击弹出底部菜单的事件
 * 包含两种模式：查看详情和显示设置闹钟底部菜单
 */
public final class DrugItemClickListener implements View.OnClickListener {

    public final DrugAdapter adapter; // 药品适配器引用
    public final int position; //药品在列表中的位置
    /**
     * Only 0 is tested; every other value falls to the default branch.
     */
    public final int mode; //点击模式： 0=设置闹钟模式，其他=查看详情模式

    /**
     * 构造方法
     *
     * @param adapter  DrugAdapter 实例
     * @param position 药品在列表中的位置
     * @param mode    模式
     */
    public DrugItemClickListener(DrugAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            // 设置闹钟模式
            case 0 -> showBottomSheet(adapter, position);
            // 查看药品详情模式
            default -> openDrugDetailActivity(adapter, position);
        }
    }

    /**
     * 显示底部菜单对话框，用于设置药品闹钟
     *
     * @param adapter  DrugAdapter 实例
     * @param position 药品在列表中的位置
     */
    private void showBottomSheet(DrugAdapter adapter, int position) {
        // A new dialog is built on each tap, so no field values carry over from an earlier sheet.
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        // 设置底部菜单布局
        dialog.setContentView(R.layout.bottomsheet_layout_drugs);

        // 获取布局中的各控件
        TextView nameFa = dialog.findViewById(R.id.btmsh_drugs_title); // 标题
        TextView btnSabt = dialog.findViewById(R.id.txt_recy_Drugsdb1_sabt); // 保存按钮
        TextView btnEnseraf = dialog.findViewById(R.id.txt_recy_Drugsdb1_enseraf); // 取消按钮
        ImageView btnClose = dialog.findViewById(R.id.img_btmsht_drugs_close); // 关闭按钮
        EditText etSaatGhors = dialog.findViewById(R.id.edt_recyDrugsdb1_saateghors); // 间隔时间输入
        EditText etLastUs = dialog.findViewById(R.id.edt_recyDrugsdb1_saateghorsLastUse); // 最后使用时间输入

        // 标题显示药品的波斯语名称和英文名称
        nameFa.setText(adapter.drugs.get(position).persianName + "  " + adapter.drugs.get(position).englishName);

        // 设置关闭按钮点击事件
        btnClose.setOnClickListener(new DialogClickDispatcher(adapter, 20, dialog));

        // 设置保存按钮点击事件，保存闹钟设置
        AlarmSaveClickListener alarmSaveClickListener = new AlarmSaveClickListener(adapter, etLastUs, etSaatGhors, position, dialog);
        // etLastUs becomes the listener's etSaatGhors (the hours since the last dose), and
        // etSaatGhors becomes its etIntervalTime (the hours between doses).
        btnSabt.setOnClickListener(alarmSaveClickListener);

        // 设置取消按钮点击事件
        ClickListener btnEnseraf_co = new ClickListener(adapter, position, dialog, 4);
        btnEnseraf.setOnClickListener(btnEnseraf_co);

        // Shown only after every listener is attached, so no button is live without a handler.
        dialog.show();
    }

    /**
     * 打开药品详情页面
     *
     * @param adapter  DrugAdapter 实例
     * @param position 药品在列表中的位置
     */
    private void openDrugDetailActivity(DrugAdapter adapter, int position) {
        Intent intent = new Intent(adapter.context, InDrugsdb1.class);
        // NEW_TASK allows startActivity from a Context that may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The id is sent as a String under the key "Cod".
        intent.putExtra("Cod", adapter.drugs.get(position).id + ""); // 传递药品代码
        adapter.context.startActivity(intent);
    }
}
