// Stand-in for the ad SDK's signal source.
package d6;

public class fo0 {
}
