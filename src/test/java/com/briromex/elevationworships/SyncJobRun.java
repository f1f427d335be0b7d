package com.briromex.elevationworships;

import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.os.Bundle;
import android.os.Looper;
import android.os.PersistableBundle;

import com.android.volley.RequestQueue;
import com.briromex.elevationworships.Service.SyncService;
import com.briromex.elevationworships.activities.ActivityHome;
import com.briromex.elevationworships.utils.MySingleton;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts the sync job as Android's scheduler does, a new SyncService each run unless one is given,
 * and waits until every request it made has been answered and handled on the main thread.
 * onStartJob must report the job still running, and the job must be finished by then.
 */
final class SyncJobRun {

    private SyncJobRun() {
    }

    static SyncService run() throws InterruptedException {
        return run(Robolectric.buildService(SyncService.class).create().get());
    }

    static SyncService run(SyncService service) throws InterruptedException {
        AtomicInteger inFlight = new AtomicInteger();
        AtomicInteger queued = new AtomicInteger();
        RequestQueue queue = MySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue();
        RequestQueue.RequestEventListener listener = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                queued.incrementAndGet();
                inFlight.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                inFlight.decrementAndGet();
            }
        };
        queue.addRequestEventListener(listener);
        // the job's tasks run in turn on the calling thread, so their results are known here
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        try {
            boolean running = service.onStartJob(new JobParameters(null, null, ActivityHome.SYNC_JOB_ID,
                    new PersistableBundle(), Bundle.EMPTY, null, 0, false, false, false, null, null, null));
            if (!running) {
                throw new AssertionError("the sync job was done before its requests were answered");
            }
            long deadline = System.currentTimeMillis() + 15000;
            do {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("the sync job's requests were not answered");
                }
            } while (queued.get() == 0 || inFlight.get() > 0);
            if (!shadowOf(service).getIsJobFinished()) {
                throw new AssertionError("the sync job did not finish");
            }
            return service;
        } finally {
            queue.removeRequestEventListener(listener);
        }
    }
}
