// Stand-in for the storage bucket service: gs:// URLs name objects in a local folder.
package ga;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 a() {
        return INSTANCE;
    }

    /** The reference that a gs://bucket/path URL names. */
    public i_2 c(String url) {
        if (!url.startsWith("gs://")) {
            throw new IllegalArgumentException("not a gs:// URL: " + url);
        }
        return new i_2(url.substring("gs://".length()));
    }
}
