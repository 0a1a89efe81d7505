// Stand-in for the ad SDK's function interface.
package d6;

public interface is1 {
    Object a(Object input);
}
