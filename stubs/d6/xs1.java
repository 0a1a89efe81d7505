// Stand-in for the ad SDK's value supplier.
package d6;

public interface xs1 {
    Object zza_2();
}
