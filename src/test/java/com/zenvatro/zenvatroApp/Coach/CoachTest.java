/*
 * Follows the coach feature from the home's workout tab into the coach list screen
 * Page1_chooseCoach, its sport and course lists, and then the video screen Page2_Coach. Each test
 * records finished Volley requests in finished and waits for them by count. It feeds replies
 * through each request's own deliverResponse, so in these tests finished.get(0) is the coach list
 * request and finished.get(1) the video request. Replies are JSON arrays of key/value entries
 * whose values are themselves JSON text. Whether a video tap plays the video or opens BuyKotlin is
 * set by whether SignedInStart.subscribe ran before the screens opened.
 */
package com.zenvatro.zenvatroApp.Coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Buy.BuyKotlin;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import app.backup.ApiRequest;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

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
public class CoachTest {

    /**
     * JUnit makes a new instance per test, so each test starts with an empty list. It is
     * thread-safe because the listener adds while the wait loop reads.
     */
    private final List<Request<?>> finished = new CopyOnWriteArrayList<>();

    /** The home's workout tab, then its coach row; waits until the coach list request has ended. */
    private Page1_chooseCoach openCoaches() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        // Registered before the tab switch and click, so no request of this flow ends unrecorded.
        RequestQueueProvider.getQueue(home).queue.addRequestFinishedListener(finished::add);
        home.bottomNav.setSelectedItemId(R.id.nav_workout);
        // Idling lets the workout tab's fragment attach before its view is searched for the coach
        // row.
        shadowOf(Looper.getMainLooper()).idle();
        home.profileFragment.getView().findViewById(R.id.txt_exercise_coach).performClick();
        Page1_chooseCoach coaches = SignedInStart.open(shadowOf(home).getNextStartedActivity(), Page1_chooseCoach.class);
        waitForRequests(1);
        return coaches;
    }

    /** The list addresses (R.string.name6, name7) are hidden values: the requests fail on their own thread. */
    private void waitForRequests(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        // Counts are cumulative over the test: waitForRequests(2) after the first request waits
        // for exactly one more.
        while (finished.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle delivers a result that was posted just as the loop stopped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the request's own reply handler a reply, as the hidden address would answer. */
    private static void reply(Request<?> request, Object body) throws Exception {
        Method deliver = StringRequest.class.getDeclaredMethod("deliverResponse", String.class);
        deliver.setAccessible(true);
        deliver.invoke(request, body.toString());
        // Idling runs the list and view updates the reply handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Exact 2000 px specs plus a layout pass make the RecyclerView bind its visible rows, so
        // findViewHolderForAdapterPosition finds one.
        int size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 2000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static JSONObject entry(String key, JSONArray value) throws Exception {
        // The value is JSON text, not a nested array: entry("title", [..]) gives
        // {"key":"title","value":"[..]"}.
        return new JSONObject().put("key", key).put("value", value.toString());
    }

    private static JSONObject coach(String video, String title) throws Exception {
        // video is the coach's id as text; coach("7", ..) later comes back as the idVideo extra 7.
        // The other fields get fixed numbers or empty strings.
        JSONObject coach = new JSONObject().put("video", video).put("title", title).put("sex", 0).put("old", 30)
                .put("status", 1).put("honor", 0).put("views", 0);
        for (String key : new String[]{"img", "about", "caption", "facebokh", "instagram", "youtube", "site", "twitter", "grouped"}) {
            coach.put(key, "");
        }
        return coach;
    }

    @Test
    public void coachListOpensFromTheWorkoutTabAndStaysEmptyWithoutTheHiddenAddress() throws Exception {
        Page1_chooseCoach coaches = openCoaches();
        // one form post from the coach screen, carrying the user's token
        assertEquals(1, finished.size());
        ApiRequest sent = (ApiRequest) finished.get(0);
        assertSame(coaches, sent.source);
        assertEquals(Request.Method.POST, sent.getMethod());
        assertEquals("t1", sent.getParams().get("token"));
        // the error path leaves the lists as they were, with no adapters
        assertEquals(0, coaches.typeSportList.size());
        assertEquals(0, coaches.ostadhaList.size());
        assertNull(coaches.rv_sportType.getAdapter());
        assertNull(coaches.rv_ostadha.getAdapter());
    }

    /**
     * The coach list's reply: sport rows show their captions, a tap on one lists that sport's
     * courses with the coach at the same position, a tap on a course opens its videos, whose reply
     * the video screen then shows.
     */
    private Page2_Coach openVideos() throws Exception {
        Page1_chooseCoach coaches = openCoaches();
        // Sport types come with ids 1, 3 and 2 in that order. The courses are id 10 with video 1
        // and id 11 with video 2. The coaches have videos 7 and 8, at positions 0 and 1.
        reply(finished.get(0), new JSONArray()
                .put(entry("title", new JSONArray().put(new JSONObject().put("id", "1").put("caption", "یوگا"))
                        .put(new JSONObject().put("id", "3").put("caption", "شنا"))
                        .put(new JSONObject().put("id", "2").put("caption", "پیلاتس"))))
                .put(entry("doreha", new JSONArray().put(new JSONObject().put("id", "10").put("caption", "یوگای مقدماتی").put("video", 1))
                        .put(new JSONObject().put("id", "11").put("caption", "پیلاتس با توپ").put("video", 2))))
                .put(entry("ostadha", new JSONArray().put(coach("7", "مربی یوگا")).put(coach("8", "مربی پیلاتس")))));
        assertEquals("پیلاتس", text(coaches.rv_sportType, 2, R.id.txt_rvSport_name));
        // one course row per sport type until a type is tapped, then that type's courses; swimming
        // has no course yet and the third row no coach
        assertEquals(3, coaches.rv_ostadha.getAdapter().getItemCount());
        assertEquals("", text(coaches.rv_ostadha, 1, R.id.txt_doreName));
        assertEquals("مربی پیلاتس", text(coaches.rv_ostadha, 1, R.id.txt_coachName));
        assertEquals("", text(coaches.rv_ostadha, 2, R.id.txt_coachName));
        // Tapping sport row 0 (id 1) leaves one course, id 10, whose video field is 1, paired with
        // the coach at position 0.
        row(coaches.rv_sportType, 0).performClick();
        assertEquals(1, coaches.rv_ostadha.getAdapter().getItemCount());
        assertEquals("یوگای مقدماتی", text(coaches.rv_ostadha, 0, R.id.txt_doreName));
        assertEquals("مربی یوگا", text(coaches.rv_ostadha, 0, R.id.txt_coachName));

        row(coaches.rv_ostadha, 0).performClick();
        Intent started = shadowOf(coaches).getNextStartedActivity();
        // 7 is the video field of coach position 0, the coach paired with the tapped course.
        assertEquals(7, started.getIntExtra("idVideo", 0));
        Page2_Coach videos = SignedInStart.open(started, Page2_Coach.class);
        // finished is shared across both screens, so a count of 2 means the video screen's request
        // has also ended.
        waitForRequests(2);
        // project, grouped and time are themselves JSON text inside the row.
        reply(finished.get(1), new JSONArray().put(new JSONObject().put("idrow", "5").put("name", "جلسه اول")
                .put("youtube", "").put("linkdownload", "http://images.example/video5.mp4").put("sort", 1)
                .put("project", "{\"id\":\"1\",\"value\":\"یوگا\"}").put("grouped", "{\"id\":\"1\",\"value\":1}")
                .put("time", "{\"id\":\"1\",\"value\":10}")));
        assertEquals("جلسه اول", text(videos.videosRecycler, 0, R.id.txt_levelName));
        return videos;
    }

    @Test
    public void aSubscribersTapOnAVideoPlaysIt() throws Exception {
        // Subscribes before the screens open, which sets which path the video tap takes.
        SignedInStart.subscribe();
        Page2_Coach videos = openVideos();
        row(videos.videosRecycler, 0).findViewById(R.id.ln_rv_videos).performClick();
        // For a subscriber, the tap shows videoContainer and gives popupVideoView the row's
        // linkdownload path.
        assertEquals(View.VISIBLE, videos.videoContainer.getVisibility());
        assertEquals("http://images.example/video5.mp4", shadowOf(videos.popupVideoView).getVideoPath());
    }

    @Test
    public void aLockedUsersTapOnAVideoOpensTheBuyScreen() throws Exception {
        Page2_Coach videos = openVideos();
        row(videos.videosRecycler, 0).findViewById(R.id.ln_rv_videos).performClick();
        // Without a subscription, the same tap starts BuyKotlin and the video container stays
        // hidden.
        assertEquals(BuyKotlin.class.getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, videos.videoContainer.getVisibility());
    }
}
