/*
 * Builds a new SignalGenerator on each call to a() by pulling every dependency from its provider
 * and passing them to the constructor. Six providers are read through a(). The context and config
 * providers are instead cast to d6.sd0 and d6.ce0 and read through b(), so they must be those
 * types. The background executor is not injected: it is the static d6.a80.a, passed through
 * com.bumptech.glide.g_2.o before use.
 */
package app.signals;

public final class SignalGeneratorFactory implements d6.qd2 {
    public final d6.yd2 clientProvider;
    public final d6.yd2 contextProvider;
    public final d6.yd2 adapterProvider;
    public final d6.yd2 reportContextProvider;
    public final d6.yd2 executorProvider;
    public final d6.yd2 reporterProvider;
    public final d6.yd2 urlPingerProvider;
    public final d6.yd2 configProvider;

    public SignalGeneratorFactory(d6.yd2 clientProvider, d6.yd2 contextProvider, d6.yd2 adapterProvider, d6.yd2 reportContextProvider, d6.yd2 executorProvider, d6.yd2 reporterProvider, d6.yd2 urlPingerProvider, d6.yd2 configProvider) {
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
        this.reportContextProvider = reportContextProvider;
        this.executorProvider = executorProvider;
        this.reporterProvider = reporterProvider;
        this.urlPingerProvider = urlPingerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object a() {
        d6.od0 client = (d6.od0) this.clientProvider.a();
        android.content.Context context = ((d6.sd0) contextProvider).b();
        d6.x9_2 adapter = (d6.x9_2) adapterProvider.a();
        d6.al1 reportContext = (d6.al1) reportContextProvider.a();
        // The same static executor is shared by every generator built here.
        d6.z70 backgroundExecutor = d6.a80.a;
        com.bumptech.glide.g_2.o(backgroundExecutor);
        java.util.concurrent.ScheduledExecutorService scheduledExecutorService = (java.util.concurrent.ScheduledExecutorService) executorProvider.a();
        d6.nz0 reporter = (d6.nz0) reporterProvider.a();
        d6.io1 urlPinger = (d6.io1) urlPingerProvider.a();
        d6.u70 config = ((d6.ce0) configProvider).b();
        // The argument order must match the SignalGenerator constructor, with the background
        // executor before the scheduled one.
        return new app.signals.SignalGenerator(client, context, adapter, reportContext, backgroundExecutor, scheduledExecutorService, reporter, urlPinger, config);
    }
}
