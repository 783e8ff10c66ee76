/*
 * Runs one tick of a countdown owned by a CountdownTimerSingleton. While seconds remain, it
 * decrements the owner's count, splits it into hours, minutes and seconds, writes zero-padded text
 * to the three switchers and reposts itself one second later. At zero it clears running, so
 * startCountdown can begin a new countdown.
 */
package app.dispatch;

import android.util.Log;

public final class CountdownTask implements Runnable {
    public final CountdownTimerSingleton owner;
    /**
     * Used only in the log line. The live count is the owner's totalSeconds.
     */
    public final long durationSeconds;

    public CountdownTask(CountdownTimerSingleton owner, long secondsLeft) {
        this.owner = owner;
        this.durationSeconds = secondsLeft;
    }

    @Override
    public final void run() {
        Log.i("appdebugandappdebug", "totalSeconds: " + durationSeconds);

        if (owner.totalSeconds > 0) {
            owner.totalSeconds--;

            Log.i("appdebug","totalSeconds: " + owner.totalSeconds);

            // Example: 3724 seconds left gives 1 hour, 2 minutes and 4 seconds.
            owner.hours = (int) owner.totalSeconds / 3600;
            Log.i("appdebug","convertToHMS:hour:::: " + owner.hours);

            owner.minutes = (int) (owner.totalSeconds % 3600) / 60;
            Log.i("appdebug","convertToHMS:minutes:::: " + owner.minutes);

            owner.seconds = (int) owner.totalSeconds % 60;
            Log.i("appdebug","convertToHMS:seconds:::: " + owner.seconds);
            Log.i("appdebugandappdebug", "CountdownTimerSingleton.this.totalSeconds: " + owner.totalSeconds);


            owner.setTextAnimated(owner.hourSwitcher, String.format("%02d", owner. hours));
            owner.setTextAnimated(owner.minuteSwitcher, String.format("%02d", owner.minutes ));
            owner.setTextAnimated(owner.secondSwitcher, String.format("%02d", owner.seconds));

            // The tick that reaches 0 still shows 00:00:00 and reposts once; the following run
            // stops.
            owner.handler.postDelayed(this, 1000);
        } else {
            owner.running = false;
            if (owner.tickTask != null) owner.handler.removeCallbacks(owner.tickTask);
        }
    }
}
