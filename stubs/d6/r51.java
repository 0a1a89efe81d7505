// Stand-in for the ad SDK's result listener, handed in by the SDK that calls this code.
package d6;

public interface r51 {
    void a(jk1 response, ck1 request);
}
