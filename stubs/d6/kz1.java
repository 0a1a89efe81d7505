// Stand-in for the ad SDK's future helpers.
package d6;

import java.util.concurrent.Executor;

public final class kz1 {
    /** The future of function applied, on the executor, to the input's value. */
    public static fy1 y(fy1<?> input, mx1 function, Executor executor) {
        return (fy1) input.thenComposeAsync(function::d, executor);
    }
}
