// Stand-in for the ad SDK's engine holder: a is where a new session's engine goes.
package d6;

public class qk0 {
    public final Object a;

    public qk0(Object a) {
        this.a = a;
    }
}
