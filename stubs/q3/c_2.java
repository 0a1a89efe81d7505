// Stand-in for the image loader's target base: h takes a placeholder, j the loaded resource.
package q3;

import android.graphics.drawable.Drawable;

public abstract class c_2<T> {
    public abstract void h(Drawable drawable);

    public abstract void j(Object resource);
}
