// Stand-in for the ad SDK's engine value.
package d6;

public class if2 {
}
