/*
 * Robolectric tests of the sync job against a local YouTube Data API server that serves a JSON
 * file of videos. publish appends to an in-memory array and rewrites the file, so each run sees
 * every video published so far. SyncJobRun starts the job and waits for its requests. The tests
 * then read stored videos through DatabaseHandler and posted notifications through the shadow
 * NotificationManager. The cases cover a first run, new videos, reruns with nothing new, an
 * unreachable server, a feed from another channel only, and a wrong API path.
 */
package com.briromex.elevationworships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.briromex.elevationworships.Service.SyncService;
import com.briromex.elevationworships.activities.ActivityHome;
import com.briromex.elevationworships.database.DatabaseHandler;
import com.briromex.elevationworships.model.Pojo;
import com.briromex.elevationworships.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import youtube.YouTubeDataApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    private static final String CHANNEL = "UCSf-NCzjwcnXErUBW_qeFvA";

    private Path videosFile;
    private YouTubeDataApiStandIn standIn;
    private final JSONArray videos = new JSONArray();
    private DatabaseHandler db;

    @Before
    public void startStandIn() throws Exception {
        videosFile = Files.createTempFile("videos", ".json");
        Files.writeString(videosFile, "[]");
        standIn = new YouTubeDataApiStandIn(videosFile, 0);
        // Every test starts with an empty video list, and the service is pointed at this server
        // before any run.
        Utils.ARG_YOUTUBE_API_URL = standIn.baseUrl();
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopStandIn() throws Exception {
        standIn.stop();
        Files.deleteIfExists(videosFile);
    }

    private void publish(String channelId, String videoId, String title, String publishedAt, String duration) throws Exception {
        videos.put(new JSONObject().put("channelId", channelId).put("videoId", videoId).put("title", title)
                .put("publishedAt", publishedAt).put("thumbnail", "https://i.ytimg.com/vi/" + videoId + "/mqdefault.jpg")
                .put("duration", duration));
        // The whole array is rewritten each time, so the file always holds every video this test
        // has published.
        Files.writeString(videosFile, videos.toString());
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns every notification posted so far in this test, not only those of the last run.
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void storesTheNewestVideoAndNotifiesOnlyWhenANewOneAppears() throws Exception {
        publish(CHANNEL, "old11", "Older song", "2026-12-01T10:00:00Z", "PT3M2S");
        publish(CHANNEL, "fst22", "First song", "2026-12-02T10:00:00Z", "PT4M13S");

        // first run: the newest video is stored silently
        SyncJobRun.run();
        List<Pojo> stored = db.getLatestVideo();
        // Two videos are on the channel but only one is stored, because a first run keeps only the
        // newest; fst22 was published a day after old11, and its id lands in videourl.
        assertEquals(1, stored.size());
        assertEquals("First song", stored.get(0).getVideotitle());
        assertEquals("fst22", stored.get(0).getVideourl());
        assertEquals(0, notifications().size());

        // a newer video, its id differing only in letters and of the same length: stored and notified
        publish(CHANNEL, "new22", "New song", "2026-12-03T10:00:00Z", "PT4M13S");
        SyncService service = SyncJobRun.run();
        stored = db.getLatestVideo();
        assertEquals(2, stored.size());
        assertEquals("New song", stored.get(0).getVideotitle());
        // Exactly one notification is posted, for New song; the checks below cover its "Elevation"
        // title, the video title as text, a sound, and a tap that opens ActivityHome.
        assertEquals(1, notifications().size());
        Notification posted = notifications().get(0);
        assertEquals("Elevation", shadowOf(posted).getContentTitle().toString());
        assertEquals("New song", shadowOf(posted).getContentText().toString());
        assertNotNull(posted.sound);
        assertEquals(ActivityHome.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // one more on the same service instance started again, then nothing new: each video is
        // stored and notified once
        publish(CHANNEL, "thd33", "Third song", "2026-12-04T10:00:00Z", "PT1H2M5S");
        // Reusing the service instance checks that a second start of the same object still syncs.
        SyncJobRun.run(service);
        SyncJobRun.run();
        assertEquals("Third song", db.getLatestVideo().get(0).getVideotitle());
        assertEquals(3, db.getAllData());
        // Three videos are stored and two notifications posted, because thd33 added one of each
        // and the run after it added neither.
        assertEquals(2, notifications().size());

        // the server out of reach: nothing is stored
        publish(CHANNEL, "lst44", "Last song", "2026-12-05T10:00:00Z", "PT2M");
        standIn.stop();
        SyncJobRun.run();
        // With the server stopped, lst44 is never fetched and both counts stay put, yet SyncJobRun
        // still sees every request finish.
        assertEquals(3, db.getAllData());
        assertEquals(2, notifications().size());
    }

    @Test
    public void storesNothingForAChannelWithoutVideosOrAServerError() throws Exception {
        publish("UCanotherChannel", "oth55", "Other channel's song", "2026-12-05T10:00:00Z", "PT5M");
        SyncJobRun.run();
        // The only video belongs to another channel, so nothing is stored.
        assertEquals(0, db.getAllData());

        publish(CHANNEL, "fst22", "First song", "2026-12-02T10:00:00Z", "PT4M13S");
        // The server is the same but the path is wrong: the channel's video exists, yet every
        // request goes to /unknown/ instead of /youtube/v3/, so nothing may be stored.
        Utils.ARG_YOUTUBE_API_URL = standIn.baseUrl().replace("/youtube/v3/", "/unknown/");
        SyncJobRun.run();
        assertEquals(0, db.getAllData());
    }
}
