// Stand-in for the ad SDK's client value.
package b5;

public class l2_2 {
}
