/*
 * Shows a splash layout and requests an interstitial. After 5000 ms it opens MainAcitivty and
 * finishes. If the ad has loaded by then, it is shown first and navigation waits for the user to
 * close it; otherwise navigation happens at once. onDestroy removes the pending delayed runnable.
 */
package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity {
	Handler handler;
	private InterstitialAd interstitialAd;
	private static String adUnitId="";
	private void loadAd() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		adUnitId= getResources().getString(R.string.AD_UNIT_ID);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(adUnitId);
		Log.d("Ad ID","ID"+adUnitId);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				loadAd();
			}
		});
		loadAd();
		  handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Swapping the listener means a close now also requests a fresh ad and leaves the
				// splash. For example, an ad ready at 5000 ms holds MainAcitivty back until the
				// user closes the ad.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
					interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							interstitialAd.loadAd(new AdRequest.Builder().build());
							Intent i = new Intent(Splash.this, MainAcitivty.class);
							startActivity(i);
							finish();
						}
					});
				}
				else {
					Intent i = new Intent(Splash.this, MainAcitivty.class);
					startActivity(i);
					finish();
				}
			}
		}, 5000);
		
	}

	@Override
	protected void onDestroy() {
		// Removes the 5000 ms runnable if the splash is destroyed before it fires, so it never
		// starts MainAcitivty afterwards.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
