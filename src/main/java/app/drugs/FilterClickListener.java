/*
 * Switches the Drugsdb1 list by mode: 0 shows all drugs, 1 shows only those whose alarmStatus is
 * "1", and any other mode goes back. Both filters call loadDrugs directly on the click and replace
 * the RecyclerView adapter with a new DrugAdapter.
 */
package app.drugs;

import android.view.View;

import com.zenvatro.zenvatroApp.DrugsDb1.Drugsdb1;

/**
 * 筛选按钮点击监听器
 * 处理Drugsdb1 Activity中按钮的点击事件
 * 实现药品列表的筛选功能：全部药品、已设置闹钟的药品，以及返回
 */
public final class FilterClickListener implements View.OnClickListener {

    public final Drugsdb1 drugsDb; // Drugsdb1 Activity实例
    public final int mode; // 按钮模式：0=全部，1=已设置闹钟，其他=返回

    /**
     * 构造方法
     *
     * @param drugsDb Drugsdb1实例
     * @param mode    按钮模式（0=全部，1=已设置闹钟，其他=返回）
     */
    public FilterClickListener(Drugsdb1 drugsDb, int mode) {
        this.drugsDb = drugsDb;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            // 全部药品模式
            case 0 -> {
                // 更新按钮状态并重新加载药品数据
                drugsDb.selectFilter(drugsDb.allTab, drugsDb.allText);
                // Runs on the click itself rather than through DrugsLoadRunnable, and the new
                // adapter wraps drugsDb.drugs as just refilled.
                drugsDb.loadDrugs();

                // 使用全部药品数据初始化适配器
                DrugAdapter adapter_ = new DrugAdapter(drugsDb, drugsDb.drugs, drugsDb);
                drugsDb.recyclerView.setAdapter(adapter_);
            }
            // 设置闹钟的药品模式
            case 1 -> {
                // Cleared first so repeated taps rebuild the list rather than append duplicates.
                drugsDb.alarmDrugs.clear();

                // 重新加载药品数据并更新按钮状态
                drugsDb.loadDrugs();
                drugsDb.selectFilter(drugsDb.likesTab, drugsDb.likesText);
                for (int i = 0; i < drugsDb.drugs.size(); i++) {
                    // Only the exact string "1" is included; "0" and any other value are left out.
                    if (((DrugItem) drugsDb.drugs.get(i)).alarmStatus.equals("1")) {
                        drugsDb.alarmDrugs.add(drugsDb.drugs.get(i));
                    }
                }
                // 使用筛选后的数据初始化适配器
                DrugAdapter adapter_ = new DrugAdapter(drugsDb, drugsDb.alarmDrugs, drugsDb);
                drugsDb.recyclerView.setAdapter(adapter_);
            }
            // 返回按钮模式
            default -> {
                drugsDb.onBackPressed();
            }

        }
    }

}
