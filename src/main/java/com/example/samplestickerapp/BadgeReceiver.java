/*
 * Starts ExerciseIntentService on every broadcast it receives, and that service then posts the
 * reminder notification.
 */
package com.example.samplestickerapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BadgeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ExerciseIntentService.startExerciseService(context);

    }
}
