/*
 * Posts the reminder notification from the IntentService worker thread, but only when the service
 * is started with its own action.
 */
package com.example.samplestickerapp;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.dbs.wastickers.lol.R;

public class ExerciseIntentService extends IntentService {

    private static final String ACTION_WRITE_EXERCISE = "com.example.app.action.ACTION_WRITE_EXERCISE";

    public ExerciseIntentService() {
        super("ExerciseIntentService");
    }

    /**
     * Used by BadgeReceiver; onHandleIntent checks for the action set here.
     */
    public static void startExerciseService(Context context) {
        Intent intent = new Intent(context, ExerciseIntentService.class);
        intent.setAction(ACTION_WRITE_EXERCISE);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Null intents and intents with any other action are ignored.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_WRITE_EXERCISE.equals(action)) {
                sendPushNotification();
            }
        }
    }

    private void sendPushNotification() {
        // Reaches the Application through its static instance, which Appl.onCreate sets before any
        // component runs.
        Appl.getInstance().showNotification(getResources().getString(R.string.app_name), getResources().getString(R.string.text_push));
        stopSelf();
    }
}
