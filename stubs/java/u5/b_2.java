// Stands in for Google Play services' connection-result callback in its renamed form.
package u5;

import com.google.android.gms.common.ConnectionResult;

public interface b_2 {
    void a(ConnectionResult result);
}
