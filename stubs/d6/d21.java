// Stand-in for the ad SDK's signal loader provider.
package d6;

public interface d21 extends yd2 {
    @Override
    c21 a();
}
