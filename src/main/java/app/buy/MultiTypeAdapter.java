/*
 * RecyclerView adapter that serves five row kinds from one list, with the kind fixed by the type
 * passed at construction: purchase items, chat messages, audio-track ratings, burned-energy
 * records, and eaten-food records (any type other than 0 to 3). h() creates the matching holder,
 * and f() casts both the holder and the list element to that kind, so the list contents must match
 * type or binding throws ClassCastException. The two constructors differ only in logging and in a
 * temporary empty list.
 */
package app.buy;

import android.view.View;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.g0_2;

import app.async.ViewStateHelper;
import app.audio.ui.RatingViewHolder;
import app.callbacks.ChatViewHolder;
import app.converter.BaseActivity;
import app.goals.BurnViewHolder;
import app.goals.GetReportViewHolder;

import com.zenvatro.zenvatroApp.R;

import model.AudioTrack;
import model.DailyRecord;
import model.ChatMessage;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends g0_2 {
    public final Context context;
    public List items;
    /**
     * Chooses the layout and binding for every row; h() ignores viewType, so all rows of one
     * adapter share one kind.
     */
    public final int type;

    @Override
    public final int a() {
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void f(f1_2 holder, int position) {
        String mealName;
        // Start indices for greying stars: rating 1 greys from index 1, rating 2 from index 2, and
        // rating 3 from index 3.
        int fromFourth = 3;
        int fromThird = 2;
        int fromSecond = 1;
        int star = 0;
        switch (this.type) {
            case 0:
                BuyViewHolder buyViewHolder = (BuyViewHolder) holder;
                // The day count is shown with a fixed Persian suffix appended, for example days
                // "30" followed by that suffix.
                buyViewHolder.dateText.setText(ViewStateHelper.concat(new StringBuilder(), ((BuyItem) this.items.get(position)).days, " روز "));
                buyViewHolder.nameText.setText(((BuyItem) this.items.get(position)).name);
                return;
            case 1:
                ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
                // A privateOrPublic value of 1 shows the marker and any other value hides it, so a
                // recycled row never keeps a stale marker.
                if (((ChatMessage) this.items.get(position)).privateOrPublic == 1) {
                    chatViewHolder.markerView.setVisibility(View.VISIBLE);
                } else {
                    chatViewHolder.markerView.setVisibility(View.GONE);
                }
                chatViewHolder.messageText.setText(((ChatMessage) this.items.get(position)).sms);
                // A new dispatcher with code 6 is attached on each bind, replacing the previous
                // listener of the recycled view.
                chatViewHolder.clickArea.setOnClickListener(new androidx.appcompat.widget.DialogClickDispatcher(this, 6, chatViewHolder));
                return;
            case 2:
                RatingViewHolder ratingViewHolder = (RatingViewHolder) holder;
                AudioTrack audioTrack = (AudioTrack) this.items.get(position);
                ratingViewHolder.nazarText.setText(audioTrack.comment);
                ratingViewHolder.nameText.setText(audioTrack.name);
                int rating = audioTrack.rating;
                Log.i("alexAdapterRating", "rating: " + audioTrack.rating);
                ArrayList arrayList = new ArrayList();
                arrayList.add(ratingViewHolder.rate1Image);
                arrayList.add(ratingViewHolder.rate2Image);
                arrayList.add(ratingViewHolder.rate3Image);
                arrayList.add(ratingViewHolder.rate4Image);
                arrayList.add(ratingViewHolder.rate5Image);
                // All five stars are set green first, so a recycled row never keeps grey stars
                // from an earlier binding.
                while (star < arrayList.size()) {
                    ((ImageView) arrayList.get(star)).setImageResource(R.drawable.img_star_ingreen);
                    star++;
                }
                // Grey out the stars above the rating
                if (rating != 1) {
                    if (rating != 2) {
                        if (rating != 3) {
                            if (rating == 4) {
                                ((ImageView) arrayList.get(4)).setImageResource(R.drawable.img_star_ingrey);
                                return;
                            }
                            return;
                        }
                        while (fromFourth < arrayList.size()) {
                            ((ImageView) arrayList.get(fromFourth)).setImageResource(R.drawable.img_star_ingrey);
                            fromFourth++;
                        }
                        return;
                    }
                    while (fromThird < arrayList.size()) {
                        ((ImageView) arrayList.get(fromThird)).setImageResource(R.drawable.img_star_ingrey);
                        fromThird++;
                    }
                    return;
                }
                while (fromSecond < arrayList.size()) {
                    ((ImageView) arrayList.get(fromSecond)).setImageResource(R.drawable.img_star_ingrey);
                    fromSecond++;
                }
                return;
            case 3:
                BurnViewHolder burnViewHolder = (BurnViewHolder) holder;
                burnViewHolder.typeText.setText(((DailyRecord) this.items.get(position)).workoutname);
                // Energy is negated and truncated toward zero, so -120.7 shows as 120; this value
                // goes into timeText.
                burnViewHolder.timeText.setText("" + (int) (((DailyRecord) this.items.get(position)).energy * -1.0f));
                burnViewHolder.hoursText.setText(((DailyRecord) this.items.get(position)).time);
                // The icon is hidden only on the last row and shown on all the others, which
                // resets recycled views.
                if (this.items.size() - 1 == position) {
                    burnViewHolder.iconView.setVisibility(View.GONE);
                    return;
                }
                burnViewHolder.iconView.setVisibility(View.VISIBLE);
                return;
            default:
                GetReportViewHolder getReportViewHolder = (GetReportViewHolder) holder;
                getReportViewHolder.nameText.setText(((DailyRecord) this.items.get(position)).foodname);
                // Energy is truncated toward zero, so 85.9 shows as 85.
                getReportViewHolder.valueText.setText("" + (int) ((DailyRecord) this.items.get(position)).energy);
                // Meal codes 0 to 3 map to fixed Persian labels, and any other code gets a
                // fallback label.
                if (((DailyRecord) this.items.get(position)).meal == 0) {
                    mealName = "صبحانه";
                } else {
                    int meal = ((DailyRecord) this.items.get(position)).meal;
                    if (meal == 1) {
                        mealName = "ناهار";
                    } else if (meal == 2) {
                        mealName = "شام";
                    } else if (meal == 3) {
                        mealName = "میان وعده";
                    } else {
                        mealName = "نامعلوم";
                    }
                }
                getReportViewHolder.vadeText.setText(mealName);
                getReportViewHolder.timeText.setText(((DailyRecord) this.items.get(position)).time);
                if (this.items.size() - 1 == position) {
                    getReportViewHolder.iconView.setVisibility(View.GONE);
                    return;
                }
                getReportViewHolder.iconView.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final f1_2 h(RecyclerView recyclerView, int viewType) {
        switch (this.type) {
            case 0:
                // Each layout is inflated with attachToRoot false, because RecyclerView attaches
                // row views itself.
                return new BuyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.rv_buy, recyclerView, false));
            case 1:
                return new ChatViewHolder(LayoutInflater.from(this.context).inflate(R.layout.recy_show_chat, recyclerView, false));
            case 2:
                return new RatingViewHolder(LayoutInflater.from(this.context).inflate(R.layout.rv_introduce_nazarat_bazar, recyclerView, false));
            case 3:
                return new BurnViewHolder(LayoutInflater.from(this.context).inflate(R.layout.rv_reports_burncalory, recyclerView, false));
            default:
                return new GetReportViewHolder(LayoutInflater.from(this.context).inflate(R.layout.rv_reports_getculory, recyclerView, false));
        }
    }

    /**
     * items is assigned twice; the empty list is replaced by the argument, so the adapter shares
     * the caller's list. The log call reads list.size(), so a null list throws here unless type is
     * 2.
     */
    public MultiTypeAdapter(Context context, ArrayList list, int type) {
        this.type = type;
        this.items = new ArrayList();
        this.context = context;
        this.items = list;
        if (type != 2) {
            Log.i("sam", "Adapter_Chat: " + list.size());
        }
    }

    /**
     * Same assignments without logging, so a null list is accepted here and only fails when the
     * count is first read.
     */
    public MultiTypeAdapter(BaseActivity baseActivity, ArrayList list, int type) {
        this.type = type;
        this.context = baseActivity;
        this.items = list;
    }
}
