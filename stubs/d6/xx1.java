// Stand-in for the ad SDK's future callback: e on success, g on failure.
package d6;

public interface xx1 {
    void e(Object result);

    void g(Throwable error);
}
