/*
 * Sends the rate and more-apps actions to UtilInfos market links, and reports fixed store flags:
 * isGoogle is true and isGooglePro is false.
 */
package com.selravo.phonecleaner.utils;

import android.content.Context;

public class InfosWrapper {

    public static void rate(Context context) {
        UtilInfos.launchMarketLink(context, "com.selravo.phonecleaner");
    }

    public static void otherApps(Context context) {
        UtilInfos.searchMarketLink(context);
    }

    public static boolean isGoogle() {
        return true;
    }

    public static boolean isGooglePro() {
        return false;
    }
}
