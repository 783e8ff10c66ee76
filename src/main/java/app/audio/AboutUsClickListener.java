/*
 * Serves several About_Us views with one listener class. The action code fixed at construction
 * picks what a click does. Code 0 goes back. Code 1 opens a web page. Code 2 opens a chat link.
 * Any other code opens a profile URL restricted to one app package.
 */
package app.audio;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenvatro.zenvatroApp.Main.About_Us;

public final class AboutUsClickListener implements View.OnClickListener {
    public final int action;
    public final About_Us activity;

    public AboutUsClickListener(About_Us activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        About_Us activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/"));
                activity.startActivity(intent);
                return;
            case 2:
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://api.whatsapp.com/send?phone=+10000000000"));
                activity.startActivity(intent2);
                return;
            default:
                Uri uri = Uri.parse("http://instagram.com/_u/example_app");
                Intent intent3 = new Intent(Intent.ACTION_VIEW, uri);
                // setPackage limits the Intent to that single app. When that app is missing,
                // startActivity throws instead of falling back to a browser.
                intent3.setPackage("com.instagram.android");
                try {
                    activity.startActivity(intent3);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
