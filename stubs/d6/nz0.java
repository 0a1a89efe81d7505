// Stand-in for the ad SDK's event reporter, handed in by the SDK that calls this code.
package d6;

import java.util.Map;

public interface nz0 {
    void a(al1 context, String action, Map<String, String> values);
}
