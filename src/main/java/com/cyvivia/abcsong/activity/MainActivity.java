/*
 * Shows one screen at a time in a single container: the home categories at start, then whatever
 * the three buttons ask for. All three buttons share one click listener. It maps the pressed
 * view's id to a fresh fragment and passes it to showFragment, which puts that fragment in place
 * of whatever the container held.
 */
package com.cyvivia.abcsong.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.cyvivia.abcsong.R;
import com.cyvivia.abcsong.fragment.FavoritePlaylistFragment;
import com.cyvivia.abcsong.fragment.FavoriteVideoFragment;
import com.cyvivia.abcsong.fragment.HomeFragment;

/**
 * Launcher: hosts the home screen and the two favorites lists, one at a time. Each button puts a
 * new instance of its fragment in the container, so the favorites are read afresh.
 */
public class MainActivity extends AppCompatActivity {

    View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Any id other than the two favorites buttons falls through to home; of the views
            // registered below, only btnHome does.
            switch (view.getId()) {
                case R.id.btnFavoriteVideo:
                    showFragment(new FavoriteVideoFragment());
                    break;
                case R.id.btnFavoritePlaylist:
                    showFragment(new FavoritePlaylistFragment());
                    break;
                default:
                    showFragment(new HomeFragment());
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btnHome).setOnClickListener(tabClickListener);
        findViewById(R.id.btnFavoriteVideo).setOnClickListener(tabClickListener);
        findViewById(R.id.btnFavoritePlaylist).setOnClickListener(tabClickListener);

        // On recreation the fragment manager restores the last shown fragment by itself, so home
        // is added only on a first start.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    private void showFragment(Fragment fragment) {
        // Replace keeps at most one fragment in the container. No back stack entry is added, so
        // Back leaves the activity instead of returning to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
