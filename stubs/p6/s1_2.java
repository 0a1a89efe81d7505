// Stand-in for the measurement library's flag registry.
package p6;

public final class s1_2 {
    public static final r1 b = new r1();
}
