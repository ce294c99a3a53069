/*
 * Runs the app's home screen, where four cards open the theme-apply, preview and wallpaper
 * screens, each passing through a full-screen interstitial ad when one is loaded, while a banner
 * ad also loads into the layout. onCreate loads the first interstitial and wires the cards. On SDK
 * levels above Lollipop it also starts the storage-permission flow. That flow reads a private
 * "camera_pref" flag, written by onRequestPermissionsResult, to choose between the system prompt
 * and a dialog leading to app settings. onStart and onStop bracket an app-indexing view action on
 * the shared apiClient, which onCreate must build first.
 */
package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.config.DeveloperInfo;
import com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.gallery.AllPreviewsActivity;
import com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.gallery.SetAsWallpaper;

public class MainAcitivty extends Activity {

	/**
	 * The four home-screen cards, bound in onCreate, where each gets a click listener.
	 */
	private CardView applyThemeCard, themePreviewCard, wallpapersCard,
			wallpaperPreviewCard;
	private AlertDialog.Builder dialogBuilder;
	private final Context activityContext = this;
	private GoogleApiClient apiClient;
	/**
	 * One interstitial shared by all four card listeners. Its listener is replaced each time a
	 * card shows it, so the card clicked last decides where onAdClosed navigates.
	 */
	private InterstitialAd interstitialAd;
	private Handler handler;
	/**
	 * Static, so it is shared across instances. onCreate sets it from the AD_UNIT_ID string
	 * resource before the interstitial receives it.
	 */
	private static String adUnitId="";

	/**
	 * Set back to 0 on every onResume.
	 */
	int counter = 0;

	/**
	 * Reads the private "camera_pref" preferences. A missing key gives false.
	 */
	public static boolean getCameraPrefFlag(Context context, String key) {
		return context.getSharedPreferences("camera_pref", Context.MODE_PRIVATE)
				.getBoolean(key, false);
	}

