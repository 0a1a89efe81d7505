// Stand-in for the ad SDK's version info.
package d6;

public class u70 {
}
