// Stand-in for the ad SDK's engine task names.
package d6;

public enum um1 {
    GENERATE_SIGNALS
}
