/*
 * Opens Play Store web URLs through ACTION_VIEW: either one app's details page, found by package
 * name, or a fixed publisher search.
 */
package com.selravo.phonecleaner.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens Google Play links. */
public class UtilInfos {

    public static void launchMarketLink(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }

    public static void searchMarketLink(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/search?q=pub:Selravo")));
    }
}
