package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TmpServerCheckTest {
    @Test
    public void volleyReachesStandIn() throws Exception {
        StandInServer.start();
        RequestQueue queue = Volley.newRequestQueue(org.robolectric.RuntimeEnvironment.getApplication());
        String[] got = new String[2];
        queue.add(new StringRequest(Request.Method.POST, "https://backend.example/Login/Nazarat.php", r -> got[0] = r, e -> got[1] = String.valueOf(e) + " " + e.getCause()));
        queue.add(new StringRequest(Request.Method.POST, "https://app-server.example/Main/Login/networkMarketing/setFirebaseToken.php", r -> got[0] += r, e -> got[1] = String.valueOf(e)) {
            @Override protected Map<String, String> getParams() { Map<String, String> m = new HashMap<>(); m.put("fireBaseToken", "abc"); return m; }
        });
        long end = System.currentTimeMillis() + 10000;
        while ((got[0] == null || !got[0].contains("}{")) && got[1] == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("GOT " + got[0] + " ERR " + got[1]);
        assertTrue(got[0] != null && got[0].contains("\"status\":\"ok\""));
        assertEquals("abc", StandInServer.posted(StandInServer.FCM_TOKEN).get(0).get("fireBaseToken"));
    }
}
