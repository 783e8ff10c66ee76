package m1;

import android.graphics.Bitmap;

import h2.d_2;
import w1.a_2;

/**
 * Told of a decoded bitmap (g); f gives the helper it works with.
 */
public interface b_2 {
    void g(Bitmap bitmap, d_2 pool);

    a_2 f();
}
