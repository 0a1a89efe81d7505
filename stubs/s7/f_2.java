// Stand-in for the shape library's drawable: its state s holds the elevation overlay b, the
// parent elevation m and the drawable's own elevation l.
package s7;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class f_2 extends Drawable {
    public final b_2 s = new b_2();

    public static final class b_2 {
        public i7.a_2 b;
        public float m;
        public float l;
    }

    public void n(float elevation) {
        s.l = elevation;
        w();
    }

    /** Refreshes the drawable after its elevation state changed. */
    public void w() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
