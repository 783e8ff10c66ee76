/*
 * Serves the Contact_Us views with one listener class chosen by an action code. Code 0 opens the
 * Poshtibani screen. Code 1 opens the dialer with a phone number. Any other code goes back.
 */
package app.audio;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenvatro.zenvatroApp.Main.Contact_Us;
import com.zenvatro.zenvatroApp.Poshtibani.Poshtibani;

public final class ContactUsClickListener implements View.OnClickListener {
    public final int action;
    public final Contact_Us activity;

    public ContactUsClickListener(Contact_Us activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Contact_Us activity = this.activity;
        switch (action) {
            case 0:
                Intent intent = new Intent(activity, Poshtibani.class);
                activity.startActivity(intent);
                return;
            case 1:
                String str = activity.tellNumber;
                // If the activity has no number yet, a fixed default is used. It is written back
                // to activity.tellNumber, so later clicks reuse it.
                if (str == null) {
                    str = "02100000000";
                    activity.tellNumber = str;
                }
                StringBuilder sb = new StringBuilder("tel:");
                sb.append(str);
                String sb2 = sb.toString();
                // ACTION_DIAL only fills in the dialer with the number. The user still places the
                // call, so no call permission is involved.
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                intent2.setData(Uri.parse(sb2));
                activity.startActivity(intent2);
                return;
            default:
                activity.onBackPressed();
                return;
        }
    }
}
