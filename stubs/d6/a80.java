// Stand-in for the ad SDK's executors.
package d6;

public final class a80 {
    public static final z70 a = new z70();
}
