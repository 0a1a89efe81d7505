// Stand-in for the ad SDK's logger.
package d6;

import android.util.Log;

public final class q70 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
