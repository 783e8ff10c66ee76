package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

/**
 * Renamed form of the activity's result registry: hands registrations on to the activity's real
 * ActivityResultRegistry, which keeps them and dispatches their results.
 */
public class f_2 {
    public final ActivityResultRegistry registry;

    public f_2(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    // register: the launcher is tied to owner's lifecycle, so call it before the owner starts
    public final c_2 c(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
        return new c_2(this.registry.register(key, owner, contract, callback));
    }
}
