/*
 * Fetches one video from the API at Utils.ARG_YOUTUBE_API_URL (newest by date from a channel
 * search, or the first playlist item when the video type is 2), requests its duration, stores it
 * through DatabaseHandler and may post a notification. onStartJob resets per-start state and runs
 * FetchLatestVideoTask, which only enqueues a Volley request. Its response fills mTempVideoData
 * and mVideoIds; getDuration then enqueues a second request whose response builds the stored
 * record. Instance fields carry data between these callbacks. Empty or unparsable responses,
 * network errors, a response that starts no notification, and a posted notification each end the
 * job with jobFinished and no reschedule.
 */
package com.briromex.elevationworships.Service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.briromex.elevationworships.R;
import com.briromex.elevationworships.activities.ActivityHome;
import com.briromex.elevationworships.database.DatabaseHandler;
import com.briromex.elevationworships.model.Pojo;
import com.briromex.elevationworships.utils.AlertDialogManager;
import com.briromex.elevationworships.utils.MySingleton;
import com.briromex.elevationworships.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import me.tatarka.support.job.JobParameters;
import me.tatarka.support.job.JobService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JobService from the me.tatarka support library. Fields that onStartJob does not reset
 * (mVideoData, mNextPageToken, mIsFirstVideo, mIsAppFirstLaunched, mNumberOfLooping) keep their
 * values if the same instance is started again.
 */
public class SyncService extends JobService {

    /**
     * Log lines use the tag "sampleapp:" followed by this simple class name.
     */
    private static final String TAG = SyncService.class.getSimpleName();
    /**
     * Counts how many notifications in the current start may still play the default sound.
     * onStartJob sets it to 1, and a notification task decrements it when it adds the sound, so
     * only the first notification posted after a start is audible.
     */
    int mNotificationSoundsLeft;

    // Arraylist for temporary videos
    private ArrayList<HashMap<String, String>> mTempVideoData = new ArrayList<>();
    /**
     * Holds the completed records (the duration plus the fields copied from mTempVideoData), one
     * per processed duration item. onStartJob does not clear it, so records from earlier starts of
     * the same instance remain.
     */
    private ArrayList<HashMap<String, String>> mVideoData = new ArrayList<>();
    /**
     * Incremented once per fetch response that reaches the success listener.
     */
    private int mNumberOfLooping = 0;
    /**
     * Comma-separated video ids with a trailing comma: ids A and B give "A,B,". getDuration sends
     * this string as the id parameter, and onStartJob resets it so a start asks only for the
     * durations of its own videos.
     */
    private String mVideoIds = "";
    /**
     * Raw duration string of the last duration item parsed. It is converted for display by
     * Utils.getTimeFromString, but it enters uniqueid unconverted.
     */
    private String mDuration = "00:00";
    /**
     * Set to false after the first fetch response that contains items.
     */
    private boolean mIsAppFirstLaunched = true;
    // nextPageToken of JSON Data
    private String mNextPageToken = "";
    // Video starts from first video
    private boolean mIsFirstVideo = true;
    AlertDialogManager alert = new AlertDialogManager();
    /**
     * Channel settings copied into every fetched record. mVideoTypes picks the endpoint and must
     * parse as an int. mChannelIds is sent as channelId or playlistId. mvideo_image fills both
     * image fields. notificationid becomes "notid", and categoryid becomes "channalid", which
     * getDuration parses with Integer.parseInt.
     */
    String mChannelNames = "Elevation", mVideoTypes = "1",
            mChannelIds = "UCSf-NCzjwcnXErUBW_qeFvA", mvideo_image = "img",
            notificationid = "1", categoryid = "1";
    /**
     * Category ids already notified in the current start; onStartJob recreates the list.
     * getDuration notifies only for ids not yet in it, and a non-empty list means a notification
     * task, not getDuration, will call jobFinished.
     */
    private ArrayList<Integer> mNotifiedCategoryIds;
    /**
     * Recreated on each start in onStartJob with this service as context; the duration callback
     * reads it.
     */
    public DatabaseHandler db;
    /**
     * True when db.getAllData() returned more than zero at the duration response; a notification
     * can be posted only then.
     */
    private boolean mHasStoredVideos;
    /**
     * Parameters of the current start, passed back to every jobFinished call.
     */
    private JobParameters mParams;

