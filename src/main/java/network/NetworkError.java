package network;

import com.android.volley.VolleyError;

/**
 * A request's failure as the app's listeners receive it: the VolleyError that Volley reported,
 * with its message and cause (z1.o_2 is its renamed form).
 */
public class NetworkError extends z1.o_2 {
    public NetworkError(VolleyError error) {
        super(error.getMessage(), error);
    }
}
