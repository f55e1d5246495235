/*
 * Abstract FragmentPagerAdapter base that records the fragments passed to saveFragment as weak
 * references, so the list never keeps a page from being garbage collected. Subclasses still supply
 * getItem and getCount.
 */
package com.selravo.phonecleaner.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** Keeps weak references to the pages it saves. */
public abstract class WeakFragmentPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<WeakReference<Fragment>> fragments = new ArrayList<>();

    public WeakFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void saveFragment(Fragment fragment) {
        // Saving the same fragment twice adds two entries.
        fragments.add(new WeakReference<>(fragment));
    }
}
