// Stand-in for the Unity engine's UnityPlayer: it only logs what reaches the engine.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static final String TAG = "Unity";

    public static void UnitySendMessage(String gameObject, String method, String msg) {
        Log.i(TAG, gameObject + "." + method + ": " + msg);
    }
}
