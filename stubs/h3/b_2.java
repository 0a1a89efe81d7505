// Stand-in for the image loader's bytes resource.
package h3;

public final class b_2 implements z2.x_2 {
    public final byte[] s;

    public b_2(byte[] bytes) {
        this.s = bytes;
    }
}
