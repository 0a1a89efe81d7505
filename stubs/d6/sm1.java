// Stand-in for the ad SDK's task engine interface.
package d6;

public interface sm1 {
    rm1 b(um1 task, Object input);
}
