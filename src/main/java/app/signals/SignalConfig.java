package app.signals;

/**
 * Provides the signal loader of its source.
 */
public final class SignalConfig implements d6.yd2 {
    public final d6.yd2 source;

    public SignalConfig(d6.yd2 source) {
        this.source = source;
    }

    @Override
    public final Object a() {
        return ((d6.d21) source).a();
    }
}
