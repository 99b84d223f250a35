/*
 * Hands each ad message string to the Unity engine, always addressed to the same game object and
 * method.
 */
package com.tapque.ads;

import com.unity3d.player.UnityPlayer;

public class AdsCallbackCenter {
    public static final String GAME_OBJECT = "AdsCallbackCenter";
    public static final String METHOD = "OnAdsMessage";

    public static void sendMessageToEngine(String msg) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, METHOD, msg);
    }
}
