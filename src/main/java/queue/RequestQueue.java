package queue;

/**
 * The request queue under the name the sign-up code uses; the same queue as
 * network.RequestQueue.
 */
public class RequestQueue extends network.RequestQueue {
    public RequestQueue(com.android.volley.RequestQueue queue) {
        super(queue);
    }
}
