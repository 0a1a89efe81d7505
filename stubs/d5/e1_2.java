// Stand-in for the ad SDK's debug logger.
package d5;

import android.util.Log;

public final class e1_2 {
    public static void k(String message) {
        Log.v("Ads", message);
    }
}
