/*
 * Routes one click to one of twenty actions, chosen by the kind fixed at construction, on the row
 * at position in the target's list or screen. Each branch casts target to the adapter or screen
 * that its kind expects, so a listener built with a mismatched target fails with a
 * ClassCastException only when it is clicked. Branches open detail activities with the row's id as
 * an extra, delete a row from a SQLite table and then from the in-memory list before notifying the
 * adapter, or show a dialog built around the row. Kind 15 moves the single selected day in a date
 * strip and makes the owning screen reload its data for that day. All three fields are final, so
 * every click on one instance repeats the same action on the same index.
 */
package app.click;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.Bimariha.Bimariha_Detail;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.Buy.BuyKotlin;
import com.zenvatro.zenvatroApp.Coach.Page1_chooseCoach;
import com.zenvatro.zenvatroApp.Coach.Page2_Coach;
import com.zenvatro.zenvatroApp.Tordevik.TordevikActivity;
import com.zenvatro.zenvatroApp.Hadaf.Type_Hadaf;
import com.zenvatro.zenvatroApp.Madaran.NemodarVazniDalnevex;
import com.zenvatro.zenvatroApp.Main.Mavad_madani;
import com.zenvatro.zenvatroApp.Plants.InPlants;
import com.zenvatro.zenvatroApp.Profile.MyProfile;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;
import com.zenvatro.zenvatroApp.cooking.Cook2;
import com.google.android.material.datepicker.FormHelper;

import adapters.CategoryClickListener;
import app.adapters.MultiItemAdapter;
import adapters.SheetShowListener;
import app.audio.MediaListAdapter;
import app.dalnevex.listeners.RecordAdapter;
import app.dalnevex.listeners.ViewCallback;
import app.buy.BuyPagerAdapter;
import app.converter.ListItemListener;
import app.tordevik.TordevikAdapter;
import app.tordevik.MultiDbHelper;
import app.diet.DietDatabase;
import app.diet.NutritionDbHelper;
import app.favorites.FavoriteAdapter;
import app.food.FoodFirstShowFragment;
import app.food.FoodItem;
import app.food.RangeListener;
import app.food.SelectionState;
import app.goal.MainFragment;
import app.goals.DeleteGoalClickListener;
import app.plants.ui.FruitItem;
import app.plants.ui.PlantItem;
import app.recipes.CookAdapter;
import app.recipes.CookItem;
import app.workout.WorkoutFirstShowFragment;
import app.workout2.WorkoutReportAdapter;
import model.ChartEntry;
import model.DailyRecord;
import model.DietEntry;
import model.ExerciseItem;
import model.VideoLevelItem;
import model.WeightRecord2;
import reports.task.ReportTask;
import ui.datepicker.DateItem;
import ui.datepicker.DateSelectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the row index, the object to act on and the action code, and keeps no other state between
 * clicks.
 */
public final class PositionClickListener implements View.OnClickListener {

    /**
     * Most kinds use this as an index into the target's items list, so it must be within the
     * list's bounds when the click happens or the get or remove call throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * Cast differently in each branch: an adapter for most kinds, the Type_Hadaf screen for kind
     * 11, and the datepicker type for the default branch.
     */
    public final Object target;
    /**
     * Selects the switch branch. Values 0 to 19 each have their own case, and any other value
     * falls through to the datepicker branch at the end.
     */
    public final int kind;

    /**
     * The argument order is position, type, target, which differs from the order in which the
     * fields are declared, so callers must pass the action code second.
     */
    public PositionClickListener(int position, int type, Object target) {
        this.kind = type;
        this.target = target;
        this.position = position;
    }

