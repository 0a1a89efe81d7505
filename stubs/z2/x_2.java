// Stand-in for the image loader's resource type.
package z2;

public interface x_2 {
}
