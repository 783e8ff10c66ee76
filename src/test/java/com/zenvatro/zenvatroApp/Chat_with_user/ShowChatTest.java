/*
 * Drives the admin messages screen, reached from the home's notification card, through both ends
 * of its Volley request. The first test lets the request fail and checks the screen's error state.
 * The second test catches the finished request and hands it a reply through its own
 * deliverResponse. Both tests poll the main looper for up to 20 seconds, because Volley runs the
 * request off the main thread and its outcome only reaches the screen once posted back.
 */
package com.zenvatro.zenvatroApp.Chat_with_user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertSame;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import app.backup.ApiRequest;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import network.RequestQueueProvider;

import org.json.JSONArray;
import org.json.JSONObject;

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
        // Polls instead of idling once: the error view only turns visible after the failed
        // request's result is posted to the main looper. The deadline ends the loop, and the
        // asserts then report a failure that never came.
        while (chat.txt_error.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // On the failure path, txt_error and cv_sms_button show and the progress bar is hidden.
        assertEquals(View.VISIBLE, chat.txt_error.getVisibility());
        assertEquals(View.VISIBLE, chat.cv_sms_button.getVisibility());
        assertEquals(View.GONE, chat.progressBar.getVisibility());
    }

    @Test
    public void aReplyShowsOnlyTheAnsweredMessages() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        // A thread-safe list, because the polling loop reads it while the finished listener adds
        // to it.
        List<Request<?>> finished = new CopyOnWriteArrayList<>();
        // Registered before the card is clicked, so the chat's request cannot end unrecorded.
        RequestQueueProvider.getQueue(home).queue.addRequestFinishedListener(finished::add);
        home.homeFragment.notificationCard.performClick();
        Show_chat chat = SignedInStart.open(SignedInStart.nextStarted(home), Show_chat.class);
        long end = System.currentTimeMillis() + 20000;
        while (finished.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The source field ties the first finished request to this chat screen, so the reply below
        // reaches that screen's handler.
        assertSame(chat, ((ApiRequest) finished.get(0)).source);
        // the hidden address answers: an unanswered message (status 0), then an answered one
        Method deliver = StringRequest.class.getDeclaredMethod("deliverResponse", String.class);
        deliver.setAccessible(true);
        // Two entries with status 0 and status 1 leave the adapter with one item, the answered
        // one, so the count of 1 below shows the status 0 entry was dropped.
        deliver.invoke(finished.get(0), new JSONArray().put(new JSONObject().put("status", 0))
                .put(new JSONObject().put("status", 1).put("question", "q").put("questionDate", "d1")
                        .put("answer", "a").put("answerDate", "d2")).toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chat.recyclerView_show_chat.getAdapter().getItemCount());
        // Measuring and laying out at an exact 2000 px makes the RecyclerView bind its rows.
        // Without a layout pass, findViewHolderForAdapterPosition finds no holder.
        chat.recyclerView_show_chat.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        chat.recyclerView_show_chat.layout(0, 0, 2000, 2000);
        View row = chat.recyclerView_show_chat.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("q", ((TextView) row.findViewById(R.id.txt_rvShowChat_question)).getText().toString());
        assertEquals("a", ((TextView) row.findViewById(R.id.txt_rvShowChat_answer)).getText().toString());
    }
}