    /**
     * Android calls this on the main thread, so every dialog, toast and activity start below runs
     * on the UI thread. Each branch reads its row at the moment of the click, not when the
     * listener was built.
     */
    @Override
    public final void onClick(View v) {

        // each kind belongs to a different adapter or screen that shares this listener
        switch (kind) {
            case 0:
                DateAdapter diseaseAdapter = (DateAdapter) target;
                Intent intent;

                // Disease row. FLAG_ACTIVITY_NEW_TASK is required because the adapter's context
                // may not be an Activity, and starting an activity from a non-Activity context
                // without it throws.
                intent = new Intent(diseaseAdapter.context, Bimariha_Detail.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The empty-string concatenation turns the numeric id into a String, so the
                // receiving screen must read "id" as a String extra and not as an int.
                intent.putExtra("id", "" + ((DiseaseTitle) diseaseAdapter.items.get(position)).id);
                diseaseAdapter.context.startActivity(intent);
                break;

            // The pager's listener must be a BuyActivity. Only the tapped index is forwarded, and
            // the activity decides what that page does.
            case 1:
                ((BuyActivity) ((BuyPagerAdapter) target).listener).onBuyLayoutClicked(position);
                break;


            // Coach list. Here the adapter's target, not its items, holds the rows as string
            // lists, and column 0 of the row at position is the video id.
            case 2:
                DateAdapter dateAdapter2 = (DateAdapter) target;
                intent = new Intent((dateAdapter2).context, Page2_Coach.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // parseInt throws NumberFormatException if column 0 is not a plain integer. The id
                // travels as an int extra, unlike the String ids used by the other detail screens.
                intent.putExtra("idVideo", Integer.parseInt(((List<ArrayList<String>>) ((dateAdapter2).target)).get(position).get(0)));
                (dateAdapter2).context.startActivity(intent);
                break;


            // Category filter on the coach page. The clicked row's column 0 is the category id,
            // which is matched against column 0 of the sport types and column 2 of each course
            // row.
            case 3:
                DateAdapter adapter = (DateAdapter) target;
                CategoryClickListener host = (CategoryClickListener) adapter.target;
                String selectedId = ((ArrayList<String>) adapter.items.get(position)).get(0);
                Page1_chooseCoach page = (Page1_chooseCoach) host;

                // Clearing first keeps only the current category's courses. Without it, each tap
                // would append to the previous filter's results.
                page.sortedDorehaList.clear();

                for (int m2 = 0; m2 < page.typeSportList.size(); m2++) {
                    if (page.typeSportList.get(m2).get(0).equals(selectedId)) {
                        // Sport types carry no picture of their own, so a match shows the coach
                        // picture in the top view.
                        Glide.with(page).load(R.drawable.img_coach).into(page.img_top);
                    }
                }

                // Example: with selectedId "5" and rows whose column 2 holds "5", "2" and "5", the
                // first and third rows are kept, in their original order.
                for (int n = 0; n < page.dorehaList.size(); n++) {
                    if (page.dorehaList.get(n).get(2).equals(selectedId)) {
                        page.sortedDorehaList.add(page.dorehaList.get(n));
                    }
                }

                // Rebuilt only after the filtered list is complete, so the new adapter sees the
                // full result for the selected category.
                page.setupAdapter("ostadha");
                break;


            // The adapter's updating flag chooses the behaviour. When it is false, the tapped
            // level's video plays inline; when it is true, the tap opens the purchase screen
            // instead.
            case 4:
                String videoUrl;

                if (!((MultiItemAdapter) target).updating) {
                    SheetShowListener videoHost = (SheetShowListener) ((MultiItemAdapter) target).checkedItem;
                    // The VideoLevelItem id is compared with column 0 of each video row, parsed as
                    // an int. Column 3 of a matching row is its path. If several rows match, each
                    // one restarts the view, and the last match's path is the one left playing.
                    int passedId = ((VideoLevelItem) ((MultiItemAdapter) target).items.get(position)).id;
                    Page2_Coach page22 = (Page2_Coach) videoHost;
                    for (int k3 = 0; k3 < page22.videoList.size(); k3++) {
                        if (passedId == Integer.parseInt(page22.videoList.get(k3).get(0))) {
                            page22.videoContainer.setVisibility(View.VISIBLE);
                            videoUrl = page22.videoList.get(k3).get(3);
                            page22.popupVideoView = (VideoView) page22.findViewById(R.id.videoView_excoach);
                            page22.popupVideoView.setVideoPath(videoUrl);
                            // The MediaController gives the VideoView its on-screen play, pause
                            // and seek controls, and it is rebuilt on each match.
                            MediaController mediaController = new MediaController(page22);
                            page22.popupVideoView.setMediaController(mediaController);
                            page22.popupVideoView.start();
                        }
                    }
                } else if (((MultiItemAdapter) target).updating) {
                    // Here the adapter's host field must be a Context, because it is used both to
                    // build the Intent and to start the activity.
                    Intent i = new Intent((Context) ((MultiItemAdapter) target).host, BuyKotlin.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Context) ((MultiItemAdapter) target).host).startActivity(i);
                }
                break;
            // Favorites row. Builds a dialog from damnosh_aragh_dialog that shows the row's name
            // and note, plus a close icon and a like icon.
            case 5:
                FavoriteAdapter f2 = (FavoriteAdapter) target;
                final r6.e_2 bottomSheetDialog = new r6.e_2((f2).context);
                bottomSheetDialog.setContentView(R.layout.damnosh_aragh_dialog);
                ImageView image_like = bottomSheetDialog.findViewById(R.id.img_DamnoshAragh_like_Dialog);
                ImageView btnClose = bottomSheetDialog.findViewById(R.id.img_btmsht_damnosh_close);

                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();
                    }
                });

