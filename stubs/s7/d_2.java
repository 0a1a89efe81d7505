// Stand-in for the shape library's cut corner.
package s7;

public final class d_2 extends e.b_2 {
}
