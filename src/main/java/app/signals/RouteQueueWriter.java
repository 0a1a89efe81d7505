package app.signals;

/**
 * Writes queued route entries to a target.
 */
public final class RouteQueueWriter {
    /** Empties the queue in order, each element written to the target with the direction. */
    public final void processQueue(d6.gz0 target, java.util.ArrayDeque queue, String direction) {
        while (!queue.isEmpty()) {
            target.a(queue.poll(), direction);
        }
    }
}
