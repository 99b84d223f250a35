/*
 * Loads, tracks and shows one full-screen interstitial ad from the mediation SDK for a single
 * Activity, and reports its events to the game engine as message strings. The constructor starts
 * the first load. After that, a load starts whenever hasInter finds no ready ad, and again after
 * each close. The fields interAd, isInterAdReady and isInterLoading are shared between the
 * runnables posted to the main thread and the SDK listener callbacks. A load success sets the
 * ready flag, and either failure callback clears the loading flag so a later check can retry.
 * showInter goes through hasInter, so every show request also records a trigger event and may
 * start a load instead of showing.
 */
package com.example.feature_xiaomi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.example.feature_event.EventManager;
import com.library.feature_util.Util;
import com.tapque.ads.AdsCallbackCenter;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class Inter implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener, MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    private final String mInterId;
    private final Activity activity;
    private MMAdFullScreenInterstitial interstitialAd;
    private MMFullScreenInterstitialAd interAd;
    /**
     * True only between a load success and the start of the next load or a render failure.
     */
    private boolean isInterAdReady;
    /**
     * Blocks overlapping load requests; it is cleared by a load success or by either failure
     * callback.
     */
    private boolean isInterLoading;
    /**
     * Bound to the main looper, so load and show steps run on the UI thread whichever thread calls
     * them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public Inter(Activity activity) {
        this.activity = activity;
        mInterId = activity.getString(R.string.inter_id);
        loadInter();
    }

    /**
     * 加载插屏广告
     */
    private void loadInter() {
        mHandler.post(() -> {
            if (Util.isActivityInvalid(this.activity)) {
                return;
            }
            // Repeated hasInter calls while a request is pending return here instead of starting a
            // duplicate load.
            if (isInterLoading) return;
            // Releases the previous ad before a new one replaces it.
            if (interAd != null) interAd.onDestroy();
            isInterAdReady = false;
            isInterLoading = true;
            interstitialAd = new MMAdFullScreenInterstitial(this.activity, mInterId);
            interstitialAd.onCreate();
            MMAdConfig adConfig = new MMAdConfig();
            adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
            adConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
            adConfig.supportDeeplink = true;

            // Image and view sizes both take the full device height and width.
            adConfig.imageHeight = Util.getDeviceHeight(activity);
            adConfig.imageWidth = Util.getDeviceWidth(activity);
            adConfig.viewWidth = Util.getDeviceWidth(activity);
            adConfig.viewHeight = Util.getDeviceHeight(activity);

            adConfig.setInsertActivity(activity);
            interstitialAd.load(adConfig, this);
        });

    }

    /**
     * 插屏展示
     */
    public void showInter() {
        mHandler.post(() -> {
            // When no ad is ready, this check starts a load, so a refused show still prepares the
            // next ad.
            if (hasInter()) {
                if (Util.isActivityInvalid(this.activity)) {
                    return;
                }
                interAd.setInteractionListener(this);
                interAd.showAd(activity);
            }
        });
    }

    /**
     * 插屏是否可用
     */
    public boolean hasInter() {
        EventManager.instance.onInterstitialTrigger();
        // Both conditions are needed because interAd keeps its old value after a render failure or
        // close.
        boolean isReady = interAd != null && isInterAdReady;
        if (!isReady) {
            loadInter();
        }
        return isReady;
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        Util.printAdLog("==xm==inter", "onAdReady");
        isInterLoading = false;
        isInterAdReady = true;
        interAd = ad;
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd ad) {
        Util.printAdLog("==xm==inter", "onAdShow");
        EventManager.instance.onInterstitialImpression();
        AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_OPEN");
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd ad) {
        AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_CLICK");
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd ad) {
        Util.printAdLog("==xm==inter", "onAdClose");
        // Starts the next load before the engine hears about the close.
        loadInter();
        AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_CLOSE");
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMessage) {
        // The failed ad is no longer ready, so the next show loads a new one.
        isInterLoading = false;
        isInterAdReady = false;
        Util.printAdLog("==xm==inter", "onAdFailed==" + errCode + "==" + errMessage);
        AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_PLAY_ERROR");
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
        // isInterAdReady is not touched here, since loadInter already cleared it when the request
        // began.
        isInterLoading = false;
        Util.printAdLog("==xm==inter", "onAdFailed==" + mmAdError);
        AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_FAILED");
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {

    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {

    }
}
