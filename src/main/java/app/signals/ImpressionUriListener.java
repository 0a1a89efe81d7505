/*
 * Handles an asynchronous list of impression URIs, mirroring the click listener but using
 * isImpressionUri and pingImpressionUris. On success it counts at most one impression, passes the
 * list to the listener via C1, and then pings the selected URIs through the generator's URL
 * pinger. On failure it sends an "Internal error" message via N. Both paths log a RemoteException
 * instead of throwing it.
 */
package app.signals;

public final class ImpressionUriListener implements d6.xx1 {
    public final app.signals.SignalGenerator generator;
    public final d6.t20 listener;
    public final boolean reportEnabled;

    public ImpressionUriListener(app.signals.SignalGenerator generator, d6.t20 listener, boolean reportEnabled) {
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
        java.util.List list = (java.util.List) obj;
        d6.io1 pinger;
        try {
            // Count at most one impression per list of URIs.
            java.util.Iterator it = list.iterator();
            // The loop stops at the first impression URI. For example, a list with three
            // impression URIs still adds 1 to impressionCount, and a list with none adds 0.
            while (true) {
                if (it.hasNext()) {
                    if (this.generator.isImpressionUri((android.net.Uri) it.next())) {
                        // getAndIncrement updates the generator's shared counter atomically.
                        this.generator.impressionCount.getAndIncrement();
                        break;
                    }
                } else {
                    break;
                }
            }
            // Counting happens before C1, so the count stays raised even if C1 throws
            // RemoteException.
            this.listener.C1(list);
            if (this.generator.pingImpressionUris || this.reportEnabled) {
                java.util.Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    android.net.Uri uri = (android.net.Uri) it2.next();
                    // Impression URIs get the ping parameter with value "1" added; non-matching
                    // URIs are pinged unmodified only while the L5 flag is true.
                    if (this.generator.isImpressionUri(uri)) {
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
