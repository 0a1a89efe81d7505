// Stand-in for the ad SDK's signal loader: turns a value into the signals.
package d6;

public interface c21 extends is1 {
}
