package app.signals;

/**
 * Hands a signal event, with its named values, to the SDK's reporter.
 */
public final class SignalReporter {
    private SignalReporter() {
    }

    @SafeVarargs
    public static void report(d6.nz0 reporter, d6.al1 reportContext, String action, android.util.Pair<String, String>... pairs) {
        java.util.Map<String, String> values = new java.util.LinkedHashMap<>();
        for (android.util.Pair<String, String> pair : pairs) {
            values.put(pair.first, pair.second);
        }
        reporter.a(reportContext, action, values);
    }
}
