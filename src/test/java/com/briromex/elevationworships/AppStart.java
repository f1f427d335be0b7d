/*
 * Drives the whole app once under Robolectric and prints what a user and the system would see,
 * without asserting anything. It points Utils.ARG_YOUTUBE_API_URL at a local YouTube Data API
 * server fed from a temporary copy of the videos file, then starts ActivityHome. It prints the
 * favourite rows, any empty-list message and the scheduled jobs. It then runs the sync job twice
 * through SyncJobRun, appending a newer video to the file before the second run, and prints the
 * stored videos and posted notifications after each run.
 */
package com.briromex.elevationworships;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dalvik.system.CloseGuard;

import com.briromex.elevationworships.activities.ActivityHome;
import com.briromex.elevationworships.database.DatabaseHandler;
import com.briromex.elevationworships.model.Pojo;
import com.briromex.elevationworships.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Instant;

import youtube.YouTubeDataApiStandIn;

/**
 * Starts the app under Robolectric as Android would (README: the start command); not a test.
 * Serves the videos of stubs/youtube/videos.json, or of the file given as -Dvideos=..., through
 * the YouTube Data API stand-in, and runs the scheduled sync job twice, a newer video published
 * between the runs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    // the channel that SyncService follows
    private static final String CHANNEL = "UCSf-NCzjwcnXErUBW_qeFvA";

    @Test
    public void start() throws Exception {
        // the app leaves its database connections to the garbage collector: keep those warnings out of the way
        CloseGuard.setEnabled(false);
        // Works on a temporary copy, so the video published before the second run never changes
        // the source file.
        Path videos = Files.createTempFile("videos", ".json");
        Files.copy(Paths.get(System.getProperty("videos", "stubs/youtube/videos.json")), videos,
                StandardCopyOption.REPLACE_EXISTING);
        YouTubeDataApiStandIn standIn = new YouTubeDataApiStandIn(videos, 0);
        // Must be set before the sync job runs, so that the job's requests reach the local server
        // instead of the public API.
        Utils.ARG_YOUTUBE_API_URL = standIn.baseUrl();

        ActivityHome activity = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Lets the favourites fragment finish its main-thread loading before the rows are read.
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
            // Dividing getIntervalMillis by 60000 turns ActivityHome's 900000 ms into 15 min.
            System.out.println("Scheduled job " + job.getId() + ": " + job.getService().getClassName()
                    + ", every " + job.getIntervalMillis() / 60000 + " min");
        }

        for (int run = 1; run <= 2; run++) {
            if (run == 2) {
                // The second run finds one video more than the first, stamped with the current
                // time.
                publishNewerVideo(videos);
            }
            SyncJobRun.run();
            System.out.println("After sync run " + run + ", stored videos (newest first):");
            for (Pojo video : new DatabaseHandler(activity).getLatestVideo()) {
                System.out.println("  " + video.getVideourl() + "  " + video.getVideotitle());
            }
            System.out.println("  notifications posted:");
            // Lists every notification posted so far, so the second run's list still includes
            // anything posted during the first run.
            for (Notification posted : shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
                System.out.println("  [" + shadowOf(posted).getContentTitle() + "] " + shadowOf(posted).getContentText());
            }
        }
        standIn.stop();
        Files.delete(videos);
    }

    private static void publishNewerVideo(Path videos) throws Exception {
        JSONArray all = new JSONArray(Files.readString(videos));
        // The remainder keeps up to eight digits of the clock in milliseconds; a reading of
        // 1234567890123 gives new67890123.
        String videoId = "new" + System.currentTimeMillis() % 100000000;
        all.put(new JSONObject().put("channelId", CHANNEL).put("videoId", videoId)
                .put("title", "New video " + videoId).put("publishedAt", Instant.now().toString())
                .put("thumbnail", "https://i.ytimg.com/vi/" + videoId + "/mqdefault.jpg")
                .put("duration", "PT3M30S"));
        // The whole array is rewritten, indented by two spaces, so the server reads the old videos
        // plus the new one.
        Files.writeString(videos, all.toString(2));
        System.out.println("Published " + videoId + " on the channel");
    }
}
