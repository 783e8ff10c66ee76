/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor. Mode 1 comes from the
 * two-argument constructor. It shows AudioTrack titles with play state, a seek bar and elapsed
 * time, taken from the object in player, which mode 1 code casts to MediaPlayer. Mode 0 shows
 * numbered DailyRecord rows, with food or workout text chosen by selected. The Object fields
 * player, handler and holder mean different things per mode, so code must check mode before
 * casting them. In mode 1, holder is the row bound to the selected track, and updateProgress keeps
 * that row current.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.g0_2;

import app.audio.ui.PlayerViewHolder;
import app.audio.ui.SeekProgressListener;
import app.click.PositionClickListener;
import app.diet.DietDatabase;
import app.diet.NutritionDbHelper;
import app.food.FoodItem;
import app.goal.ActionClickListener;

import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.AudioTrack;
import model.DailyRecord;

public final class MediaListAdapter extends g0_2 {
    public final Context context;
    public final int mode;
    public final List items;
    /**
     * In mode 1 this is the position of the active track, and -1 means none. In mode 0 it picks
     * the text rule, where 0 is food and 1 is workout.
     */
    public int selected;
    /**
     * In mode 1 it is cast to MediaPlayer when not null. In mode 0 each bind overwrites it with a
     * new NutritionDbHelper.
     */
    public Object player;
    /**
     * In mode 1 this is the Handler used for progress updates. The FoodItem constructor stores its
     * item here instead.
     */
    public Object handler;
    /**
     * In mode 1 this is the PlayerViewHolder showing the active track, or null. Mode 0
     * constructors put a DietDatabase here.
     */
    public Object holder;

    @Override
    public final int a() {
        // Both modes return items.size(), so the switch does not change the count.
        int mode = this.mode;
        List<?> list;
        switch (mode) {
            case 0:
                list = this.items;
                return list.size();
            default:
                list = this.items;
                return list.size();
        }
    }

