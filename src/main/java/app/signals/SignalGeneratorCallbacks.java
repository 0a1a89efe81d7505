/*
 * One callback object serves several interfaces, with behaviour chosen by kind. Kind 0 carries a
 * SignalGenerator: webview-initialization success is logged, and failure is logged, passed to
 * a5.s_2.B.g.g and reported as "sgf". Kind 1 carries a JS engine and installs a new session in d.
 * Otherwise the payload is used as a d6.g21 in e and g and as a b5.l2_2 in d. zza_2 returns the
 * payload.
 */
package app.signals;

public final class SignalGeneratorCallbacks implements d6.xx1, d6.f80, d6.gp0, d6.xs1 {
    public final java.lang.Object payload;
    /**
     * Selects the branch in each callback; the payload's expected type depends on both this value
     * and the method called.
     */
    public final int kind;

    public SignalGeneratorCallbacks(java.lang.Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Shorthand for a kind 1 callback around a JS engine.
     */
    public SignalGeneratorCallbacks(d6.ey engine) {
        kind = 1;
        payload = engine;
    }

    @Override
    public final java.lang.Object zza_2() {
        return (d6.if2) payload;
    }

    @Override
    public final void e(Object obj) {
        switch (kind) {
            case 0:
                app.signals.WebViewResult result = (app.signals.WebViewResult) obj;
                d6.q70.b("Initialized webview successfully for SDKCore.");
                break;
            default:
                d6.jk1 response = (d6.jk1) obj;
                if (((java.lang.Boolean) b5.n.d.c.a(d6.up.z4)).booleanValue()) {
                    // When z4 is on, the response's e and f values are copied into state a and b,
                    // each under its own lock object: state.e for a, state.f for b.
                    d6.o41 state = ((d6.g21) payload).e;
                    int i = ((d6.ek1) response.b.u).e;
                    synchronized (state.e) {
                        state.a = i;
                    }
                    d6.o41 state2 = ((d6.g21) payload).e;
                    long j = ((d6.ek1) response.b.u).f;
                    synchronized (state2.f) {
                        state2.b = j;
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void d(Object obj) {
        switch (kind) {
            case 1:
                d6.nx session = (d6.nx) obj;
                d5.e1_2.k("Getting a new session for JS Engine.");
                d6.qk0 engine = (d6.ey) payload;
                ((d6.c80) engine.a).a(session.i());
                break;
            default:
                ((d6.oj1) obj).p0((b5.l2_2) payload);
                break;
        }
    }

    @Override
    public final void g(java.lang.Throwable error) {
        switch (kind) {
            case 0:
                a5.s_2.B.g.g(error, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
                app.signals.SignalGenerator signalGenerator = (app.signals.SignalGenerator) payload;
                // The failure is reported with event name "sgf", with the error message under
                // "sgf_reason".
                app.signals.SignalReporter.report(signalGenerator.reporter, signalGenerator.reportContext, "sgf", new android.util.Pair("sgf_reason", error.getMessage()));
                d6.q70.e("Failed to initialize webview for loading SDKCore. ", error);
                break;
            default:
                if (((java.lang.Boolean) b5.n.d.c.a(d6.up.z4)).booleanValue()) {
                    // With z4 off, or no message or one that does not match, state is left unchanged.
                    java.util.regex.Matcher matcher = d6.g21.h.matcher(java.util.Objects.toString(error.getMessage(), ""));
                    if (matcher.matches()) {
                        // The first captured group is parsed and stored in state a under state.e's
                        // lock; parseInt throws NumberFormatException if that group is not a valid
                        // int.
                        int parseInt = java.lang.Integer.parseInt(matcher.group(1));
                        d6.o41 state = ((d6.g21) payload).e;
                        synchronized (state.e) {
                            state.a = parseInt;
                        }
                        break;
                    }
                }
                break;
        }
    }
}
