/*
 * Picks privacy-policy and terms-of-use addresses, and the text of a feedback toast, from the
 * CHANNEL_NAME value in the manifest. Each method reads that value again on every call. Three
 * channel names keep the initial address, two others get their own pages, and any other value
 * falls to a separate default.
 */
package com.unity3d.player;

import android.content.Context;
import android.widget.Toast;

import com.library.feature_util.Util;

public class UrlUtil {
    public static String getPrivacyPolicy(Context context) {
        String chanelName = Util.getValueFromManifest(context, "CHANNEL_NAME", String.class);
        String privacyPolicyUrl = "https://cdn.publisher.example/document/partner/meishimengxiangjia/privacyPolicy.html";
        // The channel value must be non-null, because switching on a null String throws
        // NullPointerException.
        switch (chanelName) {
            // These cases break without reassigning, so they return the address set just above.
            case "ty_vivo_meishi":
            case "xiaomiMS":
            case "oppo_ms":
                break;
            case "hw_os":
                privacyPolicyUrl = "http://docs.publisher.example/Innovate/Master%20Chef/Privacypolicy.html";
                break;
            case "ttt":
                privacyPolicyUrl = "http://docs.publisher.example/Innovate/Master%20Chef/Privacy_policy.html";
                break;
            // Any unlisted name, including an empty one, gets this address instead of the initial
            // one.
            default:
                privacyPolicyUrl = "https://cdn.publisher.example/document/xiaozhencanting/privacyPolicy.html";
                break;
        }
        return privacyPolicyUrl;
    }

    public static String getTermOfUse(Context context) {
        String chanelName = Util.getValueFromManifest(context, "CHANNEL_NAME", String.class);
        String termOfUseUrl = "https://cdn.publisher.example/document/partner/meishimengxiangjia/terms-of-use.html";
        // Uses the same channel grouping as getPrivacyPolicy, so the two documents stay paired per
        // channel.
        switch (chanelName) {
            case "ty_vivo_meishi":
            case "xiaomiMS":
            case "oppo_ms":
                break;
            case "hw_os":
                termOfUseUrl = "http://docs.publisher.example/Innovate/Master%20Chef/Terms_of_use.html";
                break;
            case "ttt":
                termOfUseUrl = "http://docs.publisher.example/Innovate/Master%20Chef/Service_policy.html";
                break;
            default:
                termOfUseUrl = "https://cdn.publisher.example/document/xiaozhencanting/terms-of-use.html";
                break;
        }
        return termOfUseUrl;
    }

    public static void feedBack(Context context) {
        String chanelName = Util.getValueFromManifest(context, "CHANNEL_NAME", String.class);
        String text;
        // Calling equals on the literal tolerates a null channel, which then gets the second
        // message.
        if ("hw_os".equals(chanelName)) {
            text = "Please contact service@publisher.example";
        } else {
            text = "如遇任何问题,请联系service@publisher.example";
        }
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
