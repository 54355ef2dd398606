// Plain stand-in for the ad service: logs the request and shows nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    /**
     * Unlike the StartApp SDK, nothing loads or shows; it only logs.
     */
    public static void showAd(Context context) {
        Log.i("StartAppAd", "ad requested");
    }
}
