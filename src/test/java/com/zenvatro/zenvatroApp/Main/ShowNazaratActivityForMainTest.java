/*
 * Opens the reviews screen from the home's monitor card. It checks that once the reviews request
 * answered by StandInServer completes, the content layout appears with the title and two rows in
 * each list.
 */
package com.zenvatro.zenvatroApp.Main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShowNazaratActivityForMainTest {

    /**
     * StandInServer is started once for the class, before any test, so the screen's request has
     * something to answer it.
     */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Test
    public void reviewsLoadFromNazaratPhp() throws Exception {
        // the home's reviews card
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.monitorCard.performClick();
        ShowNazaratActivityForMain activity = SignedInStart.open(SignedInStart.nextStarted(home), ShowNazaratActivityForMain.class);
        View content = activity.findViewById(R.id.rl_introduceActivity_mainLayout);
        // Polls for up to 20 s, idling the main looper so the network reply posted back from
        // another thread is handled. The assert after the loop fails if the content never shows.
        long end = System.currentTimeMillis() + 20000;
        while (content.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, content.getVisibility());
        // titles from stubs/server/nazarat.properties, rows from nazarat.tsv (two of type 1, two others)
        assertEquals("نظر کاربران درباره زنواترو", ((TextView) activity.findViewById(R.id.txt_introduceActivity_title)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_introduce_bazar)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_introduce_zenvatro)).getAdapter().getItemCount());
    }
}
