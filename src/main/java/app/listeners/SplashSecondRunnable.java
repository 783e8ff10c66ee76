/*
 * Runs on the SplashActivitySecend handler to choose the screen after the splash. Actions 0 and 1
 * each log a line and open Sabtenammm without finishing the splash. The default action reposts
 * itself every second. While "lastCheck" in the "buyInfo" preferences is under 25, it stores a
 * "lock" flag from the purchase list, raises the counter and calls openNextScreen. From 25 on it
 * opens OfflineEnter.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.zenvatro.zenvatroApp.login.OfflineEnter;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.zenvatro.zenvatroApp.login.SplashActivitySecend;

import model.BuyRecord;

public final class SplashSecondRunnable implements Runnable {
    public final int action;
    public final SplashActivitySecend activity;

    public SplashSecondRunnable(SplashActivitySecend activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        SplashActivitySecend activity = this.activity;
        switch (action) {
            case 0: {
                // Cases 0 and 1 differ only in their log text; both leave the splash in the back
                // stack.
                Log.i("devlog", "Status_rr==null");
                Intent e = new Intent(activity, Sabtenammm.class);
                activity.startActivity(e);
                return;
            }
            case 1: {
                Log.i("devlog", "else Status_rr!=null");
                Intent e = new Intent(activity, Sabtenammm.class);
                activity.startActivity(e);
                return;
            }
            default:

                // Posting again before the checks repeats this work every 1000 ms, and every pass
                // raises lastCheck by one.
                activity.splashHandler.postDelayed(this, 1000L);


                SharedPreferences s = activity.buyInfoPrefs = activity.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                // A missing counter reads as 0, so 25 passes take this branch before the
                // OfflineEnter branch is used.
                if (s.getInt("lastCheck", 0) < 25) {
                    boolean blockStatus = false;
                    if (activity.buyInfoList.size() > 0) {

                        // blockStatus is overwritten by each record, so only the last record
                        // counts: [unexpired, expired] ends false.
                        for (int i = 0; i < activity.buyInfoList.size(); i++) {
                            if ((((BuyRecord) activity.buyInfoList.get(i)).expireTime - System.currentTimeMillis()) > 0) {
                                blockStatus = true;

                            } else {
                                blockStatus = false;
                            }
                        }
                    }
                    SharedPreferences spe = activity.buyInfoPrefs = activity.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                    // Read, raise and write back: a stored 7 becomes 8.
                    int last = spe.getInt("lastCheck", 0);
                    last++;

                    SharedPreferences speed = activity.buyInfoPrefs = activity.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor au = speed.edit();


                    // lock is the opposite of blockStatus, so an empty list or an expired last
                    // record stores true.
                    if(blockStatus==true)
                    {
                        au.putBoolean("lock", false);

                    }
                    else{
                        au.putBoolean("lock", true);
                    }
                    au.putInt("lastCheck", last);
                    // apply updates the in-memory preferences at once, so the next pass reads the
                    // new count.
                    au.apply();

                    activity.openNextScreen();
                } else {
                    Intent enterIntent = new Intent(activity, OfflineEnter.class);


                    activity.startActivity(enterIntent);
                }
        }
    }
}
