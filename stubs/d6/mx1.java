// Stand-in for the ad SDK's async function interface.
package d6;

public interface mx1 {
    fy1 d(Object input);
}
