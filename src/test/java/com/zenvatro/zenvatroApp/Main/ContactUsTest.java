package com.zenvatro.zenvatroApp.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Poshtibani.Poshtibani;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Support: the home's support card opens Contact_Us, whose chat row opens the support chat. The
 * chat's address is a hidden string (R.string.name55), so its requests take the code's error path.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    private Contact_Us contact;

    private Poshtibani openChat() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.supportCard.performClick();
        contact = SignedInStart.open(SignedInStart.nextStarted(home), Contact_Us.class);
        contact.ln_whatsapp.performClick();
        Poshtibani chat = SignedInStart.open(shadowOf(contact).getNextStartedActivity(), Poshtibani.class);
        waitForRetry(chat);
        return chat;
    }

    private static void waitForRetry(Poshtibani chat) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (chat.retryLayout.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, chat.retryLayout.getVisibility());
        assertEquals(View.GONE, chat.progressBar.getVisibility());
    }

    @Test
    public void supportChatSendsTypedMessageAndShowsRetryOnFailure() throws Exception {
        Poshtibani chat = openChat();
        // the phone row opens the dialer with the fallback number
        contact.ln_phone.performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02100000000", dial.getDataString());

        chat.retryLayout.setVisibility(View.GONE);
        chat.messageInput.setText("سلام، برنامه غذایی باز نمی‌شود");
        chat.sendButton.performClick();
        // sending: the button waits for the answer
        assertFalse(chat.sendButton.isClickable());
        assertEquals("سلام، برنامه غذایی باز نمی‌شود", chat.pendingMessage.text);
        waitForRetry(chat);
        assertTrue(chat.sendButton.isClickable());
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        Poshtibani chat = openChat();
        chat.messageInput.setText("   ");
        chat.sendButton.performClick();
        assertTrue(chat.sendButton.isClickable());
        assertNull(chat.pendingMessage.text);
    }
}
