/*
 * Routes many unrelated callbacks through one object: the constructor fixes an int kind and a
 * target, and each interface method casts target to the type its caller needs, choosing a branch
 * by kind where several behaviours share one method. Server responses are parsed from JSON into
 * the lists of a coach page or a workout fragment, network errors advance a backup step counter or
 * show a toast, and chart selections fill weight labels. Other methods read bytes from a stream,
 * expose a ContentInfo, pick a loader, or report a font entry's style. Because kind and target are
 * final and no method checks target's type, a mismatched pair fails with a ClassCastException at
 * the first call that needs the other type.
 */
package app.converter;

import android.view.View;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.d2_2;

import app.backup.BackupTask;
import app.buy.TokenManager;
import app.chart.SelectionListener;
import app.chartdata.SelectionEvent;
import app.dispatch.Updatable;
import app.font.FontEntry;
import app.goal.ProgressTimerTask;
import app.goal.WomanOrManFragment;
import typeface.FontStyleAccessor;
import app.image.ImageTypeReader;
import app.image.StreamEndException;
import app.input.InputContentImpl;
import app.loader.ByteConverter;
import app.loader.LoaderFactory;
import app.loader.ModelLoader;
import app.loader.MultiLoaderFactory;
import app.loader.ResourceLoader;
import app.loader.UriFetcherFactory;
import app.loader.UriLoader;
import network.ErrorListener;
import network.NetworkError;
import app.network.ResponseListener;
import app.view.ContentInfoHolder;

import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Backup.BackupActivity;
import com.zenvatro.zenvatroApp.Coach.Page1_chooseCoach;
import com.zenvatro.zenvatroApp.Madaran.NemodarVazniDalnevex;
import com.zenvatro.zenvatroApp.R;

import model.CalorieInfo;
import model.CouchTitle;
import model.Doreha;
import model.ExerciseDetail;
import model.ExerciseEntry;
import model.KidRecord;
import model.Ostadha;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most methods ignore kind and rely only on target's runtime type, so an instance can serve only
 * the interfaces whose casts match its target. Kind is consulted only in onResult, parseResponse,
 * onErrorResponse, createDecoder and toString.
 */
public final class MultiHandler implements d2_2, androidx.appcompat.widget.q_2, FontStyleAccessor, ContentInfoHolder, ByteConverter, LoaderFactory, UriFetcherFactory, ImageTypeReader, ErrorListener, ActivityResultCallback, ResponseListener, Updatable, SelectionListener {
    /**
     * Branch selector for the switch statements below: cases 5, 11, 14 to 21 and 23 are named
     * there, and every other value takes that switch's default branch.
     */
    public final int kind;
    /**
     * Cast at the point of use to an activity, fragment, page, backup task, token manager, content
     * resolver, Resources, InputStream or ContentInfo, depending on which method is called.
     */
    public final Object target;

    /**
     * Stores the pair as given with no validation; the caller must choose a target whose type
     * matches the branches that kind will reach.
     */
    public MultiHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 is not named in any switch here, so an instance built this way takes every default
     * branch.
     */
    public MultiHandler() {
        this.kind = 1;
        this.target = new ArrayDeque<>();
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Acts only when the result object's field e equals 10, and ignores any other value; only
        // then must target be a BottomNavActivity, which logs under its own tag before
        // loadProfilePicture is called.
        if (((androidx.activity.result.a_2) obj).e == 10) {
            BottomNavActivity activity = (BottomNavActivity) target;
            Log.i(activity.logTag, "onActivityResult: inja");
            activity.loadProfilePicture();
        }
    }

    @Override
    public final void onResult(Object obj) {
        // Both branches hand the text to parseResponse, where kind 23 and the other kinds diverge;
        // an obj that is not a String fails at the cast.
        switch (this.kind) {
            case 23:
                parseResponse((String) obj);
                return;
            default:
                parseResponse((String) obj);
                return;
        }
    }

