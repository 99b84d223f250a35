// Stand-in for Xiaomi's ad mediation SDK: a loaded interstitial, shown as a plain dialog with Open and Close.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.app.AlertDialog;

public class MMFullScreenInterstitialAd {
    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);
        void onAdClicked(MMFullScreenInterstitialAd ad);
        void onAdClosed(MMFullScreenInterstitialAd ad);
        void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMessage);
        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
        void onAdVideoComplete(MMFullScreenInterstitialAd ad);
    }

    private final String tagId;
    private FullScreenInterstitialAdInteractionListener listener;
    private AlertDialog dialog;
    private boolean destroyed;

    MMFullScreenInterstitialAd(String tagId) {
        this.tagId = tagId;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (destroyed || dialog != null && dialog.isShowing()) {
            listener.onAdRenderFail(this, -2, "ad destroyed or showing");
            return;
        }
        dialog = new AlertDialog.Builder(activity).setMessage(tagId)
                .setPositiveButton("Open", null).setNegativeButton("Close", null)
                .setOnDismissListener(d -> listener.onAdClosed(this)).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> listener.onAdClicked(this));
        listener.onAdShown(this);
    }

    public void onDestroy() {
        destroyed = true;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
