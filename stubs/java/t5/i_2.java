// Stands in for Google Play services' connection-failed listener in its renamed form.
package t5;

import com.google.android.gms.common.ConnectionResult;

public interface i_2 {
    void a(ConnectionResult result);
}
