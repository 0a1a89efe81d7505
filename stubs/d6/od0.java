// Stand-in for the ad SDK's signal engine client: a holds the engine functions by name.
package d6;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class od0 {
    public final Map<String, mx1> functions = new ConcurrentHashMap<>();

    /** A future of the engine function of that name; it fails where the engine has none. */
    public fy1 a(String name) {
        fy1<mx1> function = new fy1<>();
        mx1 found = functions.get(name);
        if (found == null) {
            function.completeExceptionally(new IllegalStateException("No engine function " + name));
        } else {
            function.complete(found);
        }
        return function;
    }
}
