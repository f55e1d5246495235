/*
 * Passes ad setup and screen-view reporting on to the host activity. That activity must be a
 * BaseSwipeBackActivity, or the cast throws ClassCastException. Before the fragment is attached,
 * getActivity() is null.
 */
package com.selravo.phonecleaner.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Sends ads and screen views through its BaseSwipeBackActivity. */
public class BaseFragment extends Fragment {

    public void configureIntersitialAds(Context context) {
        ((BaseSwipeBackActivity) getActivity()).configureIntersitialAds(context);
    }

    public void sendScreenView(FirebaseAnalytics firebaseAnalytics, String screenName) {
        ((BaseSwipeBackActivity) getActivity()).sendScreenView(firebaseAnalytics, screenName);
    }
}
