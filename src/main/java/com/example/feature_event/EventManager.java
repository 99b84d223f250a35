/*
 * Logs one info line under the EventManager tag for each interstitial event, through a single
 * instance created when the class loads.
 */
package com.example.feature_event;

import android.util.Log;

public class EventManager {
    private static final String TAG = "EventManager";
    public static final EventManager instance = new EventManager();

    public void onInterstitialTrigger() {
        Log.i(TAG, "interstitial_trigger");
    }

    public void onInterstitialImpression() {
        Log.i(TAG, "interstitial_impression");
    }
}
