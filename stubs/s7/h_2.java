// Stand-in for the shape library's rounded corner.
package s7;

public final class h_2 extends e.b_2 {
}
