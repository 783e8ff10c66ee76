/*
 * Runs one step of loading the Drugsdb1 drug list, chosen by mode. Modes 0 and 1 only touch views
 * and are posted through drugsDb.handler by the other modes. Those other modes call loadDrugs on
 * the thread running them, posting 0 before the call and 1 after. Mode 2 also refills the search
 * suggestions and posts a PostedTaskRunnable that carries an ArrayAdapter over them.
 */
package app.drugs;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.PostedTaskRunnable;

import com.zenvatro.zenvatroApp.DrugsDb1.Drugsdb1;

/**
 * 药品数据加载任务
 * 实现Runnable接口，在后台线程中执行耗时的数据加载操作
 * 支持多种模式：显示/隐藏进度条、更新UI、加载数据
 */
public final class DrugsLoadRunnable implements Runnable {

    public final int mode; // 运行模式
    public final Drugsdb1 drugsDb; // Drugsdb1 Activity实例

    /**
     * 构造方法
     *
     * @param drugsDb Drugsdb1实例
     * @param mode    模式（0=显示进度条，1=更新UI，2=加载数据，其他=刷新数据）
     */
    public DrugsLoadRunnable(Drugsdb1 drugsDb, int mode) {
        this.mode = mode;
        this.drugsDb = drugsDb;
    }

    @Override
    public void run() {
        switch (mode) {
            // 模式0: 显示加载动画
            case 0 -> {
                drugsDb.loadingView.setVisibility(View.VISIBLE);
            }
            // 模式1: 更新UI界面（隐藏Loading动画并设置RecyclerView适配器）
            case 1 -> {
                // A fresh adapter over drugsDb.drugs is set each time, so the list refilled by
                // loadDrugs is what appears.
                DrugAdapter adapterSampleData = new DrugAdapter(drugsDb, drugsDb.drugs, drugsDb);
                drugsDb.recyclerView.setAdapter(adapterSampleData);
                drugsDb.loadingView.setVisibility(View.GONE);
            }
            // 模式2: 加载药品数据
            case 2 -> {
                drugsDb.handler.post(new DrugsLoadRunnable(drugsDb, 0));
                drugsDb.loadDrugs();
                drugsDb.handler.post(new DrugsLoadRunnable(drugsDb, 1));
                // 准备用于搜索建议的数据列表
                drugsDb.suggestions.clear();
                // With 20 or fewer drugs the suggestions stay empty after the clear. Example: 21
                // drugs yield 42 entries, a Persian and an English name for each.
                if (drugsDb.drugs.size() > 20) {
                    // 将药品名称添加到搜索建议列表
                    for (int i = 0; i < drugsDb.drugs.size(); i++) {
                        drugsDb.suggestions.add(((DrugItem) drugsDb.drugs.get(i)).persianName);
                        drugsDb.suggestions.add(((DrugItem) drugsDb.drugs.get(i)).englishName);
                    }
                    // 初始化搜索建议适配器
                    ArrayAdapter<String> adapterSuggest = new ArrayAdapter<>(drugsDb, android.R.layout.simple_list_item_1, drugsDb.suggestions);
                    drugsDb.handler.post(new PostedTaskRunnable(drugsDb, 11, adapterSuggest));
                }
            }
            // 其他模式: 重新加载数据并更新UI
            default -> {
                drugsDb.handler.post(new DrugsLoadRunnable(drugsDb, 0));
                drugsDb.loadDrugs();
                drugsDb.handler.post(new DrugsLoadRunnable(drugsDb, 1));

            }
        }
    }
}
