/*
 * Covers the support path from the home screen through Contact_Us into the Poshtibani chat. It
 * checks the dialer intent, how sending a message locks and then frees the send button, that blank
 * input is dropped, and how a conversation reply is laid out. openChat keeps the Contact_Us
 * instance in a field so a test can click its rows after the chat is open, and it waits for the
 * chat's first request to fail before returning.
 */
package com.zenvatro.zenvatroApp.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ResponseDispatcher;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Poshtibani.Poshtibani;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.json.JSONArray;
import org.json.JSONObject;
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

    /**
     * Polls for up to 20 s, running the main looper each round so results posted back from worker
     * threads get delivered, while the 20 ms sleep gives those threads time to finish. Afterwards
     * it asserts that the retry row is showing and the spinner is hidden, which fails the test if
     * the deadline passed first.
     */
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

        // Hidden by hand so the later waitForRetry can only pass on the retry row that the send
        // failure brings up, not on the one left over from opening.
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
        // The input is whitespace only, so the send is refused: the button stays clickable and no
        // pending message is recorded.
        chat.messageInput.setText("   ");
        chat.sendButton.performClick();
        assertTrue(chat.sendButton.isClickable());
        assertNull(chat.pendingMessage.text);
    }

    @Test
    public void conversationShowsTheUsersAndTheTeamsMessagesApart() throws Exception {
        Poshtibani chat = openChat();
        // the conversation's reply, as the hidden address would answer a "get"
        new ResponseDispatcher(chat, "get", 29).onResponse(new JSONArray()
                .put(new JSONObject().put("id", 2).put("sms", "سلام، لطفا برنامه را به‌روز کنید").put("privateOrpublic", 2))
                .put(new JSONObject().put("id", 1).put("sms", "برنامه غذایی باز نمی‌شود").put("privateOrpublic", 1)).toString());
        // A RecyclerView binds no rows until it is laid out, and without this pass
        // findViewHolderForAdapterPosition would return null.
        chat.messageList.layout(0, 0, 1000, 2000);
        TextView user = chat.messageList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_rv_item);
        TextView team = chat.messageList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_rv_item);
        // The reply lists the team's row (privateOrpublic 2) first, yet position 0 holds the
        // user's row, so the screen does not keep the reply's order.
        assertEquals("برنامه غذایی باز نمی‌شود", user.getText().toString());
        assertEquals("سلام، لطفا برنامه را به‌روز کنید", team.getText().toString());
        assertNotEquals(((ColorDrawable) user.getBackground()).getColor(), ((ColorDrawable) team.getBackground()).getColor());
    }
}
