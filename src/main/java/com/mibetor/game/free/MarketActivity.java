/*
 * Shows a screen of banner ads and a set of buttons, each of which leads, through an optional
 * interstitial ad, to a confirmation dialog that opens a link read from string resources. onCreate
 * loads the five banners and the single interstitial. Each of the 21 tap handlers aN shows that
 * interstitial when it is ready and otherwise goes straight to its matching dialog builder mN; the
 * listener it installs runs mN once the ad is closed. The interstitial field is the one piece of
 * state all handlers share, so whichever listener was set last decides which dialog follows a
 * close. Back presses are routed to a custom exit dialog that can leave the task, start another
 * activity or open a rating link.
 */
package com.mibetor.game.free;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MarketActivity extends AppCompatActivity {
    /**
     * References to the five banner views; each is set and given its first ad request by the
     * matching adview method during onCreate.
     */
    AdView adView, adView1, adView2, adView3, adView4;
    /**
     * The single interstitial shared by every tap handler; it is created and given its one load
     * request in onCreate, and is null only before that point.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the adview calls, since they find their banners in it with
        // findViewById; called earlier, every lookup would return null and loadAd would throw.
        setContentView(R.layout.activity_market);
        // Five banner loads are started one after another; loadAd is asynchronous, so these calls
        // return without waiting for any ad to arrive.
        adview();
        adview1();
        adview2();
        adview3();
        adview4();
        // Keeps the display awake for as long as this activity's window is visible; the flag
        // belongs to the window and stops applying once the window goes away.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The interstitial is bound to this activity and takes its ad unit id from a string
        // resource; the id has to be set before loadAd is called.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        // Any exception from the load request is only printed, so the activity still opens; the
        // handlers check isLoaded before showing anything.
        try {
            // On a freshly created object both checks pass, so one request is sent here; the guard
            // keeps a second request from being issued while one is pending or an ad is already
            // ready.
            if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Finds the first banner in the current layout and starts loading it; relies on setContentView
     * having run first, as onCreate ensures.
     */
    public void adview() {
        adView = (AdView)findViewById(R.id.banner_market);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Same steps for banner_market1; if that id were absent from the layout, adView1 would be null
     * and loadAd would throw a NullPointerException.
     */
    public void adview1() {
        adView1 = (AdView)findViewById(R.id.banner_market1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
    }

    /**
     * Loads banner_market2 with its own request; each banner builds a separate default AdRequest
     * rather than sharing one.
     */
    public void adview2() {
        adView2 = (AdView)findViewById(R.id.banner_market2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView2.loadAd(adRequest);
    }

    /**
     * Loads banner_market3; since the method is public, calling it again would look the view up
     * anew and send another request.
     */
    public void adview3() {
        adView3 = (AdView)findViewById(R.id.banner_market3);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView3.loadAd(adRequest);
    }

    /**
     * Loads banner_market4, the last of the five started from onCreate.
     */
    public void adview4() {
        adView4 = (AdView)findViewById(R.id.banner_market4);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView4.loadAd(adRequest);
    }

    /**
     * Tap handler in the public void name(View) form that the android:onClick attribute expects;
     * the View argument is not read. With a loaded interstitial the ad is shown and m1 waits for
     * its close, otherwise m1's dialog appears at once.
     */
    public void a1(View view) {
        // The null check covers calls made before onCreate created the ad; isLoaded is false while
        // the request is still pending or after it failed, and either case takes the direct path.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m1();
        }
            // The listener is installed on both paths and replaces any listener an earlier tap
            // set; show() returns before the user closes the ad, so registering it after show
            // still catches that close.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // onAdClosed is delivered on the main thread, where building and showing a
                    // dialog is allowed.
                    m1();
                }
            });
    }

    /**
     * Pairs the interstitial with m2 in the same way a1 pairs it with m1: the ad first when
     * loaded, the dialog directly otherwise.
     */
    public void a2(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m2();
        }
            // Overwrites the listener left by any earlier handler, so after a tap on a1 and then
            // a2, a later close leads to m2 rather than m1.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    m2();
                }
            });
    }

    /**
     * Handler for m3; when the ad is not ready, m3 shows its dialog immediately and the listener
     * below is still registered.
     */
    public void a3(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m3();
        }
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    m3();
                }
            });
    }

    /**
     * Routes to m4 through the same shared interstitial, so the loaded check here reflects
     * whatever earlier handlers have done with that object.
     */
    public void a4(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m4();
        }
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    m4();
                }
            });
    }

    /**
     * Tap handler for m5; the two branches exclude each other, so a single tap shows either the ad
     * or the dialog at that moment.
     */
    public void a5(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m5();
        }
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    m5();
                }
            });
    }

    /**
     * Leads to m6; with a loaded ad the dialog appears only after the close event, so dismissing
     * the ad is the user step that brings it up.
     */
    public void a6(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m6();
        }
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    m6();
                }
            });
    }

    /**
     * Opens m7's dialog, either directly or after the interstitial closes.
     */
    public void a7(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m7();
        }
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    m7();
                }
            });
    }

    /**
     * Handler for m8; the call order is check, show or dialog, then listener, the same as in every
     * aN method.
     */
    public void a8(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m8();
        }
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    m8();
                }
            });
    }

    /**
     * Leads to m9; the method takes the tapped view only to fit the click handler signature.
     */
    public void a9(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m9();
        }
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    m9();
                }
            });
    }

    /**
     * Routes to m10 through the shared interstitial and then makes m10 the target of its close
     * callback.
     */
    public void a10(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m10();
        }
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    m10();
                }
            });
    }

    /**
     * Handler for m11; as in the others, nothing here reloads the interstitial, so its state comes
     * from the single request in onCreate.
     */
    public void a11(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m11();
        }
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    m11();
                }
            });
    }


    /**
     * Leads to m12, showing the interstitial first when isLoaded reports true.
     */
    public void a12(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m12();
        }
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    m12();
                }
            });
    }

    /**
     * Handler for m13; its listener replaces the previous one, so only m13 runs on the next close.
     */
    public void a13(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m13();
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                m13();
            }
        });
    }

    /**
     * Routes to m14, either straight away or once the ad is dismissed.
     */
    public void a14(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m14();
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                m14();
            }
        });
    }

    /**
     * Handler for m15 following the same check, show and listener sequence.
     */
    public void a15(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m15();
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                m15();
            }
        });
    }

    /**
     * Leads to m16; the dialog it reaches builds its link from R.string.Eid_Milad_Un_Nabi.
     */
    public void a16(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m16();
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                m16();
            }
        });
    }

    /**
     * Handler for m17; with no ad ready the dialog is shown synchronously inside this call.
     */
    public void a17(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m17();
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                m17();
            }
        });
    }

    /**
     * Routes to m18 through the shared interstitial.
     */
    public void a18(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m18();
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                m18();
            }
        });
    }

    /**
     * Handler for m19; a close of the interstitial after this tap shows m19's dialog.
     */
    public void a19(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m19();
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                m19();
            }
        });
    }

    /**
     * Leads to m20; the dialog it reaches builds its link from R.string.Eid_Ul_Azha.
     */
    public void a20(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m20();
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                m20();
            }
        });
    }

    /**
     * Handler for m21, the last of the paired handlers.
     */
    public void a21(View view) {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            m21();
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                m21();
            }
        });
    }

    /**
     * Builds and shows a two-button confirmation dialog naming the linked app; only Proceed leaves
     * this screen, by starting a view intent for the URL stored in R.string.Ultra_Fast_Battery.
     */
    public void m1() {
        // The AlertTheme style is passed to the builder so these dialogs use it rather than the
        // activity default; exitt builds its dialog without it.
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        // Html.fromHtml turns the b and font tags into styled spans, so the app name shows bold
        // and coloured inside otherwise plain text; the doubled single quotes are literal
        // characters, not escapes.
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Ultra Fast Battery Charger and Battery Saver''"
                + "</font>" + "</b>" + " from Google Play Store"));
        // Proceed's listener reads the URL only when clicked, so the resource lookup happens on
        // the tap rather than when the dialog is built.
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Ultra_Fast_Battery);
                        // ACTION_VIEW lets the system pick a handler for the URI; startActivity
                        // throws ActivityNotFoundException when no installed app accepts it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        // Cancel's listener is empty because AlertDialog dismisses itself after any of its
        // standard buttons is clicked.
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // A new dialog object is built on each call, so repeated taps produce separate dialogs
        // stacked on one another.
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog as m1 with its own message and the link from
     * R.string.Photo_Editor_Photo_Effect_and_Sticker.
     */
    public void m2() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Photo Editor-Photo Filter, Photo Effects & Sticker''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uri.parse does not validate the string, so a malformed resource value
                        // only matters once startActivity looks for a handler.
                        String url = getResources().getString(R.string.Photo_Editor_Photo_Effect_and_Sticker);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same two-button dialog with the link from R.string.Photo_Editor_Frames.
     */
    public void m3() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Photo Editor Frames 2017''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Photo_Editor_Frames);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.FlashLight.
     */
    public void m4() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Flashlight Ultra White LED Torch''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.FlashLight);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.Six_kalmas_and_Tasbeeh.
     */
    public void m5() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Muslim Prayer, 6 Kalma, Qibla Direction & Tasbeeh''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Six_kalmas_and_Tasbeeh);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.Muslim_Prayer.
     */
    public void m6() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Muslim Prayer Times, Qibla Direction, Azkar Muslim''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Muslim_Prayer);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.Free_VPN_Turbo.
     */
    public void m7() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Unlimited Free VPN Turbo Speed VPN''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Free_VPN_Turbo);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.Birthday_Photo_Frames_Editor.
     */
    public void m8() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Birthday Photo Frames Editor 2018''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Birthday_Photo_Frames_Editor);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.Phone_Memory_Booster.
     */
    public void m9() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Phone Memory Booster: Space Cleaner 2018''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Phone_Memory_Booster);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.GPS_My_Route_Finder.
     */
    public void m10() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''GPS Navigation : My Route Finder''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.GPS_My_Route_Finder);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.Women_Fashion_Editor.
     */
    public void m11() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Women Latest Fashion wear free Photo editor''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Women_Fashion_Editor);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.Music_Player.
     */
    public void m12() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Music Player - MP3 Player 2018''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Music_Player);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.GPS_Trafic_Route_Finder.
     */
    public void m13() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''GPS Traffic Route Finder & Route Direction''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.GPS_Trafic_Route_Finder);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.Mehndi_Design.
     */
    public void m14() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Mehndi Designs 2017 Latest Bridal Makeup Edition''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Mehndi_Design);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.Unlimitted_Free_VPN_Turbo_Speed.
     */
    public void m15() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''FREE VPN Unlimited Servers Worldwide''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Unlimitted_Free_VPN_Turbo_Speed);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; the message text and the link are set separately, and here the link
     * comes from R.string.Eid_Milad_Un_Nabi.
     */
    public void m16() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Free GPS Traffic Route Locator - Navigation App''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Eid_Milad_Un_Nabi);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.Birthday_Cake_Photo_Frames.
     */
    public void m17() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Birthday Cake Photo Frames Editor 2018''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Birthday_Cake_Photo_Frames);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.Mobile_Screen_Recorder.
     */
    public void m18() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Screen Recorder: Mobile Screen Recorder 2017''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Mobile_Screen_Recorder);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.love_photo.
     */
    public void m19() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Love Photo Frames Editor & Photo Collage 2017''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.love_photo);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; the link comes from R.string.Eid_Ul_Azha, set apart from the message
     * text.
     */
    public void m20() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Photo Frames Editor 2018 - Greeting Cards''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Eid_Ul_Azha);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Same dialog pattern; Proceed opens the URL from R.string.Defence_Day.
     */
    public void m21() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this, R.style.AlertTheme);
        helpBuilder.setTitle("Alert!");
        helpBuilder.setMessage(Html.fromHtml("This will take you to download <b>" + "<font color=\"#FF495046\">" + "''Defense day Photo Editor Frames 2017''"
                + "</font>" + "</b>" + " from Google Play Store"));
        helpBuilder.setPositiveButton("Proceed",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String url = getResources().getString(R.string.Defence_Day);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        helpBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = helpBuilder.create();
        alertDialog.show();
    }

    /**
     * Back does not call the superclass, so pressing it never closes the activity directly; the
     * exit dialog is shown instead and its buttons decide what happens.
     */
    @Override
    public void onBackPressed() {
        exitt();
    }

    /**
     * Builds the exit dialog from alert_dialog with three buttons. The positive and neutral
     * buttons dismiss it.
     */
    public void exitt() {
        // Uses the builder without the AlertTheme style, unlike the mN dialogs, and supplies its
        // own button views instead of calling setPositiveButton.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with a null parent because the dialog owns the view; with no parent, the
        // layout_ attributes on the layout's root are not applied.
        View dialogView = getLayoutInflater().inflate(R.layout.alert_dialog, null);
        builder.setView(dialogView);

        // The buttons are looked up in the inflated view, not the activity layout; an id missing
        // from alert_dialog would give null and the setOnClickListener call on it would throw.
        Button btn_positive = (Button) dialogView.findViewById(R.id.dialog_positive_btn);
        Button btn_negative = (Button) dialogView.findViewById(R.id.dialog_negative_btn);
        Button btn_neutral = (Button) dialogView.findViewById(R.id.dialog_neutral_btn);

        // Created before the listeners so they can capture this final reference and dismiss the
        // same instance.
        final AlertDialog dialog = builder.create();
        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed, so its window does not outlive the activity. The task
                // goes to the back, then finishAffinity finishes this activity and those below it
                // in the task that share its affinity.
                dialog.dismiss();
                moveTaskToBack(true);//goes out of app, but doesn't destroy
                finishAffinity();//destroys activity
            }
        });
        // This button leaves the dialog open and this activity running, and only starts vscomputer
        // on top of it.
        btn_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarketActivity.this, vscomputer.class));
            }
        });
        btn_neutral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rate_us is given the clicked button only to fit its View parameter, which it
                // does not read.
                rate_us(v);
                dialog.dismiss();
                // Unlike the positive button, this path finishes only this activity and does not
                // move the task to the back.
                finish();
            }
        });
        // Shown last, after all three listeners are wired, so no click can reach a button without
        // its handler.
        dialog.show();
    }

    /**
     * Public with a View parameter so it can also serve as an android:onClick handler; it opens
     * the URL from R.string.Ludo_snake_game with ACTION_VIEW.
     */
    public void rate_us(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Ludo_snake_game))));
    }
}
