// Stand-in for the ad SDK's engine task: f adds a step, h a timeout in seconds, a gives the future.
package d6;

import java.util.concurrent.TimeUnit;

public final class rm1 {
    private final fy1 future;

    public rm1(fy1 future) {
        this.future = future;
    }

    public rm1 f(mx1 step) {
        return new rm1(kz1.y(future, step, Runnable::run));
    }

    public rm1 h(long seconds) {
        future.orTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    public fy1 a() {
        return future;
    }
}
