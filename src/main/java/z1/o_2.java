package z1;

import com.android.volley.VolleyError;

/**
 * Renamed form of Volley's VolleyError, as the renamed error listener (l_2) receives it; the
 * app's network.NetworkError is one.
 */
public class o_2 extends VolleyError {
    public o_2(String message, Throwable cause) {
        super(message, cause);
    }
}
