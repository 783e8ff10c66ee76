package n0;

import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

/** List helpers under their renamed form, handed on to AndroidX ListViewCompat. */
public final class i_2 {
    private i_2() {
    }

    public static void b(ListView list, int y) {
        ListViewCompat.scrollListBy(list, y);
    }
}
