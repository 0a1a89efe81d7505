// Stand-in for the Kotlin runtime's object reference holder.
package db;

public final class b_2<T> {
    public T s;
}
