// Stand-in for the ad SDK's URL pinger, handed in by the SDK that calls this code.
package d6;

public interface io1 {
    void a(String url, Object callback);
}
