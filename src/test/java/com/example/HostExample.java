/*
 * Runs the app's Unity-facing calls inside a Robolectric activity and prints what they return: the
 * two policy URLs, the feedback toast text, then an interstitial that is loaded, shown and closed.
 * After each asynchronous step the main looper is advanced by a second, because the stub SDK
 * delivers its load result 500 ms later on that looper.
 */
package com.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.example.feature_xiaomi.Inter;
import com.unity3d.player.UrlUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Plays the Unity engine's part, calling this code as the game's scripts would; not a test. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        System.out.println("privacy policy: " + UrlUtil.getPrivacyPolicy(activity));
        System.out.println("terms of use: " + UrlUtil.getTermOfUse(activity));
        UrlUtil.feedBack(activity);
        System.out.println("feedback toast: " + ShadowToast.getTextOfLatestToast());
        Inter inter = new Inter(activity);
        // Without this idle, hasInter would be read before the stub's delayed load result reaches
        // Inter.
        looper.idleFor(Duration.ofSeconds(1));
        System.out.println("hasInter: " + inter.hasInter());
        inter.showInter();
        looper.idleFor(Duration.ofSeconds(1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Pressing Close dismisses the stub's dialog, and this idle lets the dismiss callback
        // reach Inter.
        looper.idleFor(Duration.ofSeconds(1));
    }
}
