package s7;

import android.content.Context;

import network.RequestQueueProvider;

import z1.k_2;

/**
 * Renamed form of Volley's queue factory: B(context) gives the app's shared request queue.
 */
public final class b_2 {

    private b_2() {
    }

    public static k_2 B(Context context) {
        return new k_2(RequestQueueProvider.getQueue(context).queue);
    }
}
