// Stand-in for the ad SDK's provider interface.
package d6;

public interface yd2 {
    Object a();
}
