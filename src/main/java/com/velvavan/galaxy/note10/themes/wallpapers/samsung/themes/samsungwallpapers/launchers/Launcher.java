package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.launchers;

import android.os.Bundle;

/**
 * One launcher: its name, its package (the id of its store listing) and how it is asked to apply
 * an icon theme.
 */
public class Launcher {

    public final String name;
    public final String packageName;
    /** The launcher's own apply action, or null when it publishes none and is only opened. */
    public final String action;
    /** The extra of the action that names the theme's package. */
    public final String themeExtra;
    /** Whether the action is a broadcast, after which the launcher is opened, or an activity. */
    public final boolean broadcast;
    /** Extras the action takes beside the theme's package. */
    public final Bundle extras = new Bundle();

    public Launcher(String name, String packageName) {
        this(name, packageName, null, null, false);
    }

    public Launcher(String name, String packageName, String action, String themeExtra, boolean broadcast) {
        this.name = name;
        this.packageName = packageName;
        this.action = action;
        this.themeExtra = themeExtra;
        this.broadcast = broadcast;
    }
}
