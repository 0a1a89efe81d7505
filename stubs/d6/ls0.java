// Stand-in for the ad SDK's signal set entry: wraps a signal source.
package d6;

public class ls0 {
    public final fo0 a;

    public ls0(fo0 source) {
        this.a = source;
    }
}
