// Stand-in for the ad SDK's factory interface.
package d6;

public interface qd2 extends yd2 {
}
