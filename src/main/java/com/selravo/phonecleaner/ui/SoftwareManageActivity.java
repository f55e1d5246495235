/*
 * Shows installed and system apps as two swipeable tabs, with a banner ad and a screen-view event.
 * onCreate sets the content view and turns on the up button, then loads the banner when it is
 * shown and sets up interstitial ads. After that it attaches MyPagerAdapter to the pager and links
 * the pager to the SlidingTab before styling the tabs. Each page is a SoftwareManageFragment that
 * gets its tab index in the "position" argument. The banner follows the activity lifecycle, and
 * pressing up requests an interstitial before the activity finishes.
 */
package com.selravo.phonecleaner.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selravo.phonecleaner.R;
import com.selravo.phonecleaner.base.BaseSwipeBackActivity;
import com.selravo.phonecleaner.fragment.SoftwareManageFragment;
import com.selravo.phonecleaner.fragment.WeakFragmentPagerAdapter;
import com.selravo.phonecleaner.utils.ScreenNames;
import com.selravo.phonecleaner.views.SlidingTab;

public class SoftwareManageActivity extends BaseSwipeBackActivity {

    @Bind(R.id.pagerFragmentTask)
    ViewPager pager;

    private MyPagerAdapter adapter;

    @Bind(R.id.tabs)
    SlidingTab tabs;

    Resources res;

    @Bind(R.id.adView)
    public AdView adView;

    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_software_manage);

        // Shows the up arrow, and its press reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The ad SDK is started before the banner request, with the same guards as in the
        // fragment.
        MobileAds.initialize(mContext, "YOUR_ADMOB_APP_ID");

        if (adView != null) {
            if (adView.getVisibility() != View.GONE) {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build();
                adView.loadAd(adRequest);
            }
        }

        configureIntersitialAds(mContext);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        res = getResources();
        adapter = new MyPagerAdapter(getSupportFragmentManager());

        pager.setAdapter(adapter);

        // Converts 4 dp into whole pixels for the gap between pages; at a density of 2.0 that is 8
        // pixels, and the cast drops any fraction.
        pager.setPageMargin((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));

        // Linked only after setAdapter, and setTabsValue then styles the linked tabs.
        tabs.setViewPager(pager);
        setTabsValue();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }

        // Sends APP_MANAGER on every resume, using the instance made in onCreate.
        sendScreenView(firebaseAnalytics, ScreenNames.APP_MANAGER);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The banner is destroyed along with the activity.
        if (adView != null) {
            adView.destroy();
        }
    }

    public class MyPagerAdapter extends WeakFragmentPagerAdapter {
        /**
         * Filled when the adapter is built inside onCreate, because it calls the activity's
         * getString; the two titles fix the page count at 2, where position 0 is installed apps
         * and position 1 is system apps.
         */
        private final String[] TITLES = {getString(R.string.installed_app),
                getString(R.string.system_app_)};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The pager only asks for positions 0 to getCount() - 1, so the index stays within the
            // two titles.
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(final int position) {
            // Each call makes a new fragment, and its page index travels in the "position"
            // argument.
            SoftwareManageFragment fragment = new SoftwareManageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            // Registers the new fragment with the base adapter before it is returned.
            saveFragment(fragment);

            return fragment;
        }
    }

    /**
     * Styles the tabs so they fill the width, with no dividers, white text and a primary_dark
     * indicator.
     */
    private void setTabsValue() {
        // The metrics turn dp and sp into pixels: 1 dp for the underline, 3 dp for the indicator
        // and 16 sp for the text, so 16 sp at a scaled density of 3.0 becomes 48 pixels.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 设置Tab是自动填充满屏幕的
        tabs.setShouldExpand(true);
        // 设置Tab的分割线是透明的
        tabs.setDividerColor(Color.TRANSPARENT);
        // 设置Tab底部下划线的高度
        tabs.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        // 设置Tab Indicator的高度
        tabs.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3, dm));
        // 设置Tab标题文字的大小
        tabs.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, dm));
        // 设置Tab标题文字的默认颜色
        tabs.setTextColor(Color.parseColor("#ffffff"));
        // 设置Tab Indicator的颜色
        tabs.setIndicatorColorResource(R.color.primary_dark);
        // 设置选中Tab文字的颜色
        tabs.setSelectedTextColor(Color.parseColor("#ffffff"));
        // 取消点击Tab时的背景色
        tabs.setTabBackground(0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Requests the interstitial before finishing, and any other item falls through to
                // the superclass.
                showInterstitialAd();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
