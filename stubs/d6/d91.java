// Stand-in for the ad SDK's response owner: d is its handler.
package d6;

public class d91 {
    public final f91 d = new f91();
}
