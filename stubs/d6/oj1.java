// Stand-in for the ad SDK's listener that takes a client value, handed in by the SDK.
package d6;

public interface oj1 {
    void p0(b5.l2_2 value);
}
