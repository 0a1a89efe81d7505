// Stand-in for the ad SDK's route target, handed in by the SDK that calls this code.
package d6;

public interface gz0 {
    void a(Object element, String direction);
}
