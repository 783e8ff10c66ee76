package app.click;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.g0_2;

import com.zenvatro.zenvatroApp.Coach.Page2_Coach;
import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;
import java.util.List;

import adapters.SheetShowListener;
import app.adapters.CoachViewHolder;
import app.adapters.MultiItemAdapter;
import app.adapters.SportViewHolder;
import app.food.SelectionState;
import app.regime.MealClickListener;
import message.MessageItem;
import model.FoodItem;
import model.VideoLevelItem;
import ui.datepicker.DateItem;
import ui.datepicker.DateViewHolder;

/**
 * One adapter for several small lists, chosen by mode: 0 disease titles, 3 selectable icons
 * (SelectionState), 4 the date strip (DateItem), 6 the foods of a regime meal (FoodItem). target
 * (also kept as callback) is what a tap reports to: the icons' RangeListener, the strip's
 * ListItemListener or the food sheet's RegimeSelectCallback. Taps go through PositionClickListener
 * (kinds 0, 10 and 15); a regime food row's tap through MealClickListener (kind 0).
 */
public final class DateAdapter extends g0_2 {
    public final Context context;
    public final List items;
    public final Object target;
    public final Object callback;
    /**
     * Also 1 a coach screen's courses (rows [id, caption, sport]; target the coaches, taps kind 2
     * by position), 2 its sport types (rows [id, caption]; taps kind 3), 3 given Page2_Coach its
     * video rows, 5 the support conversation (MessageItem).
     */
    public final int mode;
    /** Page2_Coach's video rows as its video list adapter binds them; null for other lists. */
    public final MultiItemAdapter videos;

    public DateAdapter(Context context, List items, Object target, int mode) {
        this.context = context;
        this.items = items;
        this.target = target;
        this.callback = target;
        this.mode = mode;
        this.videos = target instanceof SheetShowListener ? videoAdapter((Page2_Coach) target, items) : null;
    }

    /** Video rows [idrow, name, ...] as levels of the coach video adapter; a locked user's tap opens the buy screen. */
    static MultiItemAdapter videoAdapter(Page2_Coach page, List rows) {
        ArrayList levels = new ArrayList();
        for (Object row : rows) {
            VideoLevelItem level = new VideoLevelItem();
            level.id = Integer.parseInt(((List<String>) row).get(0));
            level.name = ((List<String>) row).get(1);
            levels.add(level);
        }
        return new MultiItemAdapter(page, levels, page, !page.userUnlock);
    }

    /** The disease titles list. */
    public DateAdapter(Context context, List items) {
        this(context, items, null, 0);
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final f1_2 h(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (this.videos != null) {
            return (f1_2) this.videos.onCreateViewHolder(parent, viewType);
        }
        switch (this.mode) {
            case 1:
                return new CoachViewHolder(inflater.inflate(R.layout.rv_coach_course, parent, false));
            case 2:
                return new SportViewHolder(inflater.inflate(R.layout.rv_sport_type, parent, false));
            case 3:
                return new TextHolder(inflater.inflate(R.layout.rv_selection_icon, parent, false));
            case 4:
                return new DateViewHolder(inflater.inflate(R.layout.rv_datepicker, parent, false));
            case 6:
                return new TextHolder(inflater.inflate(R.layout.rv_regime_food_item, parent, false));
            default:
                return new TextHolder(inflater.inflate(R.layout.rv_disease_title, parent, false));
        }
    }

    @Override
    public final void f(f1_2 holder, int position) {
        if (this.videos != null) {
            this.videos.onBindViewHolder(holder, position);
            return;
        }
        switch (this.mode) {
            case 1: {
                CoachViewHolder row = (CoachViewHolder) holder;
                // a sport with no course yet, or a course past the coach list, leaves its text empty
                List<String> course = (List<String>) this.items.get(position);
                List<List<String>> coaches = (List<List<String>>) this.target;
                row.doreName.setText(course.size() > 1 ? course.get(1) : "");
                row.coachName.setText(position < coaches.size() ? coaches.get(position).get(1) : "");
                row.doreLayout.setOnClickListener(new PositionClickListener(position, 2, this));
                return;
            }
            case 2: {
                SportViewHolder row = (SportViewHolder) holder;
                row.sportName.setText(((List<String>) this.items.get(position)).get(1));
                row.sportLayout.setOnClickListener(new PositionClickListener(position, 3, this));
                return;
            }
            case 5: {
                // the user's messages (type 1) on green, the support team's on grey
                MessageItem message = (MessageItem) this.items.get(position);
                TextHolder row = (TextHolder) holder;
                row.text.setText(message.text);
                row.text.setBackgroundColor(Color.parseColor(message.type == 1 ? "#DCF8C6" : "#EEEEEE"));
                return;
            }
            case 3: {
                SelectionState item = (SelectionState) this.items.get(position);
                TextHolder row = (TextHolder) holder;
                // position holds the selected icon and index the normal one
                row.icon.setImageResource(item.checked ? item.position : item.index);
                row.itemView.setOnClickListener(new PositionClickListener(position, 10, this));
                return;
            }
            case 4: {
                DateItem day = (DateItem) this.items.get(position);
                DateViewHolder row = (DateViewHolder) holder;
                row.normalText.setText(day.label);
                row.greenText.setText(day.label);
                // the selected day shows in green
                row.normalText.setVisibility(day.todayFlag == 1 ? View.GONE : View.VISIBLE);
                row.greenText.setVisibility(day.todayFlag == 1 ? View.VISIBLE : View.GONE);
                row.parentLayout.setOnClickListener(new PositionClickListener(position, 15, this));
                return;
            }
            case 6: {
                TextHolder row = (TextHolder) holder;
                row.text.setText(((FoodItem) this.items.get(position)).nameFa);
                row.itemView.setOnClickListener(new MealClickListener(this, position, 0));
                return;
            }
            default: {
                TextHolder row = (TextHolder) holder;
                row.text.setText(((DiseaseTitle) this.items.get(position)).persianName);
                row.itemView.setOnClickListener(new PositionClickListener(position, 0, this));
            }
        }
    }

    /** A row of one text or one icon. */
    public static final class TextHolder extends f1_2 {
        public final TextView text;
        public final ImageView icon;

        public TextHolder(View itemView) {
            super(itemView);
            this.text = itemView.findViewById(R.id.txt_rv_item);
            this.icon = itemView.findViewById(R.id.img_rv_item);
        }
    }
}
