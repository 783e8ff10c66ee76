package app.versioning;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import app.backup.BackupTask;
import app.goal.WomanOrManFragment;
import app.handlers.ErrorDispatcher;
import app.response.BackupResponseListener;
import app.tordevik.TordevikRecord;

import com.zenvatro.zenvatroApp.Backup.BackupActivity;

import model.DailyRecord;
import model.WeightRecord;

import network.NetworkError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply and error handler shared by several requests; kind picks the request it answers and
 * target is the object that sent it.
 * Kinds 18, 23, 24 and 25 answer a backup write step of BackupTask (dietuser, profiles, water,
 * weight_dorha): {"status": "ok"} moves the backup on.
 * Kinds 20, 21 and 22 answer a restore step of BackupTask (read steps 1, 3 and 5: the daily food
 * records, the diabetes records, the weight goals): {"str": rows} where fields end with ";" and
 * rows with "#", or "khali" when the backup holds none; the rows replace the table's.
 * Kind 19 answers BackupActivity's first question to the server, {"status": "hast"} or "nist":
 * is there a backup to read.
 * Kind 27 is the error handler of WomanOrManFragment's exercise download.
 * Kind 26 answers the push-token upload of BottomNavActivity (setFirebaseToken.php), whose reply is
 * {"status": "ok"} once the server has stored the token.
 */
public final class MultiHandler implements BackupResponseListener, ErrorDispatcher {
    public final int kind;
    public final Object target;

    public MultiHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The image loader's model cache: target is an app.cache.Cache of 500 entries (kind 15). */
    public MultiHandler() {
        this(15, new app.cache.Cache(500));
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        switch (this.kind) {
            case 18:
            case 23:
            case 24:
            case 25:
                onWriteStep(body);
                return;
            case 19:
                onBackupStatus(body);
                return;
            case 20:
                onRestoreStep(body, 1);
                return;
            case 21:
                onRestoreStep(body, 3);
                return;
            case 22:
                onRestoreStep(body, 5);
                return;
            case 26:
            default:
                try {
                    String status = new JSONObject(body).getString("status");
                    // Nothing on screen depends on the upload; a stored token ends the fetches the
                    // home makes while "notifSendToServer" is 0, a refused one is sent again with
                    // the next token fetch.
                    Log.d("tokenlog", "setFirebaseToken: " + status);
                    if (status.equals("ok")) {
                        ((android.content.Context) this.target).getSharedPreferences("update", Context.MODE_PRIVATE).edit()
                                .putInt("notifSendToServer", 1).apply();
                    }
                } catch (JSONException e) {
                    Log.w("tokenlog", "setFirebaseToken: unreadable reply", e);
                }
                return;
        }
    }

    /**
     * With a backup on the server, reading is offered and the date of the last write from this
     * device is shown; without one, the read button stays greyed out. Writing is offered unless
     * the screen was opened from login.
     */
    private void onBackupStatus(String body) {
        BackupActivity activity = (BackupActivity) this.target;
        try {
            if (new JSONObject(body).getString("status").equals("hast")) {
                activity.mode = "hast";
                String date = BackupActivity.loadLastUpdate(activity);
                activity.statusText.setText(date == null ? "شما یک نسخه پشتیبان در سرور ExampleApp دارید"
                        : "شما یک نسخه پشتیبان در سرور ExampleApp دارید (" + date + ")");
                activity.readButton.setClickable(true);
            } else {
                activity.mode = "nist";
                activity.statusText.setText("شما هیچ نسخه پشتیبانی ندارید");
                activity.readButton.setBackgroundColor(Color.parseColor("#424242"));
                activity.readButton.setClickable(false);
            }
        } catch (JSONException e) {
            activity.statusText.setText("شما هیچ نسخه پشتیبانی ندارید");
        }
        activity.loadingLayout.setVisibility(View.GONE);
        if (!activity.sourceScreen.equals("login")) {
            activity.writeButton.setClickable(true);
        }
    }

    private void onWriteStep(String body) {
        BackupActivity activity = ((BackupTask) this.target).activity;
        try {
            if (new JSONObject(body).getString("status").equals("ok")) {
                activity.retryCount = 0;
                activity.activity.updateProgress(true);
            } else {
                activity.retryCount++;
                activity.activity.updateProgress(false);
            }
        } catch (JSONException e) {
            activity.retryCount++;
            activity.activity.updateProgress(false);
        }
    }

    /** step is the read step this reply belongs to; a failed step is retried from there. */
    private void onRestoreStep(String body, int step) {
        BackupActivity activity = ((BackupTask) this.target).activity;
        String rows;
        try {
            rows = new JSONObject(body).getString("str");
        } catch (JSONException e) {
            activity.retryCount++;
            activity.stepIndex = step;
            activity.activity.updateProgress(false);
            return;
        }
        // "khali": nothing was backed up for this table, so it is left as it is.
        if (rows.equals("khali")) {
            activity.retryCount++;
            activity.stepIndex++;
            activity.activity.updateProgress(true);
            return;
        }
        if (rows.length() == 0) {
            activity.retryCount++;
            activity.stepIndex = step;
            activity.activity.updateProgress(false);
            return;
        }
        activity.prefs = activity.getSharedPreferences("backup", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("value", "nashod");
        editor.apply();
        String[] records = rows.split("#");
        switch (step) {
            case 1:
                activity.firstTask.getWritableDatabase().delete("user_calori_table", null, null);
                for (String record : records) {
                    DailyRecord row = BackupActivity.parseExtendedRecord(activity, record.trim());
                    if (row != null) {
                        activity.firstTask.insertDailyRecord(row);
                    }
                }
                break;
            case 3:
                activity.uploadHandler.getWritableDatabase().delete("tordevikDb", null, null);
                for (String record : records) {
                    TordevikRecord row = BackupActivity.parseRecordEntry(activity, record.trim());
                    if (row != null) {
                        activity.uploadHandler.insertTordevik(row);
                    }
                }
                break;
            default:
                activity.cleanupHandler.getWritableDatabase().delete("hadaf_weight_calorie", null, null);
                for (String record : records) {
                    WeightRecord row = BackupActivity.parseFullRecord(activity, record.trim());
                    if (row != null) {
                        activity.cleanupHandler.insertHadaf(row);
                    }
                }
                break;
        }
        activity.stepIndex++;
        activity.activity.updateProgress(true);
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        switch (this.kind) {
            case 27:
                // The download failed: the screen offers a retry instead of the progress bar.
                WomanOrManFragment fragment = (WomanOrManFragment) this.target;
                fragment.loading = false;
                fragment.offline = true;
                fragment.descriptionText.setText("خطا در دریافت اطلاعات. لطفا اتصال به اینترنت را بررسی و دوباره تلاش کنید");
                fragment.descriptionText.setVisibility(View.VISIBLE);
                fragment.retryText.setVisibility(View.VISIBLE);
                fragment.progressBar.setVisibility(View.GONE);
                fragment.waitText.setVisibility(View.GONE);
                return;
            case 26:
                Log.w("tokenlog", "setFirebaseToken failed: " + error.getMessage());
                return;
            default:
                Log.w("backup", "request " + this.kind + " failed: " + error.getMessage());
                return;
        }
    }
}