                TextView txt_name = bottomSheetDialog.findViewById(R.id.txt_name);
                TextView txt_body = bottomSheetDialog.findViewById(R.id.txt_matn_damnosh_aragh);
                txt_name.setText((f2.items).get(position).name);
                txt_body.setText((f2.items).get(position).note);
                // The row's favoriteState is copied onto the adapter so that later code reading
                // lastLikeState sees this row's value. A value of 0 draws the green heart and 1
                // the red one; any other value leaves the icon without an image.
                f2.lastLikeState = ((f2.items).get(position)).favoriteState;
                if (f2.lastLikeState == 0) {
                    Glide.with((f2).context).load(R.drawable.vector_heart_green).into(image_like);
                } else if (f2.lastLikeState == 1) {
                    Glide.with((f2).context).load(R.drawable.vector_heart_red).into(image_like);
                }

                // The like icon's handler receives this listener and the icon, so it can reach
                // this row's position and adapter.
                image_like.setOnClickListener(new androidx.appcompat.widget.DialogClickDispatcher(this, 8, image_like));
                bottomSheetDialog.show();
                break;

            // Deletion in the Tordevik list. The database row goes first, then a deny-style toast
            // is shown, then the list entry is removed, and then the adapter's own update calls
            // run with the removed index.
            case 6:
                TordevikAdapter adapter6 = (TordevikAdapter) target;
                // The id is read while the row is still in the list. Removing the row first would
                // make position point at a different item, or past the end of the list.
                adapter6.dialog.deleteById(((adapter6.items).get(position)).id);
                // The toast view is inflated with no parent, using the inflater service of the
                // adapter's context.
                Toast toast4 = FormHelper.customToast(adapter6.context, ((LayoutInflater) ((adapter6.context)).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                TextView showDelete = toast4.getView().findViewById(R.id.txt_customToastDeny);
                FormHelper.showToast(showDelete, "حذف با موفقیت انجام شد", toast4, Toast.LENGTH_SHORT);
                (adapter6.items).remove((adapter6.items).get(position));
                adapter6.d();
                adapter6.a.c(position, null);
                adapter6.e(position);
                break;
            // Same steps as kind 6, except that the toast uses the toast_custom layout and its
            // txt_customToast view.
            case 7:
                TordevikAdapter adapter7 = (TordevikAdapter) target;

                adapter7.dialog.deleteById(((adapter7.items).get(position)).id);
                Toast toast5 = FormHelper.customToast(adapter7.context, ((LayoutInflater) ((adapter7.context)).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                TextView showDelete2 = toast5.getView().findViewById(R.id.txt_customToast);
                FormHelper.showToast(showDelete2, "حذف با موفقیت انجام شد", toast5, Toast.LENGTH_SHORT);
                (adapter7.items).remove((adapter7.items).get(position));
                adapter7.d();
                adapter7.a.c(position, null);
                adapter7.e(position);
                break;

            // Same steps as kind 7, with the same toast layout.
            case 8:
                TordevikAdapter adapter8 = (TordevikAdapter) target;

                adapter8.dialog.deleteById(((adapter8.items).get(position)).id);
                Toast toast6 = FormHelper.customToast(adapter8.context, ((LayoutInflater) ((adapter8.context)).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                TextView showDelete3 = toast6.getView().findViewById(R.id.txt_customToast);
                FormHelper.showToast(showDelete3, "حذف با موفقیت انجام شد", toast6, Toast.LENGTH_SHORT);
                (adapter8.items).remove((adapter8.items).get(position));
                adapter8.d();
                adapter8.a.c(position, null);
                adapter8.e(position);
                break;

            // Workout row. Shows a dialog with no title that holds the exercise's name, its
            // description and an image found by name.
            case 9:
                WorkoutReportAdapter adapter9 = (WorkoutReportAdapter) target;

                final Dialog dialog_workout = new Dialog((adapter9.context));
                // requestWindowFeature has to run before setContentView. Android throws if a
                // window feature is requested after the content has been set.
                dialog_workout.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window_workout = dialog_workout.getWindow();
                dialog_workout.setContentView(R.layout.dialog_workout_description);
                window_workout.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A transparent window background lets the layout's own shape show, with no
                // default dialog frame around it.
                dialog_workout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_workout.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView navn = dialog_workout.findViewById(R.id.txt_name);
                TextView text = dialog_workout.findViewById(R.id.txt_matn_workout);
                TextView textViewbastan = dialog_workout.findViewById(R.id.txt_bastan);
                ImageView nemodar = dialog_workout.findViewById(R.id.img_workout_Dialog);

                navn.setText(((app.workout2.ExerciseItem) (adapter9.items).get(position)).name);
                text.setText(((app.workout2.ExerciseItem) (adapter9.items).get(position)).description);
                String my_img = ((app.workout2.ExerciseItem) (adapter9.items).get(position)).imageName;
                // getIdentifier looks up a drawable whose name is the exact imageName string in
                // this package, and it returns 0 when no drawable of that name exists.
                int resID = (adapter9.context).getResources().getIdentifier(my_img, "drawable", (adapter9.context).getPackageName());
                Glide.with((adapter9.context)).load(resID).into(nemodar);
                // The txt_bastan view only closes the dialog and makes no other change.
                textViewbastan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_workout.dismiss();
                    }
                });

                dialog_workout.show();
                break;

            // Forwards the tapped SelectionState's count, together with its index, to the host
            // that listens for range changes.
            case 10:
                DateAdapter adapter10 = (DateAdapter) target;
                ((RangeListener) ((adapter10).target)).onRangeChanged(((SelectionState) (adapter10).items.get(position)).count, position);
                break;

            case 11:
                // Only rows with an index above 3 act: the sheet is closed and the profile screen
                // is opened. Taps on rows 0 to 3 do nothing here.
                if (position > 3) {
                    ((Type_Hadaf) (target)).bottomSheetDialog.dismiss();
                    ((Type_Hadaf) (target)).startActivity(new Intent((Type_Hadaf) (target), MyProfile.class));
                }
                break;

            // Deletion of a weight-lifting entry. The adapter's checkedItem must be the database
            // helper for this branch.
            case 12:
                MultiItemAdapter adapter12 = (MultiItemAdapter) target;
                MultiDbHelper db = (MultiDbHelper) adapter12.checkedItem;
                List items2 = adapter12.items;
                ExerciseItem item = (ExerciseItem) items2.get(position);
                // The id is bound to the "?" placeholder through whereArgs, so it is never
                // concatenated into the SQL text. The table is weightbardari and the key column is
                // idbardari.
                db.getWritableDatabase().delete("weightbardari", "idbardari = ?", new String[]{String.valueOf(item.id)});
                items2.remove(position);
                // notifyItemRemoved animates the removal. notifyItemChanged at the same index then
                // rebinds the row that has shifted into this slot.
                adapter12.notifyItemRemoved(position);
                adapter12.notifyItemChanged(position, null);
                break;


            // Deletion of a chart record. The row is removed from the database, from the adapter's
            // list and from the activity's pregnancyWeights, and then the charts are redrawn.
            case 13:
                RecordAdapter adapter13 = (RecordAdapter) target;
                // The id is saved before the list removal below, because after that removal
                // position may point at a different record.
                int i_argeo = ((ChartEntry) (adapter13.items).get(position)).id;
                RecordAdapter adapter1 = (RecordAdapter) adapter13;
                (((MultiDbHelper) ((adapter1.extra))).getWritableDatabase()).delete("weightbardari", "idbardari = ?", new String[]{String.valueOf(((ChartEntry) (adapter1.items).get(position)).id)});
                List<ChartEntry> items = ((adapter1.items));
                items.remove(position);
                ViewCallback ctx = ((ViewCallback) adapter1.clickStore);
                NemodarVazniDalnevex ctx2 = (NemodarVazniDalnevex) ctx;
                // Scans the activity's own list for the same id, so the redrawn chart no longer
                // includes the deleted point.
                for (int i = 0; i < ctx2.pregnancyWeights.size(); i++) {
                    if (((ctx2.pregnancyWeights).get(i).id) == i_argeo) {
                        (ctx2.pregnancyWeights).remove(i);
                    }
                }
                NemodarVazniDalnevex activity = (NemodarVazniDalnevex) ctx;
                // The redraw runs after both lists are updated, so the chart reflects the
                // deletion.
                activity.drawCharts();
                adapter1.notifyItemRemoved(position);
                // Rebinds every row from position to the end. Example: deleting index 2 from 5
                // rows leaves 4, so the range covers indexes 2 and 3.
                adapter1.notifyItemRangeChanged(position, adapter1.items.size() - position);
                break;


            // Deletion of a food record. The adapter's player and holder fields are used as the
            // two databases and its handler field as the host activity.
            case 14:
                MediaListAdapter adapter14 = (MediaListAdapter) target;
                NutritionDbHelper db2 = (NutritionDbHelper) (adapter14.player);
                DailyRecord item2 = (DailyRecord) adapter14.items.get(position);
                db2.deleteFoodById(item2.id);
                ArrayList<DietEntry> listOflistCalory = new ArrayList<>();
                // The id is read again from items here, which works because the list removal
                // happens only after this lookup.
                listOflistCalory = (((DietDatabase) (adapter14.holder))).findByCaloryId("" + ((DailyRecord) (adapter14.items).get(position)).id);
                // Only the first matching diet entry is deleted. When the lookup returns no
                // entries, nothing is deleted from the diet database.
                if (listOflistCalory.size() > 0) {
                    (((DietDatabase) (adapter14.holder))).deleteById(listOflistCalory.get(0).id);
                }
                List<DailyRecord> records = adapter14.items;
                records.remove(position);
                adapter14.e(position);
                adapter14.d();
                FoodItem p = (FoodItem) adapter14.handler;
                // The host and its food fragment may be absent. Each is checked, so the refresh is
                // simply skipped then.
                if (p != null) {
                    FoodFirstShowFragment f10 = (((BottomNavActivity) p)).food;
                    if (f10 != null)
                        f10.refreshFoodList(f10.currentDate);
                }
                break;

            // A day was tapped in a date strip. l2 is the strip's listener, and its host, items
            // and recycler fields are cast per host type in the inner switch.
            case 15:
                DateAdapter adp = (DateAdapter) target;
                DateSelectionListener l = (DateSelectionListener) (adp.target);
                String damn = ((DateItem) (adp.items).get(position)).label;
                ListItemListener l2 = ((ListItemListener) l);
                // This inner switch reads the kind of the date strip's own listener, not
                // this.kind. 14 is MainFragment, 16 TordevikActivity, 17 FoodFirstShowFragment, 18
                // Mavad_madani and 19 Regime_getdata. Any other value is treated as
                // WorkoutFirstShowFragment.
                switch (l2.kind) {
                    case 14:

                        // clear the previously selected day
                        for (int h = 0; h < (((List<DateItem>) ((l2).items)).size()); h++) {
                            if ((((List<DateItem>) ((l2).items)).get(h).todayFlag) == 1) {
                                (((List<DateItem>) ((l2).items)).get(h)).todayFlag = 0;
                                // Setting h to the size ends the loop after the first flagged day,
                                // so only one flag is cleared. Together with setting the tapped
                                // day's flag, this keeps at most one day selected.
                                h = (((List<DateItem>) ((l2).items)).size());
                            }
                        }
                        (((List<DateItem>) ((l2).items)).get(position)).todayFlag = 1;
                        ((RecyclerView) ((l2).recycler)).setAdapter(new DateAdapter(((MainFragment) ((l2).host)).context, ((List<DateItem>) (l2).items), (l2), 4));
                        ((RecyclerView) (l2).recycler).scrollToPosition(position);
                        // The lookup, and any row inserted below, use getTodayDate() as it is
                        // before the static todayDate is set to the tapped day later in this
                        // branch.
                        ArrayList<WeightRecord2> listOfListFMAndWeight = new ArrayList<>();
                        listOfListFMAndWeight = ((MainFragment) (l2).host).historyDao.getWeightsByDay(((MainFragment) (l2).host).getTodayDate(), ((MainFragment) (l2).host).userProfile.id);

                        // If no row exists, one is inserted from the profile weight with zero
                        // sizes and addByJazireh 1. If the first row has weight 0, its stored weight
                        // is filled from the profile.
                        if ((listOfListFMAndWeight.size()) > 0) {
                            // A stored weight of 0 is replaced with the profile weight. The final
                            // argument 1 is passed through unchanged.
                            if (((listOfListFMAndWeight.get(0)).weight) == 0) {
                                ((MainFragment) (l2).host).historyDao.updateWeight(((MainFragment) (l2).host).userProfile.weight, (listOfListFMAndWeight.get(0)).id, 1);
                            }
                        } else {
                            ((MainFragment) ((l2).host)).bodyRecord = new WeightRecord2();

                            (((MainFragment) ((l2).host)).bodyRecord).userId = (((MainFragment) ((l2).host)).userProfile).id;
                            (((MainFragment) ((l2).host)).bodyRecord).time = (((MainFragment) ((l2).host)).getCurrentTime());
                            (((MainFragment) ((l2).host)).bodyRecord).day = (((MainFragment) ((l2).host)).getTodayDate());
                            (((MainFragment) ((l2).host)).bodyRecord).weight = (((MainFragment) ((l2).host)).userProfile).weight;
                            (((MainFragment) ((l2).host)).bodyRecord).doreBasan = 0f;
                            (((MainFragment) ((l2).host)).bodyRecord).doreShekam = 0f;
                            (((MainFragment) ((l2).host)).bodyRecord).doreSine = 0f;
                            (((MainFragment) ((l2).host)).bodyRecord).doreRan = 0f;
                            (((MainFragment) ((l2).host)).bodyRecord).doreBazo = 0f;
                            (((MainFragment) ((l2).host)).bodyRecord).addByJazireh = 1;

                            ((MainFragment) (l2).host).historyDao.insertWeight(((MainFragment) (l2).host).bodyRecord);
                        }
                        // The fetched list is only needed for the check above and is cleared after
                        // use.
                        listOfListFMAndWeight.clear();
                        // todayDate is static, so every MainFragment instance sees the tapped
                        // date. The goal, energy, water and nutrition calls below all read it.
                        MainFragment.todayDate = (((List<DateItem>) (l2).items).get(position)).dateString;

                        ((MainFragment) (l2).host).updateWeightGoal(((MainFragment) (l2).host).getCurrentWeight(), ((MainFragment) (l2).host).userProfile.age, ((MainFragment) (l2).host).userProfile.jensiyat, ((MainFragment) (l2).host).userProfile.height, ((MainFragment) (l2).host).userProfile.activity, ((MainFragment) (l2).host).userProfile, ((MainFragment) (l2).host).profileDao, ((MainFragment) (l2).host).context, "main", MainFragment.todayDate, ((MainFragment) (l2).host).isLocked);
                        (((MainFragment) ((l2).host))).calculateEnergyGoals();
                        (((MainFragment) ((l2).host))).countWaterGlasses();
                        ((MainFragment) ((l2).host)).updateNutritionTotals(MainFragment.todayDate, ((MainFragment) (l2).host).userId);
                        break;
                    // The date and refreshAverages run before the flag and the adapter are reset,
                    // so the averages load for the tapped day.
                    case 16:
                        for (int h = 0; h < (((List<DateItem>) ((l2).items)).size()); h++) {
                            if ((((List<DateItem>) ((l2).items)).get(h).todayFlag) == 1) {
                                (((List<DateItem>) ((l2).items)).get(h)).todayFlag = 0;
                                h = (((List<DateItem>) ((l2).items)).size());
                            }
                        }
                        ((TordevikActivity) ((l2).host)).date = (((List<DateItem>) ((l2).items)).get(position)).dateString;
                        ((TordevikActivity) ((l2).host)).refreshAverages();
                        (((List<DateItem>) ((l2).items)).get(position)).todayFlag = 1;
                        ((RecyclerView) ((l2).recycler)).setAdapter(new DateAdapter(((TordevikActivity) ((l2).host)), ((List<DateItem>) (l2).items), (l2), 4));
                        ((RecyclerView) (l2).recycler).scrollToPosition(position);
                        break;
                    // currentDate is set before the strip is rebuilt, and the food list is
                    // refreshed for that date only after the new adapter is in place.
                    case 17:
                        for (int h = 0; h < (((List<DateItem>) ((l2).items)).size()); h++) {
                            if ((((List<DateItem>) ((l2).items)).get(h).todayFlag) == 1) {
                                (((List<DateItem>) ((l2).items)).get(h)).todayFlag = 0;
                                h = (((List<DateItem>) ((l2).items)).size());
                            }
                        }

                        ((FoodFirstShowFragment) ((l2).host)).currentDate = (((List<DateItem>) ((l2).items)).get(position)).dateString;


                        (((List<DateItem>) ((l2).items)).get(position)).todayFlag = 1;
                        ((RecyclerView) ((l2).recycler)).setAdapter(new DateAdapter(((FoodFirstShowFragment) ((l2).host)).context, ((List<DateItem>) (l2).items), (l2), 4));
                        ((RecyclerView) (l2).recycler).scrollToPosition(position);

                        ((FoodFirstShowFragment) ((l2).host)).refreshFoodList(((FoodFirstShowFragment) ((l2).host)).currentDate);

                        break;
                    // The report for the tapped day loads through the activity's Handler and is
                    // not run inline. The selected index and the value 6 are handed to the task.
                    case 18:
                        for (int h = 0; h < (((List<DateItem>) ((l2).items)).size()); h++) {
                            if ((((List<DateItem>) ((l2).items)).get(h).todayFlag) == 1) {
                                (((List<DateItem>) ((l2).items)).get(h)).todayFlag = 0;
                                h = (((List<DateItem>) ((l2).items)).size());
                            }
                        }
                        (((List<DateItem>) ((l2).items)).get(position)).todayFlag = 1;
                        ((RecyclerView) ((l2).recycler)).setAdapter(new DateAdapter(((Mavad_madani) ((l2).host)), ((List<DateItem>) (l2).items), (l2), 4));
                        ((RecyclerView) (l2).recycler).scrollToPosition(position);
                        Mavad_madani t2 = ((Mavad_madani) ((l2).host));
                        String date18 = ((List<DateItem>) (l2).items).get(position).dateString;
                        int selected = ((Mavad_madani) ((l2).host)).selectedIndex;
                        // replace any pending report load with one for the new day
                        Handler handler = t2.handler;
                        if (handler != null) {
                            handler.removeCallbacks(t2.updateRunnable);
                        }
                        // The new task is kept in updateRunnable so the next tap can cancel it
                        // before it runs.
                        handler.post(t2.updateRunnable = new ReportTask(t2, date18, selected, 6));
                        break;
                    // currentDate is set before the three loads because the meal and diet loads
                    // take it as their date. userId is passed as a String.
                    case 19:

                        for (int h = 0; h < (((List<DateItem>) ((l2).items)).size()); h++) {
                            if ((((List<DateItem>) ((l2).items)).get(h).todayFlag) == 1) {
                                (((List<DateItem>) ((l2).items)).get(h)).todayFlag = 0;
                                h = (((List<DateItem>) ((l2).items)).size());
                            }
                        }

                        (((List<DateItem>) ((l2).items)).get(position)).todayFlag = 1;
                        ((RecyclerView) ((l2).recycler)).setAdapter(new DateAdapter(((Regime_getdata) ((l2).host)), ((List<DateItem>) (l2).items), (l2), 4));
                        ((RecyclerView) (l2).recycler).scrollToPosition(position);
                        ((Regime_getdata) ((l2).host)).currentDate = (((List<DateItem>) ((l2).items)).get(position)).dateString;

                        ((Regime_getdata) ((l2).host)).loadUserProfile();
                        ((Regime_getdata) ((l2).host)).loadRegimeForMeal(((Regime_getdata) ((l2).host)).currentDate, "" + ((Regime_getdata) ((l2).host)).userId + "", "all");
                        ((Regime_getdata) ((l2).host)).loadDiet((((Regime_getdata) ((l2).host)).currentDate));

                        break;
                    // Any listener kind other than 14 and 16 to 19 is taken to belong to a workout
                    // screen. That screen's currentDate is set and its list is reloaded for the
                    // tapped day.
                    default:
                        for (int h = 0; h < (((List<DateItem>) ((l2).items)).size()); h++) {
                            if ((((List<DateItem>) ((l2).items)).get(h).todayFlag) == 1) {
                                (((List<DateItem>) ((l2).items)).get(h)).todayFlag = 0;
                                h = (((List<DateItem>) ((l2).items)).size());
                            }
                        }
                        ((WorkoutFirstShowFragment) ((l2).host)).currentDate = (((List<DateItem>) ((l2).items)).get(position)).dateString;

                        (((List<DateItem>) ((l2).items)).get(position)).todayFlag = 1;
                        ((RecyclerView) ((l2).recycler)).setAdapter(new DateAdapter(((WorkoutFirstShowFragment) ((l2).host)).context, ((List<DateItem>) (l2).items), (l2), 4));
                        ((RecyclerView) (l2).recycler).scrollToPosition(position);
                        ((WorkoutFirstShowFragment) ((l2).host)).loadFoods((((WorkoutFirstShowFragment) ((l2).host)).currentDate));
                        break;

                }
                break;
            // Fruit row. Opens InPlants with "PlantsOrFruits" set to "Fruits" and the row id as a
            // String under "Id".
            case 16:
                RecordAdapter adapter16 = (RecordAdapter) target;
                intent = new Intent((adapter16).context, InPlants.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("PlantsOrFruits", "Fruits");
                intent.putExtra("Id", ((FruitItem) (adapter16.items).get(position)).id + "");
                (adapter16).context.startActivity(intent);
                break;

            // Plant row. Same as kind 16, but the mode extra is "Plants" and the items are
            // PlantItem rows.
            case 17:
                RecordAdapter adapter17 = (RecordAdapter) target;
                intent = new Intent((adapter17).context, InPlants.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("PlantsOrFruits", "Plants");
                intent.putExtra("Id", ((PlantItem) (adapter17.items).get(position)).id + "");
                (adapter17).context.startActivity(intent);
                break;

            // Goal deletion prompt. The No icon gets a handler with code 0 and the Yes text one
            // with code 1. Both receive this listener, so they can reach the same position and
            // target.
            case 18:
                final Dialog dialog_remaining = new Dialog((((WorkoutReportAdapter) ((target))).context));
                dialog_remaining.setContentView(R.layout.dialog_profile_delete);
                Window window_remaining = dialog_remaining.getWindow();
                dialog_remaining.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // setLayout runs after setContentView so the window wraps the content's size
                // instead of using the default dialog width.
                window_remaining.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = dialog_remaining.findViewById(R.id.txt_dialogProfile_txt);
                TextView yes_remaining = dialog_remaining.findViewById(R.id.txt_dialog_profileyes);
                ImageView no_remaining = dialog_remaining.findViewById(R.id.img_dialogProfileDelete_noooo);
                textView.setText("مطمئن هستید که می خواهید هدف را حذف کنید؟ باید بگم که برگردوندنش امکان پذیر نیست.");
                no_remaining.setOnClickListener(new DeleteGoalClickListener((PositionClickListener) this, dialog_remaining, 0));
                yes_remaining.setOnClickListener(new DeleteGoalClickListener((PositionClickListener) this, dialog_remaining, 1));
                dialog_remaining.show();
                break;

            // Recipe row. The CookItem id is passed unchanged under "idContent" to Cook2.
            case 19:
                CookAdapter cookAdapter = (CookAdapter) target;
                intent = new Intent((cookAdapter).context, Cook2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("idContent", ((CookItem) (cookAdapter.items).get(position)).id);
                (cookAdapter).context.startActivity(intent);

                break;

            default:
                // position is the picked year; keep the month and clamp to the allowed range
                com.google.android.material.datepicker.y_2 g = (com.google.android.material.datepicker.y_2) target;
                com.google.android.material.datepicker.p_2 month = com.google.android.material.datepicker.p_2.a(position, g.c.a0.f);
                com.google.android.material.datepicker.l_2 calendar = (g.c);
                com.google.android.material.datepicker.c_2 calendarConstraints = calendar.Z;
                // Example: a value built from position that compares below the lower bound is
                // replaced by the lower bound, and one that compares above the upper bound is
                // replaced by the upper bound. A value equal to either bound is kept as built.
                if ((month.e).compareTo((calendarConstraints).e.e) < 0) {
                    month = (calendarConstraints.e);
                } else if ((month.e).compareTo((calendarConstraints).f.e) > 0) {
                    month = (calendarConstraints).f;
                }
                // Both calls receive the value after clamping, so neither gets one that lies
                // outside the two bounds.
                calendar.a0(month);
                calendar.b0(1);
                break;

        }
    }
}