    @Override
    public final void f(f1_2 viewHolder, final int n) {
        final int mode = this.mode;
        List list = this.items;
        switch (mode) {
            case 0:
                final NameViewHolder nameViewHolder = (NameViewHolder)viewHolder;
                this.player = new NutritionDbHelper(this.context, 1);
                nameViewHolder.imageView.setOnClickListener(new PositionClickListener(n, 14, this));
                // Positions are zero-based, so the first row shows "1".
                nameViewHolder.name0View.setText((int)(n + 1) + "");
                final int selected = this.selected;
                final TextView name2View = nameViewHolder.name2View;
                final TextView name1View = nameViewHolder.name1View;
                final TextView name3View = nameViewHolder.name3View;
                String string = null;
                // selected picks the text rule. 1 uses workoutname and the negated calories. 0 uses
                // foodname and the calories to one decimal. Any other value returns early, leaving
                // name1 to name3 unset.
                switch (selected) {
                    default: {
                        return;
                    }
                    case 1: {
                        name1View.setText(((DailyRecord)list.get(n)).workoutname);
                        name2View.setText(((DailyRecord)list.get(n)).time);
                        final StringBuilder sb = new StringBuilder();
                        // The energy is negated, then truncated toward zero by the int cast. For
                        // example, -250.7 becomes 250.7 and is shown as "250".
                        sb.append((int)(((DailyRecord)list.get(n)).energy * -1.0f));
                        sb.append("");
                        string = sb.toString();
                        break;
                    }
                    case 0: {
                        name1View.setText(((DailyRecord)list.get(n)).foodname);
                        name2View.setText(((DailyRecord)list.get(n)).time);
                        final float n3 = ((DailyRecord)list.get(n)).energy;
                        final double n2 = n3;
                        Double.isNaN(n2);
                        Double.isNaN(n2);
                        Double.isNaN(n2);
                        Double.isNaN(n2);
                        Double.isNaN(n2);
                        // This rounds to one decimal. For example, 123.456 becomes 1234.56, rounds
                        // to 1235 and divides back to 123.5.
                        double n4 = Math.round(n2 * 10.0);
                        Double.isNaN(n4);
                        Double.isNaN(n4);
                        Double.isNaN(n4);
                        Double.isNaN(n4);
                        Double.isNaN(n4);
                        n4 = n4 / 10.0;
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append(n4);
                        string = sb2.toString();
                        break;
                    }
                }
                // This is reached only through the break in case 0 or case 1, so string is always
                // set here.
                name3View.setText(string);
                return;
            default: {
                final PlayerViewHolder playerViewHolder = (PlayerViewHolder)viewHolder;
                playerViewHolder.titleText.setText(((AudioTrack)list.get(n)).title);
                final int selected2 = this.selected;
                // Only the selected row shows live state, and only while a player exists. Every
                // other row is reset.
                if (n == selected2 && this.player != null) {
                    // Remembering this row lets updateProgress write to it without rebinding.
                    holder = playerViewHolder;
                    // The max is in milliseconds, the same unit as getCurrentPosition, so progress
                    // maps directly onto the bar.
                    playerViewHolder.seekBar.setMax(((MediaPlayer) this.player).getDuration());
                    playerViewHolder.seekBar.setProgress(((MediaPlayer) this.player).getCurrentPosition());
                    playerViewHolder.timeText.setText(formatTime(((MediaPlayer) this.player).getCurrentPosition()));
                    int i;
                    if (((MediaPlayer) this.player).isPlaying()) {
                        i = R.drawable.vector_puse;
                    } else {
                        i = R.drawable.vector_play;
                    }
                    playerViewHolder.playPauseButton.setImageResource(i);
                    // Refreshing right away also restarts the delayed updates when the track is
                    // playing.
                    updateProgress();
                } else {
                    playerViewHolder.playPauseButton.setImageResource(R.drawable.vector_play);
                    playerViewHolder.seekBar.setProgress(0);
                    playerViewHolder.timeText.setText("00:00");
                    // A recycled holder that now shows a different track must stop being tracked.
                    // Otherwise updateProgress would write the active track's time into it.
                    if (holder == playerViewHolder) {
                        holder = null;
                    }
                }
                // The listeners are set on every bind because recycled holders keep those of their
                // previous position.
                playerViewHolder.playPauseButton.setOnClickListener((View.OnClickListener)new ActionClickListener(this, n, playerViewHolder, 2));
                playerViewHolder.seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)new SeekProgressListener(this, n));
                return;
            }
        }
    }

    @Override
    public final f1_2 h(final RecyclerView viewGroup, final int n) {
        // The mode decides the row layout: mode 0 gets a NameViewHolder and every other mode a
        // PlayerViewHolder. This matches the casts made when binding.
        final int mode = this.mode;
        final Context context = this.context;
        switch (mode) {
            default: {
                return new PlayerViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_introduce_nazarat_zenvatro, viewGroup, false));
            }
            case 0: {
                return new NameViewHolder(LayoutInflater.from(context).inflate(R.layout.recy_main_chi_khordeh, viewGroup, false));
            }
        }
    }

    public MediaListAdapter(Context context, ArrayList items) {
        this.mode = 1;
        this.context = context;
        this.items = items;
        // A Handler made without a Looper uses the creating thread's Looper. So this constructor
        // must run on a thread that has one.
        handler = new Handler();
        // Starting at -1 means no position matches, so every row binds in its reset state.
        selected = -1;
    }

    public MediaListAdapter(Context context, ArrayList arrayList, int n) {
        this.mode = 0;
        this.context = context;
        holder = new DietDatabase(context);
        this.items = arrayList;
        // This sets the text rule for all rows: 0 for food, 1 for workout. Any other value leaves
        // the text fields unset.
        selected = n;
    }

    /**
     * This turns milliseconds into minutes and seconds. For example, 125500 becomes 125 s and
     * shows "02:05". Minutes are not capped, so 3725000 shows "62:05".
     */
    public static String formatTime(int n) {
        final int n2 = n / 1000;
        n = n2 / 60;
        final int n3 = n2 % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", new Object[] { n, n3 });
    }

    /**
     * Does nothing unless both the player and the tracked row exist. It copies the current
     * position into the row's seek bar and time text.
     */
    public final void updateProgress() {
        if (player != null) {
            if (holder != null) {
                ((PlayerViewHolder)holder).seekBar.setProgress(((MediaPlayer) this.player).getCurrentPosition());
                ((PlayerViewHolder)holder).timeText.setText((CharSequence)formatTime(((MediaPlayer) this.player).getCurrentPosition()));
                // While playback continues, an ActivityTaskRunnable holding this adapter is posted
                // for 500 ms later. Once playback stops, nothing more is posted.
                if (((MediaPlayer) this.player).isPlaying()) {
                    ((Handler)this.handler).postDelayed((Runnable)new androidx.activity.ActivityTaskRunnable(8, this), 500L);
                }
            }
        }
    }

    public MediaListAdapter(Context context, ArrayList arrayList, FoodItem object) {
        this.mode = 0;
        this.context = context;
        holder = new DietDatabase(context);
        this.items = arrayList;
        // Selected is fixed at 0, so this constructor always uses the food text rule.
        this.selected = 0;
        this.handler = object;
    }
}
