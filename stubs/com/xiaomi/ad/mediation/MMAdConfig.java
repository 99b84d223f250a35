// Stand-in for Xiaomi's ad mediation SDK: the ad request settings that Inter fills in.
package com.xiaomi.ad.mediation;

import android.app.Activity;

public class MMAdConfig {
    public enum Orientation { ORIENTATION_HORIZONTAL }

    public Orientation videoOrientation, interstitialOrientation;
    public boolean supportDeeplink;
    public int imageWidth, imageHeight, viewWidth, viewHeight;

    public void setInsertActivity(Activity activity) {
    }
}
