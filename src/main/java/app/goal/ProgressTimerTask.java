/*
 * Drives a progress display for WomanOrManFragment and copies its fetched lists into local SQLite
 * stores. Mode 1 ticks every 30 ms on retryHandler. When loadState reaches 100 with loading true,
 * it replaces itself with a mode 2 ticker stored in updateRunnable and starts a background thread
 * running mode 0. Mode 0 writes the four lists and a fixed set of exercises, then sets
 * hasCachedData and initialized. The mode 2 ticker polls initialized every 40 ms and closes the
 * loading views once it is true.
 */
package app.goal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.view.View;

import androidx.activity.ScreenUpdateRunnable;
import model.CalorieInfo;
import model.ExerciseDetail;
import model.ExerciseEntry;
import model.KidRecord;

public final class ProgressTimerTask implements Runnable {
    public final WomanOrManFragment host;
    /**
     * 1 is the load ticker and 0 the database writer; any other value, including 2, runs the
     * default post-load ticker.
     */
    public final int mode;

    public ProgressTimerTask(WomanOrManFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        WomanOrManFragment fragment = host;
        switch (mode) {
            default:
                fragment.progressBar.setProgress(fragment.selectedIndex);
                fragment.progressBar.setProgressText("" + fragment.selectedIndex);
                fragment.selectedIndex++;
                Handler handler = fragment.retryHandler;
                // The repost comes before the check below. When updateRunnable is this task, as it
                // is for the ticker made in mode 1, the removeCallbacks in the finished branch
                // cancels this pending repost.
                handler.postDelayed(this, 40);
                if (!fragment.initialized) {
                    // The extra jump of 5 depends on loadState, the mode 1 counter, not on
                    // selectedIndex. selectedIndex itself has no upper bound here.
                    if (fragment.loadState < 95 && fragment.loading) {
                        fragment.progressBar.setProgress(fragment.selectedIndex);
                        fragment.progressBar.setProgressText("" + fragment.selectedIndex);
                        fragment.selectedIndex += 5;
                    }
                } else {
                    // In the code shown, mode 0 sets initialized only after all its inserts.
                    // Reaching this branch forces the bar to 100, hides the waiting views and
                    // shows the women progress.
                    fragment.progressBar.setProgress(100);
                    fragment.progressBar.setProgressText("100");
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.waitText.setVisibility(View.GONE);
                    fragment.descriptionText.setText("عملیات با موفقیت به اتمام رسید");
                    fragment.loadingLayout.setVisibility(View.GONE);
                    fragment.showGenderProgress("women");
                    handler.removeCallbacks(fragment.updateRunnable);
                }
                return;
            case 1:
                fragment.progressBar.setProgress(fragment.loadState);
                fragment.progressBar.setProgressText("" + fragment.loadState);
                // The counter is shown first, then raised, then the task reschedules itself 30 ms
                // later before deciding whether to stop.
                fragment.loadState++;
                Handler loadHandler = fragment.retryHandler;
                loadHandler.postDelayed(this, 30);
                // When offline, the repost just made is cancelled if updateRunnable is this task,
                // and the bar is reset to 0 and hidden. No data thread is started.
                if (fragment.offline) {
                    loadHandler.removeCallbacks(fragment.updateRunnable);
                    fragment.progressBar.setProgress(0);
                    fragment.progressBar.setProgressText("0");
                    fragment.progressBar.setVisibility(View.GONE);
                    return;
                }
                int currentLoadState = fragment.loadState;
                // Below 95 with loading true, each tick adds 1 above and 5 here, so a count of 10
                // becomes 16. From 95 upward the count rises by only 1 per tick.
                if (currentLoadState < 95 && fragment.loading) {
                    fragment.progressBar.setProgress(currentLoadState);
                    fragment.progressBar.setProgressText("" + fragment.loadState);
                    fragment.loadState += 5;
                    return;
                }
                // Finishing needs loadState of at least 100 and loading true. For example, 98 is
                // shown and becomes 99, then returns; the next tick shows 99, raises it to 100 and
                // finishes. With loading false the ticker just keeps counting.
                if (currentLoadState < 100 || !fragment.loading) {
                    return;
                }
                // The current ticker and any pending repost are cancelled. The new mode 2 ticker
                // is stored in updateRunnable so later removeCallbacks calls reach it, and it is
                // posted at once.
                loadHandler.removeCallbacks(fragment.updateRunnable);
                fragment.progressBar.setProgress(100);
                fragment.progressBar.setProgressText("100");
                ProgressTimerTask progressTimerTask = fragment.updateRunnable;
                if (progressTimerTask != null) {
                    loadHandler.removeCallbacks(progressTimerTask);
                }
                loadHandler.post(fragment.updateRunnable = new ProgressTimerTask(fragment, 2));
                // The database writes run on their own thread and report completion only through
                // the initialized flag that the mode 2 ticker polls.
                new Thread(new ProgressTimerTask(fragment, 0)).start();
                return;
            case 0:
                // Each list is copied in order into its own store, one insert per element, with
                // the writable database fetched through the helper on every row. An empty list
                // skips its loop.
                int exerciseIndex = 0;
                while (exerciseIndex < fragment.exerciseList.size()) {
                    SQLiteOpenHelper exerciseHelper = fragment.exerciseStore;
                    // Elements are cast one by one. An element of another type throws
                    // ClassCastException and ends this thread before the flags below are set.
                    ExerciseEntry fitnessModel = (ExerciseEntry) fragment.exerciseList.get(exerciseIndex);
                    ContentValues exerciseValues = new ContentValues();
                    exerciseValues.put("type", fitnessModel.type);
                    exerciseValues.put("day_id", fitnessModel.dayId);
                    exerciseValues.put("level_id", fitnessModel.levelId);
                    exerciseValues.put("number_id", fitnessModel.numberId);
                    exerciseValues.put("time_need", fitnessModel.timeNeed);
                    exerciseValues.put("workout_id", fitnessModel.workoutId);
                    exerciseValues.put("amount_id", fitnessModel.amountId);
                    exerciseValues.put("complete", fitnessModel.complete);
                    exerciseValues.put("timeorcount", fitnessModel.timeOrCount);
                    // SQLiteDatabase.insert returns -1 for a row it could not add. The result is
                    // not read, so the loop goes on to the next entry.
                    exerciseHelper.getWritableDatabase().insert("fitness_table", null, exerciseValues);
                    exerciseIndex++;
                }
                int poseIndex = 0;
                while (poseIndex < fragment.poseList.size()) {
                    SQLiteOpenHelper poseHelper = fragment.cooldownStore;
                    ExerciseDetail pose = (ExerciseDetail) fragment.poseList.get(poseIndex);
                    ContentValues poseValues = new ContentValues();
                    poseValues.put("name", pose.name);
                    poseValues.put("description", pose.description);
                    poseValues.put("timer_counter", pose.timerCounter);
                    poseValues.put("gift", pose.gift);
                    poseValues.put("calories", pose.calories);
                    poseValues.put("calories51_75", pose.calories51_75);
                    poseValues.put("calories76_90", pose.calories76_90);
                    poseValues.put("calories90", pose.calories90);
                    poseHelper.getWritableDatabase().insert("man_img", null, poseValues);
                    poseIndex++;
                }
                int kidIndex = 0;
                while (kidIndex < fragment.warmupList.size()) {
                    SQLiteOpenHelper kidHelper = fragment.warmupStore;
                    KidRecord kidsModel = (KidRecord) fragment.warmupList.get(kidIndex);
                    ContentValues kidValues = new ContentValues();
                    kidValues.put("name", kidsModel.name);
                    kidValues.put("level", kidsModel.level);
                    kidValues.put("img", kidsModel.img);
                    kidHelper.getWritableDatabase().insert("kids", null, kidValues);
                    kidIndex++;
                }
                int calorieIndex = 0;
                while (calorieIndex < fragment.programList.size()) {
                    SQLiteOpenHelper calorieHelper = fragment.programStore;
                    CalorieInfo calorieTableModel = (CalorieInfo) fragment.programList.get(calorieIndex);
                    ContentValues calorieValues = new ContentValues();
                    calorieValues.put("workoutid", calorieTableModel.workoutId);
                    calorieValues.put("cal", calorieTableModel.cal);
                    calorieValues.put("cal51_75", calorieTableModel.cal51_75);
                    calorieValues.put("cal76_90", calorieTableModel.cal76_90);
                    calorieValues.put("cal90", calorieTableModel.cal90);
                    calorieValues.put("calcount51_75", calorieTableModel.calCount51_75);
                    calorieValues.put("calcount76_90", calorieTableModel.calCount76_90);
                    calorieValues.put("calcount90", calorieTableModel.calCount90);
                    calorieHelper.getWritableDatabase().insert("tbl", null, calorieValues);
                    calorieIndex++;
                }
                // Sixteen fixed entries, each a Persian label paired with a lowercase identifier,
                // are added after the list copies and before the flags. The completion check
                // therefore also waits for them.
                fragment.exerciseInserter.insert("مشت زدن","punchesw");
                fragment.exerciseInserter.insert( "قدم از پهلو","sidestepjacks");
                fragment.exerciseInserter.insert( "کرانچ ایستاده راست","standingobliquecrunchesright");
                fragment.exerciseInserter.insert("کرانچ ایستاده چپ","standingobliquecrunchesleft");
                fragment.exerciseInserter.insert( "شنا جعبه ای","boxpushups");
                fragment.exerciseInserter.insert("شنای دست جمع","crossarmcrunches");
                fragment.exerciseInserter.insert("کرانچ پهلو راست","sidecrunchesright");
                fragment.exerciseInserter.insert("کرانچ پهلو چپ","sidecrunchesleft");
                fragment.exerciseInserter.insert("کرانچ","clappingcrunches");
                fragment.exerciseInserter.insert("شنا رو نیمکت","inclinepushups");
                fragment.exerciseInserter.insert("خیز آرام","curtsylunges");
                fragment.exerciseInserter.insert("خیز به عقب با ضربه ی پای راست","backwardlungewithfrontkickright");
                fragment.exerciseInserter.insert("خیز به عقب با ضربه ی پای چپ","backwardlungewithfrontkickleft");
                fragment.exerciseInserter.insert("پلانک رونده","lateralplankwalk");
                fragment.exerciseInserter.insert("خیزش پای راست","rightlungekneehops");
                fragment.exerciseInserter.insert("خیزش پای چپ","leftlungekneehops");


                // This code runs on a background thread, so the ScreenUpdateRunnable built with
                // this task is handed to retryHandler to run on that handler's thread.
                fragment.retryHandler.post(new ScreenUpdateRunnable(16, this));
                // Both flags are set last. hasCachedData lets a later GenderClickListener click
                // skip fetchExercises, and initialized is what the mode 2 ticker waits on.
                fragment.hasCachedData = true;
                fragment.initialized = true;
        }
    }
}
