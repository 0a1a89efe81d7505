/*
 * Turns an ArrayList into a future. It asks the generator for the engine function named for
 * publisher custom-rendered impression signals, then chains a CustomRenderedSignalsTask over that
 * list onto it with d6.kz1.y, running on the generator's executor.
 */
package app.signals;

public final class PublisherSignalsFunction implements d6.mx1 {
    public final app.signals.SignalGenerator generator;

    public PublisherSignalsFunction(app.signals.SignalGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final d6.fy1 d(Object obj) {
        app.signals.SignalGenerator signalGenerator = this.generator;
        java.util.ArrayList list = (java.util.ArrayList) obj;
        d6.fy1 engineFuture = signalGenerator.getEngineFunction("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals");
        return d6.kz1.y(engineFuture, new app.signals.CustomRenderedSignalsTask(signalGenerator, list), signalGenerator.executor);
    }
}
