/*
 * Robolectric tests that check Appl's start-up wiring, its daily background job, the badge
 * broadcast path, notification display, the launcher entry and the ad calls. Each test reads
 * system state through Robolectric shadows of NotificationManager, JobScheduler, the application
 * and the posted notifications. The shared check assertShown requires exactly one posted
 * notification, so tests that post twice rely on the second replacing the first.
 */
package com.example.samplestickerapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import com.dbs.wastickers.lol.R;
import com.example.samplestickerapp.activity.SplashActivity;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The cast throws ClassCastException unless the application Robolectric builds is an Appl.
     */
    private final Appl app = (Appl) RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf(app.getSystemService(NotificationManager.class));

    /**
     * Fails when zero or several notifications exist; title and text are read from the
     * notification's extras.
     */
    private void assertShown(String title, String text) {
        assertEquals(1, notifications.size());
        Notification n = notifications.getNotification(0);
        assertEquals(title, n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, n.extras.getString(Notification.EXTRA_TEXT));
    }

    private void assertReminderShown() {
        assertShown(app.getString(R.string.app_name), app.getString(R.string.text_push));
    }

    @Test
    public void startSetsUpInstanceAndHttpStack() throws Exception {
        assertSame(app, Appl.getInstance());
        assertNotNull(Appl.getApiService());
        // httpClient is reached by reflection, and field.get(null) works only while it stays a
        // static field; renaming it in Appl breaks this test.
        Field field = Appl.class.getDeclaredField("httpClient");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(null);
        // 10 << 20 is 10 × 1,048,576 = 10,485,760 bytes, a 10 MiB cache in the app's cache
        // directory.
        assertEquals(10 << 20, client.cache().maxSize());
        assertEquals(app.getCacheDir(), client.cache().directory());
        // The logging interceptor must be the first one added to the client.
        assertEquals(HttpLoggingInterceptor.Level.HEADERS,
                ((HttpLoggingInterceptor) client.interceptors().get(0)).getLevel());
    }

    @Test
    public void scheduleLeavesOneDailyUnmeteredJob() {
        // One call must leave exactly one pending job, with id 1, run by JobSchedulerService.
        app.scheduleBadgeJob();
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        JobInfo job = jobs.get(0);
        assertEquals(1, job.getId());
        assertEquals(JobSchedulerService.class.getName(), job.getService().getClassName());
        // 86400000 ms is 24 × 60 × 60 × 1000, one day; equal minimum latency and maximum delay pin
        // the run to that mark.
        assertEquals(86400000, job.getMinLatencyMillis());
        assertEquals(86400000, job.getMaxExecutionDelayMillis());
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, job.getNetworkType());
    }

    @Test
    public void jobShowsReminderAndAsksForReschedule() {
        JobSchedulerService service = Robolectric.setupService(JobSchedulerService.class);
        // Passing null works only while the service never reads its JobParameters; false means the
        // work ends inside onStartJob, and onStopJob's true asks for a reschedule.
        assertFalse(service.onStartJob(null));
        assertReminderShown();
        assertTrue(service.onStopJob(null));
    }

    @Test
    public void badgeBroadcastStartsIntentServiceThatShowsReminder() {
        // The action is the package name plus ".badge"; the receiver for it lives in Appl.
        app.sendBroadcast(new Intent(app.getPackageName() + ".badge"));
        // Idling the main looper delivers the broadcast, so its receiver can start the service.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        // Robolectric only records started services, so the service is built by hand from the
        // captured intent and its handler is called directly.
        ExerciseIntentService service = Robolectric.buildIntentService(ExerciseIntentService.class, started).create().get();
        service.onHandleIntent(started);
        assertReminderShown();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void intentServiceIgnoresNullAndOtherActions() {
        ExerciseIntentService service = Robolectric.setupIntentService(ExerciseIntentService.class);
        // Neither a null intent nor an unknown action may post anything.
        service.onHandleIntent(null);
        service.onHandleIntent(new Intent("other"));
        assertEquals(0, notifications.size());
    }

    @Test
    public void secondNotificationReplacesFirstOnOneChannel() {
        // The first notification must be replaced, leaving one, with the second call's title and
        // text.
        app.showNotification("a", "b");
        app.showNotification("title", "body");
        assertShown("title", "body");
        assertEquals(1, notifications.getNotificationChannels().size());
        Notification n = notifications.getNotification(0);
        assertEquals("stickers_chanel", n.getChannelId());
        assertEquals(R.mipmap.ic_launcher, n.getSmallIcon().getResId());
        // Masking with the flag checks that the auto-cancel bit is set, whatever other flags are
        // on.
        assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags & Notification.FLAG_AUTO_CANCEL);
        // The saved intent behind the PendingIntent shows what a tap opens.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void launcherOpensSplash() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume; the splash must not finish itself at once.
        assertFalse(Robolectric.buildActivity(SplashActivity.class, launch).setup().get().isFinishing());
    }

    @Test
    public void adsReachAdService() {
        app.showInterstitialAd();
        app.showBannerAd();
        // Each ad call must reach StartAppAd.showAd, which in the stub logs one line under this
        // tag.
        assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").size());
    }
}
