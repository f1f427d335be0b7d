package com.briromex.elevationworships;

import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briromex.elevationworships.activities.ActivityHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as Android would (README: the start command); not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        ActivityHome activity = Robolectric.buildActivity(ActivityHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.new_recycler_view);
        System.out.println("Screen: favourites, " + list.getChildCount() + " row(s)");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i)).getText());
        }
        TextView noarchive = activity.findViewById(R.id.noarchive);
        if (noarchive.getVisibility() == View.VISIBLE) {
            System.out.println("  message: " + noarchive.getText());
        }
        for (JobInfo job : activity.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            System.out.println("Scheduled job " + job.getId() + ": " + job.getService().getClassName()
                    + ", every " + job.getIntervalMillis() / 60000 + " min");
        }
    }
}
