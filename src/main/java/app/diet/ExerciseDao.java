package app.diet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import database.AppDbHelper;
import model.DayEntry;
import model.ExerciseInfo;
import model.LevelExerciseEntry;
import model.WeekEntry;
import model.WomanProgramEntry;

/**
 * The bundled exercise database (exercises.db): ExerciseTable (Id, Name, Description, Image), the
 * women's 14-day plan DayExTable (Id, PlanId, DayId, ExerciseId, Amount, IsCompleted; one row per
 * exercise of a day, IsCompleted "100" once the day is done) and LevelExTable (Id, Level,
 * ExerciseId, Amount) for the single-session women's plans. Columns are read by position.
 */
public final class ExerciseDao extends AppDbHelper {

    /**
     * Filled in place by getDays, and by the period screen, which reads DayExTable itself.
     */
    public final ArrayList<DayEntry> dayList = new ArrayList<>();

    /**
     * Also installs the shipped tables that the first-use download fills (kids, man_img and
     * fitness of MultiDbHelper types 6-8, womenCalory of NutritionDbHelper mode 2) at their
     * helpers' versions, so the workout tab finds them before it counts their rows.
     */
    public ExerciseDao(Context context) {
        super(context, "exercises.db", 1);
        copyAssetIfNeeded(context, "kids", 1);
        copyAssetIfNeeded(context, "man_img", 1);
        copyAssetIfNeeded(context, "fitness", 1);
        copyAssetIfNeeded(context, "womenCalory", 2);
    }

    /**
     * Changes the name and the image of one exercise. An empty value leaves that column as it is.
     */
    public final void updateExercise(String name, int id, String image) {
        ContentValues values = new ContentValues();
        if (!name.equals("")) {
            values.put("Name", name);
        }
        if (!image.equals("")) {
            values.put("Image", image);
        }
        if (values.size() > 0) {
            getWritableDatabase().update("ExerciseTable", values, "Id =? ", new String[]{String.valueOf(id)});
        }
    }

    /**
     * Adds one exercise under the given id. An id that already exists is not stored again.
     */
    public final long insertExercise(String name, int id, String image) {
        ContentValues values = new ContentValues();
        values.put("Id", id);
        values.put("Name", name);
        values.put("Image", image);
        return getWritableDatabase().insert("ExerciseTable", null, values);
    }

    /**
     * Adds one exercise with a new id.
     */
    public final long insert(String name, String image) {
        ContentValues values = new ContentValues();
        values.put("Name", name);
        values.put("Image", image);
        return getWritableDatabase().insert("ExerciseTable", null, values);
    }

    /**
     * Marks every exercise of the given day of the 14-day plan as done.
     */
    public final void markDayComplete(int dayId) {
        ContentValues values = new ContentValues();
        values.put("IsCompleted", "100");
        getWritableDatabase().update("DayExTable", values, "DayId =? ", new String[]{String.valueOf(dayId)});
    }

    /**
     * The exercise with this id; empty when there is none.
     */
    public final ArrayList getExerciseById(int id) {
        ArrayList list = new ArrayList();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM ExerciseTable WHERE Id =? ", new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ExerciseInfo info = new ExerciseInfo();
            info.id = cursor.getInt(0);
            info.name = cursor.getString(1);
            info.description = cursor.getString(2);
            info.imageName = cursor.getString(3);
            list.add(info);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public final ArrayList getExerciseInfos(int id) {
        return getExerciseById(id);
    }

    /**
     * The exercises of one day of the 14-day plan, in table order.
     */
    public final ArrayList getDays(String day) {
        dayList.clear();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM DayExTable WHERE DayId =? ORDER BY Id", new String[]{day});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DayEntry entry = new DayEntry();
            entry.exerciseId = cursor.getString(3);
            entry.amount = cursor.getString(4);
            entry.progress = cursor.getString(5);
            dayList.add(entry);
            cursor.moveToNext();
        }
        cursor.close();
        return dayList;
    }

    /**
     * The same rows as getDays, as the exercise screen runs them.
     */
    public final ArrayList getWomanProgram(String day) {
        return new ArrayList(getDays(day));
    }

    /**
     * The exercises of a single-session plan, listed on the day screen.
     */
    public final ArrayList getWeeks(String level) {
        ArrayList list = new ArrayList();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM LevelExTable WHERE Level =? ORDER BY Id", new String[]{level});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            WeekEntry entry = new WeekEntry();
            entry.exerciseId = cursor.getString(2);
            entry.amount = cursor.getString(3);
            list.add(entry);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * The same rows as getWeeks, as the exercise screen runs them.
     */
    public final ArrayList getExercisesByLevel(String level) {
        return getWeeks(level);
    }
}
