package androidx.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.f_2;

/**
 * Renamed form of an activity's own result registry: results are handed on to the real
 * ActivityResultRegistry it wraps.
 */
public final class h_2 extends f_2 {
    public h_2(ActivityResultRegistry registry) {
        super(registry);
    }

    // dispatchResult: delivers resultCode and data for requestCode to the callback registered for it
    public final boolean a(int requestCode, int resultCode, Intent data) {
        return this.registry.dispatchResult(requestCode, resultCode, data);
    }
}
