// Stand-in for the ad SDK's ad adapter.
package d6;

public class x9_2 {
}
