package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.R;

/**
 * Shows previews: with "check" 1 those of the theme, with 2 those of the wallpapers that
 * SetAsWallpaper offers.
 */
public class AllPreviewsActivity extends Activity {

	/** What the theme looks like. */
	static final int[] THEME_PREVIEWS = { R.drawable.theme_preview1, R.drawable.theme_preview2 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showImages(this, getIntent().getIntExtra("check", 1) == 2 ? SetAsWallpaper.WALLPAPERS
				: THEME_PREVIEWS, null);
	}

	/**
	 * Fills the gallery layout with one image view per drawable, tagged with its resource id.
	 */
	static void showImages(Activity activity, int[] images, View.OnClickListener onClick) {
		activity.setContentView(R.layout.gallery);
		LinearLayout gallery = activity.findViewById(R.id.gallery);
		for (int image : images) {
			ImageView view = new ImageView(activity);
			view.setImageResource(image);
			view.setTag(image);
			view.setOnClickListener(onClick);
			gallery.addView(view);
		}
	}
}
