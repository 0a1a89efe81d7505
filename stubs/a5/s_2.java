// Stand-in for the ad SDK's services: B.g records errors in the log.
package a5;

import android.util.Log;

public final class s_2 {
    public static final s_2 B = new s_2();

    public final a_2 g = new a_2();

    public static final class a_2 {
        public void g(Throwable error, String where) {
            Log.e("Ads", where, error);
        }
    }
}
