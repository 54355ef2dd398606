/*
 * Shows the reminder notification when the job that Appl.scheduleBadgeJob schedules runs.
 */
package com.example.samplestickerapp;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.dbs.wastickers.lol.R;

public class JobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Appl.getInstance().showNotification(getResources().getString(R.string.app_name), getResources().getString(R.string.text_push));
        // Returning false tells the scheduler the work finished synchronously, so jobFinished is
        // not needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return true;
    }
}
