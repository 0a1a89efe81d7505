// Stand-in for the ad SDK's flag registry: the flags with their default values; a reads one.
package d6;

public final class up {
    public static final jp L5 = new jp(false);
    public static final jp z4 = new jp(false);
    public static final jp U3 = new jp(30);
    // The signal generator's switches: ping click URIs, ping impression URIs, the ping parameter,
    // and the comma-separated click and impression paths.
    public static final jp J5 = new jp(false);
    public static final jp K5 = new jp(false);
    public static final jp M5 = new jp("ping");
    public static final jp N5 = new jp("/aclk,/click");
    public static final jp O5 = new jp("/adview,/impression");

    public Object a(jp flag) {
        return flag.value;
    }
}
