// Stand-in for the ad SDK's response handler: e is its state; h matches an HTTP error message,
// group 1 the code.
package d6;

import java.util.regex.Pattern;

public class g21 {
    public static final Pattern h = Pattern.compile("HTTP error (\\d+)");

    public final o41 e = new o41();
}
