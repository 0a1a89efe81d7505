// Stand-in for the ad SDK's ad response: b.u holds its settings.
package d6;

public class jk1 {
    public final a_2 b = new a_2();

    public static final class a_2 {
        public Object u;
    }
}
