/*
 * Robolectric tests that pin down what DatabaseHandler stores and returns for favourites, synced
 * videos, notification states, channel settings and raw key lookups, plus the open and close rules
 * of its shared DatabaseManager. Each test writes through the handler, or straight into a table
 * with SQLite, and reads back through the query methods. Small worked data sets check order,
 * duplicate handling and row caps. The helpers turn lists into space-separated titles or ids, so
 * an order can be checked in one assertion.
 */
package com.briromex.elevationworships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.briromex.elevationworships.database.DatabaseHandler;
import com.briromex.elevationworships.model.Pojo;
import com.briromex.elevationworships.model.favmodel;
import com.briromex.elevationworships.model.newchannalmodel;
import com.briromex.elevationworships.model.notification;
import com.briromex.elevationworships.model.notificationChannals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    /**
     * Built on Robolectric's per-test application, so every test begins with empty tables.
     */
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    /**
     * Joins titles with single spaces and trims the trailing one; Gamma, Beta and Alpha give
     * "Gamma Beta Alpha".
     */
    private static String favTitles(List<favmodel> favourites) {
        StringBuilder titles = new StringBuilder();
        for (favmodel fav : favourites) {
            titles.append(fav.getTitle()).append(' ');
        }
        return titles.toString().trim();
    }

    private static String channelIds(List<notificationChannals> channels) {
        StringBuilder ids = new StringBuilder();
        for (notificationChannals channel : channels) {
            ids.append(channel.getId()).append(' ');
        }
        return ids.toString().trim();
    }

    /**
     * Builds ids from through to inclusive, each with name "Channel n", channel id "UCn" and image
     * "imgn", plus the given state and category; channels(1, 2, "1", "worship") yields ids 1 and
     * 2.
     */
    private static ArrayList<notificationChannals> channels(int from, int to, String state, String category) {
        ArrayList<notificationChannals> channels = new ArrayList<>();
        for (int id = from; id <= to; id++) {
            notificationChannals channel = new notificationChannals(id, "Channel " + id, "UC" + id, "1", state, "img" + id);
            channel.setChCat(category);
            channels.add(channel);
        }
        return channels;
    }

    @Test
    public void favouritesAreAddedOnceAndRemovedById() {
        for (String title : new String[]{"Alpha", "Beta", "Gamma"}) {
            favmodel fav = new favmodel();
            fav.setId(title.toLowerCase());
            fav.setTitle(title);
            fav.setUrl("https://example.org/" + title);
            assertTrue(db.AddFav(fav));
        }
        favmodel again = new favmodel();
        again.setId("beta");
        again.setTitle("Beta again");
        // Uses the same id "beta" with a new title; the expected list still reads Beta, so AddFav
        // keeps the first row for an id.
        db.AddFav(again);
        // Inserted as Alpha, Beta, Gamma and read back with Gamma first, so getAllDatafav returns
        // newest first.
        assertEquals("Gamma Beta Alpha", favTitles(db.getAllDatafav()));

        assertTrue(db.RemoveFav("beta"));
        // RemoveFav reports true even when no row has the id.
        assertTrue(db.RemoveFav("no such favourite"));
        List<favmodel> left = db.getAllDatafav();
        assertEquals("Gamma Alpha", favTitles(left));
        assertEquals("https://example.org/Alpha", left.get(1).getUrl());
    }

    @Test
    public void latestVideosComeNewestFirstAtMostSixteen() {
        for (int i = 1; i <= 17; i++) {
            db.addtoreminer(new Pojo("" + i, "chimg" + i, "Elevation", "Song " + i, "vid" + i, "thumb" + i));
        }
        // A second id "5" must not add a row, so the count stays at the seventeen rows first
        // inserted.
        db.addtoreminer(new Pojo("5", "x", "x", "Song 5 again", "x", "x"));
        assertEquals(17, db.getAllData());
        // getnotificationdataRow is true when the id is absent and false when it is present.
        assertFalse(db.getnotificationdataRow("5"));
        assertTrue(db.getnotificationdataRow("99"));

        List<Pojo> latest = db.getLatestVideo();
        // Seventeen are stored and sixteen are returned, newest first; id 17 leads and id 1 is cut
        // off, leaving id 2 at index 15.
        assertEquals(16, latest.size());
        assertEquals("2", latest.get(15).getId());
        Pojo newest = latest.get(0);
        assertEquals("17", newest.getId());
        // Each getter is checked against the constructor argument in its position, which proves
        // the order id, imagelocal, category, videotitle, videourl, image.
        assertEquals("chimg17", newest.getImagelocal());
        assertEquals("Elevation", newest.getCategory());
        assertEquals("Song 17", newest.getVideotitle());
        assertEquals("vid17", newest.getVideourl());
        assertEquals("thumb17", newest.getImage());
    }

    @Test
    public void notificationStatesAreReadBackFromTheNotificationTable() {
        ArrayList<notification> states = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            notification state = new notification();
            state.setId(id);
            state.setType("type" + id);
            state.setState(id == 1 ? "1" : "0");
            state.setImage("img" + id);
            states.add(state);
        }
        db.AddNotificationStateData(states);

        List<notification> all = db.getAllData17();
        assertEquals(2, all.size());
        // getAllData17 returns ids in ascending order, while getAllNotificationData below puts id
        // 2 first.
        assertEquals(1, all.get(0).getId());
        assertEquals("type1", all.get(0).getType());
        assertEquals("img1", all.get(0).getImage());
        assertEquals(2, db.getAllNotificationData().get(0).getId());
        List<notification> second = db.genotificationsdata("2");
        assertEquals(1, second.size());
        assertEquals("0", second.get(0).getState());
        assertTrue(db.genotificationsdata("9").isEmpty());
        // The notification rows are not counted as channels, so the channel table stays empty.
        assertEquals(0, db.getAllchannalsize());
    }

    @Test
    public void channelSettingsAreStoredFilteredAndSwitched() {
        ArrayList<notificationChannals> stored = channels(1, 2, "1", "worship");
        stored.addAll(channels(3, 3, "0", "worship"));
        stored.addAll(channels(4, 4, "1", "talk"));
        stored.addAll(channels(1, 1, "0", "talk"));
        // Five entries with id 1 twice; the counts and filters below show the second copy, with
        // state "0" and category talk, is dropped.
        db.AddNotificationStateData28(stored);

        assertEquals(4, db.getAllchannalsize());
        assertEquals("1 2 3 4", channelIds(db.settinggetAllData28()));
        assertEquals("4 3 2 1", channelIds(db.getAllData28()));
        assertEquals("1 2 3", channelIds(db.genotificationsdatabycategory28("worship")));
        // Only rows whose state is "1" are listed, which gives 1, 2 and 4 but not 3.
        assertEquals("1 2 4", channelIds(db.getAllchannalnotification()));
        notificationChannals third = db.genotificationsdata28("3").get(0);
        assertEquals("Channel 3", third.getChName());
        assertEquals("UC3", third.getChId());
        assertEquals("0", third.getChState());
        assertTrue(db.genotificationsdata28("9").isEmpty());

        List<newchannalmodel> enabled = db.getAllchannal();
        // Three rows come back, the three with state "1", newest first and mapped onto the
        // newchannalmodel fields.
        assertEquals(3, enabled.size());
        assertEquals("UC4", enabled.get(0).getCh_id());
        assertEquals("Channel 4", enabled.get(0).getCh_name());
        assertEquals("img4", enabled.get(0).getCh_image());
        assertEquals("talk", enabled.get(0).getCh_cat());

        db.updateChannalNotifications("3", "1");
        db.updateChannalNotifications("1", "0");
        // Id 9 has no row; the unchanged size afterwards shows that an update never inserts.
        db.updateChannalNotifications("9", "1");
        assertEquals("1", db.genotificationsdatastate("3").get(0).getChState());
        assertEquals("2 3 4", channelIds(db.getAllchannalstate()));
        assertEquals(4, db.getAllchannalsize());

        db.AddNotificationStateData28(channels(10, 25, "1", "talk"));
        // Sixteen more channels with state "1" make 19 in all. getAllchannalstate stops at 15,
        // getAllchannalnotification returns all 19, and getAllchannal returns at most 5, starting
        // from the newest, UC25.
        assertEquals(15, db.getAllchannalstate().size());
        assertEquals(19, db.getAllchannalnotification().size());
        enabled = db.getAllchannal();
        assertEquals(5, enabled.size());
        assertEquals("UC25", enabled.get(0).getCh_id());
    }

    @Test
    public void channelAndShowLookupsTellWhetherARowIsThere() {
        // Inserts into newchannal and show_in directly, setting only the key columns.
        SQLiteDatabase sql = db.getWritableDatabase();
        for (String channelId : new String[]{"UC1", "UC2"}) {
            ContentValues channel = new ContentValues();
            channel.put("channalID", channelId);
            sql.insert("newchannal", null, channel);
        }
        ContentValues show = new ContentValues();
        show.put("autoid", "show1");
        sql.insert("show_in", null, show);

        assertTrue(db.checknewdataRow("UC1"));
        // checknewdataRow answers true when the channel id is present and getChanalRowout answers
        // the reverse; getShowdataRowin below is true only when the id is absent.
        assertFalse(db.getChanalRowout("UC1"));
        assertFalse(db.checknewdataRow("UC9"));
        assertTrue(db.getChanalRowout("UC9"));
        assertTrue(db.RemovenewData("UC1"));
        assertFalse(db.checknewdataRow("UC1"));
        assertTrue(db.checknewdataRow("UC2"));
        assertFalse(db.getShowdataRowin("show1"));
        assertTrue(db.getShowdataRowin("show9"));
    }

    @Test
    public void theSharedConnectionOpensAndClosesOnce() {
        DatabaseHandler.DatabaseManager manager = DatabaseHandler.DatabaseManager.INSTANCE;
        // INSTANCE is expected closed at the start. Two init calls leave it open, one close shuts
        // it, and a second close leaves it closed.
        assertTrue(manager.isDatabaseClosed());
        manager.init(RuntimeEnvironment.getApplication());
        manager.init(RuntimeEnvironment.getApplication());
        assertFalse(manager.isDatabaseClosed());
        manager.closeDatabase();
        assertTrue(manager.isDatabaseClosed());
        manager.closeDatabase();
        assertTrue(manager.isDatabaseClosed());
        manager.init(RuntimeEnvironment.getApplication());
        assertFalse(manager.isDatabaseClosed());
        manager.closeDatabase();
    }
}
