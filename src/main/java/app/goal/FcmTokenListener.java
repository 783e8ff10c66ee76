package app.goal;

import android.content.SharedPreferences;
import android.util.Log;

import app.callbacks.CallbackDispatcher;
import app.versioning.MultiHandler;

import com.bumptech.glide.c_2;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.google.firebase.messaging.FirebaseMessaging;

import components.ComponentCallback;
import concurrent.TaskExecutor;
import dispatch.IndexedAction;
import platform.AppRegistry;
import tasks.ChainedListener;
import tasks.CompletionListener;
import tasks.ExecutorHolder;
import tasks.TaskResult;

import java.util.HashMap;

public final class FcmTokenListener implements ComponentCallback, CompletionListener {

    public final BottomNavActivity activity;

    public FcmTokenListener(BottomNavActivity bottomNavActivity) {
        this.activity = bottomNavActivity;
    }

    @Override // tasks.CompletionListener
    public final void onComplete(TaskResult task) {
        String str = BottomNavActivity.mealType;
        BottomNavActivity bottomNavActivity = this.activity;
        if (!task.isSuccessful()) {
            Log.w("tokenlog", "getToken failed", task.getException());
            return;
        }
        String str2 = (String) task.getResult();
        // The new token is kept on the activity before being sent.
        bottomNavActivity.pendingNotice = str2;
        SharedPreferences sharedPreferences = bottomNavActivity.getSharedPreferences("token", 0);
        bottomNavActivity.prefs = sharedPreferences;
        // The previously saved value defaults to null when absent, and that null is sent as-is in
        // the request map.
        String string = sharedPreferences.getString("token", null);
        HashMap map = new HashMap();
        map.put(bottomNavActivity.decryptToken(bottomNavActivity.getResources().getString(R.string.name12)), bottomNavActivity.decryptToken(bottomNavActivity.getResources().getString(R.string.name13)));
        map.put(bottomNavActivity.decryptToken(bottomNavActivity.getResources().getString(R.string.name14)), string);
        map.put("fireBaseToken", str2);
        // The token is posted before the topic subscription is chained, and the response goes to
        // the MultiHandler with id 26.
        c_2.H("https://app-server.example/Main/Login/networkMarketing/setFirebaseToken.php", map, bottomNavActivity, new MultiHandler(26, bottomNavActivity));
        Log.d("tokenlog", "FCM Token received");
        CallbackDispatcher callbackDispatcher = FirebaseMessaging.l;
        FirebaseMessaging messaging;
        // The singleton lookup runs under the class lock, the same monitor FirebaseMessaging's
        // static methods use.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(AppRegistry.getDefault());
        }
        // subscribes to the "coffee_all" topic once the messaging task completes
        IndexedAction topicAction = new IndexedAction(12, "coffee_all");
        TaskResult tokenTask = messaging.h;
        TaskExecutor executor = ExecutorHolder.DEFAULT;
        TaskResult chainedTask = new TaskResult();
        // The subscription is chained as a listener on the messaging task and runs on the default
        // executor; flushing dispatches listeners already added.
        tokenTask.listeners.add(new ChainedListener(executor, topicAction, chainedTask));
        tokenTask.flushListeners();
    }
}
