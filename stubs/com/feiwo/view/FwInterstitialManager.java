/* Stand-in for an ad SDK that this build cannot have: it takes the calls MAboutActivity makes and shows no ads. */
package com.feiwo.view;

import android.content.Context;

public class FwInterstitialManager {
    public static void init(Context context, String appId) {
    }

    public static void showInterstitial() {
    }
}
