package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import request.ApiRequest;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TmpStartNetTest {
    @Test
    public void postsAndFails() throws Exception {
        StandInServer.start();
        final Object[] got = new Object[3];
        ApiRequest ok = new ApiRequest(1, "http://api.example/app/Login/AdtraceTracker.php", r -> got[0] = r, e -> got[1] = e) {
            @Override
            public Map getParams() {
                Map m = new HashMap();
                m.put("adid", "x1");
                return m;
            }
        };
        ok.retryPolicy = new retry.RetryPolicy(30000, 0);
        RequestQueueProvider.getInstance(RuntimeEnvironment.getApplication()).add(ok);
        RequestQueueProvider.newRequestQueue(RuntimeEnvironment.getApplication()).add(new ApiRequest(1, "", r -> got[2] = "resp", e -> got[2] = e));
        long end = System.currentTimeMillis() + 15000;
        while ((got[0] == null || got[2] == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("GOT " + got[0] + " / " + got[1] + " / " + got[2]);
        assertTrue(String.valueOf(got[0]).contains("ok"));
        assertTrue(got[2] instanceof NetworkError);
        assertEquals("x1", StandInServer.posted(StandInServer.ATTRIBUTION).get(0).get("adid"));
    }
}
