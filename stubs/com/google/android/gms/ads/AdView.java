// Stand-in for the ad service's banner AdView (the real ad SDK is not served here). The app only
// names it as a type.
package com.google.android.gms.ads;

public class AdView {
}
