/*
 * Drives the home screen MainAcitivty through its cards, back button, menu and storage-permission
 * flow. Each test gets a new activity from the field initializers, so the shadow's record of
 * started intents and requested permissions starts empty. A card click first shows the
 * interstitial, and the card's screen opens only when that closes on a later turn of the main
 * looper. That is why the helpers idle the looper before reading the next started activity.
 */
package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.config.DeveloperInfo;
import com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.gallery.AllPreviewsActivity;
import com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.gallery.SetAsWallpaper;

@RunWith(RobolectricTestRunner.class)
public class MainAcitivtyTest {

    /**
     * The home screen requests this permission on start, with request code 100.
     */
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * setup() runs create, start and resume and makes the activity visible, so the first
     * permission request has already been made before any test body runs.
     */
    private final ActivityController<MainAcitivty> controller = Robolectric.buildActivity(MainAcitivty.class).setup();
    private final MainAcitivty home = controller.get();

    /** Clicks a card; the interstitial closes on the looper and the card's screen opens. */
    private Intent open(int card) {
        home.findViewById(card).performClick();
        // Without idling, the interstitial's close has not run yet, no screen has started and
        // getNextStartedActivity would return null.
        shadowOf(getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call to open sees only its
        // own card's intent.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachCardOpensItsScreen() {
        assertEquals(ThemesApply.class.getName(), open(R.id.apply_theme).getComponent().getClassName());

        Intent themePreviews = open(R.id.theme_preview);
        assertEquals(AllPreviewsActivity.class.getName(), themePreviews.getComponent().getClassName());
        // A default of 0 in the read tells a missing extra apart from the values 1 and 2 that
        // AllPreviewsActivity reads.
        assertEquals(1, themePreviews.getIntExtra("check", 0));

        assertEquals(SetAsWallpaper.class.getName(), open(R.id.wallpapers).getComponent().getClassName());

        Intent wallpaperPreviews = open(R.id.wallpaper_preview);
        assertEquals(AllPreviewsActivity.class.getName(), wallpaperPreviews.getComponent().getClassName());
        // With "check" 2, AllPreviewsActivity shows SetAsWallpaper.WALLPAPERS instead of the theme
        // previews.
        assertEquals(2, wallpaperPreviews.getIntExtra("check", 0));
    }

    @Test
    public void aDestroyedHomeScreenLeavesNothingScheduled() {
        controller.destroy();
        shadowOf(getMainLooper()).idle();
        // A next scheduled time of zero means the main looper's queue is empty, so nothing posted
        // by the home screen outlives its destruction.
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }

    private void answerExitDialog(int button) {
        // Back shows the exit dialog. It extends the framework AlertDialog, which is why the cast
        // below can reach its buttons.
        home.onBackPressed();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void backFinishesOnlyWhenTheExitIsConfirmed() {
        answerExitDialog(DialogInterface.BUTTON_NEGATIVE);
        // No only dismisses the dialog, so the home screen must still be running.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(home.isFinishing());

        answerExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuOpensTheStorePages() {
        // More apps searches the store by the publisher id in DeveloperInfo.
        shadowOf(home).clickMenuItem(R.id.More_apps);
        assertEquals(Uri.parse("market://search?q=pub:" + DeveloperInfo.developerId),
                shadowOf(home).getNextStartedActivity().getData());

        shadowOf(home).clickMenuItem(R.id.like_btn);
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()),
                shadowOf(home).getNextStartedActivity().getData());

        // Where nothing handles market:, the http listing opens.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + home.getPackageName());
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // Only the http intent gets a resolve info, so the market: start fails and the home screen
        // falls back to the web listing.
        shadowOf(home.getApplication()).checkActivities(true);
        shadowOf(home).clickMenuItem(R.id.like_btn);
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void aDenialForGoodLeadsTheNextStartToTheSettingsDialog() {
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(STORAGE, request.requestedPermissions[0]);

        int[] denied = { PackageManager.PERMISSION_DENIED };
        // While Android still offers a rationale, a denial is not final, so the stored ALLOWED
        // flag stays false.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        home.onRequestPermissionsResult(100, new String[] { STORAGE }, denied);
        assertFalse(MainAcitivty.getCameraPrefFlag(home, "ALLOWED"));

        // Android offers no rationale after a denial that the user asked never to see again, and
        // the home screen then stores ALLOWED as true.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        home.onRequestPermissionsResult(100, new String[] { STORAGE }, denied);
        assertTrue(MainAcitivty.getCameraPrefFlag(home, "ALLOWED"));

        // A new instance reads the stored flag. Instead of asking for the permission again, it
        // shows the dialog that leads to the app's settings.
        MainAcitivty next = Robolectric.buildActivity(MainAcitivty.class).setup().get();
        assertNull(shadowOf(next).getLastRequestedPermission());
        Dialog settingsDialog = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) settingsDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent settings = shadowOf(next).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // A package: URI naming the app's own package opens its details page in the system
        // settings.
        assertEquals(Uri.parse("package:" + next.getPackageName()), settings.getData());
    }
}