	/**
	 * Used when the storage permission was earlier denied permanently. The negative button only
	 * closes the dialog. The positive one closes it and then opens this app's system settings
	 * page, where the permission can still be granted.
	 */
	private void showPermissionDialog() {
		final android.support.v7.app.AlertDialog mAlertDialog = new android.support.v7.app.AlertDialog.Builder(this).create();
		mAlertDialog.setTitle("Alert");
		mAlertDialog.setMessage("App needs to access Permissions.");
		mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "DONT ALLOW", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "SETTINGS", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				openAppSettings(MainAcitivty.this);
			}
		});
		mAlertDialog.show();
	}
	/**
	 * Builds an application-details settings intent for this package; a null activity returns
	 * without doing anything. NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings
	 * screen in its own task, off the back stack and out of recents.
	 */
	public static void openAppSettings(Activity activity) {
		if (activity == null) {
			return;
		}
		Intent myAppSettings = new Intent(
				android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
		myAppSettings.setData(Uri.parse("package:" + activity.getPackageName()));
		myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		myAppSettings.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

		activity.startActivity(myAppSettings);

	}

	/**
	 * Has three outcomes. If the permission is already granted, nothing happens. If it is denied
	 * and the ALLOWED flag is set, the settings dialog is shown, since the system prompt would no
	 * longer appear. Otherwise the system prompt is requested with code 100, the value
	 * onRequestPermissionsResult checks.
	 */
	private void requestStoragePermission() {
		if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
				!= PackageManager.PERMISSION_GRANTED) {
			if (getCameraPrefFlag(this, "ALLOWED")) {
				showPermissionDialog();
			} else if (ContextCompat.checkSelfPermission(this,
					"android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(
						this,
						new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" },
						100);
			}
		}
	}
	/**
	 * A denial of request 100 with "don't ask again" stores the "ALLOWED" flag, so the next start
	 * shows the settings dialog.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// grantResults can be empty when a request is interrupted, hence the length check before
		// reading index 0. shouldShowRequestPermissionRationale returns false after a "don't ask
		// again" denial, which is what singles out this case.
		if (requestCode == 100 && grantResults.length > 0
				&& grantResults[0] != PackageManager.PERMISSION_GRANTED
				&& !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
			getSharedPreferences("camera_pref", MODE_PRIVATE).edit().putBoolean("ALLOWED", true).apply();
		}
	}
	/**
	 * Each call requests fresh ad content. The default listener calls it again after every close,
	 * so an ad can be ready for the next card click.
	 */
	private void loadInterstitialAd() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
	/**
	 * Replaces the default back behaviour, so the activity stays open and the exit dialog decides
	 * what happens next.
	 */
	public void onBackPressed() {
		ExitDialog dialog = new ExitDialog(this);
		dialog.show();
	}

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getActionBar().hide();
		setContentView(R.layout.layout_main);
		// The unit id has to be in place before the interstitial is configured and its first load
		// is requested below.
		adUnitId= getResources().getString(R.string.AD_UNIT_ID);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(adUnitId);
		Log.d("Ad ID","ID"+adUnitId);
		// This listener only reloads. A card click that shows the ad swaps in a listener that also
		// navigates.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				loadInterstitialAd();
			}
		});
		loadInterstitialAd();
		final AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Must exist before the runnable is posted, because run() reposts itself through this
		// field.
		handler = new Handler();
		// currentAd steps 0,1,...,6 and then back to 0, seven values, one step every 2000 ms. The
		// runnable reposts itself until onDestroy removes it.
		final Runnable runnable = new Runnable() {
			int currentAd = 0;
			int totalAds = 6;

			public void run() {
				currentAd = currentAd == totalAds ? 0 : currentAd + 1;

				handler.postDelayed(this, 2000);
			}
		};

		handler.postDelayed(runnable, 2000);

		// Any exception from clearing the background is shown as a long toast instead of ending
		// onCreate.
		try {
			getActionBar().setBackgroundDrawable(null);
		} catch (Exception e) {
			Toast.makeText(this, ""+e
					, Toast.LENGTH_LONG).show();
		}
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.actionbar)));
		this.applyThemeCard = findViewById(R.id.apply_theme);
		this.themePreviewCard = findViewById(R.id.theme_preview);
		this.wallpapersCard = findViewById(R.id.wallpapers);
		this.wallpaperPreviewCard = findViewById(R.id.wallpaper_preview);
		this.dialogBuilder = new AlertDialog.Builder(this.activityContext);

		// All four cards follow the same pattern. With an ad loaded, the card shows it and
		// navigates only in onAdClosed, after requesting the next ad. Without one, it requests an
		// ad and navigates at once; for example, a click before the first ad finishes loading
		// opens ThemesApply immediately.
		this.applyThemeCard.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
					interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							interstitialAd.loadAd(new AdRequest.Builder().build());
							Intent intent=new Intent(MainAcitivty.this,ThemesApply.class);
							startActivity(intent);

						}
					});
				}
				else {
					interstitialAd.loadAd(new AdRequest.Builder().build());
					Intent intent=new Intent(MainAcitivty.this,ThemesApply.class);
					startActivity(intent);
				}
			}
		});

		// Puts "check" = 1 here and 2 on the wallpaper-preview card, so both cards reach
		// AllPreviewsActivity with different values.
		this.themePreviewCard.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
					interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							interstitialAd.loadAd(new AdRequest.Builder().build());
							Intent intent=new Intent(MainAcitivty.this,AllPreviewsActivity.class);
							intent.putExtra("check",1);
							startActivity(intent);

						}
					});
				}
				else {
					interstitialAd.loadAd(new AdRequest.Builder().build());
					Intent intent=new Intent(MainAcitivty.this,AllPreviewsActivity.class);
					intent.putExtra("check",1);
					startActivity(intent);
				}
			}
		});

		this.wallpapersCard.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
					interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							interstitialAd.loadAd(new AdRequest.Builder().build());
							Intent intent=new Intent(MainAcitivty.this,SetAsWallpaper.class);
							startActivity(intent);

						}
					});
				}
				else {
					interstitialAd.loadAd(new AdRequest.Builder().build());
					Intent intent=new Intent(MainAcitivty.this,SetAsWallpaper.class);
					startActivity(intent);
				}
			}
		});

		this.wallpaperPreviewCard
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
							interstitialAd.setAdListener(new AdListener() {
								@Override
								public void onAdClosed() {
									interstitialAd.loadAd(new AdRequest.Builder().build());
									Intent intent=new Intent(MainAcitivty.this,AllPreviewsActivity.class);
									intent.putExtra("check",2);
									startActivity(intent);

								}
							});
						}
						else {
							interstitialAd.loadAd(new AdRequest.Builder().build());
							Intent intent=new Intent(MainAcitivty.this,AllPreviewsActivity.class);
							intent.putExtra("check",2);
							startActivity(intent);
						}
					}
				});

		// Built here because onStart, which always follows onCreate, connects it.
		apiClient = new GoogleApiClient.Builder(this).
                addApi(AppIndex.API).build();

        // LOLLIPOP is API 21 and the test is strictly greater, so API 21 and below skip the
        // runtime request.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            requestStoragePermission();
        }
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
		// Tries the store app's publisher search first. If no activity handles that market URI,
		// the ActivityNotFoundException handler opens the same search as a web page.
		case R.id.More_apps:
			try {
				startActivity(new Intent("android.intent.action.VIEW", Uri
						.parse("market://search?q=pub:"
								+ DeveloperInfo.developerId)));
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(
						"android.intent.action.VIEW",
						Uri.parse("https://play.google.com/store/apps/developer?id="
								+ DeveloperInfo.developerId)));

			}
			return true;
		// Uses the same two-step fallback, this time opening this app's own store listing by
		// package name.
		case R.id.like_btn:
		    String appPackageName = getPackageName();
			try {
				startActivity(new Intent(
						"android.intent.action.VIEW",
						Uri.parse("market://details?id="  + appPackageName)));
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(
						"android.intent.action.VIEW",
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ appPackageName)));

			}

			return true;
		default:
			return super.onOptionsItemSelected(menuItem);
		}
	}

	@Override
	protected void onDestroy() {
		// A null token removes every pending callback, which stops the self-reposting runnable
		// once the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void onPause() {
		super.onPause();
	}

	protected void onResume() {
		this.counter = 0;
		super.onResume();
	}
	@Override
	public void onStart() {
		super.onStart();
		// Connects before starting the view action; onStop ends the same action before
		// disconnecting.
		apiClient.connect();

		Action viewAction = Action.newAction(

				"http://schema.org/ViewAction", "MainAcitivty Page",
				Uri.parse("http://host/path"),
				Uri.parse("android-app://" + getPackageName() + "/http/host/path")
		);
		AppIndex.AppIndexApi.start(apiClient, viewAction);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Rebuilt with the same title and URIs as in onStart, so end() matches the action that was
		// started.
		Action viewAction = Action.newAction(
				"http://schema.org/ViewAction", "MainAcitivty Page",
				Uri.parse("http://host/path"),
				Uri.parse("android-app://" + getPackageName() + "/http/host/path")
		);
		AppIndex.AppIndexApi.end(apiClient, viewAction);
		apiClient.disconnect();
	}
}
