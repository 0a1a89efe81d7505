/*
 * Runnable that runs one of two fixed actions chosen by selector, using four untyped arguments
 * whose meaning depends on it. Selector 0 passes two ArrayDeques, tagged "to" and then "of", to a
 * RouteQueueWriter's processQueue for one target. Any other selector calls d6.f91.c with a
 * response, request and result.
 */
package app.signals;

public final class TaskRunner implements Runnable {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The arguments must match the types cast in run() for the chosen selector; otherwise run()
     * throws ClassCastException.
     */
    public TaskRunner(Object first, Object second, Object third, Object fourth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                app.signals.RouteQueueWriter routeQueueWriter = (app.signals.RouteQueueWriter) this.first;
                d6.gz0 target = (d6.gz0) this.second;
                java.util.ArrayDeque toQueue = (java.util.ArrayDeque) this.third;
                java.util.ArrayDeque ofQueue = (java.util.ArrayDeque) this.fourth;
                // The "to" queue is always processed before the "of" queue.
                routeQueueWriter.processQueue(target, toQueue, "to");
                routeQueueWriter.processQueue(target, ofQueue, "of");
                break;
            default:
                d6.d91 owner = (d6.d91) this.first;
                d6.jk1 response = (d6.jk1) this.second;
                d6.ck1 request = (d6.ck1) this.third;
                d6.r51 result = (d6.r51) this.fourth;
                d6.f91 handler = owner.d;
                d6.f91.c(response, request, result);
                break;
        }
    }
}
