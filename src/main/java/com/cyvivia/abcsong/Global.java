/*
 * Keeps app-wide state for the app process: the application instance and context, plus one
 * interstitial ad whose ad unit is set once in onCreate. showFullAdGoogle builds a fresh ad
 * request each time it is called and shows the ad once it finishes loading. setFifteenTouchAds
 * attaches a touch listener to a view. That listener counts presses in the shared static
 * touchCount and requests the ad when the count reaches fifteen. Both ad methods use
 * interstitialAd, so they depend on onCreate having run first.
 */
package com.cyvivia.abcsong;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Global extends Application {

    private static AdView mAdView;
    public static final String TAG = Global.class.getSimpleName();
    private static Global mInstance;
    private static Context mContext;
    private Bitmap backgroundBitmap;

    static InterstitialAd interstitialAd;
    /**
     * Starts at 1 and is shared by every view passed to setFifteenTouchAds, so presses on
     * different views add to one count.
     */
    private static int touchCount = 1;

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;
        mContext = this;

        // The ad object is created once here and reused; each call to showFullAdGoogle only loads
        // and shows it again.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
    }

    public static synchronized Context getContext() {
        return mContext;
    }

    public static synchronized Global getInstance() {
        return mInstance;
    }

    public static synchronized void showFullAdGoogle(){

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Each call installs a new listener that replaces the previous one; the ad is shown only
        // from onAdLoaded, after loading completes.
        interstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded(){
                super.onAdLoaded();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

    }

    public static synchronized void setFifteenTouchAds(View view){
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The check runs before the increment: 14 presses take the count from 1 to 15, and
                // the next touch event of any kind shows the ad and resets the count to 1.
                if (touchCount == 15){
                    showFullAdGoogle();
                    touchCount = 1 ;
                }

                switch (motionEvent.getActionMasked()){
                    case MotionEvent.ACTION_DOWN:
                        touchCount++;
                        break;
                    default:
                        break;
                }
                // Returning false leaves the touch unconsumed, so the view still scrolls and
                // handles clicks as usual.
                return false;
            }
        });
    }
}
