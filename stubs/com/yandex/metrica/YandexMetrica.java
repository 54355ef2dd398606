// Plain stand-in for the analytics service: logs the activation and sends nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class YandexMetrica {
    public static void activate(Context context, YandexMetricaConfig config) {
        // Unlike the real SDK, activation starts no reporting; it only logs.
        Log.i("YandexMetrica", "activated with key " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i("YandexMetrica", "activity auto-tracking on");
    }
}
