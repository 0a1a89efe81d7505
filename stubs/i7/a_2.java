// Stand-in for the shape library's elevation overlay: a says whether it is enabled.
package i7;

public final class a_2 {
    public boolean a;
}