    @Override
    public final void onItemSelected(SelectionEvent selectionEvent) {
        // The event position is cast to int and used as one index into weekLabels and into every
        // per-week min, mid and max array, so it must lie within all of them or the array lookup
        // throws.
        int index = (int) selectionEvent.position;
        NemodarVazniDalnevex nemodarVazniDalnevex = (NemodarVazniDalnevex) target;
        nemodarVazniDalnevex.weekText.setText((CharSequence) nemodarVazniDalnevex.weekLabels.get(index));
        // The week text and the values layout change before the type is checked, so an unmatched
        // type still leaves the layout visible with only the week label updated.
        nemodarVazniDalnevex.valuesLayout.setVisibility(View.VISIBLE);
        // Each branch fills these four locals so the max line is written once, with the matching
        // unit, after the branches join.
        String unit;
        TextView maxView;
        StringBuilder maxBuilder;
        double maxValue;
        // In this branch the average row is hidden, and min and max are the week's gain bounds
        // added to baseWeight. Whatever roundToHundredths returns is truncated by the int cast, so
        // a gainMin of 1.5 on a base of 60 gives 61.5, shown as 61 with the kilogram unit.
        if (nemodarVazniDalnevex.type.equals("مادر")) {
            nemodarVazniDalnevex.averageLayout.setVisibility(View.GONE);
            TextView minView = nemodarVazniDalnevex.minText;
            StringBuilder minBuilder = new StringBuilder();
            double minGain = nemodarVazniDalnevex.gainMin[index];
            double baseWeight = nemodarVazniDalnevex.baseWeight;
            int minWeight = (int) nemodarVazniDalnevex.roundToHundredths(minGain + baseWeight);
            unit = " کیلوگرم";
            FormHelper.setNumberText(minBuilder, minWeight, " کیلوگرم", minView);
            maxView = nemodarVazniDalnevex.maxText;
            maxBuilder = new StringBuilder();
            double maxGain = nemodarVazniDalnevex.gainMax[index];
            double maxBaseWeight = nemodarVazniDalnevex.baseWeight;
            // The max is left unrounded here; it is rounded and truncated at the shared final
            // step, just like the min.
            maxValue = maxGain + maxBaseWeight;
        } else {
            // Any type other than the two labels ends here, after the week text and layout
            // visibility have already changed.
            if (!nemodarVazniDalnevex.type.equals("جنین")) {
                return;
            }
            // Fetal values are absolute, with no base weight added, and use the gram unit. The
            // average row is shown only in this branch, filled from the mid array.
            nemodarVazniDalnevex.averageLayout.setVisibility(View.VISIBLE);
            TextView minView = nemodarVazniDalnevex.minText;
            StringBuilder minBuilder = new StringBuilder();
            int minWeight = (int) nemodarVazniDalnevex.roundToHundredths(nemodarVazniDalnevex.fetusWeightMin[index]);
            unit = " گرم";
            FormHelper.setNumberText(minBuilder, minWeight, " گرم", minView);
            TextView averageView = nemodarVazniDalnevex.averageText;
            FormHelper.setNumberText(new StringBuilder(), (int) nemodarVazniDalnevex.roundToHundredths(nemodarVazniDalnevex.fetusWeightMid[index]), " گرم", averageView);
            maxView = nemodarVazniDalnevex.maxText;
            maxBuilder = new StringBuilder();
            maxValue = nemodarVazniDalnevex.fetusWeightMax[index];
        }
        // Shared final step for both branches: maxValue is rounded, truncated to int and written
        // with the unit chosen above.
        FormHelper.setNumberText(maxBuilder, (int) nemodarVazniDalnevex.roundToHundredths(maxValue), unit, maxView);
    }

