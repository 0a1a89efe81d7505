// Stand-in for the ad SDK's task engine: a task starts with the input it is given as its value.
package d6;

public class ym1 implements sm1 {
    @Override
    public rm1 b(um1 task, Object input) {
        fy1<Object> started = new fy1<>();
        started.complete(input);
        return new rm1(started);
    }
}
