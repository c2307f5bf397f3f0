/* Stand-in for an ad SDK that this build cannot have: it takes the calls MAboutActivity makes and shows no ads. */
package unsdk.init.core;

import android.content.Context;

public class UnSdk {
    public static void initUnSDK(Context context) {
    }
}
