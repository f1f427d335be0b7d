/*
 * Launcher activity that shows the favourites fragment and registers the periodic sync job. A
 * favourite picked in the fragment comes back through onVideoSelectedfav and is opened in a
 * viewing app.
 */
package com.briromex.elevationworships.activities;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.briromex.elevationworships.Service.SyncService;
import com.briromex.elevationworships.fragments.favorits;

/**
 * The launcher activity: shows the favourites screen and schedules the background sync job.
 */
public class ActivityHome extends FragmentActivity implements favorits.onVideoSelectedfav {

    public static final int SYNC_JOB_ID = 1;
    /**
     * Fifteen minutes is 900000 ms, which is JobScheduler's shortest periodic interval.
     */
    private static final long SYNC_INTERVAL_MS = 15 * 60 * 1000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start, because after recreation the fragment manager restores the
        // fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new favorits())
                    .commit();
        }
        JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Runs on every creation; scheduling again under SYNC_JOB_ID replaces the pending job
        // instead of adding a second one.
        scheduler.schedule(new JobInfo.Builder(SYNC_JOB_ID, new ComponentName(this, SyncService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(SYNC_INTERVAL_MS)
                .build());
    }

    @Override
    public void onVideoSelectedfav(String imageoflink) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(imageoflink)));
    }
}
