/* Stand-in for an ad SDK that this build cannot have: it takes the calls MAboutActivity makes and shows no ads. */
package com.smakey.dnbvns;

import android.content.Context;

public class smaney {
    public static smaney getInstance(Context context, String key, String channel) {
	return new smaney();
    }

    public void show(int width, int height, Object view, int a) {
    }

    public void showSlider(int a) {
    }
}
