package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks whether to leave the app. Yes finishes the activity; No only closes the dialog.
 */
public class ExitDialog extends AlertDialog {

	public ExitDialog(final Activity activity) {
		super(activity);
		setMessage("Do you want to exit?");
		setButton(BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				activity.finish();
			}
		});
		setButton(BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
	}
}
