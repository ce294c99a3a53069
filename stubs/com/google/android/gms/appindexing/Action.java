// Stand-in for the app-indexing client's action, which can't be had here: it only describes itself.
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class Action {

    private final String description;

    private Action(String description) {
        this.description = description;
    }

    public static Action newAction(String type, String name, Uri webUri, Uri appUri) {
        return new Action(type + " " + name + " " + webUri + " " + appUri);
    }

    @Override
    public String toString() {
        return description;
    }
}
