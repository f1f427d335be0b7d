/*
 * Replacement for the job-scheduler support library's JobParameters, which no registry serves.
 * It carries the parameters that Android's own scheduler hands to the job.
 */
package me.tatarka.support.job;

public class JobParameters {

    final android.app.job.JobParameters params;

    JobParameters(android.app.job.JobParameters params) {
        this.params = params;
    }
}
