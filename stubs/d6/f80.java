// Stand-in for the ad SDK's engine session callback.
package d6;

public interface f80 {
    void d(Object session);
}
