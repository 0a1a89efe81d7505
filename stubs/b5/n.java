// Stand-in for the ad SDK's client singleton: d.c is its flag registry.
package b5;

public final class n {
    public static final n d = new n();

    public final d6.up c = new d6.up();
}
