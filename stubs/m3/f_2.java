// Stand-in for the Kotlin runtime's null checks.
package m3;

public final class f_2 {
    public static void j(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void g(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
