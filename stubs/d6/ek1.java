// Stand-in for the ad SDK's response settings: e and f are the values copied into the state.
package d6;

public class ek1 {
    public int e;
    public long f;
}
