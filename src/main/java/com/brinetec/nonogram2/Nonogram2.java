/*
 * Hosts the game in a Cocos2dxActivity, adds a banner view and keeps a full-screen ad that the
 * rest of the program drives through static methods. Only the task-root instance sets up the
 * banner and starts the first full-screen load. The static appActivity and ad fields are shared by
 * all instances. hideAdmob, showAdmob and showFrontAd post their work to the UI thread through
 * appActivity, while openURL runs on the caller's thread. The lifecycle overrides forward destroy,
 * pause and resume to the banner only from the instance that created it.
 */
package com.brinetec.nonogram2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import l0.f_2;
import l0.g_2;
import l0.i_2;
import l0.l_2;
import l0.m_2;
import l0.o_2;

import org.cocos2dx.lib.Cocos2dxActivity;

import r0.c_2;

import w0.a_2;

public class Nonogram2 extends Cocos2dxActivity {
    private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String AD_FRONT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Set in onCreate; every static method dereferences it, so none of them may be called before
     * an instance has been created.
     */
    private static Nonogram2 appActivity;

    private static i_2 mAdView;
    /**
     * Null until a load succeeds, and cleared again by the load-failure callback and by callbacks
     * b and c registered in loadAd, which tells showFrontAd to request a new one.
     */
    private static a_2 mInterstitialAd;

    public static void hideAdmob() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mAdView is only created by a task-root onCreate, so it can still be null here.
                if (mAdView != null) {
                    mAdView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public static void loadAd() {
        f_2 adRequest = new f_2.a_2().c();
        // Results come back through the callbacks: a clears the field, while b stores the new ad
        // and registers handlers on it.
        a_2.b(appActivity, AD_FRONT_ID, adRequest, new w0.b_2() {
            @Override
            public void a(m_2 loadAdError) {
                mInterstitialAd = null;
            }

            @Override
            public void b(a_2 interstitialAd) {
                mInterstitialAd = interstitialAd;
                // b and c reset the field, so the same ad is not shown twice and the next
                // showFrontAd starts a fresh load; d and e do nothing.
                mInterstitialAd.c(new l_2() {
                    @Override
                    public void b() {
                        mInterstitialAd = null;
                    }

                    @Override
                    public void c(l0.a_2 adError) {
                        mInterstitialAd = null;
                    }

                    @Override
                    public void d() {}

                    @Override
                    public void e() {}
                });
            }
        });
    }

    /**
     * Uri.parse does not validate the string. startActivity throws ActivityNotFoundException when
     * no app handles the intent; the link is then not opened.
     */
    public static void openURL(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            appActivity.startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
        }
    }

    public static void showAdmob() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdView != null) {
                    mAdView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static void showFrontAd() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The second check is separate from the first: it shows whatever mInterstitialAd
                // holds once loadAd returns, and does nothing if that is still null.
                if (mInterstitialAd == null) {
                    loadAd();
                }
                if (mInterstitialAd != null) {
                    mInterstitialAd.e(appActivity);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);
        // A second instance that is not the task root takes this only when none is set, so the
        // static methods below keep posting to the first.
        if (appActivity == null || isTaskRoot()) {
            appActivity = this;
        }

        // A non-root instance keeps the plain game view: no cutout change, no banner and no new
        // full-screen load.
        if (!isTaskRoot()) {
            return;
        }
        // layoutInDisplayCutoutMode exists only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Notch에서도 광고 출력 가능하게 한다
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // The completion callback ignores the status it receives.
        o_2.a(
                this,
                new c_2() {
                    @Override
                    public void a(r0.b_2 status) {
                    }
                });

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        // Built with appActivity, which is this instance after the assignment above; the lifecycle
        // methods compare getContext to this to find the owning instance.
        mAdView = new i_2(appActivity);
        mAdView.setAdSize(g_2.i);
        mAdView.setAdUnitId(AD_UNIT_ID);

        f_2 adRequest = new f_2.a_2().c();
        mAdView.b(adRequest);

        mAdView.setBackgroundColor(Color.BLACK);
        // Replaces the black set on the line before, so the banner background ends up transparent.
        mAdView.setBackgroundColor(Color.TRANSPARENT);
        addContentView(mAdView, params);

        loadAd();
    }

    @Override
    protected void onDestroy() {
        // mAdView is static and outlives any single instance, so only the instance that created it
        // calls into it.
        if (mAdView != null && mAdView.getContext() == this) {
            mAdView.a();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The banner's c runs before the activity pauses, while onResume calls d only after
        // super.onResume has run.
        if (mAdView != null && mAdView.getContext() == this) {
            mAdView.c();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mAdView != null && mAdView.getContext() == this) {
            mAdView.d();
        }
    }
}
