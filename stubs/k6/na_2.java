// Stand-in for the measurement library's flags: t.zza() gives the flags, e() the flag's value.
package k6;

public final class na_2 {
    public static final na_2 t = new na_2();

    public volatile long value;

    public na_2 zza() {
        return this;
    }

    public long e() {
        return value;
    }
}
