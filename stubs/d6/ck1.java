// Stand-in for the ad SDK's ad request.
package d6;

public class ck1 {
}
