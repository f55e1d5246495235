/*
 * Lists the device's apps in one of two groups, chosen by the "position" argument: 1 gives apps
 * with the FLAG_SYSTEM bit, anything else the rest. A tap opens the system App info page for that
 * package. The list is built once in onCreate, so apps installed or removed later appear only when
 * the fragment is created again.
 */
package com.selravo.phonecleaner.fragment;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/** Installed apps (tab 0) or system apps (tab 1); a tap opens the app's details page. */
public class SoftwareManageFragment extends ListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getActivity().getPackageManager();
        // A missing "position" key reads as 0, so the non-system list is shown. A fragment with no
        // arguments Bundle gets null here and throws.
        boolean system = getArguments().getInt("position") == 1;
        ArrayList<ApplicationInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // Keeps an app only when its system bit matches the wanted tab. For example,
            // system.app flagged FLAG_SYSTEM passes only when system is true.
            if (((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) == system) {
                apps.add(info);
            }
        }
        setListAdapter(new ArrayAdapter<ApplicationInfo>(getActivity(), android.R.layout.simple_list_item_1, apps) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 is a bare TextView, so the cast holds. The text super sets
                // comes from ApplicationInfo.toString(), and the next line replaces it with the
                // label.
                TextView view = (TextView) super.getView(position, convertView, parent);
                ApplicationInfo info = getItem(position);
                view.setText(info.loadLabel(pm));
                view.setCompoundDrawablesWithIntrinsicBounds(info.loadIcon(pm), null, null, null);
                return view;
            }
        });
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The row's package name becomes a package: URI, e.g. package:system.app, which is the
        // form the details settings screen expects.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + ((ApplicationInfo) l.getItemAtPosition(position)).packageName)));
    }
}
