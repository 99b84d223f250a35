/*
 * Checks UrlUtil's channel-dependent links and its feedback toast by rewriting the CHANNEL_NAME
 * meta-data of the test package and then calling UrlUtil with the application context. The channel
 * set in the manifest gives partner pages on the CDN. The hw_os and ttt channels give pages on
 * another host, each with its own file names. Any other value falls back to a default CDN folder.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UrlUtilTest {
    private static final String CDN = "https://cdn.publisher.example/document/";
    private final Context context = RuntimeEnvironment.getApplication();

    private void setChannel(String channel) {
        // Writes straight into Robolectric's package info, so the next UrlUtil call reads the new
        // channel. The meta-data bundle must already exist, as the manifest's channel entry makes
        // sure here.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.putString("CHANNEL_NAME", channel);
    }

    @Test
    public void privacyPolicyOfManifestChannel() {
        assertEquals(CDN + "partner/meishimengxiangjia/privacyPolicy.html", UrlUtil.getPrivacyPolicy(context));
    }

    @Test
    public void termOfUseOfManifestChannel() {
        assertEquals(CDN + "partner/meishimengxiangjia/terms-of-use.html", UrlUtil.getTermOfUse(context));
    }

    @Test
    public void otherChannels() {
        String docs = "http://docs.publisher.example/Innovate/Master%20Chef/";
        String[][] cases = {{"hw_os", docs + "Privacypolicy.html", docs + "Terms_of_use.html"},
                {"ttt", docs + "Privacy_policy.html", docs + "Service_policy.html"},
                {"unlisted", CDN + "xiaozhencanting/privacyPolicy.html", CDN + "xiaozhencanting/terms-of-use.html"}};
        // Each row holds a channel, the expected privacy URL and the expected terms URL; the
        // unlisted row covers the fallback.
        for (String[] c : cases) {
            setChannel(c[0]);
            assertEquals(c[1], UrlUtil.getPrivacyPolicy(context));
            assertEquals(c[2], UrlUtil.getTermOfUse(context));
        }
    }

    @Test
    public void feedBackToast() {
        String chinese = "如遇任何问题,请联系service@publisher.example";
        UrlUtil.feedBack(context);
        assertEquals(chinese, ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        setChannel("hw_os");
        UrlUtil.feedBack(context);
        assertEquals("Please contact service@publisher.example", ShadowToast.getTextOfLatestToast());
        // A null channel gets the Chinese text, the same as the default channel.
        setChannel(null);
        UrlUtil.feedBack(context);
        assertEquals(chinese, ShadowToast.getTextOfLatestToast());
    }
}
