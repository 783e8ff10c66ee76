package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context an image transformation runs in (Glide's own context in its renamed form).
 */
public class g_2 extends ContextWrapper {

    public g_2(Context base) {
        super(base);
    }
}
