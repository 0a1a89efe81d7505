// Stand-in for the measurement library's flag type.
package p6;

public final class r1 {
}
