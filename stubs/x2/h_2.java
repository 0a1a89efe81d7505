// Stand-in for the image loader's options.
package x2;

public final class h_2 {
}
