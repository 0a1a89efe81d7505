// Stand-in for the support library's view helpers: a is its map of animators, i_2.i a view's elevation.
package n0;

import android.view.View;

import java.util.WeakHashMap;

public final class w_2 {
    public static final WeakHashMap<View, z_2> a = new WeakHashMap<>();

    public static final class i_2 {
        public static float i(View view) {
            return view.getElevation();
        }
    }
}
