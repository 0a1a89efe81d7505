// Stand-in for the support library's view property animator.
package n0;

public final class z_2 {
}
