// Stand-in for the ad SDK's version info provider.
package d6;

public class ce0 implements yd2 {
    private final u70 config;

    public ce0(u70 config) {
        this.config = config;
    }

    public u70 b() {
        return config;
    }

    @Override
    public Object a() {
        return b();
    }
}
