// Stand-in for the ad service's NativeExpressAdView (the real ad SDK is not served here): a plain
// view that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class NativeExpressAdView extends View {

    public NativeExpressAdView(Context context) {
        super(context);
    }
}
