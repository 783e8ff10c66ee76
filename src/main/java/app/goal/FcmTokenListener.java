/*
 * Handles the outcome of the push-token request for the bottom-navigation activity. On failure it
 * only logs. On success it stores the token on the activity and reads the saved value from the
 * "token" preferences. It then posts the token to the setFirebaseToken endpoint through c_2.H,
 * with a MultiHandler built from 26 and the activity receiving the reply, and finally subscribes
 * to a topic.
 */
package app.goal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.versioning.MultiHandler;

import com.bumptech.glide.c_2;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;

public final class FcmTokenListener implements OnCompleteListener<String> {

    public final BottomNavActivity activity;

    public FcmTokenListener(BottomNavActivity bottomNavActivity) {
        this.activity = bottomNavActivity;
    }

    @Override
    public final void onComplete(Task<String> task) {
        String str = BottomNavActivity.mealType;
        BottomNavActivity bottomNavActivity = this.activity;
        // On failure nothing is stored or sent, and the topic subscription is skipped too.
        if (!task.isSuccessful()) {
            Log.w("tokenlog", "getToken failed", task.getException());
            return;
        }
        String str2 = task.getResult();
        bottomNavActivity.SEND_PUSH_TOKEN = str2;
        // The preferences file and the key inside it are both named "token". If no value was ever
        // saved the read gives null, and that null goes into the map unchanged, since HashMap
        // accepts null values.
        SharedPreferences sharedPreferences = bottomNavActivity.getSharedPreferences("token", Context.MODE_PRIVATE);
        bottomNavActivity.prefs = sharedPreferences;
        String string = sharedPreferences.getString("token", null);
        HashMap map = new HashMap();
        // Two keys and one value come from string resources passed through the activity's
        // decryptToken; only the Firebase token entry uses a literal key.
        map.put(bottomNavActivity.decryptToken(bottomNavActivity.getResources().getString(R.string.name12)), bottomNavActivity.decryptToken(bottomNavActivity.getResources().getString(R.string.name13)));
        map.put(bottomNavActivity.decryptToken(bottomNavActivity.getResources().getString(R.string.name14)), string);
        map.put("fireBaseToken", str2);
        c_2.H("https://app-server.example/Main/Login/networkMarketing/setFirebaseToken.php", map, bottomNavActivity, new MultiHandler(26, bottomNavActivity));
        Log.d("tokenlog", "FCM Token received");
        // subscribes to the "coffee_all" topic (FirebaseMessaging chains it on its own
        // initialisation task)
        FirebaseMessaging.getInstance().subscribeToTopic("coffee_all");
    }
}
