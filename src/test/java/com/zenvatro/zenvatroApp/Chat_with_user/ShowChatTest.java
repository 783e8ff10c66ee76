package com.zenvatro.zenvatroApp.Chat_with_user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowChatTest {

    @Test
    public void adminMessagesTakeTheErrorPathBehindTheHiddenAddress() throws Exception {
        // the home's notification card opens the admin messages
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.notificationCard.performClick();
        Show_chat chat = SignedInStart.open(SignedInStart.nextStarted(home), Show_chat.class);
        // the address is R.string.name36, kept hidden: the request fails and the screen says so
        long end = System.currentTimeMillis() + 20000;
        while (chat.txt_error.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, chat.txt_error.getVisibility());
        assertEquals(View.VISIBLE, chat.cv_sms_button.getVisibility());
        assertEquals(View.GONE, chat.progressBar.getVisibility());
    }
}
