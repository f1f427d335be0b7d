/*
 * Robolectric tests of the home screen. Starting ActivityHome must put up the favourites fragment
 * and schedule the sync job, favourites saved in the database must appear newest first and open
 * when tapped, and a local "fav" broadcast must reload the list only while the activity lives.
 * Robolectric gives each test a fresh application, so the database starts empty and favourites
 * must be added before the activity is built.
 */
package com.briromex.elevationworships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.elevationworships.Service.SyncService;
import com.briromex.elevationworships.activities.ActivityHome;
import com.briromex.elevationworships.database.DatabaseHandler;
import com.briromex.elevationworships.fragments.favorits;
import com.briromex.elevationworships.model.favmodel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityHomeTest {

    /**
     * Writes straight through DatabaseHandler on the application context, which is the database
     * the fragment reads. It must therefore run before the activity loads its list, or be followed
     * by a "fav" broadcast.
     */
    static void addFavourite(String id, String title, String url) {
        favmodel fav = new favmodel();
        fav.setId(id);
        fav.setTitle(title);
        fav.setUrl(url);
        new DatabaseHandler(RuntimeEnvironment.getApplication()).AddFav(fav);
    }

    /**
     * Casts the row itself to TextView, so it relies on each fav_row root being the title view;
     * row 0 is the topmost row on screen.
     */
    private static String rowTitle(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row)).getText().toString();
    }

    @Test
    public void startShowsFavouritesAndSchedulesTheSyncJob() {
        ActivityHome activity = Robolectric.buildActivity(ActivityHome.class).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof favorits);
        // Exactly one pending job shows the job was scheduled once, and isPeriodic confirms the
        // setPeriodic call.
        List<JobInfo> jobs = activity.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(SyncService.class.getName(), jobs.get(0).getService().getClassName());
        assertTrue(jobs.get(0).isPeriodic());
    }

    @Test
    public void favouritesAreListedNewestFirstAndASelectedOneIsOpened() {
        addFavourite("1", "First song", "https://example.org/watch?v=first");
        addFavourite("2", "Second song", "https://example.org/watch?v=second");
        ActivityHome activity = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Runs the main-thread work queued while the list loads, so rows are counted only after it
        // finishes.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.new_recycler_view);
        assertEquals(2, list.getChildCount());
        // Added as 1 then 2 and shown as Second then First, so the list puts the newest favourite
        // on top.
        assertEquals("Second song", rowTitle(list, 0));
        assertEquals("First song", rowTitle(list, 1));
        // With rows to show, both the empty message and the progress indicator are hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.noarchive).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.prgLoading).getVisibility());

        // Row 1 is First song; the click goes through favorits.favtransfer to onVideoSelectedfav,
        // which starts an ACTION_VIEW intent on the favourite's url.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/watch?v=first", opened.getDataString());
    }

    @Test
    public void aFavBroadcastReloadsTheOpenScreenUntilItIsDestroyed() {
        ActivityController<ActivityHome> controller = Robolectric.buildActivity(ActivityHome.class).setup();
        ActivityHome activity = controller.get();
        // There are no favourites yet, so the empty message is up.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noarchive).getVisibility());

        addFavourite("7", "New song", "https://example.org/watch?v=new");
        // The favourite is written after the list has loaded, so only the broadcast can bring it
        // on screen.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("fav"));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.new_recycler_view);
        assertEquals(1, list.getChildCount());
        assertEquals("New song", rowTitle(list, 0));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.noarchive).getVisibility());

        // a broadcast after the screen has gone reaches none of its receivers
        RecyclerView.Adapter<?> shown = list.getAdapter();
        controller.pause().resume().pause().stop().destroy();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("fav"));
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter instance is unchanged after the broadcast, which shows the destroyed screen
        // built no new list.
        assertSame(shown, list.getAdapter());
    }
}
