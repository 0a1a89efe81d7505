// Stand-in for the ad SDK's listener marker.
package d6;

public interface gp0 {
}
