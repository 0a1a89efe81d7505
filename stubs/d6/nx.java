// Stand-in for the ad SDK's engine session: i() is its engine.
package d6;

public class nx {
    private final Object engine;

    public nx(Object engine) {
        this.engine = engine;
    }

    public Object i() {
        return engine;
    }
}
