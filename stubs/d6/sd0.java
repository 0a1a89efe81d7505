// Stand-in for the ad SDK's context provider.
package d6;

import android.content.Context;

public class sd0 implements yd2 {
    private final Context context;

    public sd0(Context context) {
        this.context = context;
    }

    public Context b() {
        return context;
    }

    @Override
    public Object a() {
        return b();
    }
}
