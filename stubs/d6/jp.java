// Stand-in for one of the ad SDK's flags: its current value.
package d6;

public final class jp {
    public volatile Object value;

    public jp(Object defaultValue) {
        this.value = defaultValue;
    }
}
