/* Stand-in for an ad SDK that this build cannot have: it takes the calls MAboutActivity makes and shows no ads. */
package com.Pgrwer.dvegdfw;

import android.content.Context;

public class KLEmeide {
    public static KLEmeide getInstance() {
	return new KLEmeide();
    }

    public void setLKey(Context context, String key) {
    }

    public void requestMessage(Context context) {
    }
}
