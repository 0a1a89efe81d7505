// Stand-in for the ad SDK's request provider: a() gives the request holder, b() the request.
package d6;

public class ym0 implements yd2 {
    private final Object request;

    public ym0(Object request) {
        this.request = request;
    }

    @Override
    public ym0 a() {
        return this;
    }

    public Object b() {
        return request;
    }
}
