package help;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenvatro.zenvatroApp.TeachUsers.HelpUsersActivity;

/**
 * Clicks of the help screen, told apart by index: 0 is the back image, 1 to 4 are the help cards,
 * each opening the video link that teache.php sent for it.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final HelpUsersActivity activity;
    public final int index;

    public ItemClickListener(HelpUsersActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        HelpUsersActivity activity = this.activity;
        String link;
        switch (this.index) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // linkKoli: the whole app
                link = activity.titleText;
                break;
            case 2:
                // linkSabtHadaf: setting a goal
                link = activity.extraText;
                break;
            case 3:
                // linkRegime: the diet regime
                link = activity.subtitleText;
                break;
            default:
                // linkSabtVamodiriateFamily: adding and managing family members
                link = activity.noteText;
                break;
        }
        // The links stay empty until the help content has loaded.
        if (link.isEmpty()) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