    /**
     * Set on every job start; the requests read it for the request queue, the notification task
     * for the builder, the intents and the notification manager.
     */
    static Context context;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Must be set before the task starts, because doInBackground passes context to MySingleton
        // for the request queue.
        context = this;
        mParams = params;
        // Allows one audible notification per start.
        mNotificationSoundsLeft = 1;
        // A fresh list per start, so categories notified in an earlier start can be notified
        // again.
        mNotifiedCategoryIds = new ArrayList<>();
        // The ids and videos of an earlier run of this instance are not fetched again.
        mVideoIds = "";
        mTempVideoData.clear();
        Log.d("sampleapp:" + TAG, "Sync service started ");
        db = new DatabaseHandler(this);

        // The fetch runs on its own; returning true keeps the job running until its last step calls
        // jobFinished, with false for no reschedule, whatever the network callbacks report.
        new FetchLatestVideoTask().execute();

        return true;
    }

    /**
     * Fetches the latest video of the channel in the background
     */
    private class FetchLatestVideoTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            Log.d("sampleapp:" + TAG, "Task started ");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Integer.parseInt throws NumberFormatException if mVideoTypes is not a number. With
            // "1", or any value other than 2, the channel search URL is built.
            final int mVideoType = Integer.parseInt(mVideoTypes);
            String mURL = "";

            // mVideoType = 2, videos are from playlist otherwise from channel
            if (mVideoType == 2) {
                // Playlist form: mChannelIds is sent as playlistId, and the video id is read later
                // from snippet.resourceId. The fields parameter limits the response to the page
                // token, the total count and the snippet parts parsed below.
                mURL = Utils.ARG_YOUTUBE_API_URL
                        + "playlistItems?part=snippet,id&fields=nextPageToken,pageInfo(totalResults),items(snippet(title,thumbnails,publishedAt,resourceId(videoId)))&key=" + "YOUR_YOUTUBE_API_KEY"
                        + "&playlistId=" + mChannelIds + "&pageToken=" + mNextPageToken+"&maxResults=1";
            } else {
                // Channel form: a newest-first search restricted to videos, with mChannelIds as
                // channelId; the video id is read from the item's id object. Both forms ask for
                // one result, starting at the page named by mNextPageToken.
                mURL = Utils.ARG_YOUTUBE_API_URL
                        + "search?part=snippet,id&order=date&type=video&fields=nextPageToken,pageInfo(totalResults),items(id(videoId),snippet(title,thumbnails,publishedAt))&key=" + "YOUR_YOUTUBE_API_KEY" + "&channelId="
                        + mChannelIds + "&pageToken=" + mNextPageToken+"&maxResults=1";
            }
            // A null body makes this a GET. Volley calls the listeners later on the main thread,
            // after doInBackground has already returned.
            JsonObjectRequest requestVideoData = new JsonObjectRequest(mURL, null,
                    new Response.Listener<JSONObject>() {
                        // Parsing scratch objects kept as listener fields; each item overwrites
                        // them.
                        JSONObject itemSnippetObject = null;
                        JSONObject itemIdObject = null;
                        JSONObject itemSnippetThumbnailsObject = null;
                        JSONObject itemSnippetThumbnailsMediumObject = null;
                        JSONArray dataItemArray = null;
                        JSONObject itemSnippetResourceIdObject = null;

                        @Override
                        public void onResponse(JSONObject response) {
                            mNumberOfLooping = mNumberOfLooping + 1;
                            /**JSON response will be parsed here
                             * videoId, title, published at, url and nextPageToken from the JSON will be retrieved
                             * and put into the hash map
                             **/
                            try {
                                // Get JSON items
                                dataItemArray = response.getJSONArray("items");
                                // An empty items array parses nothing, skips the duration request,
                                // leaves the page token and first-launch flag unchanged and
                                // finishes the job.
                                if (dataItemArray.length() > 0) {
                                    // Each item becomes one record in mTempVideoData and one id
                                    // appended to mVideoIds, in response order.
                                    for (int i = 0; i < dataItemArray.length(); i++) {
                                        // Hash Map (key, value) pair to save the data from JSON to model
                                        HashMap<String, String> videoData = new HashMap<>();
                                        // getJSONObject and getString throw JSONException when a
                                        // key is missing, which abandons the rest of the page in
                                        // the catch below.
                                        JSONObject jsonItem = dataItemArray.getJSONObject(i);
                                        // Retrieve snippet
                                        itemSnippetObject = jsonItem.getJSONObject("snippet");

                                        // Get videoId, Retrieve videoId also based on the mVideoType (2 is based on playlistId, otherwise by channelId)
                                        if (mVideoType == 2) {
                                            // Playlist items carry the video id in
                                            // snippet.resourceId.videoId.
                                            itemSnippetResourceIdObject = itemSnippetObject.getJSONObject("resourceId");
                                            videoData.put("videoId", itemSnippetResourceIdObject.getString("videoId"));
                                            // Video ids are used to get the duration of the video and concats all video ids
                                            mVideoIds += itemSnippetResourceIdObject.getString("videoId") + ",";
                                        } else {
                                            // Search results carry the video id in id.videoId.
                                            itemIdObject = jsonItem.getJSONObject("id");
                                            videoData.put("videoId", itemIdObject.getString("videoId"));
                                            // Video ids are used to get the duration of the video and concats all video ids
                                            mVideoIds += itemIdObject.getString("videoId") + ",";
                                        }
                                        // Mark that the first video has been handled
                                        if (mIsFirstVideo && i == 0) {
                                            // Cleared on the first item this instance ever parses;
                                            // nothing in onStartJob sets it back.
                                            mIsFirstVideo = false;
                                        }
                                        // get title and publishedAt
                                        videoData.put("title", itemSnippetObject.getString("title"));
                                        videoData.put("publishedAt", itemSnippetObject.getString("publishedAt"));
                                        // The medium thumbnail URL becomes the record's "url",
                                        // which is later shown in the notification data and stored
                                        // through Pojo.
                                        itemSnippetThumbnailsObject = itemSnippetObject.getJSONObject("thumbnails");
                                        // get medium sized thumbnails which is used to show on the list
                                        itemSnippetThumbnailsMediumObject = itemSnippetThumbnailsObject.getJSONObject("medium");
                                        // insert data into hashmap
                                        videoData.put("url", itemSnippetThumbnailsMediumObject.getString("url"));
                                        // Channel values stored with each video
                                        videoData.put("categorytype", mVideoTypes);
                                        // getDuration reads these keys back from index 0 of the
                                        // temp list.
                                        videoData.put("channaltype", mChannelNames);
                                        videoData.put("channalurl", mChannelIds);
                                        videoData.put("channalvidimg", mvideo_image);
                                        videoData.put("srcchannalvidimg", mvideo_image);
                                        videoData.put("notid", notificationid);
                                        videoData.put("channalid", categoryid);
                                        // insert hash map into array list
                                        mTempVideoData.add(videoData);
                                    }
                                    // Call get duration Request
                                    getDuration();
                                    // A next-page token is kept only when exactly eight items
                                    // arrived. A page of one item, as requested here, takes the
                                    // else branch, so the next start fetches the first page again.
                                    if (dataItemArray.length() == 8)
                                        mNextPageToken = response.getString("nextPageToken");
                                    else
                                        mNextPageToken = "";
                                    // Changes only on pages that contain items.
                                    mIsAppFirstLaunched = false;
                                } else {
                                    jobFinished(mParams, false);
                                }
                            } catch (JSONException e) {
                                // A missing key or wrong type anywhere in the page ends the job.
                                // Records already added stay in mTempVideoData until the next
                                // start clears it.
                                Log.d("sampleapp:" + TAG, "JSON Parsing error: " + e.getMessage());
                                jobFinished(mParams, false);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("sampleapp:" + TAG, "on Error Response get video data: " + error.getMessage());
                    // Whether the resource lookup succeeds or throws, control reaches jobFinished
                    // with no reschedule.
                    try {
                        String mMessage = "";
                        if (error instanceof NoConnectionError) {
                            mMessage = getResources().getString(R.string.no_internet_connection);
                        } else
                            mMessage = getResources().getString(R.string.response_error);
                    } catch (Exception e){
                        Log.d("sampleapp:" + TAG, "failed catch volley " + e.toString());
                    }
                    jobFinished(mParams, false);
                }
            });
            // Timeout Utils.ARG_TIMEOUT_MS, zero retries and the default backoff multiplier give a
            // single attempt, so a timeout goes straight to onErrorResponse.
            requestVideoData.setRetryPolicy(
                    new DefaultRetryPolicy(Utils.ARG_TIMEOUT_MS,
                            0,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                    )
            );
            // Add the json request to the shared request queue
            MySingleton.getInstance(context).getRequestQueue().add(requestVideoData);
            // The task returns immediately. The listeners finish the job, not this task.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Nothing is done after enqueueing; results arrive only through the listeners.
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Requests contentDetails.duration for the ids in mVideoIds. Its response merges the duration
     * with the first temp record, stores it and decides whether to notify. It is called only from
     * the fetch response, after mTempVideoData and mVideoIds have been filled.
     */
    private void getDuration() {
        // The id parameter is the trailing-comma list, for example "A," for one video. The fields
        // parameter keeps only each item's duration.
        String mURL = Utils.ARG_YOUTUBE_API_URL
                + "videos?part=contentDetails&fields=pageInfo(totalResults),items(contentDetails(duration))&&key=" + "YOUR_YOUTUBE_API_KEY" + "&id="
                + mVideoIds;
        // Get JSON data by volley
        JsonObjectRequest requestDuration = new JsonObjectRequest(mURL, null,
                new Response.Listener<JSONObject>() {
                    // Parsing scratch objects; each duration item overwrites them.
                    JSONArray dataItemArrays = null;
                    JSONObject itemContentObject = null;

                    @Override
                    public void onResponse(JSONObject response) {
                        /**JSON response will be parsed here
                         * duration will be retrieved from JSON Data
                         **/
                        try {
                            // Get JSON items
                            dataItemArrays = response.getJSONArray("items");
                            // If either list is empty, the block is skipped. No notification is
                            // started, so the check after it finishes the job.
                            if (dataItemArrays.length() > 0 && !mTempVideoData.isEmpty()) {
                                // Notifications are only shown when the database already holds data
                                if(db.getAllData()>0)
                                {
                                    // The same getAllData value is read again below as the base
                                    // for the notification id.
                                    mHasStoredVideos=true;
                                }
                                else
                                {
                                    mHasStoredVideos=false;
                                }

                                // The duration and every other field come from index 0, which is
                                // the one video the fetch requested.
                                for (int i = 0; i < dataItemArrays.length(); i++) {
                                    HashMap<String, String> videoData = new HashMap<>();
                                    itemContentObject = dataItemArrays.getJSONObject(0).getJSONObject("contentDetails");
                                    mDuration = itemContentObject.getString("duration");
                                    // Insert it into the videoData object
                                    videoData.put("duration", Utils.getTimeFromString(mDuration));
                                    // The other fields are copied from the temp record so the
                                    // stored record no longer depends on mTempVideoData, which is
                                    // cleared after the loop.
                                    videoData.put("url", mTempVideoData.get(0).get("url"));
                                    videoData.put("title", mTempVideoData.get(0).get("title"));
                                    videoData.put("videoId", mTempVideoData.get(0).get("videoId"));
                                    videoData.put("publishedAt", mTempVideoData.get(0).get("publishedAt"));
                                    videoData.put("categorytype", mTempVideoData.get(0).get("categorytype"));
                                    videoData.put("channaltype", mTempVideoData.get(0).get("channaltype"));
                                    videoData.put("channalurl", mTempVideoData.get(0).get("channalurl"));
                                    videoData.put("srcchannalvidimg", mTempVideoData.get(0).get("srcchannalvidimg"));
                                    videoData.put("channalvidimg", mTempVideoData.get(0).get("channalvidimg"));
                                    // Added even when nothing is stored or notified below.
                                    mVideoData.add(videoData);
                                    String imageurl = mTempVideoData.get(0).get("channalvidimg");
                                    String channalkind = mTempVideoData.get(0).get("channaltype");
                                    // The category id decides below whether this start has already
                                    // notified for its channel.
                                    int categoryId = Integer.parseInt(mTempVideoData.get(0).get("channalid"));

                                    // videoId, thumbnail url, channel and duration, all of their
                                    // characters, so videos whose ids differ only in letters differ.
                                    String uniqueid = videoData.get("videoId") + videoData.get("url") + mTempVideoData.get(0).get("channaltype") + mDuration;
                                    // When a notification is posted, its id is one more than
                                    // getAllData: a return of 5 gives id 6. The uniqueid above
                                    // concatenates its parts without separators, so id A, url U,
                                    // channel Elevation and duration PT4M13S give
                                    // AUElevationPT4M13S.
                                    int notificationId = db.getAllData();

                                    // When data is already stored, the video is stored and
                                    // announced only if getnotificationdataRow(uniqueid) returns
                                    // true.
                                    if (mHasStoredVideos) {
                                        Log.d("sampleapp:" + TAG, "INsert " + mTempVideoData.get(0).get("notid"));
                                        if (db.getnotificationdataRow(uniqueid)) {
                                            // Pojo receives uniqueid, the channel image value, the
                                            // channel name, the title, the video id and the
                                            // thumbnail url, in that order.
                                            Pojo pojo = new Pojo(uniqueid, imageurl, channalkind, videoData.get("title"), mTempVideoData.get(0).get("videoId"), mTempVideoData.get(0).get("url"));

                                            // Store the video and notify once per channel id
                                            db.addtoreminer(pojo);
                                            notificationId = notificationId + 1;
                                            // Both branches post only when categoryId is not yet
                                            // in the list, so within one response at most one
                                            // notification is started per category id.
                                            if (mNotifiedCategoryIds.size() == 0) {
                                                mNotifiedCategoryIds.add(categoryId);
                                                // In constructor order, srcchannalvidimg becomes the
                                                // image URL that is downloaded, the channel name
                                                // becomes the content title, and the video id fills
                                                // both channalurl and videourl.
                                                SyncService.generatePictureStyleNotification notification_data = new generatePictureStyleNotification(notificationId, videoData.get("title"), videoData.get("srcchannalvidimg"), channalkind, mTempVideoData.get(0).get("videoId"), mTempVideoData.get(0).get("videoId"), mTempVideoData.get(0).get("url"), mTempVideoData.get(0).get("categorytype"), imageurl);
                                                // The task calls jobFinished in its onPostExecute.
                                                // That is why the check after the loop skips
                                                // jobFinished once the list is non-empty.
                                                notification_data.execute();
                                            } else {
                                                if (!mNotifiedCategoryIds.contains(categoryId)) {
                                                    mNotifiedCategoryIds.add(categoryId);

                                                    SyncService.generatePictureStyleNotification notification_data = new generatePictureStyleNotification(notificationId, videoData.get("title"), videoData.get("srcchannalvidimg"), channalkind, mTempVideoData.get(0).get("videoId"), mTempVideoData.get(0).get("videoId"), mTempVideoData.get(0).get("url"), mTempVideoData.get(0).get("categorytype"), imageurl);
                                                    notification_data.execute();
                                                }
                                            }

                                        }
                                    }
                                    else {
                                        Pojo pojo = new Pojo(uniqueid, imageurl, channalkind, videoData.get("title"), mTempVideoData.get(0).get("videoId"), mTempVideoData.get(0).get("url"));

                                        // First run: store the video without a notification
                                        db.addtoreminer(pojo);
                                    }
                                }
                                // Remove Temp items
                                mTempVideoData.clear();
                                // The temp list is emptied after a non-empty duration response
                                // and on each start, so the next fetch starts from index 0 again.
                                mTempVideoData = new ArrayList<>();
                            }
                            // A notification started above finishes the job once it is posted.
                            if (mNotifiedCategoryIds.isEmpty())
                                jobFinished(mParams, false);

                        } catch (JSONException e) {
                            // Malformed duration JSON finishes the job. mTempVideoData keeps the
                            // fetched record until the next start clears it.
                            Log.d("sampleapp:" + TAG, "JSON Parsing error: " + e.getMessage());
                            jobFinished(mParams, false);
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("sampleapp:" + TAG, "on Error Response get duration: " + error.getMessage());
                // Same handling as the fetch error: the message lookup may throw, but jobFinished
                // runs after the catch either way.
                try {
                    String mMessage = "";
                    if (error instanceof NoConnectionError) {
                        mMessage = getResources().getString(R.string.no_internet_connection);
                    } else
                        mMessage = getResources().getString(R.string.response_error);
                } catch (Exception e){
                    Log.d("sampleapp:" + TAG, "failed catch volley " + e.toString());
                }
                jobFinished(mParams, false);
            }
        });
        // Zero retries here too, so a failed duration request leaves the temp list uncleared until
        // the next start.
        requestDuration.setRetryPolicy(
                new DefaultRetryPolicy(Utils.ARG_TIMEOUT_MS,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
        );
        // Add the json request to the shared request queue
        MySingleton.getInstance(context).getRequestQueue().add(requestDuration);

    }

    /**
     * Returns the digits of str in order and drops everything else: "PT4M13S" gives "413". A null
     * input gives null, and a string without digits gives an empty string. Character.isDigit also
     * accepts non-ASCII Unicode digits.
     */
    private String extractInt(String str) {
        // Keep only the digits of the string
        if(str==null)
            return null;
        StringBuffer sb=new StringBuffer();

        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if(Character.isDigit(c)){
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Downloads imageUrl off the main thread, posts one notification under notificationId and
     * finishes the job. A later notification with the same notificationId replaces the earlier one.
     */
    public class generatePictureStyleNotification extends AsyncTask<String, Void, Bitmap> {

        /**
         * artist becomes the content title, title becomes both the content text and the expanded
         * text, and imageUrl is downloaded for the large icon.
         */
        private String title, artist, imageUrl, channalurl, videourl, imageurl, channalkind, video_image;
        /**
         * The id under which the notification is posted.
         */
        int notificationId;

        /**
         * The arguments are stored as given. getDuration passes the channel image value as
         * imageUrl and the channel name as artist.
         */
        public generatePictureStyleNotification(int notificationId, String title, String imageUrl, String artist, String channalurl, String videourl, String imageurl, String channalkind, String video_image) {
            this.notificationId = notificationId;
            this.artist = artist;
            this.title = title;
            this.imageUrl = imageUrl;
            this.channalurl = channalurl;
            this.videourl = videourl;
            this.imageurl = imageurl;
            this.channalkind = channalkind;
            this.video_image = video_image;
        }

        @Override
        protected Bitmap doInBackground(String... params) {

            InputStream in;
            try {
                // An imageUrl without a protocol makes the URL constructor throw
                // MalformedURLException. Either caught exception is printed and the method returns
                // null.
                URL url = new URL(this.imageUrl);
                URLConnection connection = url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                in = connection.getInputStream();
                // decodeStream returns null when the bytes are not a decodable image, which
                // onPostExecute handles like a failed download.
                return BitmapFactory.decodeStream(in);

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // Looked up every time, though only the branches that still have a sound left use it.
            Uri notSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The four branches differ only in the large icon (a round crop of the download, or
            // the null result) and in whether the default sound is set. All four post under
            // notificationId with the same tap intent.
            if (result != null) {
                // The first notification in a start takes this branch: mNotificationSoundsLeft
                // goes from 1 to 0, so any later one in the same start uses the silent branch.
                if (mNotificationSoundsLeft > 0) {

                    mNotificationSoundsLeft = mNotificationSoundsLeft - 1;

                    // getCircleBitmap recycles result, so nothing may use result after this call.
                    final NotificationCompat.Builder builder = new NotificationCompat.Builder(
                            context)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(getCircleBitmap(result))
                            .setContentTitle(artist)
                            .setContentText(title)
                            .setColor(Color.BLACK)
                            .setAutoCancel(true)
                            .setSound(notSound);


                    final NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
                    // Titles are parsed as HTML, so entities such as &amp; show as characters in
                    // the expanded text.
                    s.bigText(Html.fromHtml(title));
                    builder.setStyle(s);
                    // An empty Bundle, so ActivityHome opens with no extras.
                    Bundle dataBundle = new Bundle();
                    final Intent intent = new Intent(context, ActivityHome.class);
                    intent.putExtras(dataBundle);
                    // The back stack includes ActivityHome's declared parent activities, so Back
                    // from the opened screen leads to them.
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addParentStack(ActivityHome.class);
                    stackBuilder.addNextIntent(intent);
                    // Every notification uses request code 0 and FLAG_UPDATE_CURRENT, so they
                    // share one PendingIntent and each new one updates its extras, which here are
                    // always the empty Bundle.
                    final PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    builder.setContentIntent(pendingIntent);
                    final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.notify(notificationId, builder.build());
                } else {

                    // Same as the sounding branch, but without setSound.
                    final NotificationCompat.Builder builder = new NotificationCompat.Builder(
                            context)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(getCircleBitmap(result))
                            .setContentTitle(artist)
                            .setContentText(title)
                            .setColor(Color.BLACK)
                            .setAutoCancel(true);


                    final NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
                    s.bigText(Html.fromHtml(title));
                    builder.setStyle(s);
                    Bundle dataBundle = new Bundle();
                    final Intent intent = new Intent(context, ActivityHome.class);
                    intent.putExtras(dataBundle);
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addParentStack(ActivityHome.class);
                    stackBuilder.addNextIntent(intent);
                    final PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    builder.setContentIntent(pendingIntent);
                    final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.notify(notificationId, builder.build());
                }
            } else {
                // No image was decoded: the sound rule is the same as above.
                if (mNotificationSoundsLeft > 0) {

                    mNotificationSoundsLeft = mNotificationSoundsLeft - 1;

                    // setLargeIcon receives the null result directly. getCircleBitmap is skipped
                    // because it would call getWidth on null.
                    final NotificationCompat.Builder builder = new NotificationCompat.Builder(
                            context)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(result)
                            .setContentTitle(artist)
                            .setContentText(title)
                            .setColor(Color.BLACK)
                            .setAutoCancel(true)
                            .setSound(notSound);

                    final NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
                    s.bigText(Html.fromHtml(title));
                    builder.setStyle(s);
                    Bundle dataBundle = new Bundle();
                    final Intent intent = new Intent(context, ActivityHome.class);
                    intent.putExtras(dataBundle);
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addParentStack(ActivityHome.class);
                    stackBuilder.addNextIntent(intent);
                    final PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    builder.setContentIntent(pendingIntent);
                    final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.notify(notificationId, builder.build());
                } else {

                    final NotificationCompat.Builder builder = new NotificationCompat.Builder(
                            context)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(result)
                            .setContentTitle(artist)
                            .setContentText(title)
                            .setColor(Color.BLACK)
                            .setAutoCancel(true);

                    final NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
                    s.bigText(Html.fromHtml(title));
                    builder.setStyle(s);
                    Bundle dataBundle = new Bundle();
                    final Intent intent = new Intent(context, ActivityHome.class);
                    intent.putExtras(dataBundle);
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addParentStack(ActivityHome.class);
                    stackBuilder.addNextIntent(intent);
                    final PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    builder.setContentIntent(pendingIntent);
                    final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.notify(notificationId, builder.build());
                }
            }
            // Runs after whichever branch posted, so each started notification task calls
            // jobFinished once.
            jobFinished(mParams, false);
        }
    }

    /**
     * Crops bitmap to the ellipse inscribed in its bounds, drawing an oval mask on a transparent
     * canvas of the same size. A 320x180 input gives a 320x180 output holding an ellipse with
     * transparent corners; only a square input gives a circle. The caller owns only the returned
     * bitmap.
     */
    private Bitmap getCircleBitmap(Bitmap bitmap) {
        final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        // The mask colour never appears in the output, because SRC_IN takes its colour from the
        // source bitmap and only the mask's alpha matters.
        final int color = Color.RED;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Starts from a fully transparent background, so the area outside the oval stays
        // transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawOval(rectF, paint);

        // SRC_IN keeps source pixels only where the destination (the oval) is opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        // The input is recycled here, so callers must not draw or read it after this call.
        bitmap.recycle();

        return output;
    }

    /**
     * Returning false asks the scheduler not to reschedule a job that is stopped before it
     * finishes. This method cancels none of the queued requests or running tasks.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
