// Stand-in for the ad SDK's future: a java.util.concurrent CompletableFuture.
package d6;

import java.util.concurrent.CompletableFuture;

public class fy1<V> extends CompletableFuture<V> {
    @Override
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return new fy1<>();
    }
}
