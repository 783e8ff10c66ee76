/*
 * One Runnable serves many unrelated callers. taskType picks the job, and target is cast to the
 * type that job expects, so a mismatched pair throws ClassCastException when run. The jobs reload
 * all recipes into a Cook1 screen, tick a resend countdown and fail an RPC call with a timeout.
 * Others force-release a held lock, notify a call listener, settle a bottom sheet, click a text
 * field's end icon, flip a circular progress animation and retry camera autofocus.
 */
package app.recipes;

import android.database.Cursor;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import api.internal.HideRunnable;
import app.camera.AppConfig;
import app.progress.DelayedUpdate;
import app.rpc.CategoryClickListener;
import app.rpc.HostInterface;
import app.rpc.ItemCallback;
import app.wakelock.ItemClickListener;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.cooking.Cook1;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.IOException;

public final class UiTaskRunnable implements Runnable{
    /**
     * Values 0 to 7 are separate jobs, and any other value runs the autofocus retry.
     */
    public final int taskType;
    public final Object target;
public UiTaskRunnable(int taskType, Object obj){
    this.taskType=taskType;
    this.target=obj;
}

    // Notifies the pending listener, if any, while holding the call's lock.
    private void notifyListener() {
        HostInterface call = (HostInterface) target;
        synchronized (call.lock) {
            CategoryClickListener listener = (CategoryClickListener) call.listener;
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    @Override
    public void run(){
        switch (taskType){
            case 0:
                Cook1 cook = (Cook1)target;
                // Rebuilds allCookItems and the title list likedCookItems from every cursor row.
                // Only the adapter assignment is posted through cook.handler, so the list work
                // runs on whatever thread calls run.
                cook.allCookItems.clear();
                Cursor cursor = cook.adapter.getAllItems();
                cook.likedCookItems.clear();
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    CookItem item = new CookItem();
                    // Columns: 0 id, 1 categoryId, 2 title (also added to likedCookItems), 3
                    // description and 6 favorite; columns 4 and 5 are read and dropped.
                    item.id = cursor.getInt(0);
                    item.categoryId = cursor.getInt(1);
                    item.title = cursor.getString(2);
                    cook.likedCookItems.add(cursor.getString(2));
                    item.description = cursor.getString(3);
                    cursor.getString(4);
                    cursor.getString(5);
                    item.favorite = cursor.getInt(6);
                    cook.allCookItems.add(item);
                    cursor.moveToNext();
                }
                cursor.close();
                final ArrayAdapter<String> listArrayAdapter = new ArrayAdapter<>(cook, android.R.layout.simple_list_item_1, cook.likedCookItems);
                cook.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        cook.searchInput.setAdapter(listArrayAdapter);
                    }
                });

                break;
            case 1:
                Sabtenammm sab = ((Sabtenammm)target);
                // activeTask is reposted on handler1 before the check, so the countdown keeps
                // ticking until the else branch removes it. For example, with attemptCount and
                // resendSeconds at 3, the ticks show 2, 1 and 0, and the next tick makes the
                // resend text clickable.
                sab.handler1.postDelayed(sab.activeTask ,1000);

        if (sab.resendSeconds > 0) {
            sab.attemptCount--;
            sab.resendSeconds =sab.attemptCount;

            sab.resendView.setText(" تا ارسال دوباره کد "+ sab.resendSeconds+" ثانیه ");
            sab.resendView.setTextColor(sab.getResources().getColor(R.color.mygrey));
            sab.resendView.setClickable(false);
        } else {
            sab.handler1.removeCallbacks(sab.activeTask);
            sab.resendView.setText("ارسال مجدد کد");
            sab.resendView.setTextColor(sab.getResources().getColor(R.color.mygreen));
            sab.resendView.setClickable(true);
        }
        sab.handler2.removeCallbacks(sab.activeTask);

                break;
            case 2:

                // Fails the target with an IOException marked TIMEOUT; the warning is logged only
                // when trySetException returns true.
                if (((ItemCallback) target).trySetException(new IOException("TIMEOUT")))
                    Log.w("Rpc", "No response");
                
                break;
            case 3:
                ItemClickListener wakeLock =((ItemClickListener) target) ;
                // Under the lock, one normal release is tried first. If the lock is still held
                // after that, count is set to 1 and forceRelease is called.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag) + " ** IS FORCE-RELEASED ON TIMEOUT **");
                        wakeLock.release();
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.forceRelease();
                        }
                    }
                }

                break;
            case 4:
                notifyListener();
                
                break;
            case 5:
                HideRunnable slideRunnable =((HideRunnable) target) ;
                // posted is cleared first so the runnable can be posted again. While dragHelper
                // keeps settling, settleTo continues toward targetState. Otherwise a sheet left in
                // state 2, BottomSheetBehavior's settling state, is set to targetState.
                slideRunnable.posted = false;
                if (slideRunnable.dragHelper != null && slideRunnable.dragHelper.continueSettling(true)) {
                    slideRunnable.settleTo(slideRunnable.targetState);
                } else if (((BottomSheetBehavior) slideRunnable.behavior).getState() == 2) {
                    ((BottomSheetBehavior) slideRunnable.behavior).setState(slideRunnable.targetState);
                }

                break;
            case 6:
                View icon = ((TextInputLayout) target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                // performClick fires the end icon's action, and jumpDrawablesToCurrentState skips
                // the icon's state animation.
                icon.performClick();
                icon.jumpDrawablesToCurrentState();

                break;
            case 7:
                CircularProgressBar circularProgressBar = (CircularProgressBar) target;
                boolean isIndeterminateMode = circularProgressBar.getIndeterminateMode();
                // While indeterminate, the bar reschedules this runnable every 1500 ms and
                // reverses direction each time. It animates to 0 when now heading right and to
                // progressMax when heading left. Leaving indeterminate mode, or having no handler,
                // stops the loop because nothing is reposted.
                if (isIndeterminateMode) {
                    Handler handler = circularProgressBar.getHandler();
                    if (handler != null) {
                        handler.postDelayed(this, 1500L);
                    }
                    circularProgressBar.setProgressDirection(circularProgressBar.getProgressDirection() == DelayedUpdate.TO_RIGHT ? DelayedUpdate.TO_LEFT : DelayedUpdate.TO_RIGHT);
                    float progressMax = circularProgressBar.getProgressDirection() == DelayedUpdate.TO_RIGHT ? 0.0f : circularProgressBar.getProgressMax();
                    circularProgressBar.setProgressWithAnimation(progressMax, 1500L, null, null);
                }

                break;
            default:
                AppConfig barcodeLayer = (AppConfig) target;
                // Autofocus is requested only when a camera holder exists and running, previewing
                // and autoFocusEnabled are all true; a RuntimeException from autoFocus schedules
                // autoFocusRetry in 1000 ms instead of propagating.
                if (barcodeLayer.cameraHolder != null && barcodeLayer.running && barcodeLayer.previewing && barcodeLayer.autoFocusEnabled) {
                    try {
                        barcodeLayer.cameraHolder.camera.autoFocus(barcodeLayer.autoFocusCallback);
                        return;
                    }  catch (RuntimeException e) {
                        barcodeLayer.handler.postDelayed(barcodeLayer.autoFocusRetry, 1000L);
                    }
                }
        }
    }
}
