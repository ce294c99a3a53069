/*
 * Lets the user pick a home-screen launcher for this theme package and, if applying the theme to
 * that launcher does not succeed, offers to open that launcher's Play Store page. onCreate builds
 * the layout, loads one interstitial and three banner ads, binds eleven image buttons and shows an
 * opening dialog telling the user to choose a launcher. Each button's listener gets a Launcher
 * from LauncherUtils and passes it, with this activity and this app's package name, to
 * LauncherUtils.applyTheme. When that returns false, the listener reuses the shared launcherDialog
 * builder to show an install prompt. That builder, the opening alertDialog and the
 * launcherInstalled flag are fields that all handlers share, and onDestroy dismisses the opening
 * dialog.
 */
package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.launchers.Launcher;
import com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.launchers.LauncherUtils;

/**
 * Activity that holds the launcher picker screen. All of its wiring happens in onCreate, and the
 * only cleanup is in onDestroy.
 */
public class ThemesApply extends AppCompatActivity {

    /**
     * Refers to this same activity object. It is used as the Context for the AlertDialog builder,
     * which is only created in onCreate, after the activity is attached.
     */
    private final Context context = this;
    /**
     * Each launcher field holds only the value most recently returned by its LauncherUtils getter.
     * Each click handler refreshes its field before passing it to applyTheme, so no value carries
     * over between clicks.
     */
    private Launcher aviateLauncher;
    private Launcher adwLauncher;
    private Launcher cLauncher;
    private Launcher chitahLauncher;
    private Launcher novaLauncher;
    private Launcher goLauncher;
    private Launcher apexLauncher;
    /**
     * Single builder shared by the opening dialog and every install prompt. Title, message, icon
     * and buttons set by one handler stay on the builder until another handler overwrites them.
     */
    private AlertDialog.Builder launcherDialog;
    /**
     * Holds only the opening dialog created in onCreate. Install prompts shown straight from the
     * builder are not stored here.
     */
    private AlertDialog alertDialog;
    private Launcher smartLauncher;
    private Launcher holaLauncher;
    private Launcher soloLauncher;
    private Launcher apusLauncher;
    PackageManager packageManager;
    private InterstitialAd interstitialAd;
    /**
     * Static, so every instance of this activity shares one value. Each onCreate overwrites it
     * with the AD_UNIT_ID string resource before any ad request is made.
     */
    private static String adUnitId = "";
    /**
     * ImageViews used as tap targets, one per launcher. They are bound by id in onCreate before
     * any listener is attached.
     */
    ImageView apexButton, novaButton, adwButton, smartButton, aviateButton, cButton, chitahButton, goButton, holaButton, soloButton, apusButton;

