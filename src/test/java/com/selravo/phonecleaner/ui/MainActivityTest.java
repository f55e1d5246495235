/*
 * Robolectric tests that drive MainActivity through its menu and fragments. Each test checks one
 * joined string, so a single assertEquals covers the started intents and the log lines the ad and
 * analytics stubs write. started consumes the next started intent, and logged joins every message
 * for a tag, each ending in ';'.
 */
package com.selravo.phonecleaner.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selravo.phonecleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a freshly created, started and
     * resumed activity.
     */
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

    private static String started(Activity activity) {
        // An ACTION_VIEW intent prints as its bare URI. Other actions add "#Intent;action=…;end",
        // as the expected strings show.
        return shadowOf(activity).getNextStartedActivity().toUri(0) + ";";
    }

    private static String logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg + ";").collect(Collectors.joining());
    }

    @Test
    public void moreAppsListsNineAppsOnceThatOpenTheirStoreLinks() {
        FragmentManager fragments = main.get().getSupportFragmentManager();
        Fragment fragment = fragments.getFragments().get(0);
        // Detaching and reattaching with commitNow destroys and rebuilds the fragment's view at
        // once. The checks below therefore see the second build, and a count of 9 shows the rows
        // were not added twice.
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        ListView list = main.get().findViewById(R.id.listview);
        // Position 8 is the ninth and last row.
        View row = list.getAdapter().getView(8, null, list);
        TextView name = row.findViewById(android.R.id.text1);
        assertEquals("9 Thermometer ★★★★★", list.getCount() + " " + name.getText() + " "
                + ((TextView) row.findViewById(android.R.id.text2)).getText());
        // Checks that the row's left drawable was created from the thermometer logo resource.
        assertEquals(R.drawable.logo_thermometer, shadowOf(name.getCompoundDrawables()[0]).getCreatedFromResId());
        row.performClick();
        // Ending the lifecycle adds the final AdView pause and destroy before the logs are read.
        main.pause().stop().destroy();
        // The expected log holds two AdView load, resume, pause and destroy rounds, the first
        // ended by detach. It also holds two interstitial loads and two More_Apps views, one per
        // view built.
        assertEquals("https://play.google.com/store/apps/details?id=com.selravo.thermometer;"
                + "loadAd;resume;pause;destroy;loadAd;resume;pause;destroy;loadAd;loadAd;More_Apps;More_Apps;", started(main.get())
                + logged("AdView") + logged("InterstitialAd") + logged("FirebaseAnalytics"));
    }

    @Test
    public void menuOpensRateAndOtherApps() {
        shadowOf(main.get()).clickMenuItem(R.id.other_apps);
        shadowOf(main.get()).clickMenuItem(R.id.rate);
        // getNextStartedActivity consumes the most recent intent first, so the details link from
        // rate, clicked last, comes before the search.
        assertEquals("https://play.google.com/store/apps/details?id=com.selravo.phonecleaner;"
                + "https://play.google.com/store/search?q=pub:Selravo;",
                started(main.get()) + started(main.get()));
    }

    @Test
    public void appManagerTabsListInstalledAndSystemApps() {
        PackageInfo app = new PackageInfo();
        app.packageName = "system.app";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        // A package flagged FLAG_SYSTEM gives the system tab one row. The app under test supplies
        // the one non-system row.
        shadowOf(main.get().getPackageManager()).installPackage(app);
        shadowOf(main.get()).clickMenuItem(R.id.app_manager);
        // The activity is built from the intent MainActivity started, as the menu would launch it.
        SoftwareManageActivity activity = Robolectric.buildActivity(SoftwareManageActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        String tabs = "";
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            ListView list = ((ListFragment) tab).getListView();
            // Clicking row 0 starts the details intent that started reads on the next line.
            list.performItemClick(null, 0, 0);
            tabs += list.getCount() + " " + started(activity);
        }
        activity.tabs.getChildAt(1).performClick();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        String details = "#Intent;action=android.settings.APPLICATION_DETAILS_SETTINGS;end;";
        // After clicking tab 1 the pager is on page 1, and home finishes the activity. That screen
        // adds two interstitial loads, one show and the App_Manager view.
        assertEquals("1 package:com.selravo.phonecleaner" + details + "1 package:system.app" + details
                + "1 true loadAd;loadAd;show;More_Apps;App_Manager;",
                tabs + activity.pager.getCurrentItem() + " " + activity.isFinishing() + " "
                + logged("InterstitialAd") + logged("FirebaseAnalytics"));
    }
}
