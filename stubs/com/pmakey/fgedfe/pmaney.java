/* Stand-in for an ad SDK that this build cannot have: it takes the calls MAboutActivity makes and shows no ads. */
package com.pmakey.fgedfe;

import android.content.Context;

public class pmaney {
    public static pmaney wfwe(Context context, String key, String channelId) {
	return new pmaney();
    }

    public void srsfwe() {
    }
}
