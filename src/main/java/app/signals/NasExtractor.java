package app.signals;

public final class NasExtractor implements d6.is1 {
    public static final NasExtractor INSTANCE = new app.signals.NasExtractor();

    // Reads the "nas" value from a JSON response.
    @Override
    public final Object a(Object obj) {
        org.json.JSONObject json = (org.json.JSONObject) obj;
        // A missing "nas" key gives a default string instead of an exception.
        return json.optString("nas");
    }
}
