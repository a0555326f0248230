/*
 * Shows a searchable list of video playlists for one category, picked by the PLAYLIST_NAME extra,
 * with ads mixed in between the rows. onCreate builds the ad wrapper, picks a hardcoded list of
 * playlist ids in initView, sets up the shared image loader and then starts GetContacts. That task
 * asks the YouTube Data API for each id's video count, title and thumbnail on a background thread
 * and hands each finished PlaylistContact to the main thread. Rows collect in the shared contacts
 * list as responses arrive, and search filtering turns on only after the task ends, through
 * checkLoadData and playlistAdapter. Tapping a playlist row opens PlaylistsEnglish with that
 * playlist's id and title.
 */
package com.cyvivia.abcsong.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.MenuItemCompat;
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
import com.cyvivia.abcsong.adapter.PlaylistAdapter;
import com.cyvivia.abcsong.contact.PlaylistContact;
import com.cyvivia.abcsong.helper.ServiceHandler;
import com.google.android.gms.ads.NativeExpressAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaylistActivity extends AppCompatActivity {
    /**
     * Created in initView and used by GetContacts as the ListView's adapter, so list positions
     * count ad rows as well as playlist rows; the click listener therefore looks items up here and
     * not in contacts.
     */
    AdmobExpressAdapterWrapper adWrapper;
    /**
     * Built in onCreate before initView runs, because initView passes it straight into the ad
     * wrapper's constructor.
     */
    String [] testDeviceIds;

    /**
     * Starts empty and is replaced as a whole by initView's switch; if no label matches it stays
     * empty and GetContacts makes no requests at all.
     */
    ArrayList<String> playlistIds = new ArrayList<String>();
    /**
     * Full, unfiltered result list that GetContacts' adapter is built over; it grows only on the
     * main thread in onProgressUpdate, and search always filters from it, so clearing the query
     * brings every loaded row back.
     */
    ArrayList<PlaylistContact> contacts=new ArrayList<PlaylistContact>();

    ProgressBar progressBar;
    ListView playlistView;
    /**
     * Stays null until GetContacts.onPostExecute assigns it, which is why the search listener
     * checks checkLoadData before touching it.
     */
    PlaylistAdapter playlistAdapter;

    /**
     * Becomes true in onPostExecute and is never reset; it gates search so that filtering never
     * reaches the still-null playlistAdapter.
     */
    private boolean checkLoadData = false;

    /**
     * Holds the items array of the latest playlists response; doInBackground overwrites it for
     * each id in turn.
     */
    JSONArray items = null;

    /**
     * Keys for reading pageInfo.totalResults from the playlistItems response.
     */
    private static final String TAG_PAGEINFO = "pageInfo";
    private static final String TAG_TotalResults = "totalResults";

    /**
     * Keys for the path items[j].snippet.title and items[j].snippet.thumbnails.medium.url in the
     * playlists response.
     */
    private static final String TAG_ITEMS = "items";
    private static final String TAG_SNIPPET = "snippet";
    private static final String TAG_SNIPPET_THUMBNAILS = "thumbnails";
    private static final String TAG_SNIPPET_THUMBNAILS_MEDIUM = "medium";
    private static final String TAG_SNIPPET_THUMBNAILS_MEDIUM_URL = "url";
    private static final String TAG_SNIPPET_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist);
        // Device ids for the ad wrapper; the array must exist before initView below constructs the
        // wrapper with it.
        testDeviceIds = new String[]{getString(R.string.testDeviceID),"B3EEABB8EE11C2BE770B684D95219ECB"};
        // Must come before the task is constructed, because GetContacts' constructor calls
        // adWrapper.setAdapter and iterates the playlistIds chosen here.
        initView();
        // Runs before the task starts, so the global image loader is set up before any row is
        // added.
        configImageLoader(this);
        // The constructor runs here on the main thread and wires the list's adapters; execute then
        // moves the network work to a background thread.
        new GetContacts(this).execute();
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

    public void configImageLoader(Context context)
    {
        // Initialises the app-wide ImageLoader singleton with default display options that cache
        // images both on disk and in memory.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true).build()).build());
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Filter the loaded playlists as the search text changes
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.mnSearch));
        // Each change of the search text goes to queryListener, which filters rows only once
        // loading has finished.
        searchView.setOnQueryTextListener(queryListener);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // Handle item selection
        switch (item.getItemId()) {
            // The action bar's home button closes this activity and reports the item as handled.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                // Every other item is left to the superclass, whose result is passed back.
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Filters rows live as the user types; submitting adds nothing beyond that.
     */
    SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves the submit to the SearchView's own default handling.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // playlistAdapter is null until GetContacts.onPostExecute runs, so before then the
            // text change only shows a toast. Text typed during loading is not applied later; the
            // filter runs again only on the next change.
            if (checkLoadData) {
                // Filters from the full contacts list every time, so both narrowing and widening
                // the query work. Example: with titles "ABC Song" and "Baby Shark", typing "ab"
                // leaves only "ABC Song".
                playlistAdapter.setListData(getListSearch(contacts, newText));
                playlistAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(PlaylistActivity.this,"Data is loading! Please wait a few second!", Toast.LENGTH_LONG).show();
            }
            return false;
        }
    };

    /**
     * Case-insensitive substring match over the titles, keeping the original order. Both sides are
     * lowercased with the default locale, and indexOf gives -1 only when the text is absent.
     * Example: query "SHARK" becomes "shark", which is found at index 5 in "baby shark", so that
     * row is kept. An empty query is found at index 0 in every title, so it returns all rows.
     */
    private ArrayList<PlaylistContact> getListSearch(ArrayList<PlaylistContact> list, String query)
    {
        ArrayList<PlaylistContact> nlist = new ArrayList<PlaylistContact>();
        for(int i=0;i<list.size();i++)
        {
            String text = list.get(i).getTitle().toLowerCase();
            String search = query.toLowerCase();
            if(text.indexOf(search) > -1) {
                nlist.add(list.get(i));
            }
        }
        return nlist;
    }

    private void initView(){
        // Anonymous subclass that supplies the two hooks the ad wrapper needs: one makes a
        // container for each ad row and one empties it for reuse.
        adWrapper = new AdmobExpressAdapterWrapper(this, testDeviceIds){
            @NonNull
            @Override
            protected ViewGroup getAdViewWrapper(ViewGroup parent) {
                // Inflates with attachToRoot false, because the list attaches the returned row
                // itself.
                return (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.native_express_ad_container, parent, false);
            }

            @Override
            protected void recycleAdViewWrapper(@NonNull ViewGroup adViewWrapper, NativeExpressAdView recycledAd) {
                // Removes the old NativeExpressAdView from the container so the container can take
                // another ad. The loop breaks right after the removal, since removeViewAt shifts
                // later children down, and at most one ad view is removed per call.
                ViewGroup adCard = adViewWrapper.findViewById(R.id.ad_container);
                for (int i = 0; i < adCard.getChildCount(); i++) {
                    View view = adCard.getChildAt(i);
                    if (view instanceof NativeExpressAdView) {
                        adCard.removeViewAt(i);
                        break;
                    }
                }
            }
        };

        progressBar=findViewById(R.id.prGressBar);
        playlistView = findViewById(R.id.lvPlaylist);

        // Set before any rows exist; the listener itself skips ad rows.
        playlistView.setOnItemClickListener(itemClickListener);
        Global.setFifteenTouchAds(playlistView);
        String val = "";
        try {
            // A missing key gives "", but an intent without extras makes getExtras() return null.
            // The resulting exception, or one from a missing action bar, is caught, and val stays
            // "" so the switch falls to default.
            val = getIntent().getExtras().getString("PLAYLIST_NAME","");
            getSupportActionBar().setTitle(val);
        } catch (Exception ex){
            ex.printStackTrace();
        }

        // Matches the label with String.equals, so the case and spacing must equal the labels sent
        // by the caller exactly. The label that matches picks which hardcoded id list GetContacts
        // will fetch.
        switch (val){
            case "NURSERY RHYMES":
                this.playlistIds = getNursery_Rhymes_Song();
                break;
            case "CHILDREN SONGS":
                this.playlistIds = getChildren_Song();
                break;
            case "BEST VIDEOS":
                this.playlistIds = getBestVideos();
                break;
            case "QUESTION & ANSWER":
                this.playlistIds = getQuestion_Answer();
                break;
            case "CONVERSATION DAILY":
                this.playlistIds = getConversation_Daily();
                break;
            case "ANIMAL SONGS":
                this.playlistIds = getAnimal_Song();
                break;
            case "FUNNY SONGS":
                this.playlistIds = getFunny_Song();
                break;
            case "FUNNY CARTOON":
                this.playlistIds = getFunny_Cartoon();
                break;
            case "FUNNY VIDEOS":
                this.playlistIds = getFunny_Videos();
                break;
            case "VEHICLES SONGS":
                this.playlistIds = getVehicles_Song();
                break;
            case "WHEEL ON THE BUS":
                this.playlistIds = getWheelOnTheBus_Song();
                break;
            case "LEARNING VIDEOS":
                this.playlistIds = getLearning();
                break;
            case "ABC SONGS":
                this.playlistIds = getABC_Song();
                break;
            case "COLOR SONGS":
                this.playlistIds = getColor_Song();
                break;
            case "NUMBER SONGS":
                this.playlistIds = getNumber_Song();
                break;
            case "TUTORIAL DRAW":
                this.playlistIds = getTutorial_Draw();
                break;
            case "SHAPE SONGS":
                this.playlistIds = getShape_Song();
                break;
            case "3D ANIMATION":
                this.playlistIds = get3dAnimation_Song();
                break;
            case "LULLABY":
                this.playlistIds = getLullaby_Song();
                break;
            case "FAIRY TALES":
                this.playlistIds = getFairy_Tales();
                break;
            case "BEDTIMES STORY":
                this.playlistIds = getBedtimeStory();
                break;
            case "PRESCHOOL EDUCATION":
                this.playlistIds = getPreschool_Education();
                break;
            case "KARAOKE SONGS":
                this.playlistIds = getKaraoke_Song();
                break;
            case "HAPPY BIRTHDAY":
                this.playlistIds = getBirthday_Song();
                break;
            case "HALLOWEEN SONGS":
                this.playlistIds = getHalloween_Song();
                break;
            case "CHRISTMAS SONGS":
                this.playlistIds = getChristmas_Song();
                break;
            case "AROUND THE WORLD":
                this.playlistIds = getAround_The_World();
                break;
            case "KIDS GOT TALENTS":
                this.playlistIds = getKids_Got_Talents();
                break;
            case "OTHER":
                this.playlistIds = getOther();
                break;
            // An unknown label keeps the empty list from the field's initializer: the task makes
            // no requests, the progress bar shows and then hides, and the list stays empty.
            default:
                break;
        }
    }

    private ArrayList<String> getPronunciation(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLKQgJ9_1ci7-poAx9Q7tg44ibFPyfd-wf");
        ass.add("PLKQgJ9_1ci79N2XbUUpOZZT619WTHU9Wz");
        ass.add("PLKQgJ9_1ci79mkyINrfm-GGNBz_RsNsNZ");
        ass.add("PLKQgJ9_1ci7_-WTVbPAn2lbzlVXCZ0J82");
        ass.add("PLKQgJ9_1ci7-uXfob-khrHBjbvkRQIaGA");
        ass.add("PLKQgJ9_1ci7-Qd7DBcyMzGm5fRgB1U5S5");
        ass.add("PLKQgJ9_1ci79bAG2UshU6nC-mKp-X5RTV");
        ass.add("PLKQgJ9_1ci79170zLlQX70wJW9d3CFEk0");
        ass.add("PLKQgJ9_1ci79GoG6MvrNGDvmoO3ubR1e7");
        ass.add("PLKQgJ9_1ci7-IT3XIN0h2mD0GNAJ7tQtt");
        ass.add("PLKQgJ9_1ci7-TqWPYWBX6FtV20f07CYfc");
        ass.add("PLKQgJ9_1ci7_IcwFjgoSAEs3ayGh4JHek");
        ass.add("PLKQgJ9_1ci7-qdpDEKGqDDMlguS1SqfSN");
        ass.add("PLKQgJ9_1ci78mmQJE-uh6JMhO3RTad77d");
        return ass;
    }

    /**
     * Ids for "ABC SONGS", 16 entries. Each entry costs two sequential requests in doInBackground,
     * and rows appear in this order.
     */
    private ArrayList<String> getABC_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLQiKLJnked45ExriHjFlyLKc2QnIL7-Lw");
        ass.add("PLn5TyQ-QEmd2dOBi1QdeL-HnqkAobFFkl");
        ass.add("PLzAVL_ayaL5TRdMj9aqz9Mt6jcGRXC0vR");
        ass.add("PLURXwwh2i_md81hRot8muyhnmAAv26VUt");
        ass.add("PLCD942EBF9D2AD25F");
        ass.add("PL4a5Kida_14UqURUcwhUAzWLGj3BVeZqv");
        ass.add("PLXRActLQ03oY_6AQb-5EMuKFYQA_fDE40");
        ass.add("PLDt4VQajKv8zj4degiOspgV1mDiXfGkZF");
        ass.add("PLDt4VQajKv8zYrZxZwjWDfii4rQPCB-XE");
        ass.add("PLl_hUiQfMq3K2xm81-IchHeKmD5V2bohm");
        ass.add("PLl_hUiQfMq3LaX888tLwQh4LOCQ0nOJIV");
        ass.add("PL0rVDBzeXj21Rj-kWGhTj6xh51mZDUdfQ");
        ass.add("PL5WkNZHn4Tdj8cWaH5DT7bll9RbrWPB1-");
        ass.add("PLl_hUiQfMq3J64t2sdZPYY2RTXIcYVlsg");
        ass.add("PLl_hUiQfMq3JHULGQmlUq3NERdEAYjeqh");
        ass.add("PLl_hUiQfMq3IooiySe9FEcXgHR--BlLuE");
        return ass;
    }

    /**
     * Ids for "NUMBER SONGS", 13 entries, giving 26 requests in list order.
     */
    private ArrayList<String> getNumber_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLV-cxl3VSwWG_opeAaq442N-6HrMyRyUC");
        ass.add("PL5CC1F39DEF6742FF");
        ass.add("PLQiKLJnked44-zY751jbbjBocNuxc7gt6");
        ass.add("PLYzr3Vg8woe1QX4dZ8ix4MtaQCpSRZKAJ");
        ass.add("PLn5TyQ-QEmd1gnacIRdCV4-2wGsyC3WdR");
        ass.add("PL4a5Kida_14Vc6-PtOx-1ngaRgui9S_je");
        ass.add("PL4a5Kida_14VLm1T-HBArwf58eXr3OFbE");
        ass.add("PL7729392BC8A5867D");
        ass.add("PL2VVPrMKxd4q-_Bh1GhQwiBe8-Ue1VhDK");
        ass.add("PLDt4VQajKv8ztW6_zrBf82i5HGytL_o5G");
        ass.add("PL0rVDBzeXj2389ITE_PKNd47HT2VyLRWp");
        ass.add("PL4951CFB0BBD12442");
        ass.add("PLsY1HB3TwyjuV3AyM31kCeaF49ZQNP_03");
        return ass;
    }

    /**
     * Ids for "ANIMAL SONGS", 15 entries; each becomes at most one row per item the playlists
     * lookup returns.
     */
    private ArrayList<String> getAnimal_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLaKLlbutuIs_cHBBw0OPMVP80PX0nfrhL");
        ass.add("PLV-cxl3VSwWFsBZwigZ71s0gxInr5Z1jT");
        ass.add("PLbELaiA4QD9qWfqv4X7LQG6zrzCP0XWsX");
        ass.add("PLQiKLJnked47KQaDKuftkznG4iyME5D9l");
        ass.add("PLHmAAna0scKCWtTu4iTRHS2Imgw3yKfPC");
        ass.add("PLHmAAna0scKAx5KaCl6qn-4IO7TvfVsqm");
        ass.add("PLYzr3Vg8woe24044OCc3-POVwWCzwzSda");
        ass.add("PLn5TyQ-QEmd0ve4WFjhBf2VTzMxzjFBR0");
        ass.add("PLdkj6XH8GYPTaey_5gCeJF2HZt6kYLN7M");
        ass.add("PL80FFD6D5DDDDDA18");
        ass.add("PLWUvWgxGsU5WdLXEXT1Q6cIpi3ENAr5vJ");
        ass.add("PLDt4VQajKv8xGB_yGWqQBO1M9ywdR96Xc");
        ass.add("PL0rVDBzeXj22y2ENw3G3YDrljUt-LiJ-_");
        ass.add("PLhuEelKSHsFkNtYjs4SeKIEud7mRZ4qao");
        ass.add("PLhuEelKSHsFnQ9Aiknw9zRKu1TRg2_TCu");
        return ass;
    }

    /**
     * Ids for "FUNNY SONGS", 20 entries, giving 40 requests made one after another before search
     * is enabled.
     */
    private ArrayList<String> getFunny_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLHmAAna0scKDagUjzP1W5GOPlKZWD2VFD");
        ass.add("PLQiKLJnked46WqVoHRzSeFuKmJ2RJJPV4");
        ass.add("PLQpyrMU5mb023jvBXBdhDkNgm2pH7RaST");
        ass.add("PLURXwwh2i_mfefvow04WZfI_q-7LYlA6m");
        ass.add("PLQiKLJnked44HA4ZjoQ1he0DzWL8gZOug");
        ass.add("PLkyj8eZFNWJSnaqiCLIkm2k-ij3XIP-az");
        ass.add("PLbELaiA4QD9ov-rExqnuoaBiYylZLRp2u");
        ass.add("PLA1896AD5E9625B8C");
        ass.add("PLgnDMw6xI5pm1gDNUVV5YAjGHFMjydvgB");
        ass.add("PLrNPFYxypoDbPVFOVgkIVdiTID0mfJENJ");
        ass.add("PLrNPFYxypoDY5oApj_quzeKWqA2DBGO6r");
        ass.add("PLh-1JU15_Ti4odUBHYhLwHCz-AZZ64xj-");
        ass.add("PLdqtsRz9B9qf4uKeWQB1QjCpS_RL_myUH");
        ass.add("PL51JScfFH339wp2aB3CZuK2xhCSf_ATMM");
        ass.add("PLkvTG4A3XyMn5zzmQdvWADCXg5OhmAtDz");
        ass.add("PLkvTG4A3XyMkzbqtODZ5FWAaCMqIa8AZ3");
        ass.add("PLawdY97HdndSNa7qe0BrKy9I-ViPk25Qf");
        ass.add("PLawdY97HdndQz6BrgGmpJooK_EeTTO69z");
        ass.add("PLQpyrMU5mb033k8LGH0Dm5YWqpupHLqeP");
        ass.add("PLh1_24pGXWZKdLbCtPA2aMFHVhwGzjzpH");
        return ass;
    }

    /**
     * Ids for "WHEEL ON THE BUS", 7 entries; every entry is fetched as it stands, with no
     * deduplication.
     */
    private ArrayList<String> getWheelOnTheBus_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLQiKLJnked45pEk-P-YEqLH5KN4enwU6f");
        ass.add("PLxBmPdRoFLXgMhLo214NXxuFpm5r2UB5C");
        ass.add("PLdmjHbcnBtzRgLyhMzRyp6mhMDZZpU6Yh");
        ass.add("PLuUg80wJjIofzyYQt7nzaaCBj3pH3Kt7v");
        ass.add("PL0VE_cI7-AYT-D5knBUeSOh8d9C6DC3qE");
        ass.add("PLxBmPdRoFLXgMhLo214NXxuFpm5r2UB5C");
        ass.add("PL5111B7141792E055");
        return ass;
    }

    /**
     * Ids for "CHILDREN SONGS", 19 entries, shown in this order as responses arrive.
     */
    private ArrayList<String> getChildren_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLv042z7GzQ6sBtEgrF2fQmTs6ce-3Ut0D");
        ass.add("PLkg2r-TVlaUXBGTdrnXGxVSJ2Sv2MBLAp");
        ass.add("PLzAVL_ayaL5Q2zlwC3kluDjkYPyHKhTDg");
        ass.add("PLURXwwh2i_mfHCDYle12Ia7GSVD_vY5jm");
        ass.add("PLii5rkhsE0LedHLS6IYgYp2pohIBIDzrw");
        ass.add("PLQiKLJnked458D9PH1YTOyheuXaMx6foV");
        ass.add("PLaKLlbutuIs-mmss2I4UbtZh6-5kR4Mgx");
        ass.add("PLaKLlbutuIs9Zi8_sPw8imABcCWHZK9dp");
        ass.add("PLV-cxl3VSwWFcpAjZsnDFgezlLOIzSCYo");
        ass.add("PLdzJjydjtVtYMXSPxz0N0GEhh1TKIF_Ex");
        ass.add("PL1jLb_9BOrCBU1pQdR4czSKfZUvNR0M4M");
        ass.add("PLDt4VQajKv8zRjzgxe90oyzWggelOOzXs");
        ass.add("PLdpyjDsvgMlmY--VweocWBgUvHCFvxkOV");
        ass.add("PL0rVDBzeXj23_bAtkN7M2dR9tJiZRzRI4");
        ass.add("PLv042z7GzQ6scrNeSJa79-MsRtTCrDXrZ");
        ass.add("PLv042z7GzQ6uhd2A01otdlTq7VTpkgmdX");
        ass.add("PLv042z7GzQ6uWGRj878amfojqDNbZfLlX");
        ass.add("PLQpyrMU5mb02KU4-Us4BQbTQAXyoBGmX-");
        ass.add("PL4EE3BD1E35E2E69D");
        return ass;
    }

    /**
     * Ids for "SHAPE SONGS", 10 entries.
     */
    private ArrayList<String> getShape_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLQiKLJnked46R2mSrW7qAHXOqDONkK2g7");
        ass.add("PLt2XcLxEBskfsGwqMvtnPwZ65Lcy9wWX4");
        ass.add("PLR9M6WoYeVaXWLNfJ-SpNDd2-r5icCISC");
        ass.add("PLbELaiA4QD9oGpH524VMWs5vDpcZBMcBj");
        ass.add("PLt4czMqZnUQA--3zYaKuy8z43jqnEU85b");
        ass.add("PLtgzvugo5sZeiftnpD4zQGbVTwOZ8Evf_");
        ass.add("PL0rVDBzeXj21zdpm6sDLKlxKArlYSjwoq");
        ass.add("PLwc8ozSnDqefX4R5Im3yyq4MLHgDy2h3Y");
        ass.add("PLdqtsRz9B9qd3qhHsL55Qdj63lBV-0-EM");
        ass.add("PLsY1HB3Twyjv-RehlUqFnrWV6Cg6RyXDX");
        return ass;
    }

    /**
     * Ids for "TUTORIAL DRAW", 23 entries; every entry is fetched and added as it stands, in list
     * order.
     */
    private ArrayList<String> getTutorial_Draw(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLRcpGe2aAjX3TTbKMnwzYr7Prmyc4J9U2");
        ass.add("PLxBmPdRoFLXjo015Tf_n7WHNqcJ6pkm5J");
        ass.add("PLaKLlbutuIs8vCjwqDlUDlzJacEQhLBXx");
        ass.add("PLzAVL_ayaL5RqcNGucn3momX8x0qeQt9U");
        ass.add("PLQiKLJnked46DXqTOblPyLVq4WQJulE4t");
        ass.add("PL6nWFh1X9vsItCG7as55JpVZT0ZuHH3Tr");
        ass.add("PLn5TyQ-QEmd1h0uskC6aIBqWzn2I5Ja7a");
        ass.add("PLn5TyQ-QEmd0TkONGUNF5tvUAihjUfgZD");
        ass.add("PLixG27jLUjdCsf5B4-sR6X2ui4YjIZLIq");
        ass.add("PLDt4VQajKv8yU0oRRj9yyPrXWwimavGK-");
        ass.add("PLtgzvugo5sZcmxZv2-ulI_EyxZ2MVXZOp");
        ass.add("PL-8_jG7fOtd7wi3Z2O9riazDD0aYhYC6w");
        ass.add("PLM9EVP3MJ1dmKgFM9kngjWfuOtuUyhH5l");
        ass.add("PLM9EVP3MJ1dmjpr6Vr1qkQKg9YItklhDg");
        ass.add("PL6nWFh1X9vsI4ejvmaSSCooWKUpW7XjlU");
        ass.add("PL6nWFh1X9vsIFrqydE_RFE1TJwBKUmak6");
        ass.add("PL6nWFh1X9vsJFncVhYesWF6Gv3t3GgzHz");
        ass.add("PLnoO3k54vcBTziDYqTLC7VuJHeQU3I1IJ");
        ass.add("PLF3CF2EFC3E8B057A");
        ass.add("PLFPkkGe3wR_GQvgIygRe3ln_DrMh3yQoF");
        ass.add("PL3MTLsqkUSLoGweESlC29uUhdTvrg4AA8");
        ass.add("PLh1_24pGXWZKJMoyKdEZM9ornOyendijc");
        ass.add("PLnoO3k54vcBTziDYqTLC7VuJHeQU3I1IJ");
        return ass;
    }

    /**
     * Ids for "VEHICLES SONGS", 10 entries.
     */
    private ArrayList<String> getVehicles_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLaKLlbutuIs8GO1Aqoq6A9K6N7ybNUSmq");
        ass.add("PLQiKLJnked46UQEegBBN8yHjE3pnqc9CX");
        ass.add("PLQiKLJnked46okgt_CVl0bnB0uHjx7DMW");
        ass.add("PLkg2r-TVlaUU6OJiTlUgWS2BgXN2qNLeM");
        ass.add("PLDQU0sOG-8pXBHOfN-UpkNu5gcQkbKYVC");
        ass.add("PLHmAAna0scKDsLtmQVbZgc4-39VqecwiG");
        ass.add("PLtUvIcNPXN59evgAFXQr8U30oBNuTzupt");
        ass.add("PL4a5Kida_14X9yMABAILngi91ok2KI-c8");
        ass.add("PL4a5Kida_14V-cl0wIZ5EqPOTmO4TSWUH");
        ass.add("PLthowFBs0DZwMqJ-EyFkYzXkhlhU7t3mA");
        return ass;
    }

    /**
     * Ids for "COLOR SONGS", 12 entries.
     */
    private ArrayList<String> getColor_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLSNjju290fg6KxoGakYjnUJeFsSZhMQYT");
        ass.add("PLawdY97HdndSRaUp5IUGppcxWmJFhJBI7");
        ass.add("PLZH7u2ha7YKNv4IQxruWLRHXyCzb3iBww");
        ass.add("PLsY1HB3TwyjuxhWlsX8EKMg_8t66Wj-xC");
        ass.add("PLkg2r-TVlaUXwC-xRm1fmjXGiGTEqxsRK");
        ass.add("PLkg2r-TVlaUXopogVaIBL1ZmpSa3ASggg");
        ass.add("PLV-cxl3VSwWHaGmOF3f4nQS8CG10TxXkz");
        ass.add("PLfCFRrN_xiKcziHmEHMUtPEFS6Q7foNAD");
        ass.add("PLt4czMqZnUQANxuFAhaKzZWgjExZHXO0R");
        ass.add("PLYzr3Vg8woe23g_8l7zOzEcbXw6sfBsm1");
        ass.add("PL0rVDBzeXj22ooEMFnc1hpVKRXQbOhfIQ");
        ass.add("PLLdHqgVcnOLtCm9EJ3Caqvq0rno7QIYEi");
        return ass;
    }

    /**
     * Ids for "3D ANIMATION", 20 entries.
     */
    private ArrayList<String> get3dAnimation_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PL3gR8qSAwhsstxfzKKdY-6nqbkRZeFwsE");
        ass.add("PLawdY97HdndSo1oAqTYqtGjmOayWHpCD3");
        ass.add("PLF19BD30ACA98D639");
        ass.add("PL51JScfFH33-vaHa-t7mqD7_HA1YXCCaj");
        ass.add("PL51JScfFH33-1j_FLRl473peZJN-O3L9K");
        ass.add("PL1Z6ttYZJTaMLVQFGckh7qmE17STEyduH");
        ass.add("PL-yqdhzdKqQRgVOk95m1bwv65vSozd-rh");
        ass.add("PLkvTG4A3XyMk668ykPGdzoiKrSrzBo5o_");
        ass.add("PLn5TyQ-QEmd1rAvvGfi7hm4VASiMO3pod");
        ass.add("PLqsYSvVJ2b7G5KXLq3rheYhVWflUuivOV");
        ass.add("PLHd4SlmREGNSKGv0z-yZw90xHJ7aVxdng");
        ass.add("PL2VVPrMKxd4qZgII2F0k94cs8CmgMzQ12");
        ass.add("PLVj0Z5FaSe2gp8BPrbfjQ6_6hUBphTWIF");
        ass.add("PLVj0Z5FaSe2hnKkglBNIoTJ7_fA9dLKvv");
        ass.add("PLawdY97HdndRg5NuajnoNACINsOkfbvnS");
        ass.add("PLRcpGe2aAjX0GBKv8g8avV63nTWBLtLU4");
        ass.add("PLRcpGe2aAjX06E9W-wZ0CtELJ2_fyW3ed");
        ass.add("PLJHAODBevOR_DI_MxSRJ4XsPJjFgDdiPc");
        ass.add("PLawdY97HdndQY3I9wAeFFmq3agTHAyPGA");
        ass.add("PLawdY97HdndT7TyMaRhRDFriSPMariiyK");
        return ass;
    }

    /**
     * Ids for "NURSERY RHYMES", 18 entries.
     */
    private ArrayList<String> getNursery_Rhymes_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLtxrS1xYmJLslgw7303LRaOSb3jYsTtUv");
        ass.add("PLV-cxl3VSwWHy3JvK-E9e944E_ci8j_g4");
        ass.add("PLzAVL_ayaL5RG1zOsV0mVGStihR_URuc1");
        ass.add("PLURXwwh2i_mfS9iectE1fh-nO5oFlrjDP");
        ass.add("PLURXwwh2i_mdlF52DtN-gNVvMv4ESIKdu");
        ass.add("PLV3Gd8vEgOrgoZtpX7T6HQdp5Ti6ZClK4");
        ass.add("PL4a5Kida_14VYZUcNpSRWOM8EHXGjZy4Y");
        ass.add("PL2VVPrMKxd4o9QYC6F1Lsfwam-cCJhcYx");
        ass.add("PLDt4VQajKv8zO3hb5Ug5zOWPU5QnonvXS");
        ass.add("PLVj0Z5FaSe2gBxK-KQGtC9Q4JbqOlFXFe");
        ass.add("PLmXIvUqK8z1O2enn2FM7vc9CrQ_brtBRo");
        ass.add("PLF60C1B83F263E68D");
        ass.add("PL089A3255E63E8D54");
        ass.add("PLawdY97HdndRWZfs0GIxI4GOz1zzTc9DW");
        ass.add("PL5WkNZHn4TdivYWQYDGfqZ4EtnmH1RNDc");
        ass.add("PLQn_rabGi9zctO33-iLoKBSWRLl5_nvEY");
        ass.add("PLh1_24pGXWZImWvkiM_hzhrj0DqMkL87E");
        ass.add("PLehVNNNJMHUxoBS_f7F9g8XBaRfezDetQ");
        return ass;
    }

    /**
     * Ids for "FUNNY CARTOON", 34 entries, the longest list here: 68 sequential requests run
     * before onPostExecute enables search.
     */
    private ArrayList<String> getFunny_Cartoon(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLv042z7GzQ6sqNbhWEZVDRP8rs1ycdCHp");
        ass.add("PLbELaiA4QD9qzLlx6ZOnTPH0XC7tJs-u7");
        ass.add("PL51JScfFH3397-n84Kx8-fMqlB0oq9D0K");
        ass.add("PLaKLlbutuIs9ztm0d7USgKD6wJy-zKcPt");
        ass.add("PL-8_jG7fOtd5GFSSohgt7TCSpIo8UJZ-J");
        ass.add("PLV3Gd8vEgOriCbYUqej-4908aeBeUZ6pO");
        ass.add("PLJb1AL9zU1GrdhSVBnECmchGnw4tAJLWk");
        ass.add("PLV3Gd8vEgOrha5eKYzKzdxqWloDk720T9");
        ass.add("PLbELaiA4QD9o0JFBFLYWRpwk55NnRbm1z");
        ass.add("PLbELaiA4QD9pJmD5zn-Hj4RPgZfdpom1V");
        ass.add("PLbELaiA4QD9o2EIbbyd6qYd1iiJI9nlp0");
        ass.add("PLv042z7GzQ6sz0Y2NtU3DHtK9cdFsW5ka");
        ass.add("PLMdKMaqxA07_lLcw5TX907XpXwOexMAbQ");
        ass.add("PL51JScfFH33_LVW-JOnw1DjJg5SRT06KF");
        ass.add("PL51JScfFH33-2EN-lQ0YjlJV9-tL9OQEp");
        ass.add("PLv042z7GzQ6vd2f0P-ctMbC-0TNZjQAOK");
        ass.add("PLv042z7GzQ6u_4QotlbeYlkJ_eXt-lQ4N");
        ass.add("PLv042z7GzQ6u8jdYDrwgMIPybS43Nq05e");
        ass.add("PLv042z7GzQ6t9zacf8LcAqZQsgrjY_R5p");
        ass.add("PLv042z7GzQ6vt8FodHecmUUsRSNwViFiw");
        ass.add("PLv042z7GzQ6s6ZRLuyNoULlp4g5eZ5E4G");
        ass.add("PLv042z7GzQ6vPzd2CFvIOGdKDEs5FpJZu");
        ass.add("PLv042z7GzQ6uGFHuDSwxfCCLFNzdnuY_f");
        ass.add("PLv042z7GzQ6vWOiXL5RFpqh28dMHUDdtK");
        ass.add("PLv042z7GzQ6tWMTcK-A4PQ6y9q7AglAcP");
        ass.add("PLv042z7GzQ6s2e9-dZY_-1EO3L3EpKZk1");
        ass.add("PLv042z7GzQ6v4F6Y3SttkpFX9es_Zr5pG");
        ass.add("PLv042z7GzQ6tVrJ-vkwadcnHblkqjL4p2");
        ass.add("PLF0DEB90BAEBCFD10");
        ass.add("PLbELaiA4QD9owsCZVJq4yVoKp8XTmGqs5");
        ass.add("PL1Z6ttYZJTaN_qHQ2nc5IXOM2TS9GREUy");
        ass.add("PL1Z6ttYZJTaNQsdI85BOQHT5W7qj5xPXe");
        ass.add("PL1Z6ttYZJTaMbLhr5ITjei7zEG7yXOtr7");
        ass.add("PL1Z6ttYZJTaMqSFfkTZDwQFt3Xpgodu2W");
        return ass;
    }

    /**
     * Ids for "CHRISTMAS SONGS", 21 entries.
     */
    private ArrayList<String> getChristmas_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLt4czMqZnUQARPvrveuBtLVuzyedJ36-h");
        ass.add("PLQiKLJnked46RHTXo3BiavdTt1CehVswT");
        ass.add("PLHmAAna0scKA5d1RMAn8Nfi5yIvRfmeGA");
        ass.add("PLt4czMqZnUQCxdfGOMiEOPaBrI6pDL3wJ");
        ass.add("PLaKLlbutuIs-QuPTUdoGTC3Lwli1fYEKj");
        ass.add("PLii5rkhsE0LeJJjppp5TGwxyp22Dg2962");
        ass.add("PL732D29BE0C4D4022");
        ass.add("PLURXwwh2i_mecfj81Zt0sP8RdfSiBTspU");
        ass.add("PLbbzpd5SniczezNcbc24gd3LRf2XHaN-G");
        ass.add("PLbELaiA4QD9oX_UoMRc-AwSM9yioiEHYR");
        ass.add("PLQiKLJnked45pW86spO5EyisQqF2NuCBm");
        ass.add("PLQiKLJnked44Ny_2t77RDOm1MIsEoPMFH");
        ass.add("PLn5TyQ-QEmd1E52bZxlHSppMXgIh8FkhA");
        ass.add("PL4a5Kida_14XIdTHWXlmdJvBa0Jp75Azn");
        ass.add("PLthowFBs0DZyQslH1sbx8eJ3I7ZnuDab_");
        ass.add("PL2VVPrMKxd4rdVkh4FXV6067cilMzeXvh");
        ass.add("PLxBmPdRoFLXgLkW85qD_eLIwzyAFoJ929");
        ass.add("PL51JScfFH338XmNcLttJ_x3WIcS2EsZrD");
        ass.add("PL326FF0D1EC8514F4");
        ass.add("PLB12672315B546BFC");
        ass.add("PLH262uFLHtMMkzhah6-jRMLix1dtuP1m4");
        return ass;
    }

    /**
     * Ids for "HALLOWEEN SONGS", 15 entries.
     */
    private ArrayList<String> getHalloween_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLbELaiA4QD9rrsFIetxy7dtbqexDwtOay");
        ass.add("PLQiKLJnked46KKRpXE9xy7RqkSnWZ-sZy");
        ass.add("PLn5TyQ-QEmd3gSlBOqiDUbepSnMboHAxi");
        ass.add("PL0rVDBzeXj20kn7i--k6wOxyYcXHKxaNy");
        ass.add("PLp92l8KgGb7OVNna5PeIvNTFiki87azLs");
        ass.add("PLv042z7GzQ6uRpNhOKNwJbH9bMF2vYSEV");
        ass.add("PLp92l8KgGb7N_r6SwyY0__n6WZbdpq5Aq");
        ass.add("PLp92l8KgGb7MbkvGNtsb8k4vj6pST-ZET");
        ass.add("PLdzJjydjtVtYMXSPxz0N0GEhh1TKIF_Ex");
        ass.add("PLzeLWk8ndXkM8pQ5tvby45c8Wedtr7XW-");
        ass.add("PLzeLWk8ndXkPOmbdsZWXIju2axj33a19B");
        ass.add("PLHSJNHXDz9ZXMsYzVWPZdS3gXT5EV4sot");
        ass.add("PLV3Gd8vEgOrgf4XliKS0x70YN6r5ZfLBn");
        ass.add("PLkvTG4A3XyMlrK7WjxMLAIEOBtIkaqKvJ");
        ass.add("PLbELaiA4QD9oFq14cXBTLMZNUk7HELf79");
        return ass;
    }

    /**
     * Ids for "BEDTIMES STORY"; the label in initView's switch must be matched exactly as written
     * there. 18 entries.
     */
    private ArrayList<String> getBedtimeStory(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PL1tEAnsEl2R6vGF97tVKYmpXCmYdOGwMB");
        ass.add("PLQiKLJnked459HTrnnBG1eLwEgNrErGkQ");
        ass.add("PLQiKLJnked47VWnSN4VwP6bg4HgtbmYmP");
        ass.add("PLii5rkhsE0LeIi1U-PJZ2s1inRgnzjggR");
        ass.add("PL2B48F21B556F3ED2");
        ass.add("PLHmAAna0scKC7fHTkdVVA_gX4PED5gx67");
        ass.add("PLxBmPdRoFLXjh9citIbLcyrRuKgEWBDmg");
        ass.add("PLHipcSVA3F4L3YMc1PVdU6B6IaKpopOSx");
        ass.add("PL2VVPrMKxd4oXFoL_GNXOvoB7vMKNDPWd");
        ass.add("PLDt4VQajKv8yYy8NY1_HmuN5G55WVLCcH");
        ass.add("PLDt4VQajKv8w3VEaYG7Imqtgwmt1y2aJ8");
        ass.add("PLdpyjDsvgMllZDMJ5uaceeaR56YCFGTjw");
        ass.add("PL2VVPrMKxd4rIBmFTf2WjzdqAZNFxKEUc");
        ass.add("PLxBmPdRoFLXgfMYXjtxy4ZmGmwjXQ2UFJ");
        ass.add("PL17E353040E588A05");
        ass.add("PL0669CA0041BED29C");
        ass.add("PLmVd2BGjSEsjVXNnc55jmg13yC48BROvr");
        ass.add("PLdeVdO4h3Arh6HULWc3eM-rnQT8Xsx31-");
        return ass;
    }

    /**
     * Ids for "KARAOKE SONGS", 9 entries.
     */
    private ArrayList<String> getKaraoke_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLURXwwh2i_mfVmsCCNQoILkBZ7nz5fePq");
        ass.add("PLZH7u2ha7YKNIigM6-VRvYKVlaPSYQvDa");
        ass.add("PLZH7u2ha7YKOm9p4XEcnlDvNzeFk1R9u3");
        ass.add("PLii5rkhsE0LfHqiaaNwWxzRZJQ67tOHfE");
        ass.add("PLSNjju290fg7bHYfRj04veU09SoR91vNP");
        ass.add("PLV-cxl3VSwWHjyMYLoxmHWkzFenDzxZsV");
        ass.add("PLxBmPdRoFLXhjiJXVhP4VZp3teFkm3JJT");
        ass.add("PLxBmPdRoFLXhuNtfb6SXMisEnNRJep62W");
        ass.add("PLC7D143FD4EBE6340");
        return ass;
    }

    /**
     * Ids for "FAIRY TALES", 11 entries.
     */
    private ArrayList<String> getFairy_Tales(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLQiKLJnked45ZkAF6WflgUc4CvtYskFCh");
        ass.add("PLQiKLJnked46UWnQYtV8lQyYoCDg-7lfU");
        ass.add("PLZH7u2ha7YKMoLDmxCodLz0AffuMh-9A0");
        ass.add("PLZH7u2ha7YKNSF0x1XFfn62LjvtzP8KnD");
        ass.add("PL2VVPrMKxd4rIBmFTf2WjzdqAZNFxKEUc");
        ass.add("PL2VVPrMKxd4rHLJiirpMLYt8FSeaI8Cmz");
        ass.add("PLhuEelKSHsFmqJOrRSuoeIIhK0BJjAUgh");
        ass.add("PLM9EVP3MJ1dk3BrE9l_Ne4S-u36rw5xzH");
        ass.add("PLZH7u2ha7YKN4KZfre8s3sPJrjW4km8_F");
        ass.add("PL-yqdhzdKqQQkW_CBvbJFMqJ7bTMHG7wD");
        ass.add("PLdpyjDsvgMllZDMJ5uaceeaR56YCFGTjw");
        return ass;
    }

    /**
     * Ids for "LULLABY", 14 entries.
     */
    private ArrayList<String> getLullaby_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLGOS_TRxQw_RhnSCb7YzXjojXITpqBhyQ");
        ass.add("PLYwFNfjiOd7NGGJMCRyJ25OHY-BnrhUlq");
        ass.add("PLQiKLJnked45Bbr9bip1S6L3lLDHza91n");
        ass.add("PLbbzpd5SnicyWYWnWbFdZ_qLBn2oxT7Uq");
        ass.add("PL2VVPrMKxd4rkTVzGQP7xcFehkyEROjUa");
        ass.add("PLID5J9Govh04a3cJ3swlU7kaivDeE9gtH");
        ass.add("PLID5J9Govh07xnnRgi2sMfbv3FRMg4zn2");
        ass.add("PLID5J9Govh07d2MhROHs7nZ_f7L4gOiFy");
        ass.add("PLGOS_TRxQw_RST-tJiUwrcrvt1-hb2ek4");
        ass.add("PLdkj6XH8GYPTLSrnOG2FzoECFHRBgN3kp");
        ass.add("PL4a5Kida_14VAoPl50Mr_2Vvfsmrq75a7");
        ass.add("PLdkj6XH8GYPQqYVM8iwbiGPNAYT1hrZSg");
        ass.add("PLR-1LYFmAlRmqkwIdbrt8sIrCKxVr8uTL");
        ass.add("PLDFC095997935DA6C");
        return ass;
    }

    /**
     * Ids for "BEST VIDEOS", 17 entries.
     */
    private ArrayList<String> getBestVideos(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLKQgJ9_1ci7-Qd7DBcyMzGm5fRgB1U5S5");
        ass.add("PLzAVL_ayaL5RG1zOsV0mVGStihR_URuc1");
        ass.add("PLQiKLJnked47YtNDiZvjuyQZZNFpwHM0v");
        ass.add("PLQiKLJnked46p1c8ZyY6NGlebzcCg2Ro4");
        ass.add("PLii5rkhsE0LcUyqqaT86JlnkuRnjKXw1F");
        ass.add("PLii5rkhsE0LfdEA-fCg3qii9hI3LlgGTO");
        ass.add("PLQiKLJnked45jAJDyG02EQBhe0QQYXeiW");
        ass.add("PLbbzpd5Snicw9flRTfKYvU-KMR-bEYMHJ");
        ass.add("PLHmAAna0scKDqbFVy-2Uupwx4qaHwm0Gy");
        ass.add("PLp92l8KgGb7MnqQ8NR-SMdI9wVTG6DExx");
        ass.add("PLtgzvugo5sZed5orneNK_n_3t_dmfDOyj");
        ass.add("PLv042z7GzQ6srtIKHx_S43mX0cKnQ0YGE");
        ass.add("PLQpyrMU5mb03iT9W8rsmIxsFl0nc1Xcbu");
        ass.add("PL2632B77CDB6DF85D");
        ass.add("PLl_hUiQfMq3LOSiHgl2nWBY0Qd3DG8QSn");
        ass.add("PLtgzvugo5sZcwblwBmZA9iWhmuagiYN-5");
        ass.add("PLQpyrMU5mb0065pa5ByliPLF4HFQ5fkM6");
        return ass;
    }

    /**
     * Ids for "CONVERSATION DAILY", 5 entries, so 10 requests.
     */
    private ArrayList<String> getConversation_Daily(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLzAVL_ayaL5SM2xWRub28Xz-qad7btiCl");
        ass.add("PLbbzpd5SnicyvO97KLDPaHoR9iTNhrPR_");
        ass.add("PLii5rkhsE0LfpZGGqtFNijJenZJo7MUdp");
        ass.add("PLii5rkhsE0LecNHNQfsrFcxoG0ki_KVo_");
        ass.add("PLii5rkhsE0Ld3xCgxG6j5fw7RlG2S5czO");
        return ass;
    }

    /**
     * Ids for "FUNNY VIDEOS", 22 entries.
     */
    private ArrayList<String> getFunny_Videos(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLvj7K6jc8bjkV-Ny8MlvBh2fvI3C1tedb");
        ass.add("PLvj7K6jc8bjlV9n2U28pU8KJK0yYyDy77");
        ass.add("PLU3DX663d_aoiGtY5lftXdskMQ4vllvXc");
        ass.add("PL-8_jG7fOtd5A7vcy_3tHaywWarWGPnqq");
        ass.add("PL2VVPrMKxd4qGVm3i2jn6k4Rd9tu-lGEa");
        ass.add("PLWUvWgxGsU5UfcXvqD2vdKp5aDbz8MM9c");
        ass.add("PLawdY97HdndQQf9dapfmUeOEIZCGr6Sqb");
        ass.add("PLkvTG4A3XyMkQz1cRbFaYat2kcmLqy9SB");
        ass.add("PLv042z7GzQ6sPlETFb4j2zKRZ1r_A64_F");
        ass.add("PLv042z7GzQ6t6qOOk132ZsrLcIFihR3qm");
        ass.add("PLv042z7GzQ6vmp7FsXjQpVc96GNVjzzFa");
        ass.add("PLv042z7GzQ6t7-FR2Y6YXD4lG1mWjVwVu");
        ass.add("PLv042z7GzQ6th_213Rp_TnLTlFzyPK6ac");
        ass.add("PLv042z7GzQ6vCna91ESGTuEqPT0wmF8xb");
        ass.add("PLv042z7GzQ6tC4QKDT5nDp4M6eJxJXzsC");
        ass.add("PLv042z7GzQ6tcP7BVbf7bSQQOClYhBQke");
        ass.add("PLv042z7GzQ6tjPifCpsJ2NsFjBTO8VZd5");
        ass.add("PLv042z7GzQ6sYIVJrfti1A0lsNcv-7VVF");
        ass.add("PLv042z7GzQ6tZCuxpHkvYLvPrUCPLaOa9");
        ass.add("PLv042z7GzQ6susfe7uGHOFvVqXLaWlXJF");
        ass.add("PLCA86DC7A425047EF");
        ass.add("PLagyxbJHFyL14ge59s3CSZkz_oFYFr6ob");
        return ass;
    }

    /**
     * Ids for "LEARNING VIDEOS", 26 entries; every entry is fetched as it stands, in list order.
     */
    private ArrayList<String> getLearning(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLawdY97HdndQTY75Zvt-A2O9IOzz1gqoH");
        ass.add("PLawdY97HdndTfS0TyLpL9wmFW2Po5wQ76");
        ass.add("PLawdY97HdndQ9FIzVlrZxRfv4LdeH6hI3");
        ass.add("PLawdY97HdndRQCBLKmi9v4FF4NlqkqMUn");
        ass.add("PLaKLlbutuIs95aa80rJWcHThFdmw75XNj");
        ass.add("PLV3Gd8vEgOriqdyj69VSzunDwyPJXcslf");
        ass.add("PLHmAAna0scKDLebyjvjFumbrk65xWcqHA");
        ass.add("PLii5rkhsE0LdtTknIAU8v6L1AO5A2l8pE");
        ass.add("PLtUvIcNPXN5-MzCyIXiYgF8Mod2u6eJ2Y");
        ass.add("PLt4czMqZnUQA8pj5o3fC1DraHxNInLpm9");
        ass.add("PLt4czMqZnUQC7wWDSwnOHlc84NXxN3bHt");
        ass.add("PLYzr3Vg8woe0ERFkTc3e3n-Dv4F5FYAoK");
        ass.add("PLn5TyQ-QEmd2PZG1zjlsF0SuxuwLdM2Yc");
        ass.add("PL9205D7519041E377");
        ass.add("PLD2BEAE168D1D85F5");
        ass.add("PLqsYSvVJ2b7GdeCVKNolypu8zJnR9G3JW");
        ass.add("PLxBmPdRoFLXiwosWHexOio--sVXdBUZTa");
        ass.add("PLxBmPdRoFLXhDjj-UCSLc8VmUKTe13cT5");
        ass.add("PLxBmPdRoFLXiMZFXeHax57JqQdIRUpmgj");
        ass.add("PLrNPFYxypoDYEWuf27cu6OzXXmFMpdOiT");
        ass.add("PLxBmPdRoFLXi7nYoN0Ar6SaIekj8ouJ_8");
        ass.add("PLhuEelKSHsFmIHtd-Qno1yhQJfqNSx2B9");
        ass.add("PLdtW9YGqfYKk3gOc-pMd8gQf4ZWcgFYcQ");
        ass.add("PLxBmPdRoFLXiwosWHexOio--sVXdBUZTa");
        ass.add("PLxBmPdRoFLXi7nYoN0Ar6SaIekj8ouJ_8");
        ass.add("PLJXZVvuvTl-PA7j70_fDmwhhJaQZzWgub");
        return ass;
    }

    /**
     * Ids for "HAPPY BIRTHDAY", 8 entries, each fetched as it stands.
     */
    private ArrayList<String> getBirthday_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLZH7u2ha7YKNSMCt-4QXasSsTc_K7G1i2");
        ass.add("PLaKLlbutuIs_oBsNBL0A3sXMXuiVqvkFO");
        ass.add("PL9bsPVRSg1sntKqjiGS3CUu3hUEnV3xiR");
        ass.add("PLLdHqgVcnOLta8AdgES_vrMzm-JQ4HUvC");
        ass.add("PL9bsPVRSg1sntKqjiGS3CUu3hUEnV3xiR");
        ass.add("PLT_N5y7Jjvn9SQGzxUPTrfXXZ0ZULewg1");
        ass.add("PLLdHqgVcnOLta8AdgES_vrMzm-JQ4HUvC");
        ass.add("PLSNjju290fg4-UxzEInRcLcmqFklzTC_Z");
        return ass;
    }

    /**
     * Ids for "QUESTION & ANSWER", 5 entries.
     */
    private ArrayList<String> getQuestion_Answer(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLxBmPdRoFLXhnqWEgtamkr9042MWVzs5_");
        ass.add("PLxBmPdRoFLXhDjj-UCSLc8VmUKTe13cT5");
        ass.add("PLxBmPdRoFLXiOi9d12DP8hD_Gwc9-1PcK");
        ass.add("PLxBmPdRoFLXiMZFXeHax57JqQdIRUpmgj");
        ass.add("PLxBmPdRoFLXiwosWHexOio--sVXdBUZTa");
        return ass;
    }

    /**
     * Ids for "KIDS GOT TALENTS", 4 entries, the shortest list, so 8 requests.
     */
    private ArrayList<String> getKids_Got_Talents(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLWwXqgbtJ9AY_X8NCYDEhX1dJgAwcnRQE");
        ass.add("PLuvi1-8P0pPRMb2PIVSHuX-1O0KO3vi5Y");
        ass.add("PLDoGO5nscK9Z90pKjM4nZVKT3_S_Uz3Y1");
        ass.add("PL1_pq61wLsFSf_U963c2Ny-QqY4yZJjiw");
        return ass;
    }

    /**
     * Ids for "PRESCHOOL EDUCATION", 18 entries.
     */
    private ArrayList<String> getPreschool_Education(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLkudlA78gtDN-UiAsj46f69NYXtx5futo");
        ass.add("PLkudlA78gtDNwwCiuedckB3W_UqWhLua4");
        ass.add("PLkudlA78gtDOlCzqZGSLiQ1CieF6R2tzg");
        ass.add("PLkudlA78gtDMYn8xxtaKthzSS76KlH4P_");
        ass.add("PLkudlA78gtDM0m-mvDyvK6w0Dvxh5kJ7S");
        ass.add("PLkudlA78gtDPtlovv5pz5zDiQMUaiQokf");
        ass.add("PLkudlA78gtDO-7Pwpw8Yy21n0mvP16Zcg");
        ass.add("PLkudlA78gtDNQnQWcm261Ec6ogcMGMFtq");
        ass.add("PLkudlA78gtDPR153nvKM9OP9ubyRlDJIb");
        ass.add("PLkudlA78gtDNvoQBlNZC3BL7mqD9lWa2t");
        ass.add("PLkudlA78gtDP0NCCox0frUt-UiWEad5sy");
        ass.add("PLkudlA78gtDNBxBxo4Lo8LSmawntJA1b7");
        ass.add("PLkudlA78gtDMl8ZO0ak3T8QOd1JnsdRIA");
        ass.add("PLkudlA78gtDMc8xDA5J_ddxUOR3tJuqsg");
        ass.add("PLkudlA78gtDONcYPi9wubuEnncR5rRj2G");
        ass.add("PLkudlA78gtDP2RUITJODz-lXfUE97t21U");
        ass.add("PLkudlA78gtDNZxim0HLlK68IYNVy1hzbY");
        ass.add("PLF6C63C5151DA09FC");
        return ass;
    }

    /**
     * Ids for "OTHER", 8 entries.
     */
    private ArrayList<String> getOther(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLM9EVP3MJ1dmo_F6yqhbd46WD5S6JiQp9");
        ass.add("PLQiKLJnked458WUcIhl_gvn5fZza5Ahfh");
        ass.add("PL-P6wOKp7__jHTkF-LBYiONaR7mlZOFaf");
        ass.add("PL5WkNZHn4TdiiFnBV2QIqFFzJnjc9OHaf");
        ass.add("PLxBmPdRoFLXjGux3VpinJCW4cKaW39M34");
        ass.add("PLA08F5BC0878C22CC");
        ass.add("PLtgzvugo5sZed5orneNK_n_3t_dmfDOyj");
        ass.add("PLV-cxl3VSwWEiktlr-EJ9PhyvEkNL1gPD");
        return ass;
    }

    /**
     * Ids for "AROUND THE WORLD", 9 entries.
     */
    private ArrayList<String> getAround_The_World(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLQlnTldJs0ZRlKgFCxUlQbzVdMQxS2A5N");
        ass.add("PLQlnTldJs0ZSgttKVJA0helLmrsHsGG6x");
        ass.add("PLQlnTldJs0ZQU2Ee9vILZYNxg4LVwMzEG");
        ass.add("PLQlnTldJs0ZRJSQYEBBlGys2Z2uFoef_U");
        ass.add("PLQlnTldJs0ZTLL3_CbqRfzyBeXQOQrw2d");
        ass.add("PLQlnTldJs0ZRZuqfPHAxEvRtCAjJ0CyEv");
        ass.add("PLQlnTldJs0ZS6nzlRHgk6GQi9OepvU43g");
        ass.add("PLnnpEIeBJ37jJ9UEJ3EOn_5EnOT0SOxDV");
        ass.add("PLv042z7GzQ6vGqxZt7aMD3LTAYBKlrY2-");
        return ass;
    }

    private ArrayList<String> getDefault_Song(){
        ArrayList<String> ass = new ArrayList<String>();
        ass.add("PLKQ");
        ass.add("PLKQ");
        ass.add("PLKQ");
        ass.add("PLKQ");
        ass.add("PLKQ");
        ass.add("PLKQ");
        ass.add("PLKQ");
        ass.add("PLKQ");
        return ass;
    }

    /**
     * Loads one row per returned playlist item: network and JSON work run in doInBackground, and
     * each contact is passed through publishProgress so that contacts and the adapter change only
     * on the main thread. The result type is unused; doInBackground returns null and onPostExecute
     * only finishes the UI state.
     */
    class GetContacts extends AsyncTask<PlaylistContact, PlaylistContact, ArrayList<PlaylistContact>> {
        ListView listView = null;
        PlaylistAdapter adapter = null;
        Activity activity;
        /**
         * Runs on the thread that constructs the task, here the main thread in onCreate. It gives
         * the adapter the shared contacts list and puts it inside the ad wrapper. The wrapper is
         * set to place at most 20 ads, with 2 data rows between ads and the first ad at index 2,
         * and the list is shown through the wrapper.
         */
        public GetContacts(Activity activity) {
            this.activity = activity;
            listView=activity.findViewById(R.id.lvPlaylist);
            adapter = new PlaylistAdapter(contacts, this.activity);
            adWrapper.setAdapter(adapter);
            adWrapper.setLimitOfAds(20);
            adWrapper.setNoOfDataBetweenAds(2);
            adWrapper.setFirstAdIndex(2);
            listView.setAdapter(adWrapper);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the background work starts; onPostExecute hides it again.
            progressBar.setVisibility(View.VISIBLE);
        }

        // For each playlist id, fetch its video count and then its title and thumbnail
        @Override
        protected ArrayList<PlaylistContact> doInBackground(PlaylistContact... params) {
            // One ServiceHandler serves all requests, which run strictly one after another; n ids
            // make 2n calls, for example 5 ids make 10.
            ServiceHandler sh = new ServiceHandler();
            String playlistVideoCount = null;
            for (int i = 0 ; i < playlistIds.size(); i++){
                // Reset for each id, so a failed count request leaves no earlier playlist's count.
                playlistVideoCount = null;
                // The fields filter asks only for pageInfo.totalResults, so this response carries
                // the count and nothing else.
                String url_playlistItems = "https://www.googleapis.com/youtube/v3/playlistItems?fields=pageInfo(totalResults)&part=snippet&playlistId=" + playlistIds.get(i) + "&key=YOUR_API_KEY";
                String js_playlistItems = sh.makeServiceCall(url_playlistItems, 1);
                Log.d("Response: ", "> " + js_playlistItems);

                // A null response means the call failed; the count then stays null, but the title
                // request below still runs.
                if (js_playlistItems != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(js_playlistItems);
                        JSONObject pageInfo = jsonObject.getJSONObject(TAG_PAGEINFO);
                        int videoCount = pageInfo.getInt(TAG_TotalResults);
                        // Example: totalResults 12 gives "12 Videos". A missing key throws
                        // JSONException, which leaves the count null.
                        playlistVideoCount = videoCount + " Videos";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("ServiceHandler", "Couldn't get any data from the url");
                }

                // Second call, a lookup by id that returns the title and medium thumbnail URL in
                // each item's snippet.
                String url_playlists = "https://www.googleapis.com/youtube/v3/playlists?fields=items(snippet(title,description,thumbnails(medium(url))))&part=snippet&id=" + playlistIds.get(i) + "&key=YOUR_API_KEY";
                String js_playlist = sh.makeServiceCall(url_playlists, 1);
                Log.d("Response: ", "> " + js_playlist);
                if (js_playlist != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(js_playlist);

                        items = jsonObj.getJSONArray(TAG_ITEMS);

                        // An id with no match gives an empty items array and so no row; a row is
                        // added for each item returned.
                        for (int j = 0; j < items.length(); j++) {
                            JSONObject c = items.getJSONObject(j);

                            // Every key along this path must be present; a missing one throws, and
                            // the catch below skips the rest of this id's items while the outer
                            // loop goes on to the next id.
                            JSONObject snippet = c.getJSONObject(TAG_SNIPPET);
                            String title = snippet.getString(TAG_SNIPPET_TITLE);

                            JSONObject thumbnails = snippet.getJSONObject(TAG_SNIPPET_THUMBNAILS);
                            JSONObject medium = thumbnails.getJSONObject(TAG_SNIPPET_THUMBNAILS_MEDIUM);
                            String imageUrl = medium.getString(TAG_SNIPPET_THUMBNAILS_MEDIUM_URL);

                            // The count may be null here when the first request failed, yet the
                            // row is still added with the title and image.
                            PlaylistContact contact = new PlaylistContact(playlistIds.get(i), imageUrl, title, playlistVideoCount);
                            // Hands the contact to onProgressUpdate on the main thread, so the
                            // ListView's data never changes from this background thread.
                            publishProgress(contact);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("ServiceHandler", "Couldn't get any data from the url");
                }
            }
            // Rows were already delivered one by one, so nothing is returned.
            return null;
        }

        /**
         * Runs on the main thread for each published contact, in publish order; values holds
         * exactly the one contact passed to publishProgress. Adding to contacts and notifying the
         * adapter makes each row appear as soon as its two requests finish.
         */
        protected void onProgressUpdate(PlaylistContact... values) {
            super.onProgressUpdate(values);
            contacts.add(values[0]);
            adapter.notifyDataSetChanged();
        }

        @Override
        protected void onPostExecute(ArrayList<PlaylistContact> args) {
            super.onPostExecute(args);
            // INVISIBLE hides the bar but keeps its space in the layout.
            progressBar.setVisibility(View.INVISIBLE);
            // Only now does the activity hold the adapter, and only after that is checkLoadData
            // set, so search can never reach a null playlistAdapter.
            playlistAdapter = adapter;
            playlistAdapter.notifyDataSetChanged();
            checkLoadData = true;
        }
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // An ad row holds no playlist and opens nothing.
            if (!(adWrapper.getItem(position) instanceof PlaylistContact)) {
                return;
            }
            // Passes the playlist id and title under the same extra keys that this activity reads,
            // so PlaylistsEnglish receives the tapped playlist.
            Intent intent = new Intent(PlaylistActivity.this, PlaylistsEnglish.class);
            intent.putExtra("PLAYLIST_ID", ((PlaylistContact)adWrapper.getItem(position)).getId());
            intent.putExtra("PLAYLIST_NAME", ((PlaylistContact)adWrapper.getItem(position)).getTitle());
            startActivity(intent);
        }
    };
}
