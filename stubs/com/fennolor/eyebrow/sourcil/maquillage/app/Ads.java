package com.fennolor.eyebrow.sourcil.maquillage.app;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app's ad service, which is not rebuilt here: it shows no ad and starts the
 * intent straight away, as the app does once an ad has closed or failed to load.
 */
public class Ads {

    private Context context;

    public Ads(Context context) {
        this.context = context;
    }

    public void showInterstitial(Intent intent) {
        context.startActivity(intent);
    }
}
