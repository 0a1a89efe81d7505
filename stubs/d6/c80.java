// Stand-in for the ad SDK's settable future: a sets its value.
package d6;

public class c80 extends fy1<Object> {
    public void a(Object value) {
        complete(value);
    }
}
