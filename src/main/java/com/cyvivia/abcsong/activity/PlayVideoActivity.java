/*
 * Plays a list of YouTube videos that arrives in the launching intent, with a playlist view that
 * highlights the current item. onCreate builds the views, the database helper and the adapter, and
 * starts player initialization. The play, next and back buttons and item clicks are wired only
 * after initialization succeeds. currentIndex and previousIndex are shared by every navigation
 * path. The isRepeat and isShuffle flags decide what happens when a video ends. The love button
 * toggles the current video's favorite state through DBHelper, and setLove keeps its icon in step.
 * Interstitial ads are requested on automatic advance, on love clicks and on every fifteenth
 * playlist touch.
 */
package com.cyvivia.abcsong.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.cyvivia.abcsong.Global;
import com.cyvivia.abcsong.R;
import com.cyvivia.abcsong.adapter.VideosAdapter;
import com.cyvivia.abcsong.contact.VideosContact;
import com.cyvivia.abcsong.database.DBHelper;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Random;

public class PlayVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Passed to playerView.initialize as the API key.
     */
    public static final String KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * Repeat and shuffle exclude each other: turning either one on through its button turns the
     * other off.
     */
    private boolean isRepeat = false;
    private boolean isShuffle = false;
    private DBHelper dbHelper;

    // Widgets
    private YouTubePlayerView playerView;
    ImageButton repeatButton, backButton, nextButton,
    playButton, loveButton, shuffleButton, homeButton;
    ListView playlistView;

    // objects
    ArrayList<VideosContact> videos = new ArrayList<>();
    VideosAdapter videosAdapter;

    /**
     * currentIndex is the adapter position of the active video. previousIndex is the last position
     * played, which the back button returns to in shuffle mode. swapIndex is only scratch space
     * for swapping the two.
     */
    int currentIndex = 0;
    int previousIndex = 0;
    int swapIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_play_video);

        initView();

        dbHelper = new DBHelper(this);

        playerView = findViewById(R.id.youtube_view);
        // Initialization reports back through onInitializationSuccess or onInitializationFailure,
        // which this class implements.
        playerView.initialize(KEY, this);

        // Expects a bundle under "BUNDLE" holding the start index and the serialized video list;
        // without that bundle, the calls on it throw.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        currentIndex = bundle.getInt("send_INDEX");

        videos = (ArrayList<VideosContact>) bundle.getSerializable("LIST_ADAPTER");

        videosAdapter = new VideosAdapter(videos, this);
        playlistView.setAdapter(videosAdapter);

        setLove();
        // Replaces any touch listener on the playlist with the fifteen-touch ad counter.
        Global.setFifteenTouchAds(playlistView);

    }

    /**
     * Advances when a video ends without repeat, also requesting an interstitial. It clears the
     * old item's highlight, picks the next index, highlights and scrolls to it, then loads that
     * video. Without shuffle it wraps around: with 5 videos, index 4 goes to 0. With shuffle the
     * random index lies in [0, size) and can repeat the current one.
     */
    private void gotoNext(YouTubePlayer player) {
        Global.showFullAdGoogle();
        previousIndex = currentIndex;
        videosAdapter.getItem(previousIndex).setPlaying(false);
        videosAdapter.notifyDataSetChanged();

        if (isShuffle) {
            Random rand = new Random();
            currentIndex = rand.nextInt(videosAdapter.getListData().size());
        } else {
            if (currentIndex < videosAdapter.getListData().size() - 1) {
                currentIndex++;
            } else {
                currentIndex = 0;
            }
        }
        videosAdapter.getItem(currentIndex).setPlaying(true);
        playlistView.smoothScrollToPosition(currentIndex);
        videosAdapter.notifyDataSetChanged();
        player.loadVideo(videosAdapter.getItem(currentIndex).getId());
        // Refreshes the love icon for the newly current video.
        setLove();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player, boolean wasRestored) {

        // Toggles playback; the icon change comes from PlaybackListener callbacks, not from this
        // click.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
            }
        });

        // Same advance steps as gotoNext, but without requesting an ad.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previousIndex = currentIndex;
                videosAdapter.getItem(previousIndex).setPlaying(false);
                videosAdapter.notifyDataSetChanged();

                if (isShuffle) {
                    Random rand = new Random();
                    currentIndex = rand.nextInt(videosAdapter.getListData().size());
                } else {
                    if (currentIndex < videosAdapter.getListData().size() - 1) {
                        currentIndex++;
                    } else {
                        currentIndex = 0;
                    }
                }
                videosAdapter.getItem(currentIndex).setPlaying(true);
                playlistView.smoothScrollToPosition(currentIndex);
                videosAdapter.notifyDataSetChanged();
                player.loadVideo(videosAdapter.getItem(currentIndex).getId());
                setLove();
            }
        });

        // Without shuffle, the target is the item before the current one, wrapping from 0 to the
        // last item. With shuffle, the target is whatever previousIndex already holds, which is 0
        // before any move.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // set not playing for video that is playing
                videosAdapter.getItem(currentIndex).setPlaying(false);
                videosAdapter.notifyDataSetChanged();

                if (!isShuffle){
                    if (currentIndex > 0) {
                        previousIndex = currentIndex - 1;
                    } else {
                        previousIndex = videosAdapter.getListData().size() - 1;
                    }
                }

                videosAdapter.getItem(previousIndex).setPlaying(true);
                playlistView.smoothScrollToPosition(previousIndex);
                videosAdapter.notifyDataSetChanged();
                player.loadVideo(videosAdapter.getItem(previousIndex).getId());

                // Swaps current and previous so a second back in shuffle returns to where it
                // started. Example: after playing 2 then 7, back loads 2 and leaves previous at 7
                // and current at 2.
                swapIndex = previousIndex;
                previousIndex = currentIndex;
                currentIndex = swapIndex;
                setLove();
            }
        });

        // Only a fresh start loads the starting video and registers item clicks and the player
        // listeners; a restored player keeps the state it had.
        if (!wasRestored) {
            videosAdapter.getItem(currentIndex).setPlaying(true);
            playlistView.smoothScrollToPosition(currentIndex);
            videosAdapter.notifyDataSetChanged();
            player.loadVideo(videosAdapter.getItem(currentIndex).getId());

            playlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                    // currentIndex is updated before setLove so the icon reflects the newly tapped
                    // video.
                    previousIndex = currentIndex;
                    currentIndex = position;
                    setLove();

                    videosAdapter.getItem(previousIndex).setPlaying(false);
                    videosAdapter.getItem(currentIndex).setPlaying(true);
                    videosAdapter.notifyDataSetChanged();
                    player.loadVideo(videosAdapter.getItem(currentIndex).getId());
                }
            });

            // Keeps the play button icon in sync with the player, and chains automatic play,
            // repeat and advance.
            player.setPlaybackEventListener(new PlaybackListener());
            player.setPlayerStateChangeListener(new PlayerStateListener(player));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        Toast.makeText(this, "Error load data", Toast.LENGTH_LONG).show();
    }

    /**
     * Must run after setContentView so that findViewById can find the widgets.
     */
    private void initView() {

        backButton = findViewById(R.id.btnBack);
        homeButton = findViewById(R.id.btnBackHome);
        loveButton = findViewById(R.id.btnLove);
        nextButton = findViewById(R.id.btnNext);
        playButton = findViewById(R.id.btnPlay);
        repeatButton = findViewById(R.id.btnRepeat);
        shuffleButton =  findViewById(R.id.btnShuffle);

        repeatButton.setOnClickListener(repeatClickListener);
        shuffleButton.setOnClickListener(shuffleClickListener);
        loveButton.setOnClickListener(loveClickListener);

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        playlistView = findViewById(R.id.lvPlaylistView);
    }

    /**
     * Toggles repeat; turning it on also switches shuffle off and updates both icons.
     */
    View.OnClickListener repeatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (isRepeat) {
                isRepeat = false;
                repeatButton.setImageResource(R.drawable.music_repeat_off);
            } else {
                isRepeat = true;
                isShuffle = false;
                repeatButton.setImageResource(R.drawable.music_repeat_on);
                shuffleButton.setImageResource(R.drawable.music_shuffle_off);
            }
        }
    };

    /**
     * Toggles shuffle; turning it on also switches repeat off and updates both icons.
     */
    View.OnClickListener shuffleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (isShuffle) {
                isShuffle = false;
                shuffleButton.setImageResource(R.drawable.music_shuffle_off);
            } else {
                isShuffle = true;
                isRepeat = false;
                shuffleButton.setImageResource(R.drawable.music_shuffle_on);
                repeatButton.setImageResource(R.drawable.music_repeat_off);
            }
        }
    };

    /**
     * Checks the current video's stored state first and then does the opposite: a favorite is
     * removed and gets the gray icon, anything else is added and gets the filled icon.
     */
    View.OnClickListener loveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            Global.showFullAdGoogle();
            if (dbHelper.videoHasAdded(videosAdapter.getItem(currentIndex))) {
                loveButton.setImageResource(R.drawable.lovegray);
                dbHelper.removeVideoFromFavorite(videosAdapter.getItem(currentIndex));
                Toast.makeText(PlayVideoActivity.this, "Video has removed from favorite list", Toast.LENGTH_LONG).show();
            } else {
                loveButton.setImageResource(R.drawable.love);
                dbHelper.addVideoToFavorite(videosAdapter.getItem(currentIndex));
                Toast.makeText(PlayVideoActivity.this, "Video has added to favorite list", Toast.LENGTH_LONG).show();
            }

        }
    };

    /**
     * Filled heart if the current video is stored as a favorite, gray otherwise.
     */
    private void setLove() {
        if (dbHelper.videoHasAdded(videosAdapter.getItem(currentIndex))) {
            loveButton.setImageResource(R.drawable.love);
        } else {
            loveButton.setImageResource(R.drawable.lovegray);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // -----------------------------------------Player Listener--------------------------------

    class PlayerStateListener implements YouTubePlayer.PlayerStateChangeListener{

        /**
         * The player is kept so that load and end events can start or reload videos.
         */
        final YouTubePlayer player;

        PlayerStateListener(YouTubePlayer player) {
            this.player = player;
        }

        @Override
        public void onAdStarted() {
            // An ad counts as playback here, so the button shows the pause icon.
            playButton.setImageResource(R.drawable.pause);
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason reason) {
        }

        @Override
        public void onLoaded(String s) {
            // Starts each loaded video right away, so every loadVideo call leads to autoplay.
            player.play();
        }

        @Override
        public void onLoading() {
        }

        @Override
        public void onVideoEnded() {

            // Repeat reloads the same index. Otherwise gotoNext advances, or picks a random index
            // when shuffle is on.
            if (isRepeat) {
                player.loadVideo(videosAdapter.getItem(currentIndex).getId());
            } else {
                gotoNext(player);
            }
        }

        @Override
        public void onVideoStarted() {
        }
    }



    class PlaybackListener implements YouTubePlayer.PlaybackEventListener{

        @Override
        public void onBuffering(boolean b) {

        }

        @Override
        public void onPaused() {
            // Paused and stopped both show the play icon; playing shows the pause icon.
            playButton.setImageResource(R.drawable.play);

        }

        @Override
        public void onPlaying() {
            playButton.setImageResource(R.drawable.pause);
            // Marks the item as playing without notifying the adapter, so the list redraws only on
            // a later notify.
            videosAdapter.getItem(currentIndex).setPlaying(true);
        }

        @Override
        public void onSeekTo(int i) {

        }

        @Override
        public void onStopped() {
            playButton.setImageResource(R.drawable.play);

        }
    }

}
