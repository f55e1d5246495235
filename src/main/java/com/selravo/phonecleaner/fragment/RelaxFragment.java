/*
 * Shows a list of nine other store apps with a banner ad, and records a screen view. onCreateView
 * inflates and binds the layout, refills the item list, hands it to MoreAppAdapter, starts the ad
 * SDK, loads the banner when it is shown, sets up interstitial ads and gets the analytics
 * instance. onResume and onPause resume and pause the banner, and onResume sends the MORE_APPS
 * screen name through the analytics instance made in onCreateView. That order holds because a
 * fragment's view is created before it resumes.
 */
package com.selravo.phonecleaner.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selravo.phonecleaner.R;
import com.selravo.phonecleaner.adapter.MoreAppAdapter;
import com.selravo.phonecleaner.base.BaseFragment;
import com.selravo.phonecleaner.model.MoreAppItem;
import com.selravo.phonecleaner.utils.ScreenNames;

import java.util.ArrayList;

public class RelaxFragment extends BaseFragment {

    @Bind(R.id.listview)
    ListView listView;

    Context mContext;

    @Bind(R.id.adView)
    public AdView adView;

    /**
     * Kept for the fragment's lifetime; every onCreateView call refills it with the nine entries.
     */
    ArrayList<MoreAppItem> morAppItemList = new ArrayList<>();
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_relax, container, false);
        ButterKnife.bind(this, view);

        mContext = getActivity();

        // Clearing first keeps a recreated view from adding a second copy of the entries to the
        // same list.
        morAppItemList.clear();
        // Each entry pairs a logo drawable, a title, a rating string and a store link, and the
        // order of the add calls is the order the list shows.
        morAppItemList.add(new MoreAppItem(R.drawable.logo_cpuinfo64_, getString(R.string.app_cpuinfo_64), getString(R.string.five_stars), "https://play.google.com/store/apps/details?id=com.selravo.cpuinfo64"));
        morAppItemList.add(new MoreAppItem(R.drawable.logo_abacus, getString(R.string.app_abacus), getString(R.string.five_stars), "https://play.google.com/store/apps/details?id=com.selravo.abacus"));
        morAppItemList.add(new MoreAppItem(R.drawable.logo_bmi, getString(R.string.app_bmi), getString(R.string.five_stars), "https://play.google.com/store/apps/details?id=com.selravo.bmicalculator"));
        morAppItemList.add(new MoreAppItem(R.drawable.logo_colorblindness, getString(R.string.app_colorblindness), getString(R.string.five_stars), "https://play.google.com/store/apps/details?id=com.selravo.colorblindnesstest"));
        morAppItemList.add(new MoreAppItem(R.drawable.logo_hearingtest, getString(R.string.app_hearingtest), getString(R.string.five_stars), "https://play.google.com/store/apps/details?id=com.selravo.hearingtest"));
        morAppItemList.add(new MoreAppItem(R.drawable.logo_magnetometer, getString(R.string.app_magnetometer), getString(R.string.five_stars), "https://play.google.com/store/apps/details?id=com.selravo.magnetometer"));
        morAppItemList.add(new MoreAppItem(R.drawable.logo_mrjokes, getString(R.string.app_mrjokes), getString(R.string.five_stars), "https://play.google.com/store/apps/details?id=com.selravo.mrjokes"));
        morAppItemList.add(new MoreAppItem(R.drawable.logo_realguitar, getString(R.string.app_realguitar), getString(R.string.five_stars), "https://play.google.com/store/apps/details?id=com.selravo.guitar"));
        morAppItemList.add(new MoreAppItem(R.drawable.logo_thermometer, getString(R.string.app_thermometer), getString(R.string.five_stars), "https://play.google.com/store/apps/details?id=com.selravo.thermometer"));

        MoreAppAdapter adapter = new MoreAppAdapter(getActivity(), morAppItemList);
        listView.setAdapter(adapter);

        // Runs on every view creation, before the banner request below is built.
        MobileAds.initialize(mContext, "YOUR_ADMOB_APP_ID");

        // The null and GONE checks skip the request when there is no banner or the layout hides
        // it.
        if (adView != null) {
            if (adView.getVisibility() != View.GONE) {
                // The built request marks one device as a test device for ads.
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build();
                adView.loadAd(adRequest);
            }
        }

        // Interstitial setup lives in the base fragment and gets the host activity as its context.
        configureIntersitialAds(mContext);

        // Kept in a field because onResume passes it to sendScreenView.
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }

        // Logged on every resume, so coming back to this screen counts again.
        sendScreenView(firebaseAnalytics, ScreenNames.MORE_APPS);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // The banner is paused while the fragment is not in the foreground and resumed in
            // onResume.
            adView.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // The banner goes with its view, as a new view binds a new banner.
        super.onDestroyView();
        if (adView != null) {
            adView.destroy();
        }
    }
}
