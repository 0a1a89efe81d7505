/*
 * Holds a key string that is read once from the builder's t field at construction.
 */
package app.signals;

public final class NameHolder {
    public final String key;

    public NameHolder(a5.h_2 builder) {
        this.key = (String) builder.t;
    }
}
