package androidx.activity.result;

import android.content.Intent;

/**
 * Renamed form of an activity result: e is the result code the started activity set, f the data
 * it returned.
 */
public final class a_2 {
    public final int e;
    public final Intent f;

    public a_2(int resultCode, Intent data) {
        this.e = resultCode;
        this.f = data;
    }
}
