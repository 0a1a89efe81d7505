// Stand-in for the image loader's resource wrapping a GIF drawable.
package k3;

public final class d_2 implements z2.x_2 {
    public final c_2 a;

    public d_2(c_2 gif) {
        this.a = gif;
    }
}
