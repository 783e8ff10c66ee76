package r6;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.n_2;

/**
 * The bottom sheet dialog fragment in its renamed form: its dialog is an e_2 built with the
 * fragment's theme.
 */
public class f_2 extends n_2 {

    public static int n0;

    @Override
    public Dialog a0(Bundle savedInstanceState) {
        return new e_2(U(), c0_3);
    }
}
