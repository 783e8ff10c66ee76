/*
 * Runs on the SplashActivity handler to decide which screen comes after the splash. Actions 0 and
 * 1 both close the splash and open Sabtenammm. The default action posts itself again every second.
 * While the "lastCheck" counter in the "buyInfo" preferences is below 25, it recomputes the "lock"
 * flag from the purchase list, raises the counter and calls openNextScreen. Once the counter
 * reaches 25 it opens OfflineEnter instead.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zenvatro.zenvatroApp.login.OfflineEnter;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.zenvatro.zenvatroApp.login.SplashActivity;

import model.BuyRecord;

public final class SplashRunnable implements Runnable {
    public final int action;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        SplashActivity activity = this.activity;
        switch (action) {
            case 0:
                Intent intent = new Intent(activity, Sabtenammm.class);

                // The splash is finished before the next screen starts, so Back from Sabtenammm
                // does not return to it.
                activity.finish();
                activity.startActivity(intent);
                return;
            case 1:
                Intent intent1 = new Intent(activity, Sabtenammm.class);
                activity.finish();
                activity.startActivity(intent1);

                return;
            default:
                // Reposting comes first, so the checks below run again every 1000 ms while this
                // runnable stays on the handler, and each pass raises lastCheck.
                activity.splashHandler.postDelayed(this, 1000L);


                SharedPreferences s = activity.buyInfoPrefs = activity.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                // A missing key reads as 0, so values 0 to 24 take this branch; after 25 passes
                // the OfflineEnter branch is used.
                if (s.getInt("lastCheck", 0) < 25) {
                    boolean blockStatus = false;
                    if (activity.purchaseList.size() > 0) {
                        // Each record overwrites blockStatus, so only the last record decides:
                        // records [unexpired, expired] leave it false.
                        for (int i = 0; i < activity.purchaseList.size(); i++) {
                            if ((((BuyRecord) activity.purchaseList.get(i)).expireTime - System.currentTimeMillis()) > 0) {
                                blockStatus = true;

                            } else {
                                blockStatus = false;
                            }
                        }
                    }

                    SharedPreferences spe = activity.buyInfoPrefs = activity.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                    // The counter is read and raised by one before it is written back, so 3
                    // becomes 4.
                    int last = spe.getInt("lastCheck", 0);
                    last++;
                    SharedPreferences speed = activity.buyInfoPrefs = activity.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor au = speed.edit();

                    // lock is stored as the opposite of blockStatus, so an unexpired last record
                    // gives false and an empty list gives true.
                    if(blockStatus==true)
                    {
                        au.putBoolean("lock", false);

                    }
                    else{
                        au.putBoolean("lock", true);
                    }
                    au.putInt("lastCheck", last);
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // the next pass already reads the raised counter.
                    au.apply();

                    activity.openNextScreen();
                } else {
                    // This branch starts OfflineEnter without finishing the splash.
                    Intent enterIntent = new Intent(activity, OfflineEnter.class);
                    activity.startActivity(enterIntent);
                }
                return;
        }
    }
}
