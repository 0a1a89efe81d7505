package app.signals;

/**
 * Applies the engine function it is given to the list of custom rendered impressions.
 */
public final class CustomRenderedSignalsTask implements d6.mx1 {
    private final java.util.ArrayList list;

    public CustomRenderedSignalsTask(app.signals.SignalGenerator generator, java.util.ArrayList list) {
        this.list = list;
    }

    @Override
    public final d6.fy1 d(Object engineFunction) {
        return ((d6.mx1) engineFunction).d(list);
    }
}
