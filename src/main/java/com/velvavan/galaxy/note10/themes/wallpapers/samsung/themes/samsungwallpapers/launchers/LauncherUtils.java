/*
 * Describes each supported home-screen app as a Launcher and applies a theme to one of them.
 * applyTheme first asks the package manager whether the launcher's package is installed. It then
 * sends the launcher's apply intent, either as an activity start or as a broadcast, and opens the
 * launcher after a broadcast or where no action exists. Each getter builds a new Launcher, so
 * extras put on one never reach another.
 */
package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.launchers;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * The launchers that ThemesApply offers, and how a theme is applied to one of them.
 */
public class LauncherUtils {

    /**
     * A broadcast action, so applyTheme sends it and then also opens Solo.
     */
    public static Launcher getSoloLauncher() {
        return new Launcher("Solo", "home.solo.launcher.free",
                "home.solo.launcher.free.APPLY_THEME", "EXTRA_PACKAGENAME", true);
    }

    /**
     * No action or extra, so applyTheme only opens APUS and leaves the applying to the user there.
     */
    public static Launcher getApusLauncher() {
        return new Launcher("APUS", "com.apusapps.launcher");
    }

    public static Launcher getHolaLauncher() {
        return new Launcher("Hola", "com.hola.launcher");
    }

    /**
     * GO's apply broadcast also carries the int extra "type" with value 1, copied in from extras
     * before the theme package is added.
     */
    public static Launcher getGoLauncher() {
        Launcher launcher = new Launcher("GO", "com.gau.go.launcherex",
                "com.gau.go.launcherex.MyThemes.mythemeaction", "pkgname", true);
        launcher.extras.putInt("type", 1);
        return launcher;
    }

    public static Launcher getChitaLauncher() {
        return new Launcher("Chita", "com.cm.launcher");
    }

    public static Launcher getApexLauncher() {
        return new Launcher("Apex", "com.anddoes.launcher",
                "com.anddoes.launcher.SET_THEME", "com.anddoes.launcher.THEME_PACKAGE_NAME", false);
    }

    /**
     * Nova's action starts an activity, and its string extra names the theme type "GO" beside the
     * extra that names the package.
     */
    public static Launcher getNovaLauncher() {
        Launcher launcher = new Launcher("Nova", "com.teslacoilsw.launcher",
                "com.teslacoilsw.launcher.APPLY_ICON_THEME",
                "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", false);
        launcher.extras.putString("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO");
        return launcher;
    }

    public static Launcher getAdwLauncher() {
        return new Launcher("ADW", "org.adw.launcher",
                "org.adw.launcher.SET_THEME", "org.adw.launcher.theme.NAME", false);
    }

    public static Launcher getSmartLauncher() {
        return new Launcher("Smart", "ginlemon.flowerfree",
                "ginlemon.smartlauncher.setGSLTHEME", "package", false);
    }

    public static Launcher getAviateLauncher() {
        return new Launcher("Aviate", "com.tul.aviate",
                "com.tul.aviate.SET_THEME", "THEME_PACKAGE", false);
    }

    public static Launcher getCLauncher() {
        return new Launcher("C", "com.cma.launcher.lite");
    }

    /**
     * Returns false when the launcher is not installed. Otherwise asks it to apply the theme whose
     * package is themePackage, or opens it where it publishes no way to, and returns true.
     */
    public static boolean applyTheme(Launcher launcher, Activity activity, String themePackage) {
        PackageManager packageManager = activity.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that isn't installed, and
            // the false result tells the caller the launcher is missing.
            packageManager.getPackageInfo(launcher.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (launcher.action != null) {
            // setPackage limits the intent to the launcher's own package. putExtras runs before
            // putExtra, so the theme package is always the last value written under themeExtra.
            Intent apply = new Intent(launcher.action).setPackage(launcher.packageName)
                    .putExtras(launcher.extras).putExtra(launcher.themeExtra, themePackage);
            // An activity action returns at once without opening the launcher. Only broadcasts
            // fall through to the launch intent below.
            if (!launcher.broadcast) {
                activity.startActivity(apply);
                return true;
            }
            activity.sendBroadcast(apply);
        }
        // After a broadcast, or where the launcher publishes no action, the launcher is opened.
        activity.startActivity(packageManager.getLaunchIntentForPackage(launcher.packageName));
        return true;
    }
}
