package delivery;

import com.android.volley.ExecutorDelivery;

import api.ApiRequest;
import network.ApiResponse;

/**
 * Delivers a response to its request on the executor's thread, then runs runnable (may be null).
 * The delivery itself is Volley's, run in place through ExecutorDelivery.
 */
public final class DeliveryRunnable implements Runnable {
    public final ApiRequest request;
    public final ApiResponse response;
    public final Runnable runnable;

    public DeliveryRunnable(ApiRequest request, ApiResponse response, Runnable runnable) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        new ExecutorDelivery(Runnable::run).postResponse(this.request.request, this.response.response, this.runnable);
    }
}
