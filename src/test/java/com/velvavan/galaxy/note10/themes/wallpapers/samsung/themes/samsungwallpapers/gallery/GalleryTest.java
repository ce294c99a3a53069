/*
 * Checks that AllPreviewsActivity shows, in order, the previews that its "check" extra picks. It
 * also checks that tapping a wallpaper in SetAsWallpaper sets that wallpaper and shows a toast.
 * Images are compared by the resource id that the shadow recorded when each drawable was created.
 */
package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.R;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private static ViewGroup gallery(Activity activity) {
        return (ViewGroup) activity.findViewById(R.id.gallery);
    }

    private static void assertShows(int[] drawables, int check) {
        // The explicit intent carries the extra, and buildActivity delivers it as the activity's
        // getIntent().
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllPreviewsActivity.class).putExtra("check", check);
        ViewGroup gallery = gallery(Robolectric.buildActivity(AllPreviewsActivity.class, intent).setup().get());
        assertEquals(drawables.length, gallery.getChildCount());
        for (int i = 0; i < drawables.length; i++) {
            ImageView image = (ImageView) gallery.getChildAt(i);
            // getCreatedFromResId gives the resource that setImageResource loaded for the view at
            // this position.
            assertEquals(drawables[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachEntryShowsItsOwnPreviews() {
        assertShows(new int[] { R.drawable.theme_preview1, R.drawable.theme_preview2 }, 1);
        assertShows(new int[] { R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3 }, 2);
    }

    @Test
    public void tappingAWallpaperSetsIt() {
        SetAsWallpaper screen = Robolectric.buildActivity(SetAsWallpaper.class).setup().get();
        // Child 1 is R.drawable.wallpaper2, because showImages adds one view per id in array
        // order.
        gallery(screen).getChildAt(1).performClick();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(screen);
        assertTrue(wallpaperManager.hasResourceWallpaper(R.drawable.wallpaper2));
        // Only the tapped wallpaper is set, so the first one must not read as the current
        // wallpaper.
        assertFalse(wallpaperManager.hasResourceWallpaper(R.drawable.wallpaper1));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }
}
