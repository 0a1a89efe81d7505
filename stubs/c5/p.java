// Stand-in for the image loader's GIF-to-bytes transcoder.
package c5;

public final class p {
    public z2.x_2 a(k3.d_2 resource, x2.h_2 options) {
        return new h3.b_2(resource.a.a);
    }
}
