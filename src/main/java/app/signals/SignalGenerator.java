package app.signals;

/**
 * Generates the ad signals and pings the click and impression URIs, with the switches read from the
 * SDK's flags when it is built.
 */
public final class SignalGenerator {
    public final d6.z70 executor;
    public final d6.io1 urlPinger;
    public final d6.nz0 reporter;
    public final d6.al1 reportContext;
    public final boolean pingClickUris;
    public final boolean pingImpressionUris;
    public final String pingParameter;
    public final java.util.concurrent.atomic.AtomicInteger impressionCount = new java.util.concurrent.atomic.AtomicInteger();
    private final d6.od0 client;
    private final String[] clickPaths;
    private final String[] impressionPaths;

    public SignalGenerator(d6.od0 client, android.content.Context context, d6.x9_2 adapter, d6.al1 reportContext, d6.z70 executor, java.util.concurrent.ScheduledExecutorService scheduledExecutor, d6.nz0 reporter, d6.io1 urlPinger, d6.u70 config) {
        this.client = client;
        this.reportContext = reportContext;
        this.executor = executor;
        this.reporter = reporter;
        this.urlPinger = urlPinger;
        this.pingClickUris = (Boolean) flag(d6.up.J5);
        this.pingImpressionUris = (Boolean) flag(d6.up.K5);
        this.pingParameter = (String) flag(d6.up.M5);
        this.clickPaths = ((String) flag(d6.up.N5)).split(",");
        this.impressionPaths = ((String) flag(d6.up.O5)).split(",");
    }

    private static Object flag(d6.jp flag) {
        return b5.n.d.c.a(flag);
    }

    public boolean isClickUri(android.net.Uri uri) {
        return pathHolds(uri, clickPaths);
    }

    public boolean isImpressionUri(android.net.Uri uri) {
        return pathHolds(uri, impressionPaths);
    }

    private static boolean pathHolds(android.net.Uri uri, String[] paths) {
        String path = uri.getPath();
        if (path != null) {
            for (String candidate : paths) {
                if (path.contains(candidate)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The URI with name set to value; a value it had under that name is replaced, the rest kept. */
    public static android.net.Uri appendQueryParameter(android.net.Uri uri, String name, String value) {
        android.net.Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String key : uri.getQueryParameterNames()) {
            if (!key.equals(name)) {
                for (String kept : uri.getQueryParameters(key)) {
                    builder.appendQueryParameter(key, kept);
                }
            }
        }
        return builder.appendQueryParameter(name, value).build();
    }

    /** A future of the signal engine's function of that name. */
    public d6.fy1 getEngineFunction(String name) {
        return client.a(name);
    }
}