    /**
     * Kind 23 fills a WomanOrManFragment; every other kind fills a Page1_chooseCoach. Both paths
     * only append to the owner's lists and never clear them, so a second response adds its entries
     * after the first.
     */
    public final void parseResponse(String response) {
        int currentKind = kind;
        Object owner = target;
        // Declared ahead of the switch because the teacher loop below is a while loop driven by
        // this counter.
        int ostadIndex = 0;
        switch (currentKind) {
            default:
                try {
                    // A missing key or a value of the wrong type throws JSONException and jumps to
                    // the catch, which shows the retry text. Items appended before the failure
                    // stay in the lists, and setupAdapter is not called.
                    JSONObject root = new JSONObject(response);
                    String status = root.getString("status");
                    // Status "ok" parses all three arrays, "nok" shows the retry text, and any
                    // other status returns without changing anything.
                    if (status.equals("ok")) {
                        JSONArray titles = root.getJSONArray("couchTitle");
                        // Each element becomes one CouchTitle; note the lowercase key imglink,
                        // whose value goes into imgLink.
                        for (int i = 0; i < titles.length(); i++) {
                            JSONObject item = titles.getJSONObject(i);
                            CouchTitle couchTitle = new CouchTitle();
                            couchTitle.id = item.getInt("id");
                            couchTitle.name = item.getString("name");
                            couchTitle.imgLink = item.getString("imglink");
                            ((ArrayList) ((Page1_chooseCoach) owner).typeSportList).add(couchTitle);
                        }
                        JSONArray courses = root.getJSONArray("doreha");
                        for (int i = 0; i < courses.length(); i++) {
                            JSONObject item = courses.getJSONObject(i);
                            Doreha doreha = new Doreha();
                            // The id and time values are read but not stored. Reading them still
                            // requires both keys, since getInt and getString throw JSONException
                            // when a key is absent.
                            item.getInt("id");
                            doreha.name = item.getString("name");
                            doreha.ostadId = item.getInt("ostadid");
                            item.getString("time");
                            doreha.level = item.getInt("level");
                            doreha.couchTitleId = item.getInt("couchTitleid");
                            ((ArrayList) ((Page1_chooseCoach) owner).dorehaList).add(doreha);
                        }
                        JSONArray teachers = root.getJSONArray("ostadha");
                        // Of the teacher fields, only id, name and family are kept; the rest are
                        // read, and so must be present, but are discarded.
                        while (ostadIndex < teachers.length()) {
                            JSONObject item = teachers.getJSONObject(ostadIndex);
                            Ostadha ostadha = new Ostadha();
                            ostadha.id = item.getInt("id");
                            ostadha.name = item.getString("name");
                            ostadha.family = item.getString("family");
                            item.getInt("sex");
                            item.getInt("age");
                            item.getInt("sabege");
                            item.getString("rezome");
                            item.getString("reshte");
                            item.getString("city");
                            item.getString("country");
                            ((ArrayList) ((Page1_chooseCoach) owner).ostadhaList).add(ostadha);
                            ostadIndex++;
                        }
                        // The adapter is set up only after all three arrays have parsed without
                        // error.
                        Page1_chooseCoach page1_chooseCoach = (Page1_chooseCoach) owner;
                        int initialFlag = Page1_chooseCoach.DEFAULT_STATE;
                        page1_chooseCoach.setupAdapter("title");
                        return;
                    } else if (status.equals("nok")) {
                        ((Page1_chooseCoach) owner).txt_again.setText("لطفا دوباره تلاش کنید");
                        return;
                    } else {
                        return;
                    }
                } catch (JSONException unused) {
                    ((Page1_chooseCoach) owner).txt_again.setText("لطفا دوباره تلاش کنید");
                    return;
                }
            // Before any parsing, this branch shows the loading and wait views, clears four flags,
            // and replaces the pending progress task so retryHandler holds at most the newest one.
            case 23:
                try {
                    ((WomanOrManFragment) owner).loadingLayout.setVisibility(View.VISIBLE);
                    ((WomanOrManFragment) owner).waitText.setVisibility(View.VISIBLE);
                    ((WomanOrManFragment) owner).loading = false;
                    ((WomanOrManFragment) owner).offline = false;
                    ((WomanOrManFragment) owner).initialized = false;
                    ((WomanOrManFragment) owner).hasCachedData = false;
                    WomanOrManFragment womanOrManFragment = (WomanOrManFragment) owner;
                    ProgressTimerTask progressTimerTask = womanOrManFragment.updateRunnable;
                    Handler handler = womanOrManFragment.retryHandler;
                    // On the first call updateRunnable can be null, so removal is skipped. The new
                    // task is then built with argument 1 and posted.
                    if (progressTimerTask != null) {
                        handler.removeCallbacks(progressTimerTask);
                    }
                    womanOrManFragment.updateRunnable = new ProgressTimerTask(womanOrManFragment, 1);
                    handler.post(womanOrManFragment.updateRunnable);
                    // The progress task is already posted when parsing starts, so it stays queued
                    // even if the JSON turns out to be invalid.
                    JSONObject root = new JSONObject(response);
                    if (root.getString("status").equals("ok")) {
                        // The four arrays are parsed in order: fitnesscod, man_img, kids,
                        // womenCalory. loading becomes true and showGenderProgress("women") runs
                        // only once all four have succeeded.
                        JSONArray exercises = root.getJSONArray("fitnesscod");
                        for (int i = 0; i < exercises.length(); i++) {
                            JSONObject item = exercises.getJSONObject(i);
                            ExerciseEntry exerciseEntry = new ExerciseEntry();
                            exerciseEntry.id = item.getInt("id");
                            exerciseEntry.type = item.getInt("type");
                            exerciseEntry.levelId = item.getInt("level_id");
                            exerciseEntry.dayId = item.getInt("day_id");
                            exerciseEntry.numberId = item.getInt("number_workout");
                            exerciseEntry.timeNeed = item.getInt("time_workout");
                            exerciseEntry.workoutId = item.getString("workout_id");
                            exerciseEntry.amountId = item.getString("amount_id");
                            exerciseEntry.complete = item.getInt("complete");
                            // timeOrCount is read only for level ids 15, 16 and 17, so only those
                            // entries need that key. A level id of 16 stores the server string,
                            // while a level id of 3 stores "0".
                            exerciseEntry.timeOrCount = (exerciseEntry.levelId == 15 || exerciseEntry.levelId == 16 || exerciseEntry.levelId == 17) ? item.getString("timeOrCount") : "0";
                            ((WomanOrManFragment) owner).exerciseList.add(exerciseEntry);
                        }
                        JSONArray poses = root.getJSONArray("man_img");
                        for (int i = 0; i < poses.length(); i++) {
                            JSONObject item = poses.getJSONObject(i);
                            ExerciseDetail exerciseDetail = new ExerciseDetail();
                            item.getInt("id");
                            exerciseDetail.name = item.getString("name");
                            exerciseDetail.description = item.getString("description");
                            exerciseDetail.timerCounter = item.getInt("timer_counter");
                            exerciseDetail.gift = item.getString("gift");
                            // JSON numbers are read as double and narrowed to float, which can
                            // lose precision beyond about seven significant digits.
                            exerciseDetail.calories = (float) item.getDouble("calories");
                            exerciseDetail.calories51_75 = (float) item.getDouble("calories51_75");
                            exerciseDetail.calories76_90 = (float) item.getDouble("calories76_90");
                            exerciseDetail.calories90 = (float) item.getDouble("calories90");
                            ((WomanOrManFragment) owner).poseList.add(exerciseDetail);
                        }
                        JSONArray kids = root.getJSONArray("kids");
                        for (int i = 0; i < kids.length(); i++) {
                            JSONObject item = kids.getJSONObject(i);
                            KidRecord kidRecord = new KidRecord();
                            kidRecord.id = item.getInt("id");
                            kidRecord.name = item.getString("name");
                            kidRecord.describtion = item.getString("describtion");
                            kidRecord.img = item.getString("img");
                            kidRecord.level = item.getInt("level");
                            ((WomanOrManFragment) owner).warmupList.add(kidRecord);
                        }
                        // These keys use hyphens, such as cal51-75, while man_img uses
                        // underscores, such as calories51_75; each array must match its own
                        // spelling.
                        JSONArray calories = root.getJSONArray("womenCalory");
                        for (int i = 0; i < calories.length(); i++) {
                            JSONObject item = calories.getJSONObject(i);
                            CalorieInfo calorieInfo = new CalorieInfo();
                            calorieInfo.workoutId = item.getInt("workoutid");
                            calorieInfo.cal = (float) item.getDouble("cal");
                            calorieInfo.cal51_75 = (float) item.getDouble("cal51-75");
                            calorieInfo.cal76_90 = (float) item.getDouble("cal76-90");
                            calorieInfo.cal90 = (float) item.getDouble("cal90");
                            calorieInfo.calCount51_75 = (float) item.getDouble("calCount51-75");
                            calorieInfo.calCount76_90 = (float) item.getDouble("calCount76-90");
                            calorieInfo.calCount90 = (float) item.getDouble("calCount90");
                            ((WomanOrManFragment) owner).programList.add(calorieInfo);
                        }
                        ((WomanOrManFragment) owner).loading = true;
                        ((WomanOrManFragment) owner).showGenderProgress("women");
                        return;
                    }
                    ((WomanOrManFragment) owner).loading = false;
                    ((WomanOrManFragment) owner).offline = true;
                    ((WomanOrManFragment) owner).descriptionText.setText("مشکل در پردازش اطلاعات.لطفا دوباره تلاش کنید");
                    ((WomanOrManFragment) owner).descriptionText.setVisibility(View.VISIBLE);
                    ((WomanOrManFragment) owner).retryText.setVisibility(View.VISIBLE);
                    ((WomanOrManFragment) owner).progressBar.setVisibility(View.GONE);
                    ((WomanOrManFragment) owner).waitText.setVisibility(View.GONE);
                    // A status other than "ok" sets offline to true, swaps the progress and wait
                    // views for the error text and the retry prompt, and returns.
                    return;
                } catch (JSONException e) {
                    // Unlike the non-ok status path, offline is not set here, so it keeps the
                    // false written at the top of the branch. Entries appended before the error
                    // remain in the lists.
                    e.printStackTrace();
                    ((WomanOrManFragment) owner).loading = false;
                    ((WomanOrManFragment) owner).descriptionText.setText("مشکل در پردازش اطلاعات.لطفا دوباره تلاش کنید");
                    ((WomanOrManFragment) owner).descriptionText.setVisibility(View.VISIBLE);
                    ((WomanOrManFragment) owner).retryText.setVisibility(View.VISIBLE);
                    ((WomanOrManFragment) owner).progressBar.setVisibility(View.GONE);
                    ((WomanOrManFragment) owner).waitText.setVisibility(View.GONE);
                    return;
                }
        }
    }

