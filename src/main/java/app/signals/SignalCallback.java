package app.signals;

/**
 * The step after the engine's GENERATE_SIGNALS task: on the executor, the loader turns the task's
 * value into the signals.
 */
public final class SignalCallback implements d6.mx1 {
    private final java.util.concurrent.Executor executor;
    private final d6.c21 loader;

    public SignalCallback(java.util.concurrent.Executor executor, d6.c21 loader) {
        this.executor = executor;
        this.loader = loader;
    }

    @Override
    public final d6.fy1 d(Object value) {
        d6.fy1<Object> signals = new d6.fy1<>();
        executor.execute(() -> {
            try {
                signals.complete(loader.a(value));
            } catch (RuntimeException e) {
                signals.completeExceptionally(e);
            }
        });
        return signals;
    }
}
