/*
 * Sets up process-wide state when the app starts and posts the app's single reminder notification.
 * onCreate stores the instance in a static field, activates AppMetrica and schedules the reminder.
 * It then builds the HTTP cache, OkHttp client, Retrofit and ApiService in that order, each step
 * reading the static field the step before it filled. Other components reach this state through
 * getInstance and getApiService, which return null until onCreate has run. Both reminder paths end
 * in showNotification: JobSchedulerService's job, and ExerciseIntentService as started by
 * BadgeReceiver.
 */
package com.example.samplestickerapp;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.W;

import com.dbs.wastickers.lol.R;
import com.example.samplestickerapp.activity.SplashActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import d.c.f.a.a.c_2;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Appl extends Application {

    private NotificationManager notificationManager;
    private NotificationChannel notificationChannel;


    /**
     * Read by JobSchedulerService and ExerciseIntentService to post notifications without holding
     * their own reference.
     */
    private static Appl instance;
    private static Retrofit retrofit;
    /**
     * Null until initApiService runs at the end of onCreate.
     */
    private static ApiService apiService;

    private static OkHttpClient httpClient;
    private static Cache cache;

    public static synchronized Appl getInstance() {
        return instance;
    }

    public static ApiService getApiService() {
        return apiService;
    }

    private void initCache() {
        // Response cache in the app cache directory, capped at 10 * 1024 * 1024 = 10,485,760
        // bytes; it must exist before initHttpClient reads the field.
        cache = new Cache(getApplicationContext().getCacheDir(), 10 * 1024 * 1024);
    }

    private void initHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // HEADERS logs request and response lines with their headers, but not bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        // A failed connection is not retried silently; the failure goes straight to the caller.
        builder.retryOnConnectionFailure(false);
        builder.addInterceptor(logging);
        httpClient = builder.build();
    }

    private void initRetrofit() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit's build fails without a base URL; relative endpoint paths in ApiService are
        // resolved against it.
        retrofitBuilder.baseUrl("http://google.com");
        // Scalars is added before Gson so it handles String and primitive bodies, since the Gson
        // factory accepts every type and would claim them first.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.client(httpClient);
        retrofit = retrofitBuilder.build();
    }

    private static void initApiService() {
        // Throws if retrofit is still null, so this must run after initRetrofit.
        apiService = retrofit.create(ApiService.class);
    }


    // Schedules the reminder notification: a job on API 21+, otherwise an alarm broadcasting the ".badge" action.
    public void scheduleBadgeJob() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobInfo.Builder builder;
            JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // Cancelling id 1 first leaves at most one pending reminder job, since onCreate calls
            // this on every process start.
            jobScheduler.cancel(1);
            ComponentName componentName = new ComponentName(this, JobSchedulerService.class);
            // Minimum latency and override deadline are both 24 hours (86,400,000 ms), so the job
            // runs about a day later even without an unmetered network, because reaching the
            // deadline overrides that constraint.
            builder = new JobInfo.Builder(1, componentName)
                    .setMinimumLatency(TimeUnit.HOURS.toMillis(24))
                    .setOverrideDeadline(TimeUnit.HOURS.toMillis(24))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
            jobScheduler.schedule(builder.build());

        } else {
            AlarmManager am = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
            final Intent intent = new Intent(getPackageName() + ".badge");
            // Request code 0 and an equal intent yield the same PendingIntent each time, which
            // lets cancel remove the previous alarm.
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            am.cancel(pendingIntent);
            // RTC fires once, one hour (3,600,000 ms) from now, and does not wake a sleeping
            // device.
            am.set(AlarmManager.RTC, System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1), pendingIntent);
        }
    }

    public void showInterstitialAd() {
        StartAppAd.showAd(this);
    }

    public void showBannerAd() {
        StartAppAd.showAd(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so getInstance returns this object to any code started from
        // here on.
        instance = this;
        c_2.a(this);
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
        scheduleBadgeJob();
        initCache();
        initHttpClient();
        initRetrofit();
        initApiService();

    }


    public void showNotification(String title, String messageBody) {
        Intent intent = new Intent(this, SplashActivity.class);
        // If SplashActivity is already in the task, CLEAR_TOP finishes the activities above it and
        // brings it forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates its extras
        // on each call.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Looked up on the first call and then kept in the field.
        if (notificationManager == null)
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // On Android O and later the channel is created once per process; the system keeps the
        // sound, vibration and light settings from a channel's first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationChannel == null) {

            notificationChannel = new NotificationChannel("stickers_chanel",
                    "Channel stickers", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(null);
            notificationChannel.enableLights(false);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The channel id must match the one created above, or Android O and later will not show
        // the notification.
        W.b_2 mBuilder = new W.b_2(this, "stickers_chanel");
        mBuilder.b(messageBody);
        mBuilder.c(title);
        mBuilder.a(true);
        mBuilder.c(1);
        mBuilder.a(pendingIntent);
        mBuilder.b(R.mipmap.ic_launcher); // notification icon

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.c(1);
        }
        mBuilder.a(0);
        mBuilder.b(true);

        mBuilder.a((Uri) null);
        mBuilder.a((long[]) null);
        Notification notification = mBuilder.a();

        // The id is always 0, so each new reminder replaces the previous one instead of stacking.
        notificationManager.notify(0, notification);
    }


}
