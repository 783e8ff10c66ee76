package androidx.appcompat.widget;

import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenvatro.zenvatroApp.Exercises.Page5_DoExercise;
import com.zenvatro.zenvatroApp.Exercises.Page6_FinishExercise;

/**
 * Click listener that does one of several small tasks, chosen by kind, for g with the value f.
 * Kinds 3, 14, 17, 20 and 26 are close buttons that dismiss the dialog f; 10, 11, 15 and 16 close
 * the diabetes screen's day lists and refresh its averages. On the
 * exercise screen's stop dialog (g the Page5_DoExercise), 22 ends the workout and shows the
 * finish screen with the time and calories so far, and 23 closes the dialog and lets a timed
 * exercise count on. On the diabetes insulin sheet (g the ValueSubmitListener), 12 and 13 save a
 * short- or long-acting insulin reading; on the pregnancy date dialog 25 ends the pregnancy; on the
 * herbal tea / distillate sheet 8 toggles the item's like flag.
 */
public final class DialogClickDispatcher implements View.OnClickListener {
    public final Object g;
    public final int kind;
    public final Object f;

    public DialogClickDispatcher(Object g, int kind, Object f) {
        this.g = g;
        this.kind = kind;
        this.f = f;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 10:
            case 11:
                // Diabetes blood sugar list (g the TordevikMenuListener): the day's rows and
                // averages are read again after the list's edits and deletions.
                ((app.tordevik.TordevikMenuListener) g).activity.refreshAverages();
                ((Dialog) f).dismiss();
                return;
            case 15:
            case 16:
                // Diabetes insulin lists (g the TrendListListener): the same.
                ((app.tordevik.TrendListListener) g).host.activity.refreshAverages();
                ((Dialog) f).dismiss();
                return;
            case 3:
            case 14:
            case 17:
            case 20:
            case 26:
                ((Dialog) f).dismiss();
                return;
            case 22: {
                Page5_DoExercise page = (Page5_DoExercise) g;
                Intent next = new Intent(page, Page6_FinishExercise.class);
                next.putExtra("time", page.timeShowText.getText().toString());
                next.putExtra("calory", page.progress);
                next.putExtra("lastId", page.exerciseIndex);
                next.putExtra("maxSize", page.exerciseSteps.size());
                page.startActivity(next);
                ((Dialog) f).dismiss();
                page.finish();
                return;
            }
            case 23: {
                Page5_DoExercise page = (Page5_DoExercise) g;
                ((Dialog) f).dismiss();
                if (page.layer1Layout.getVisibility() == View.VISIBLE) {
                    // back paused the rest (or get-ready) countdown, PostedTaskRunnable kind 13: it counts on from there
                    page.uiHandler.post(page.timerRunnable);
                } else if (page.timerMode.equals("timer") && !page.finishShown) {
                    page.startTimer();
                }
                return;
            }
            case 24:
                // A pregnancy note's "...": shows the row's edit and delete panel.
                ((app.dalnevex.listeners.WeightViewHolder) f).bottomPanel.setVisibility(View.VISIBLE);
                return;
            case 12:
            case 13: {
                // Insulin date-and-time sheet: 12 saves the short-acting value, 13 the long-acting one.
                app.tordevik.ValueSubmitListener submit = (app.tordevik.ValueSubmitListener) g;
                com.zenvatro.zenvatroApp.Tordevik.TordevikActivity activity = submit.tordevik;
                int value;
                try {
                    value = Integer.parseInt(submit.editText.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                String type = kind == 12 ? "kotahAsar" : "bolandAsar";
                long id = activity.dbHelper.insertTordevikFields(type, activity.userId, 0, kind == 12 ? value : 0,
                        kind == 13 ? value : 0, activity.topText.getText().toString().trim(), activity.bottomText.getText().toString().trim());
                android.view.View toastView = android.view.LayoutInflater.from(activity).inflate(
                        id != -1 ? com.zenvatro.zenvatroApp.R.layout.toast_custom : com.zenvatro.zenvatroApp.R.layout.toast_custom_deny, null);
                android.widget.Toast toast = new android.widget.Toast(activity);
                toast.setView(toastView);
                if (id != -1) {
                    activity.refreshAverages();
                    ((android.widget.TextView) toastView.findViewById(com.zenvatro.zenvatroApp.R.id.txt_customToast)).setText("انسولین با موفقیت ثبت شد.");
                    toast.show();
                    ((Dialog) f).dismiss();
                    activity.dateTimeDialogOpen = false;
                    submit.editText.setText("");
                } else {
                    ((android.widget.TextView) toastView.findViewById(com.zenvatro.zenvatroApp.R.id.txt_customToastDeny)).setText("انسولین ثبت نشد لطفا دوباره تلاش کنید.");
                    toast.show();
                }
                return;
            }
            case 8: {
                // Herbal tea / distillate sheet (g the row's PositionClickListener, f its heart):
                // toggles the item's like flag in its table, as the row's own heart does.
                app.click.PositionClickListener row = (app.click.PositionClickListener) g;
                app.favorites.FavoriteAdapter adapter = (app.favorites.FavoriteAdapter) row.target;
                app.favorites.ExerciseState item = adapter.items.get(row.position);
                int liked = item.favoriteState == 1 ? 0 : 1;
                if (adapter.type.equals("Damnosh")) {
                    adapter.dbHelper.setDamnoshFavorite(item.rowId, liked);
                } else if (adapter.type.equals("Aragh")) {
                    adapter.dbHelper.setAraghFavorite(item.rowId, liked);
                }
                item.favoriteState = liked;
                adapter.lastLikeState = liked;
                com.bumptech.glide.b_2.f(adapter.context).n(liked == 1 ? com.zenvatro.zenvatroApp.R.drawable.vector_heart_red
                        : com.zenvatro.zenvatroApp.R.drawable.vector_heart_green).z((android.widget.ImageView) f);
                adapter.notifyDataSetChanged();
                return;
            }
            case 25: {
                // Pregnancy date dialog: ends the pregnancy goal (no breastfeeding goal follows).
                com.zenvatro.zenvatroApp.Madaran.Dalnevex_SafeAsli activity = ((app.dalnevex.listeners.DalnevexClickListener) g).activity;
                activity.dalnevexDbHelper.updateHadafTarget(activity.cycleId, activity.calorieCount, 0, System.currentTimeMillis(),
                        com.zenvatro.zenvatroApp.Madaran.Dalnevex_SafeAsli.getTodayString(activity));
                activity.prefs = activity.getSharedPreferences("dalnevex", Context.MODE_PRIVATE);
                activity.prefs.edit().putInt("vorod", 0).apply();
                activity.hasCycle = false;
                activity.hasPast = true;
                activity.refreshUi();
                ((Dialog) f).dismiss();
                return;
            }
            default:
        }
    }
}
