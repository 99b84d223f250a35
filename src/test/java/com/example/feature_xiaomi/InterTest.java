/*
 * Checks Inter against the stub SDK by reading what reached Robolectric's log under three tags:
 * Unity, EventManager and ==xm==inter. Each test builds an Inter and advances the main looper one
 * second at a time, so that the stub's 500 ms load can finish. It then asserts on the last word of
 * the logged lines and on the dialogs that were shown.
 */
package com.example.feature_xiaomi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** last word of each line logged under the tag */
    private static List<String> logs(String tag) {
        // The greedy regex removes everything up to the last space, so
        // "AdsCallbackCenter.OnAdsMessage: INTERSTITIAL_OPEN" becomes "INTERSTITIAL_OPEN".
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg.replaceAll(".* ", ""))
                .collect(Collectors.toList());
    }

    /**
     * Counts successful loads through the onAdReady lines; a count of 2 after a close shows that a
     * new ad was requested.
     */
    private static int loads() {
        return Collections.frequency(logs("==xm==inter"), "onAdReady");
    }

    private static AlertDialog run() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Gives null when no dialog has been shown yet, which errorPaths relies on.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsAdAndLoadsNextOnClose() {
        Inter inter = new Inter(activity);
        run();
        assertTrue(inter.hasInter());
        inter.showInter();
        AlertDialog ad = run();
        assertTrue(ad.isShowing());
        assertEquals(List.of("INTERSTITIAL_OPEN"), logs("Unity"));
        assertTrue(logs("EventManager").contains("interstitial_impression"));
        ad.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        run();
        assertFalse(ad.isShowing());
        assertEquals(List.of("INTERSTITIAL_OPEN", "INTERSTITIAL_CLOSE"), logs("Unity"));
        assertEquals(2, loads());
    }

    @Test
    public void errorPaths() {
        Inter inter = new Inter(activity);
        // The call comes before the first load finishes, so no dialog appears and only the trigger
        // event is logged.
        inter.showInter();
        assertNull(run());
        assertEquals(List.of("interstitial_trigger"), logs("EventManager"));
        assertEquals(1, loads());

        inter.showInter();
        // This show finds a loaded ad. Clicking Open sends INTERSTITIAL_CLICK but leaves the
        // dialog up, so the next show fails with INTERSTITIAL_PLAY_ERROR.
        run().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        inter.showInter();
        run();
        assertEquals(List.of("INTERSTITIAL_OPEN", "INTERSTITIAL_CLICK", "INTERSTITIAL_PLAY_ERROR"), logs("Unity"));
        assertFalse(inter.hasInter());

        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        Inter other = new Inter(finishing);
        run();
        // The ad loads before the activity finishes, so a total of one shown dialog means
        // showInter skipped the finishing activity.
        finishing.finish();
        other.showInter();
        run();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // With no active network, the stub's delayed load reports an error, which reaches Unity as
        // the fifth message, at index 4.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        new Inter(activity);
        run();
        assertEquals("INTERSTITIAL_FAILED", logs("Unity").get(4));
    }
}
