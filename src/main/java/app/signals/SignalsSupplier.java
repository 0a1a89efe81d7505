/*
 * Starts a GENERATE_SIGNALS task on the engine with the request's b() value. It attaches a
 * SignalCallback built from the shared background executor and a loader taken from the config's
 * source. It then applies a timeout read from U3 and returns the result of the task's a().
 */
package app.signals;

public final class SignalsSupplier implements d6.qd2 {
    public final d6.yd2 engineProvider;
    public final d6.yd2 configProvider;
    public final d6.yd2 requestProvider;

    public SignalsSupplier(d6.yd2 engineProvider, d6.yd2 configProvider, d6.yd2 requestProvider) {
        this.engineProvider = engineProvider;
        this.configProvider = configProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final java.lang.Object a() {
        d6.sm1 engine = (d6.ym1) engineProvider.a();
        // configProvider itself is cast to SignalConfig rather than asked for a value, so it must
        // be a SignalConfig instance.
        app.signals.SignalConfig signalConfig = (app.signals.SignalConfig) configProvider;
        java.util.Objects.requireNonNull(signalConfig);
        d6.z70 backgroundExecutor = d6.a80.a;
        com.bumptech.glide.g_2.o(backgroundExecutor);
        d6.c21 loader = ((d6.d21) signalConfig.source).a();
        app.signals.SignalCallback signalCallback = new app.signals.SignalCallback(backgroundExecutor, loader);
        d6.rm1 task = engine.b(d6.um1.GENERATE_SIGNALS, ((d6.ym0) requestProvider).a().b()).f(signalCallback);
        // Timeout is configured in seconds.
        return task.h(((java.lang.Integer) b5.n.d.c.a(d6.up.U3)).longValue()).a();
    }
}