    @Override
    public final void onErrorResponse(NetworkError networkError) {
        switch (kind) {
            // Kinds 14 and 16 to 21 each add one to retryCount, record a step index and call
            // updateProgress. The mapping is 16→0, 20→1, 17→2, 21→3, 18→4, 14→5 and 19→6.
            case 14:
                BackupActivity backupActivity = ((BackupTask) target).activity;
                backupActivity.retryCount++;
                backupActivity.stepIndex = 5;
                backupActivity.activity.updateProgress(false);
                return;
            // Kind 15 counts no retry and leaves stepIndex alone; it calls updateProgress(false)
            // only when the activity's action equals "read".
            case 15:
                BackupTask backupTask = (BackupTask) target;
                if (backupTask.activity.action.equals("read")) {
                    backupTask.activity.updateProgress(false);
                    return;
                }
                return;
            case 16:
                BackupActivity backupActivity2 = ((BackupTask) target).activity;
                backupActivity2.retryCount++;
                backupActivity2.stepIndex = 0;
                backupActivity2.activity.updateProgress(false);
                return;
            // This is the only backup step that passes true to updateProgress.
            case 17:
                BackupActivity backupActivity3 = ((BackupTask) target).activity;
                backupActivity3.retryCount++;
                backupActivity3.stepIndex = 2;
                backupActivity3.activity.updateProgress(true);
                return;
            case 18:
                BackupActivity backupActivity4 = ((BackupTask) target).activity;
                backupActivity4.retryCount++;
                backupActivity4.stepIndex = 4;
                backupActivity4.activity.updateProgress(false);
                return;
            case 19:
                BackupActivity backupActivity5 = ((BackupTask) target).activity;
                backupActivity5.retryCount++;
                backupActivity5.stepIndex = 6;
                backupActivity5.activity.updateProgress(false);
                return;
            case 20:
                BackupActivity backupActivity6 = ((BackupTask) target).activity;
                backupActivity6.retryCount++;
                backupActivity6.stepIndex = 1;
                backupActivity6.activity.updateProgress(false);
                return;
            case 21:
                BackupActivity backupActivity7 = ((BackupTask) target).activity;
                backupActivity7.retryCount++;
                backupActivity7.stepIndex = 3;
                backupActivity7.activity.updateProgress(false);
                return;
            default:
                // Every other kind treats target as a TokenManager. It stores the no-connection
                // text as link and shows the custom deny toast.
                TokenManager tokenManager = (TokenManager) target;
                tokenManager.link = "عدم ارتباط با سرور";
                Context context = tokenManager.context;
                // The custom deny layout is inflated with a null parent, using the token manager's
                // context, which must supply the layout inflater service.
                Toast toast = FormHelper.customToast(context, ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null));
                // The message is set on the toast's txt_customToastDeny view and shown with the
                // short duration.
                FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا اتصال به اینترنت را بررسی و دوباره تلاش کنید", toast, Toast.LENGTH_SHORT);
                return;
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createLoader(Uri uri) {
        // Each call builds a new loader over the target ContentResolver for the given uri; nothing
        // is cached between calls.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 0);
    }

    @Override
    public final Class getDataClass() {
        // Reports ByteBuffer as the data class, matching wrap, which turns byte arrays into
        // ByteBuffers.
        return ByteBuffer.class;
    }

    @Override
    public final int getWeight(Object obj) {
        // Reads from the argument rather than target, so this and isItalic work on an instance of
        // any kind.
        return ((FontEntry) obj).index;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontEntry) obj).flagged;
    }

    @Override
    public final ModelLoader createDecoder(MultiLoaderFactory factory) {
        int currentKind = kind;
        Object owner = target;
        // Kind 11 needs a Resources target and asks the factory for a Uri-to-ParcelFileDescriptor
        // loader to delegate to. Every other kind wraps this instance itself in a UriLoader.
        switch (currentKind) {
            case 11:
                return new ResourceLoader((Resources) owner, factory.build(Uri.class, ParcelFileDescriptor.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final short readByte() throws IOException {
        // Returns the next byte as a value from 0 to 255. End of stream throws StreamEndException
        // instead of returning -1, so callers never see a sentinel.
        int read = ((InputStream) target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new StreamEndException();
    }

    @Override
    public final long skip(long count) throws IOException {
        // A negative count returns 0 without touching the stream, and a count of 0 also returns 0
        // because the loop never runs.
        if (count < 0) {
            return 0;
        }
        long remaining = count;
        while (remaining > 0) {
            // InputStream.skip may skip fewer bytes than asked, or none. When it makes no
            // progress, one byte is read to tell end of stream apart from a stall. For example,
            // with count 10, a skip of 4 and then a skip of 0 followed by a successful read leaves
            // 5 remaining, and the loop continues.
            long skipped = ((InputStream) target).skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else if (((InputStream) target).read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        // Returns the number of bytes actually skipped, which is less than count only when the
        // stream ended first.
        return count - remaining;
    }

    @Override
    public final String toString() {
        // Only kind 5 wraps the ContentInfo's own text; every other kind falls back to
        // Object.toString.
        switch (this.kind) {
            case 5:
                return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * A null contentInfo throws NullPointerException here. getClip, getFlags, getSource and
     * getContentInfo all assume a target set by this constructor.
     */
    public MultiHandler(ContentInfo contentInfo) {
        this.kind = 5;
        this.target = (ContentInfo) Objects.requireNonNull(contentInfo);
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public final Object wrap(byte[] bytes) {
        // ByteBuffer.wrap does not copy the array, so later changes to bytes show through the
        // returned buffer.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }

    @Override
    public final void rewind() {
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) target).getSource();
    }

    /**
     * Reads until length bytes are in buffer or the stream ends, and returns the count, which can
     * be short. With length 8 and 5 bytes left, it returns 5. It throws StreamEndException only
     * when the stream is already at its end and length is positive. A length of 0 returns 0, and
     * buffer must hold at least length bytes.
     */
    public final int readFully(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        for (; total < length; total += read) {
            read = ((InputStream) target).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
        }
        if (total != 0 || read != -1) {
            return total;
        }
        throw new StreamEndException();
    }

    /**
     * Kind 6 holds one of two content holders, chosen by API level: InputContentImpl from level 25
     * on, and otherwise ListItemListener with the extra arguments 5 and 0.
     */
    public MultiHandler(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 6;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentImpl(uri, clipDescription, linkUri);
        } else {
            this.target = new ListItemListener(uri, clipDescription, linkUri, 5, 0);
        }
    }

    /**
     * No-op: nothing here waits for an update.
     */
    @Override
    public final void update() {
    }

    @Override
    public final void close() {
    }

    /**
     * Combines two readByte calls into a value from 0 to 65535. For example, bytes 0x01 then 0x02
     * give 258. End of stream at either byte propagates StreamEndException, so a stream with one
     * byte left consumes that byte and still throws.
     */
    @Override
    public final int readUnsignedShort() throws IOException {
        // High byte is read first.
        return (readByte() << 8) | readByte();
    }
}
