/*
 * Shows the app's wallpapers through AllPreviewsActivity.showImages, which tags each image view
 * with its drawable id. The click listener reads that tag back, hands the id to WallpaperManager
 * and reports the result in a short toast.
 */
package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.gallery;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.R;

/**
 * Shows the app's wallpapers. Tapping one sets it as the device's wallpaper.
 */
public class SetAsWallpaper extends Activity {

	/** The app's wallpapers; AllPreviewsActivity previews the same list. */
	static final int[] WALLPAPERS = { R.drawable.wallpaper1, R.drawable.wallpaper2,
			R.drawable.wallpaper3 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AllPreviewsActivity.showImages(this, WALLPAPERS, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					// The tag holds the resource id that showImages boxed as an Integer, so the
					// cast unboxes it. setResource declares IOException, and the catch below turns
					// a failure into a toast instead of a crash.
					WallpaperManager.getInstance(SetAsWallpaper.this).setResource((Integer) view.getTag());
					Toast.makeText(SetAsWallpaper.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					Toast.makeText(SetAsWallpaper.this, "Setting the wallpaper failed",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
