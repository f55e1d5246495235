// Stand-in for the Mobile Ads SDK, not served here: it only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs; the real AdView fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
        Log.i("AdView", "loadAd");
    }

    public void resume() {
        Log.i("AdView", "resume");
    }

    public void pause() {
        Log.i("AdView", "pause");
    }

    public void destroy() {
        Log.i("AdView", "destroy");
    }
}
