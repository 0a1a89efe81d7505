// Stand-in for the shape library's corner treatment base.
package e;

public abstract class b_2 {
}
