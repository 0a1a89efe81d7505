// Stand-in for the ad SDK's report context.
package d6;

public class al1 {
}
