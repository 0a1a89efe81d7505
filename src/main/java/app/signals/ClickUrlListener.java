/*
 * Handles the outcome of an asynchronous step that yields a list of URIs. On failure it sends an
 * "Internal error" message to the listener through N. On success it hands the list to the listener
 * through C1, then, when pinging or reporting is enabled, sends selected URIs to the generator's
 * URL pinger. A RemoteException from the listener is logged rather than thrown.
 */
package app.signals;

public final class ClickUrlListener implements d6.xx1 {
    public final app.signals.SignalGenerator generator;
    public final d6.t20 listener;
    /**
     * When true, the ping pass runs even if the generator's pingClickUris is false.
     */
    public final boolean reportEnabled;

    public ClickUrlListener(app.signals.SignalGenerator generator, d6.t20 listener, boolean reportEnabled) {
        this.generator = generator;
        this.listener = listener;
        this.reportEnabled = reportEnabled;
    }

    @Override
    public final void g(java.lang.Throwable error) {
        try {
            this.listener.N("Internal error: " + error.getMessage());
        } catch (android.os.RemoteException e) {
            d6.q70.e("", e);
        }
    }

    @Override
    public final void e(@javax.annotation.Nonnull Object obj) {
        // The success value must be an ArrayList of android.net.Uri; any other type throws
        // ClassCastException, which the RemoteException handler does not catch.
        java.util.ArrayList uris = (java.util.ArrayList) obj;
        d6.io1 pinger;
        try {
            // The list is delivered before any ping, so a RemoteException here skips all pings.
            this.listener.C1(uris);
            if (this.generator.pingClickUris || this.reportEnabled) {
                java.util.Iterator it = uris.iterator();
                while (it.hasNext()) {
                    android.net.Uri uri = (android.net.Uri) it.next();
                    // Click URIs are rewritten by appendQueryParameter with the ping parameter and
                    // value "1" before pinging; other URIs are pinged unchanged only while the L5
                    // flag is true, and otherwise skipped.
                    if (this.generator.isClickUri(uri)) {
                        uri = app.signals.SignalGenerator.appendQueryParameter(uri, this.generator.pingParameter, "1");
                        pinger = this.generator.urlPinger;
                    } else if (((java.lang.Boolean) b5.n.d.c.a(d6.up.L5)).booleanValue()) {
                        pinger = this.generator.urlPinger;
                    } else {
                        continue;
                    }
                    pinger.a(uri.toString(), null);
                }
            }
        } catch (android.os.RemoteException e) {
            d6.q70.e("", e);
        }
    }
}