    /**
     * Builds a fresh AdRequest on every call. It is called once during onCreate and again each
     * time the interstitial is closed.
     */
    private void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Holds the result of the last applyTheme call. Every click overwrites it and reads it
     * straight away, so a value left by an earlier click never decides the current one.
     */
    private Boolean launcherInstalled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_themes_apply);

        adUnitId = getResources().getString(R.string.AD_UNIT_ID); // Get Ad unit ID from strings.xml
        interstitialAd = new InterstitialAd(this); // Create an interstitial ad for the Activity
        // The unit ID has to be set here, before the first loadAd call further down issues a
        // request.
        interstitialAd.setAdUnitId(adUnitId); // Set the Ad unit ID for the ad
        Log.d("Ad ID", "ID" + adUnitId);
        // When the listener's onAdClosed() callback fires, a fresh request is issued so the interstitial
        // keeps an ad loaded for later use.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
            }
        });
        // This is the first load. Later loads are triggered only from the listener's onAdClosed() callback.
        loadAd(); // Load an initial ad for the interstitial

        // Three separate banner views in the layout each get their own AdRequest. Each
        // findViewById id must exist in activity_themes_apply, or the view found is null and
        // loadAd throws.
        AdView onlyAdView = findViewById(R.id.adView);
        AdRequest onlyAdRequest = new AdRequest.Builder().build();
        onlyAdView.loadAd(onlyAdRequest);

        AdView onlyAdView1 = findViewById(R.id.adView1);
        AdRequest onlyAdRequest1 = new AdRequest.Builder().build();
        onlyAdView1.loadAd(onlyAdRequest1);

        AdView onlyAdView2 = findViewById(R.id.adView2);
        AdRequest onlyAdRequest2 = new AdRequest.Builder().build();
        onlyAdView2.loadAd(onlyAdRequest2);


        // Cached in a field once per onCreate.
        packageManager = getPackageManager();

        // Each id must exist in activity_themes_apply. A missing one leaves its field null, and
        // setOnClickListener on it then throws during this same onCreate.
        apexButton = findViewById(R.id.apex);
        novaButton = findViewById(R.id.nova);
        adwButton = findViewById(R.id.adw);
        smartButton = findViewById(R.id.smart);
        aviateButton = findViewById(R.id.aviate);
        cButton = findViewById(R.id.clancher);
        chitahButton = findViewById(R.id.chitah);
        goButton = findViewById(R.id.go);
        holaButton = findViewById(R.id.hola);
        soloButton = findViewById(R.id.solo);
        apusButton = findViewById(R.id.apus);

        // The title, icon, message and OK button set here only hold until the first install
        // prompt. Each failing handler then overwrites title, message and icon, and replaces the
        // negative button with "No".
        launcherDialog = new AlertDialog.Builder(context);
        launcherDialog.setTitle("Action Required !")
                .setIcon(R.mipmap.launcher50)
                .setMessage("To apply this theme, choose one of the following launchers.")
                .setNegativeButton(R.string.dialogue_OK, new DialogInterface.OnClickListener() {
                    // Cancels the opening dialog, which closes it without taking any other action.
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        // create() builds the opening dialog from the builder's current settings. That is why it
        // must run before any click handler changes the builder.
        alertDialog = launcherDialog.create();
        // Shown on every onCreate, so a recreated activity, for example after rotation, shows it
        // again.
        alertDialog.show();


        // Every launcher button follows the same pattern. It gets the launcher, tries applyTheme
        // and, only on a false result, shows a prompt that links to that launcher's Play Store
        // listing.
        soloButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soloLauncher = LauncherUtils.getSoloLauncher();
                // The activity is passed both as the context and as the source of the package
                // name, which identifies this theme app to the launcher logic.
                launcherInstalled = LauncherUtils.applyTheme(soloLauncher,ThemesApply.this,ThemesApply.this.getPackageName());

                // On a true result the handler does nothing more. The install prompt appears only
                // when applyTheme reports false.
                if (!launcherInstalled) {

                    // show() on the builder creates and displays a new dialog each time, so
                    // repeated failed taps each open another prompt. setNegativeButton("No", null)
                    // gives a button whose only effect is the standard automatic dismissal.
                    launcherDialog.setTitle("Launcher not installed")
                            .setMessage("You have to install SOLO launcher from Google play in order to apply this theme. Do you want to install Next Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The market: scheme is tried first. If no installed app
                                    // handles it, startActivity throws ActivityNotFoundException
                                    // and the catch opens the web listing instead, for example
                                    // ...details?id=home.solo.launcher.free.
                                    try {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("market://details?id=home.solo.launcher.free")));
                                    } catch (ActivityNotFoundException anfe) {
                                        // Builds the web listing URL by appending the same package
                                        // id to the details URL.
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("http://play.google.com/store/apps/details?id="
                                                        + "home.solo.launcher.free")));
                                    }
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // APUS button. It uses the same flow, and its listing uses package id
        // com.apusapps.launcher in both the market and web URLs.
        apusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refreshes the launcher each click, so the value passed to applyTheme is always
                // the one LauncherUtils returns now.
                apusLauncher = LauncherUtils.getApusLauncher();
                launcherInstalled = LauncherUtils.applyTheme(apusLauncher,ThemesApply.this,ThemesApply.this.getPackageName());

                if (!launcherInstalled) {

                    launcherDialog.setTitle("Launcher not installed")
                            .setMessage("You have to install APUS launcher from Google play in order to apply this theme. Do you want to install Next Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("market://details?id=com.apusapps.launcher")));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("http://play.google.com/store/apps/details?id="
                                                        + "com.apusapps.launcher")));
                                    }
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // Hola button. Its install prompt points at package id com.hola.launcher.
        holaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holaLauncher = LauncherUtils.getHolaLauncher();
                launcherInstalled = LauncherUtils.applyTheme(holaLauncher,ThemesApply.this,ThemesApply.this.getPackageName());

                if (!launcherInstalled) {

                    launcherDialog.setTitle("Launcher not installed")
                            .setMessage("You have to install Hola launcher from Google play in order to apply this theme. Do you want to install Aviate Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("market://details?id=com.hola.launcher")));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("http://play.google.com/store/apps/details?id="
                                                        + "com.hola.launcher")));
                                    }
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // GO button. Its install prompt points at package id com.gau.go.launcherex.
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goLauncher = LauncherUtils.getGoLauncher();
                launcherInstalled = LauncherUtils.applyTheme(goLauncher,ThemesApply.this,ThemesApply.this.getPackageName());

                if (!launcherInstalled) {

                    launcherDialog.setTitle("Launcher not installed")
                            .setMessage("You have to install GO launcher from Google play in order to apply this theme. Do you want to install Smart Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("market://details?id=com.gau.go.launcherex")));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("http://play.google.com/store/apps/details?id="
                                                        + "com.gau.go.launcherex")));
                                    }
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }

            }
        });

        // Chita button, wired through chitahButton and getChitaLauncher. Its install prompt points
        // at package id com.cm.launcher.
        chitahButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chitahLauncher = LauncherUtils.getChitaLauncher();
                launcherInstalled = LauncherUtils.applyTheme(chitahLauncher,ThemesApply.this,ThemesApply.this.getPackageName());

                if (!launcherInstalled) {

                    launcherDialog.setTitle("Launcher not installed")
                            .setMessage("You have to install Chita launcher from Google play in order to apply this theme. Do you want to install ADW Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("market://details?id=com.cm.launcher")));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("http://play.google.com/store/apps/details?id="
                                                        + "com.cm.launcher")));
                                    }
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // Apex button. Its install prompt points at package id com.anddoes.launcher.
        apexButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                apexLauncher = LauncherUtils.getApexLauncher();
                // The same launcherInstalled field is written by every handler. Only its value
                // right after this call matters for the check below.
                launcherInstalled = LauncherUtils.applyTheme(apexLauncher,ThemesApply.this,ThemesApply.this.getPackageName());

                if (!launcherInstalled) {

                    launcherDialog.setTitle("Launcher not installed")
                            .setMessage("You have to install Apex launcher from Google play in order to apply this theme. Do you want to install Apex Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("market://details?id=com.anddoes.launcher")));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("http://play.google.com/store/apps/details?id="
                                                        + "com.anddoes.launcher")));
                                    }
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // Nova button. Its install prompt points at package id com.teslacoilsw.launcher.
        novaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                novaLauncher = LauncherUtils.getNovaLauncher();
                launcherInstalled = LauncherUtils.applyTheme(novaLauncher,ThemesApply.this,ThemesApply.this.getPackageName());

                if (!launcherInstalled) {

                    launcherDialog.setTitle("Launcher not installed")
                            .setMessage("You have to install Nova launcher from Google play in order to apply this theme. Do you want to install Nova Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("market://details?id=com.teslacoilsw.launcher")));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("http://play.google.com/store/apps/details?id="
                                                        + "com.teslacoilsw.launcher")));
                                    }
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // ADW button. Its install prompt points at package id org.adw.launcher.
        adwButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adwLauncher = LauncherUtils.getAdwLauncher();
                launcherInstalled = LauncherUtils.applyTheme(adwLauncher,ThemesApply.this,ThemesApply.this.getPackageName());

                if (!launcherInstalled) {

                    launcherDialog.setTitle("Launcher not installed")
                            .setMessage("You have to install ADW launcher from Google play in order to apply this theme. Do you want to install ADW Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("market://details?id=org.adw.launcher")));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("http://play.google.com/store/apps/details?id="
                                                        + "org.adw.launcher")));
                                    }
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // Smart button. Its install prompt points at package id ginlemon.flowerfree.
        smartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartLauncher = LauncherUtils.getSmartLauncher();
                launcherInstalled = LauncherUtils.applyTheme(smartLauncher,ThemesApply.this,ThemesApply.this.getPackageName());

                if (!launcherInstalled) {

                    launcherDialog.setTitle("Launcher not installed")
                            .setMessage("You have to install Smart launcher from Google play in order to apply this theme. Do you want to install Smart Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("market://details?id=ginlemon.flowerfree")));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("http://play.google.com/store/apps/details?id="
                                                        + "ginlemon.flowerfree")));
                                    }
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }

            }
        });

        // Aviate button. Its install prompt points at package id com.tul.aviate.
        aviateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aviateLauncher = LauncherUtils.getAviateLauncher();
                launcherInstalled = LauncherUtils.applyTheme(aviateLauncher,ThemesApply.this,ThemesApply.this.getPackageName());

                if (!launcherInstalled) {

                    launcherDialog.setTitle("Launcher not installed")
                            .setMessage("You have to install Aviate launcher from Google play in order to apply this theme. Do you want to install Aviate Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("market://details?id=com.tul.aviate")));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("http://play.google.com/store/apps/details?id="
                                                        + "com.tul.aviate")));
                                    }
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }

            }
        });

        // Button bound to the clancher view id. Its install prompt points at package id
        // com.cma.launcher.lite.
        cButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cLauncher = LauncherUtils.getCLauncher();
                launcherInstalled = LauncherUtils.applyTheme(cLauncher,ThemesApply.this,ThemesApply.this.getPackageName());

                if (!launcherInstalled) {

                    launcherDialog.setTitle("Launcher not installed")
                            .setMessage("You have to install C launcher from Google play in order to apply this theme. Do you want to install Nova Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                // Runs only when the user taps Yes. The id in both URLs must
                                // match, or the two routes open different listings.
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("market://details?id=com.cma.launcher.lite")));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent("android.intent.action.VIEW", Uri
                                                .parse("http://play.google.com/store/apps/details?id="
                                                        + "com.cma.launcher.lite")));
                                    }
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses the opening dialog before the activity is torn down, so its window does not
        // outlive the activity. Install prompts built from the builder are not held in a field, so
        // they are not dismissed here.
        alertDialog.dismiss();
        super.onDestroy();
    }
}
