package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

/**
 * Gives the app its Volley request queues: getInstance keeps one queue for the application,
 * newRequestQueue starts a fresh one for a single caller.
 */
public class RequestQueueProvider {
    private static RequestQueueProvider instance;

    public final Context context;
    public final RequestQueue requestQueue;

    private RequestQueueProvider(Context context) {
        this.context = context;
        this.requestQueue = newRequestQueue(context);
    }

    // one provider per application; a new application (process) gets a new queue
    public static synchronized RequestQueueProvider getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new RequestQueueProvider(app);
        }
        return instance;
    }

    public static queue.RequestQueue newRequestQueue(Context context) {
        return new queue.RequestQueue(Volley.newRequestQueue(context.getApplicationContext()));
    }

    // the application's queue
    public static RequestQueue getQueue(Context context) {
        return getInstance(context).requestQueue;
    }

    public final RequestQueue getRequestQueue() {
        return this.requestQueue;
    }

    public final Request add(Request request) {
        return this.requestQueue.add(request);
    }

    public final Request addToRequestQueue(Request request) {
        return add(request);
    }

    public final Request addToQueue(Request request) {
        return add(request);
    }
}
