// Stand-in for the client of Google's app-indexing service, which can't be had here: page views
// are only logged.
package com.google.android.gms.appindexing;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {

    /** The API that GoogleApiClient.Builder.addApi takes. */
    public static final Object a = "AppIndex.API";

    /** The app-indexing API. */
    public static final Api c = new Api();

    public static final class Api {

        /** Starts a page view. */
        public void a(GoogleApiClient client, Action action) {
            Log.d("AppIndex", "start " + action);
        }

        /** Ends a page view. */
        public void b(GoogleApiClient client, Action action) {
            Log.d("AppIndex", "end " + action);
        }
    }
}
