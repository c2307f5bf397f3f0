/* Stand-in for an ad SDK that this build cannot have: it takes the calls MAboutActivity makes and shows no ads. */
package com.pmaimen.caige;

import android.content.Context;

public class Paa {
    public static Paa getInstance(Context context) {
	return new Paa();
    }

    public void r(Context context, String appKey, int a) {
    }
}
