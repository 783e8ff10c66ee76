package network;

import com.android.volley.Request;

/**
 * The app's request queue: hands each request on to a Volley RequestQueue, which runs it and
 * delivers the result on the main thread.
 */
public class RequestQueue {
    public final com.android.volley.RequestQueue queue;

    public RequestQueue(com.android.volley.RequestQueue queue) {
        this.queue = queue;
    }

    public Request add(Request request) {
        return this.queue.add(request);
    }
}
