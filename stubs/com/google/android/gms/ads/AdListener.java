// Stand-in for Google Play services' ad listener; there is no ad service here.
package com.google.android.gms.ads;

public class AdListener {

    /** Called when an interstitial closes; does nothing by default. */
    public void onAdClosed() {
    }
}
