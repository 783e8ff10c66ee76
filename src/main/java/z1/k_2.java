package z1;

import com.android.volley.Request;

/**
 * Renamed form of Volley's RequestQueue: a(request) queues a request (add).
 */
public final class k_2 {
    public final com.android.volley.RequestQueue queue;

    public k_2(com.android.volley.RequestQueue queue) {
        this.queue = queue;
    }

    public final Request a(Request request) {
        return this.queue.add(request);
    }
}
