/*
 * Exercises ThemesApply's launcher buttons against the package manager's shadow. install registers
 * a home activity with a MAIN/LAUNCHER filter, so the package counts as installed and its launch
 * intent resolves. Tapping an installed launcher must send its apply intent without a prompt.
 * Tapping a missing one shows an install prompt whose Yes opens the store listing, or the web
 * listing where nothing handles market:. Both fields are set in field initializers, so each test
 * gets a new screen and the dialog that screen shows on start.
 */
package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ThemesApplyTest {

    private final ThemesApply screen = Robolectric.buildActivity(ThemesApply.class).setup().get();
    /**
     * Captured right after setup and before any tap, so it is the dialog shown at start. Later
     * prompts become the latest dialog instead.
     */
    private final AlertDialog actionRequired = ShadowAlertDialog.getLatestAlertDialog();

    /** Installs a launcher with a home activity that its launch intent opens. */
    private void install(String packageName) {
        ShadowPackageManager packageManager = shadowOf(screen.getPackageManager());
        ComponentName home = new ComponentName(packageName, packageName + ".Home");
        // The package then counts as installed, which the taps below rely on when applyTheme looks
        // it up.
        packageManager.addActivityIfNotPresent(home);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without this filter, getLaunchIntentForPackage finds no activity to open for the
        // package.
        packageManager.addIntentFilterForActivity(home, filter);
    }

    private Intent tap(int button) {
        screen.findViewById(button).performClick();
        // Returns the activity that the tap started, or null if the tap only sent a broadcast.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void opensWithTheActionRequiredDialog() {
        assertEquals("Action Required !", shadowOf(actionRequired).getTitle());
        actionRequired.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(actionRequired.isShowing());
    }

    @Test
    public void anInstalledLauncherIsAskedToApplyThisTheme() {
        install("com.teslacoilsw.launcher");
        install("com.gau.go.launcherex");
        install("com.hola.launcher");

        // A launcher that publishes an apply action gets it, naming this app's package.
        Intent nova = tap(R.id.nova);
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", nova.getAction());
        assertEquals("com.teslacoilsw.launcher", nova.getPackage());
        assertEquals(screen.getPackageName(), nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
        // This extra comes from Launcher.extras and sits beside the package extra.
        assertEquals("GO", nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE"));

        // One whose action is a broadcast gets it, and is then opened.
        Intent go = tap(R.id.go);
        List<Intent> broadcasts = shadowOf(screen.getApplication()).getBroadcastIntents();
        Intent apply = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", apply.getAction());
        assertEquals(screen.getPackageName(), apply.getStringExtra("pkgname"));
        assertEquals(1, apply.getIntExtra("type", 0));
        assertEquals("com.gau.go.launcherex", go.getComponent().getPackageName());

        // One that publishes none is opened, so that the theme is applied there.
        assertEquals("com.hola.launcher", tap(R.id.hola).getComponent().getPackageName());

        // No install prompt showed.
        assertSame(actionRequired, ShadowAlertDialog.getLatestAlertDialog());
    }

    private Uri yesToInstall(int button) {
        tap(button);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // Apex was never installed here, so applyTheme returned false and the screen asks whether
        // to install it.
        assertEquals("Launcher not installed", shadowOf(prompt).getTitle());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store intent is only started after the looper runs the effect of the click.
        shadowOf(getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity().getData();
    }

    @Test
    public void aMissingLauncherIsOfferedFromTheStore() {
        assertEquals(Uri.parse("market://details?id=com.anddoes.launcher"), yesToInstall(R.id.apex));

        // Where nothing handles market:, the http listing opens.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.anddoes.launcher");
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        // checkActivities(true) makes an unresolved start fail, so the market: intent fails and
        // the http listing, which has a resolve info, opens.
        shadowOf(screen.getApplication()).checkActivities(true);
        assertEquals(web, yesToInstall(R.id.apex));
    }
}
