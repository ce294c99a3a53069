// Robolectric 4.18.1's WallpaperManager shadow names this class of Android SDK 36, which SDK 35's
// android-all lacks, so the shadow can't load there. This empty class lets it load in the tests.
package android.app.wallpaper;

public final class WallpaperDescription {
}
