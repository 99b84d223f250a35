/*
 * Static Android helpers that share no state: a typed lookup of application meta-data, a check
 * that an activity can still show UI, the screen size in pixels, and debug logging.
 */
package com.library.feature_util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class Util {
    public static <T> T getValueFromManifest(Context context, String key, Class<T> type) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // A missing bundle, a missing key or a value of another type all give null instead of
            // throwing; for example, an Integer stored under the key and requested as String.class
            // returns null.
            return type.isInstance(value) ? type.cast(value) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void printAdLog(String tag, String msg) {
        Log.d(tag, msg);
    }
}
