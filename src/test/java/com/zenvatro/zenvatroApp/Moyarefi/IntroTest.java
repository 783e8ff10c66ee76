/*
 * Walks IntroduceActivity from its ready step through the weight offer to the reviews page and on
 * to SplashActivitySecend, then checks what was posted to StandInServer's attribution endpoint.
 * setUp pauses the Choreographer so animations follow the looper clock, and the helpers step that
 * clock in 16 ms frames. The helpers must be called in order, since toReviews expects the ready
 * fragment first and next waits for the started activity. Posted bodies are cleared before each
 * test, and MyApp.adid is set the same way before and after each test, so no state from one test
 * reaches the next.
 */
package com.zenvatro.zenvatroApp.Moyarefi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenvatro.zenvatroApp.MyApp;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.SplashActivitySecend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.audio.ui.IntroduceFragment;
import app.audio.ui.ReadyFragment;
import app.audio.ui.WeightOfferFragment;
import app.diet.UserDatabase;
import app.form.AttributionCallback;
import io.adtrace.sdk.AdTraceAttribution;
import stubs.server.StandInServer;

/**
 * The intro after onboarding: ready steps, weight offer, reviews from the server, then the
 * attribution post (when AdTrace gave one) and on to the second splash.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Before
    public void setUp() {
        // frames follow the clock as on a device (see frame()), so the ready animation does not
        // finish at once
        ShadowChoreographer.setPaused(true);
        StandInServer.start();
        StandInServer.clear();
        MyApp.adid = "";
        Context app = RuntimeEnvironment.getApplication();
        // The 80 kg weight given here is what the offer page later shows as the current weight.
        new UserDatabase(app).createUser("سارا", "09123456789", "khali", 1, 30, 80.0F, 165, 3, 1, 3);
    }

    @After
    public void tearDown() {
        MyApp.adid = "";
    }

    // lets one device frame pass: a layout pass holds back posted work until its frame has run
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /**
     * A frame runs first so that a fragment transaction committed by the last click has taken
     * place before the holder is read.
     */
    static Fragment shown(IntroduceActivity activity) {
        frame();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fm_introActivity_holder);
    }

    // walks from the ready steps to the reviews page and waits for the reviews to load
    static IntroduceFragment toReviews(IntroduceActivity activity) throws InterruptedException {
        ReadyFragment ready = (ReadyFragment) shown(activity);
        assertEquals(View.GONE, ready.nextButton.getVisibility());
        // The next button is hidden until the ready animation ends, and stepping 4.1 s of looper
        // time is enough for it to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(View.VISIBLE, ready.nextButton.getVisibility());
        ready.nextButton.performClick();
        WeightOfferFragment offer = (WeightOfferFragment) shown(activity);
        assertEquals("وزن فعلی : 80 kg ", offer.currentWeightText.getText().toString());
        offer.actionButton.performClick();
        IntroduceFragment reviews = (IntroduceFragment) shown(activity);
        long end = System.currentTimeMillis() + 20000;
        // Fails after 20 s of wall time; each round runs one frame and then sleeps so the server
        // reply can arrive on its own thread.
        while (reviews.introduceLayout.getVisibility() != View.VISIBLE) {
            if (System.currentTimeMillis() > end) {
                fail("reviews never loaded");
            }
            frame();
            Thread.sleep(20);
        }
        return reviews;
    }

    static Intent next(IntroduceActivity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            frame();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        // fail throws, so the return below is only there for the compiler.
        fail("the intro never moved on");
        return null;
    }

    @Test
    public void introShowsReviewsAndMovesOn() throws Exception {
        IntroduceActivity activity = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        IntroduceFragment reviews = toReviews(activity);
        // The two lists together must hold at least one review; how the reviews are split between
        // them is not checked here.
        assertTrue(reviews.bazarList.getAdapter().getItemCount() + reviews.zenvatroList.getAdapter().getItemCount() > 0);
        reviews.nextButton.performClick();
        assertEquals(SplashActivitySecend.class.getName(), next(activity).getComponent().getClassName());
        // without an attribution nothing is posted
        assertTrue(StandInServer.posted(StandInServer.ATTRIBUTION).isEmpty());
    }

    @Test
    public void attributionIsPostedBeforeMovingOn() throws Exception {
        AdTraceAttribution attribution = new AdTraceAttribution();
        attribution.trackerName = "organic";
        attribution.campaign = "spring";
        attribution.trackerToken = "abc123";
        attribution.network = "store";
        attribution.adid = "device-1";
        // as AdTrace reports it to the listener MyApp registered
        new AttributionCallback().onAttributionChanged(attribution);
        IntroduceActivity activity = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        IntroduceFragment reviews = toReviews(activity);
        reviews.nextButton.performClick();
        assertEquals(SplashActivitySecend.class.getName(), next(activity).getComponent().getClassName());
        List<Map<String, String>> posted = StandInServer.posted(StandInServer.ATTRIBUTION);
        // There must be exactly one post, carrying the adid and campaign from the attribution; the
        // tracker token only has to be present.
        assertEquals(1, posted.size());
        assertEquals("device-1", posted.get(0).get("adid"));
        assertEquals("spring", posted.get(0).get("campaign"));
        assertNotNull(posted.get(0).get("trackerToken"));
    }
}
