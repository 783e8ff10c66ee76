package scratchbridges;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.a_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.r;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.g0_2;

import com.bumptech.glide.b_2;
import com.google.android.material.datepicker.f_2;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.TestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BridgeScratchTest {
    public static class F extends r {
        public boolean resumed;
        @Override public View E(android.view.LayoutInflater i, ViewGroup c) { TextView t = new TextView(c.getContext()); t.setText("frag"); return t; }
        @Override public void L() { G = true; resumed = true; }
    }

    @Test
    public void bridges() {
        TestApplication a = Robolectric.buildActivity(TestApplication.class).setup().get();
        FrameLayout root = (FrameLayout) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        root.setId(12345);
        // fragment + transaction
        F f = new F();
        a_2 tx = new a_2(a.q());
        tx.f(12345, f, "1", 1);
        tx.e(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(f.y());
        assertTrue(f.resumed);
        // glide
        ImageView iv = new ImageView(a);
        root.addView(iv, new FrameLayout.LayoutParams(50, 50));
        b_2.c(a).c(a).n(R.drawable.party).z(iv);
        b_2.f(a).n(R.drawable.party).z(iv);
        shadowOf(Looper.getMainLooper()).idle();
        // toast
        Toast t = f_2.d(a, a.getLayoutInflater().inflate(R.layout.toast_custom_deny, null));
        f_2.o((TextView) t.getView().findViewById(R.id.txt_customToastDeny), "hi", t, 0);
        assertEquals("hi", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny)).getText().toString());
        // recycler
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(new g0_2() {
            public int a() { return 3; }
            public void f(f1_2 h, int p) { ((TextView) h.itemView).setText("row" + p); }
            public f1_2 h(RecyclerView parent, int vt) { return new f1_2(new TextView(parent.getContext())); }
        });
        root.addView(rv, new FrameLayout.LayoutParams(300, 300));
        rv.measure(300, 300); rv.layout(0, 0, 300, 300);
        assertEquals(3, rv.getChildCount());
    }
}
