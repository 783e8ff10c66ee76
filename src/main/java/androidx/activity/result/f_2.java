package androidx.activity.result;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Renamed form of the activity's result registry: hands registrations on to the activity's real
 * ActivityResultRegistry, which keeps them and dispatches their results.
 */
public class f_2 {
    public final ActivityResultRegistry registry;
    // request code to key, launched keys, key to callback, parsed and raw pending results
    public final HashMap<Integer, String> a = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final HashMap<String, d_2> e = new HashMap<>();
    public final HashMap<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();

    public f_2(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    // register: the launcher is tied to owner's lifecycle, so call it before the owner starts
    public final c_2 c(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
        return new c_2(this.registry.register(key, owner, contract, callback));
    }
}
