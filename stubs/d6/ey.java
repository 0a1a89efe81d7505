// Stand-in for the ad SDK's JS engine holder.
package d6;

public class ey extends qk0 {
    public ey(c80 engine) {
        super(engine);
    }
}
