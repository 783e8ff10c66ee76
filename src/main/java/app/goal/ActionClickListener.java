/*
 * Routes a click to one of three behaviours chosen by the action code given at construction. Codes
 * 0 and 1 treat target as a BottomNavActivity and holder as an AlertDialog. Both store the
 * dialog's show count plus one under the notifDialogNumShow preference and dismiss the dialog.
 * Code 1 also requests POST_NOTIFICATIONS or opens the app's notification settings. Any other code
 * treats target as a MediaListAdapter and holder as a PlayerViewHolder, and drives the adapter's
 * shared player, selected position and holder fields.
 */
package app.goal;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;

import java.io.IOException;

import app.audio.MediaListAdapter;
import app.audio.ui.PlayerCompletionListener;
import app.audio.ui.PlayerPreparedListener;
import app.audio.ui.PlayerViewHolder;
import model.AudioTrack;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    /**
     * For actions 0 and 1 this is how many times the dialog was shown before; in the media branch
     * it is the row position in adapter.items.
     */
    public final int index;
    public final Object holder;

    public ActionClickListener(Object target, int actionIndex, Object actionHolder, int action) {
        this.action = action;
        this.target = target;
        this.index = actionIndex;
        this.holder = actionHolder;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Notification dialog: count this showing and close it.
                BottomNavActivity host = (BottomNavActivity) target;
                AlertDialog dialog = (AlertDialog) holder;
                int displayed = index;
                // Writing index + 1 raises the stored count: a first showing with index 0 stores
                // 1.
                host.sharedPreferences.edit().putInt("notifDialogNumShow", displayed + 1).apply();
                dialog.dismiss();
                break;
            case 1:
                // Notification dialog: ask for the permission the first time, later open the notification settings.
                host = (BottomNavActivity) target;
                dialog = (AlertDialog) holder;
                displayed = index;
                host.sharedPreferences.edit().putInt("notifDialogNumShow", displayed + 1).apply();
                // Only a count of 0 triggers the system prompt, with request code 101. Any later
                // showing sets hasRequestedNotificationPermission and opens the settings screen
                // for this package instead.
                if (displayed == 0) {
                    host.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
                } else {
                    host.hasRequestedNotificationPermission = true;
                    host.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", host.getPackageName()));
                }
                dialog.dismiss();
                break;
            default:
                // Media list: toggle play/pause of the current item or start playing another one.
                MediaListAdapter adapter = (MediaListAdapter) target;
                PlayerViewHolder actionHolder = (PlayerViewHolder) holder;
                // A tap on the row already selected reuses the existing player; if there is no
                // player, the click does nothing.
                if (adapter.selected == index) {
                    if (adapter.player != null) {
                        if (((MediaPlayer) adapter.player).isPlaying()) {
                            ((MediaPlayer) adapter.player).pause();
                            actionHolder.playPauseButton.setImageResource(R.drawable.vector_play);
                        } else {
                            ((MediaPlayer) adapter.player).start();
                            actionHolder.playPauseButton.setImageResource(R.drawable.vector_puse);
                            adapter.updateProgress();
                        }
                    }
                    break;
                }
                String path = ((AudioTrack) adapter.items.get(index)).path;

                // The old player is released before it is replaced, so the adapter holds one
                // player at a time. A failing release is ignored because the reference is cleared
                // either way.
                if (adapter.player != null) {
                    try {
                        ((MediaPlayer) adapter.player).release();
                    } catch (Exception ignored) {
                    }
                    adapter.player = null;
                }

                adapter.player = new MediaPlayer();
                // selected and holder are updated before preparation starts, so the prepared and
                // completion listeners and the next tap see the new row.
                adapter.selected = index;
                adapter.holder = actionHolder;
                try {
                    ((MediaPlayer) adapter.player).setDataSource(path);
                    ((MediaPlayer) adapter.player).prepareAsync();
                    // The pause icon appears at once, while prepareAsync is still running.
                    actionHolder.playPauseButton.setImageResource(R.drawable.vector_puse);
                    ((MediaPlayer) adapter.player).setOnPreparedListener(new PlayerPreparedListener(adapter, actionHolder));
                    ((MediaPlayer) adapter.player).setOnCompletionListener(new PlayerCompletionListener(adapter));
                } catch (IOException e) {
                    e.printStackTrace();
                    // The file could not be opened: drop the unprepared player and the selection.
                    ((MediaPlayer) adapter.player).release();
                    adapter.player = null;
                    // A selected value of -1 matches no row, so tapping this row again goes
                    // through the new-player path.
                    adapter.selected = -1;
                    actionHolder.playPauseButton.setImageResource(R.drawable.vector_play);
                    Toast.makeText(view.getContext(), "فایل صوتی پخش نشد", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
