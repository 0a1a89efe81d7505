/*
 * Produces a value on demand, chosen by kind. Kind 0 returns the NameHolder key lower-cased with
 * Locale.ROOT; any other kind builds a single-thread scheduled executor from a ThreadFactory
 * supplied by the source provider.
 */
package app.signals;

public final class LazyProvider implements d6.qd2 {
    public final java.lang.Object source;
    public final int kind;

    public LazyProvider(java.lang.Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final java.lang.Object a() {
        switch (kind) {
            case 0:
                // Locale.ROOT keeps lower-casing independent of the device locale, so "TITLE"
                // becomes "title" even under a Turkish locale.
                String key = ((app.signals.NameHolder) source).key.toLowerCase(java.util.Locale.ROOT);
                com.bumptech.glide.g_2.o(key);
                return key;
            default:
                // The unconfigurable wrapper stops callers from casting back and resizing the
                // pool.
                java.util.concurrent.ScheduledExecutorService scheduledExecutorService = java.util.concurrent.Executors.unconfigurableScheduledExecutorService(java.util.concurrent.Executors.newScheduledThreadPool(1, (java.util.concurrent.ThreadFactory) ((d6.yd2) source).a()));
                com.bumptech.glide.g_2.o(scheduledExecutorService);
                return scheduledExecutorService;
        }
    }
}
