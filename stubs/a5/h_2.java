// Stand-in for the ad SDK's builder: t holds the name.
package a5;

public class h_2 {
    public Object t;
}
