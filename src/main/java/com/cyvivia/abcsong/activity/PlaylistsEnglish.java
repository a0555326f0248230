/*
 * Shows the videos of one playlist, named by the PLAYLIST_NAME and PLAYLIST_ID extras, in a list
 * with ads mixed in, lets the user filter it by title, and opens a player when a row is tapped.
 * onCreate sets up the views and the ad wrapper, then starts GetContacts, which fetches the
 * playlist's video ids and then each video's details off the UI thread. Each parsed video is
 * published so it is added to the list on the UI thread as it arrives. When loading ends, the
 * adapter is stored and checkLoadData is set, and only then does the search listener filter the
 * list.
 */
package com.cyvivia.abcsong.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.clockbyte.admobadapter.expressads.AdmobExpressAdapterWrapper;
import com.cyvivia.abcsong.Global;
import com.cyvivia.abcsong.R;
import com.cyvivia.abcsong.adapter.VideosAdapter;
import com.cyvivia.abcsong.contact.VideosContact;
import com.cyvivia.abcsong.helper.ServiceHandler;
import com.google.android.gms.ads.NativeExpressAdView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "deprecation"})
public class PlaylistsEnglish extends AppCompatActivity {
    // JSON keys read from the playlistItems and videos responses of the API.
    private static final String TAG_ITEMS = "items", TAG_SNIPPET = "snippet", TAG_SNIPPET_TITLE = "title", TAG_SNIPPET_CHANNELTITLE = "channelTitle",
            TAG_SNIPPET_THUMBNAILS = "thumbnails", TAG_SNIPPET_THUMBNAILS_MEDIUM = "medium", TAG_SNIPPET_THUMBNAILS_MEDIUM_URL = "url", TAG_STATISTICS = "statistics",
            TAG_ViewCount = "viewCount", TAG_CONTENT_DETAILS = "contentDetails", TAG_DURATION = "duration", TAG_RESOURCEID = "resourceId", TAG_VIDEOID = "videoId";
    VideosAdapter videosAdapter;
    ListView listView;
    ProgressBar progressBar;
    AdmobExpressAdapterWrapper admobAdapter;
    String[] testDeviceIds;
    // Reused for both the playlist response and every per-video response, so it holds only the
    // last array parsed.
    JSONArray items = null;
    ArrayList<String> videoIds = new ArrayList<>();
    ArrayList<VideosContact> videos = new ArrayList<>();
    // Becomes true in showResults; until then videosAdapter is still null, so search must not
    // touch it.
    private boolean checkLoadData = false;

    // Indexed by exponent / 3, so exponent 3 gives "K" and exponent 6 gives "M".
    private static String[] suffix = new String[]{"", "K", "M", "B", "T"};
    // Longest text that format keeps, suffix included.
    private static int MAX_LENGTH = 4;

    SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Filtering always starts from the full videos list, so deleting characters brings
            // back rows that an earlier query hid.
            if (checkLoadData) {
                videosAdapter.setListData(getListSearch(videos, newText));
                videosAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(PlaylistsEnglish.this, "Data is loading! Please wait a few second!", Toast.LENGTH_LONG).show();
            }
            // Returning false leaves the SearchView to do its default handling as well.
            return false;
        }
    };

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The ListView position counts ad rows too, so it is turned back into an index into
            // the content adapter before being sent.
            int new_pos = admobAdapter.getAdapterCalculator().getOriginalContentPosition(position, admobAdapter.getFetchedAdsCount(), admobAdapter.getAdapter().getCount());
            Bundle bundle = new Bundle();
            // PlayVideoActivity gets the list shown (searched or not) plus the start index, so it
            // can move between videos.
            bundle.putSerializable("LIST_ADAPTER", ((VideosAdapter) admobAdapter.getAdapter()).getListData());
            bundle.putInt("send_INDEX", new_pos);
            Intent intent = new Intent(getApplication(), PlayVideoActivity.class);
            intent.putExtra("BUNDLE", bundle);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlists_english);
        String str = getIntent().getExtras().getString("PLAYLIST_NAME");
        ActionBar ab = getSupportActionBar();
        ab.setTitle(str);
        ab.setDisplayHomeAsUpEnabled(true);
        // The ID array must exist before initView, because the ad wrapper is built with it there.
        testDeviceIds = new String[]{getString(R.string.testDeviceID), "B3EEABB8EE11C2BE770B684D95219ECB"};
        initView();
        // Must run after initView, since the GetContacts constructor uses admobAdapter and
        // progressBar is used in onPreExecute.
        new GetContacts(this).execute();
    }

    // Downloads the playlist in doInBackground, adds each video on the UI thread through
    // publishProgress, and finishes in showResults.
    class GetContacts extends AsyncTask<VideosContact, VideosContact, ArrayList<VideosContact>> {

        Activity activity;
        ListView listView = null;
        VideosAdapter adapter = null;

        /**
         * Runs on the UI thread when created in onCreate, so it can wire the adapter into the
         * ListView before the task starts.
         */
        public GetContacts(Activity activity) {
            this.activity = activity;
            listView = activity.findViewById(R.id.lvPlaylistItems);
            adapter = new VideosAdapter(videos, activity);
            admobAdapter.setAdapter(adapter);
            // At most 15 ads: the first at row 2, then one after every 2 videos.
            admobAdapter.setLimitOfAds(15);
            admobAdapter.setNoOfDataBetweenAds(2);
            admobAdapter.setFirstAdIndex(2);
            listView.setAdapter(admobAdapter);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected ArrayList<VideosContact> doInBackground(VideosContact... params) {
            return loadVideos(params);
        }

        @Override
        protected void onPostExecute(ArrayList<VideosContact> videosContacts) {
            showResults(videosContacts);
        }

        @Override
        protected void onProgressUpdate(VideosContact... values) {
            addVideo(values);
        }

        protected ArrayList<VideosContact> loadVideos(VideosContact... params) {
            // Creating service handler class instance
            ServiceHandler sh = new ServiceHandler();
            // Requests only each item's videoId and at most 50 items; no later page is fetched, so
            // longer playlists show their first 50 videos.
            String url = "https://www.googleapis.com/youtube/v3/playlistItems?fields=items(snippet(resourceId(" +
                    "videoId)))&part=snippet&maxResults=50&playlistId=" +
                    getIntent().getExtras().getString("PLAYLIST_ID") +
                    "&key=YOUR_API_KEY";
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url, 1);
            Log.d("Response: ", "> " + jsonStr);

            // A null response skips the first stage, so videoIds stays empty and the loop below
            // makes no requests.
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // Getting JSON Array node
                    items = jsonObj.getJSONArray(TAG_ITEMS);

                    // looping through All Videos
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject c = items.getJSONObject(i);
                        JSONObject snippet = c.getJSONObject(TAG_SNIPPET);
                        JSONObject resourceId = snippet.getJSONObject(TAG_RESOURCEID);
                        String videoId = resourceId.getString(TAG_VIDEOID);
                        videoIds.add(videoId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // One details request per video id, made in playlist order, so rows appear in that
            // order.
            for (int j = 0; j < videoIds.size(); j++) {
                String videoUrl = "https://www.googleapis.com/youtube/v3/videos?id="
                        + videoIds.get(j) + "&key=YOUR_API_KEY&fields=items(snippet(title,channelTitle,thumbnails(medium(url)))" +
                        ",statistics(viewCount),contentDetails(duration))&part=snippet,statistics,contentDetails";
                // Making a request to url and getting response
                String jsonStr1 = sh.makeServiceCall(videoUrl, 1);
                Log.d("Response: ", "> " + jsonStr1);

                // A failed or malformed response skips only that video; the loop goes on to the
                // next id.
                if (jsonStr1 != null) {
                    try {
                        JSONObject jsonObj1 = new JSONObject(jsonStr1);

                        // Getting JSON Array node
                        items = jsonObj1.getJSONArray(TAG_ITEMS);

                        // looping through All Videos
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject c = items.getJSONObject(i);

                            JSONObject snippet = c.getJSONObject(TAG_SNIPPET);
                            String title = snippet.getString(TAG_SNIPPET_TITLE);
                            String channelTitle = snippet.getString(TAG_SNIPPET_CHANNELTITLE);
                            JSONObject videoThumbnails = snippet.getJSONObject(TAG_SNIPPET_THUMBNAILS);
                            JSONObject medium = videoThumbnails.getJSONObject(TAG_SNIPPET_THUMBNAILS_MEDIUM);
                            String urlImgMedium = medium.getString(TAG_SNIPPET_THUMBNAILS_MEDIUM_URL);

                            JSONObject statics = c.getJSONObject(TAG_STATISTICS);
                            long viewCount = statics.getLong(TAG_ViewCount);
                            //get time
                            JSONObject contentDetail = c.getJSONObject(TAG_CONTENT_DETAILS);
                            String duration = contentDetail.getString(TAG_DURATION);
                            // Duration and view count are formatted here, off the UI thread, so
                            // the row gets display-ready text.
                            publishProgress(new VideosContact(videoIds.get(j), title, channelTitle,
                                    convertYouTubeDuration(duration), format(viewCount) + " views", urlImgMedium));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("ServiceHandler", "Couldn't get any data from the url");
                }
            }

            // Every video has already been delivered through publishProgress, so nothing is
            // returned for onPostExecute.
            return null;
        }

        protected void addVideo(VideosContact... video) {
            super.onProgressUpdate(video);
            // Only the first published value is added, matching the single VideosContact each
            // publishProgress call passes.
            videos.add(video[0]);
            adapter.notifyDataSetChanged();
        }

        protected void showResults(ArrayList<VideosContact> result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);
            // Publishing the adapter here, together with the flag below, enables search only once
            // the download is finished.
            videosAdapter = adapter;
            videosAdapter.notifyDataSetChanged();
            checkLoadData = true;
        }

    }

    // Turns an ISO 8601 duration such as "PT4M13S" into "04:13"; hours appear only when non-zero,
    // as in "PT1H2M3S" giving "01:02:03".
    public static String convertYouTubeDuration(String duration) {
        // A zero part that the API leaves out is put back first, so "PT30M" reads as "PT30M0S"
        // and "PT1H" as "PT1H0M0S".
        if (!duration.endsWith("S")) duration += "0S";
        if (duration.contains("H") && !duration.contains("M")) duration = duration.replace("H", "H0M");
        Calendar c = new GregorianCalendar();
        try {
            // Formats are tried from minutes-and-seconds, then with hours, then seconds only; for
            // "PT45S" the first two fail on the 'S', the third parses, and the result is "00:45".
            c.setTime(new SimpleDateFormat("'PT'mm'M'ss'S'").parse(duration));
        } catch (ParseException e) {
            try {
                c.setTime(new SimpleDateFormat("'PT'hh'H'mm'M'ss'S'").parse(duration));
            } catch (ParseException e1) {
                try {
                    c.setTime(new SimpleDateFormat("'PT'ss'S'").parse(duration));
                } catch (ParseException e2) {
                }
            }
        }
        c.setTimeZone(TimeZone.getDefault());
        String strTemp = "";
        // Each part is padded to two digits; hours are added only when greater than zero.
        if (c.get(Calendar.HOUR) > 0)
            strTemp += (String.valueOf(c.get(Calendar.HOUR)).length() == 1 ? "0" + c.get(Calendar.HOUR) : "" + c.get(Calendar.HOUR)) + ":";
        strTemp += (String.valueOf(c.get(Calendar.MINUTE)).length() == 1 ? "0" + c.get(Calendar.MINUTE) : "" + c.get(Calendar.MINUTE)) + ":";
        strTemp += String.valueOf(c.get(Calendar.SECOND)).length() == 1 ? "0" + c.get(Calendar.SECOND) : "" + c.get(Calendar.SECOND);
        return strTemp;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The action bar's up arrow, enabled in onCreate, simply closes this screen.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.mnSearch);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);
        // The search box drives queryListener, which filters by title once loading is done.
        searchView.setOnQueryTextListener(queryListener);

        return super.onCreateOptionsMenu(menu);
    }

    // Matching is a case-insensitive substring test; an empty query matches every title, because
    // indexOf("") is 0, so clearing the box restores the full list.
    private ArrayList<VideosContact> getListSearch(ArrayList<VideosContact> listData, String search) {
        ArrayList<VideosContact> result = new ArrayList<VideosContact>();
        for (int i = 0; i < listData.size(); i++) {
            String title = listData.get(i).getTitle().toLowerCase();
            search = search.toLowerCase();
            if (title.indexOf(search) > -1) {
                result.add(listData.get(i));
            }
        }
        return result;
    }

    private static String format(double value) {
        // Engineering notation keeps the exponent a multiple of 3, so the single exponent digit
        // maps straight to a suffix.
        String d = new DecimalFormat("##0E0").format(value);
        // Only a one-digit exponent is replaced; for example, an exponent of 6 gives index 6 / 3 =
        // 2, which is "M".
        d = d.replaceAll("E[0-9]", suffix[Character.getNumericValue(d.charAt(d.length() - 1)) / 3]);
        // Each pass drops the character just before the last one and keeps the suffix, until at
        // most MAX_LENGTH characters remain and no bare point stands before the suffix.
        while (d.length() > MAX_LENGTH || d.matches("[0-9]+\\.[A-Z]")) {
            // Example: "5.821K" becomes "5.82K" and then "5.8K"; "10.5K" becomes "10.K", which
            // still matches the pattern, and then "10K".
            d = d.substring(0, d.length() - 2) + d.substring(d.length() - 1);
        }
        return d;
    }

    private void initView() {
        listView = findViewById(R.id.lvPlaylistItems);
        listView.setOnItemClickListener(itemClickListener);
        progressBar = findViewById(R.id.prGressBar);
        // Applied to the list before the ad wrapper is attached in GetContacts.
        Global.setFifteenTouchAds(listView);
        admobAdapter = new AdmobExpressAdapterWrapper(this, testDeviceIds) {
            @Override
            @NonNull
            protected ViewGroup getAdViewWrapper(ViewGroup parent) {
                // Inflated with attachToRoot false, so the wrapper adds the returned view itself.
                return (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.native_express_ad_container, parent, false);
            }

            @Override
            protected void recycleAdViewWrapper(@NonNull ViewGroup adForRecycleWrapper, NativeExpressAdView adForRecycle) {
                // Removes the ad from its old container before reuse, since an Android view can
                // have only one parent; the loop stops at the first ad found.
                ViewGroup adViewPlacement = adForRecycleWrapper.findViewById(R.id.ad_container);
                for (int k = 0; k < adViewPlacement.getChildCount(); k++)
                    if (adViewPlacement.getChildAt(k) instanceof NativeExpressAdView) {
                        adViewPlacement.removeViewAt(k);
                        break;
                    }
            }
        };
    }

}
