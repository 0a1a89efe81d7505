// Stand-in for the ad SDK's response state: a under the lock e, b under the lock f.
package d6;

public class o41 {
    public final Object e = new Object();
    public final Object f = new Object();
    public int a;
    public long b;
}
