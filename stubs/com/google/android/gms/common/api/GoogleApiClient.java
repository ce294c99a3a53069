// Stand-in for Google Play services' API client, whose addApi takes only the real AppIndex.API,
// which can't be had here: connecting and disconnecting are only logged.
package com.google.android.gms.common.api;

import android.content.Context;
import android.util.Log;

public class GoogleApiClient {

    public void connect() {
        Log.d("GoogleApiClient", "connect");
    }

    public void disconnect() {
        Log.d("GoogleApiClient", "disconnect");
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
