// Stand-in for the client of Google's app-indexing service, which can't be had here: page views
// are only logged.
package com.google.android.gms.appindexing;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {

    /** The API that GoogleApiClient.Builder.addApi takes. */
    public static final Object API = "AppIndex.API";

    /** The app-indexing API. */
    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    public static final class AppIndexApi {

        /** Starts a page view. */
        public void start(GoogleApiClient client, Action action) {
            Log.d("AppIndex", "start " + action);
        }

        /** Ends a page view. */
        public void end(GoogleApiClient client, Action action) {
            Log.d("AppIndex", "end " + action);
        }
    }
}
