/*
 * Common base for screens. onCreate stores the activity as mContext, and every setContentView(int)
 * binds ButterKnife. The activity holds one interstitial ad, which configureIntersitialAds creates
 * and starts loading and showInterstitialAd shows later. Screen views are reported through a
 * FirebaseAnalytics instance that the caller passes in.
 */
package com.selravo.phonecleaner.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Base of the screens: view binding, ads and screen views. */
public class BaseSwipeBackActivity extends AppCompatActivity {

    protected Context mContext;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding straight after inflation lets subclasses use their bound fields on the next
        // line. Only this int overload binds; setContentView(View) does not.
        ButterKnife.bind(this);
    }

    public void configureIntersitialAds(Context context) {
        // Each call replaces any earlier ad with a new one and starts loading it.
        // showInterstitialAd does nothing until this has run and the ad reports loaded.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void sendScreenView(FirebaseAnalytics firebaseAnalytics, String screenName) {
        firebaseAnalytics.setCurrentScreen(this, screenName, null);
    }
}
