/*
 * Caches the five views of one recy_drugsdb1 row, looked up once in the constructor so
 * DrugAdapter's binding can set text, colors, icons and listeners without repeated findViewById
 * calls.
 */
package app.drugs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

/**
 * 药品视图持有者类
 * 用于存储药品列表项的所有视图引用
 */
public final class DrugViewHolder extends f1_2 {
    // 药品信息显示控件
    public final TextView persianName; // 药品波斯语名称
    public final TextView englishName; // 药品英文名称
    public final ImageView alarmIcon; // 提醒状态图标
    public final ImageView alarmButton; // 设置闹钟按钮
    public final RelativeLayout itemLayout; // 整个药品条目布局

    /**
     * 构造方法
     *
     * @param itemView 药品列表项的根视图
     */
    public DrugViewHolder(View itemView) {
        // findViewById returns null for an id missing from this layout, and that only surfaces
        // later when binding touches the field.
        super(itemView);
        // 初始化视图引用
        this.persianName = itemView.findViewById(R.id.namefa_recy_drugsdb1);
        this.englishName = itemView.findViewById(R.id.nameeng_recy_drugsdb1);
        this.itemLayout = itemView.findViewById(R.id.RL_recyclerview_click_Drugsdb1);
        this.alarmButton = itemView.findViewById(R.id.img_recyDrugsdb1_alarm);
        this.alarmIcon = itemView.findViewById(R.id.img_rvDrugs_alarm);
    }
}
