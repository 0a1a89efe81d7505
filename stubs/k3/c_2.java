// Stand-in for the image loader's GIF drawable: holds the GIF's encoded bytes.
package k3;

public final class c_2 {
    public final byte[] a;

    public c_2(byte[] encoded) {
        this.a = encoded;
    }
}
