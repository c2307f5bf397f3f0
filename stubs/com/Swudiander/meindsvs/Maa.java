/* Stand-in for an ad SDK that this build cannot have: it takes the calls MAboutActivity makes and shows no ads. */
package com.Swudiander.meindsvs;

import android.content.Context;

public class Maa {
    public static Maa getInstance(Context context, String appKey) {
	return new Maa();
    }

    public void r1(Context context, int a, int b, boolean c, boolean d, boolean e) {
    }

    public void r2(Context context, boolean a, boolean b, int c) {
    }

    public void r3(Context context, int a) {
    }

    public void show(Context context) {
    }
}
