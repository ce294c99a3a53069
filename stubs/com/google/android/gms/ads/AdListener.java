// Stand-in for Google Play services' ad listener, which can't be had here.
package com.google.android.gms.ads;

public class AdListener {

    /** Called when an interstitial closes; does nothing by default. */
    public void c() {
    }
}
