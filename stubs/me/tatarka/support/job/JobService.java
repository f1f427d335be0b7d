/*
 * Replacement for the job-scheduler support library's JobService, which no registry serves.
 * It hands on to Android's own android.app.job scheduler: the platform's onStartJob and
 * onStopJob reach the subclass's, and jobFinished reaches the platform's.
 */
package me.tatarka.support.job;

public abstract class JobService extends android.app.job.JobService {

    public abstract boolean onStartJob(JobParameters params);

    public abstract boolean onStopJob(JobParameters params);

    @Override
    public final boolean onStartJob(android.app.job.JobParameters params) {
        return onStartJob(new JobParameters(params));
    }

    @Override
    public final boolean onStopJob(android.app.job.JobParameters params) {
        return onStopJob(new JobParameters(params));
    }

    public final void jobFinished(JobParameters params, boolean needsReschedule) {
        jobFinished(params.params, needsReschedule);
    }
}
