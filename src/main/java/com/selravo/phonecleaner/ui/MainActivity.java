/*
 * Launcher screen that fills android.R.id.content with a RelaxFragment. Its options menu starts
 * SoftwareManageActivity or hands the rate and other-apps items to InfosWrapper.
 */
package com.selravo.phonecleaner.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.selravo.phonecleaner.R;
import com.selravo.phonecleaner.base.BaseSwipeBackActivity;
import com.selravo.phonecleaner.fragment.RelaxFragment;
import com.selravo.phonecleaner.utils.InfosWrapper;

/** Launcher: More apps, with a menu to the app manager, Rate and Other apps. */
public class MainActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. After a rotation or a restore, the fragment manager re-adds the
        // saved fragment itself, and adding here as well would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RelaxFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.app_manager:
                startActivity(new Intent(this, SoftwareManageActivity.class));
                return true;
            case R.id.rate:
                InfosWrapper.rate(this);
                return true;
            case R.id.other_apps:
                InfosWrapper.otherApps(this);
                return true;
        }
        // Unhandled ids, such as home, fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
