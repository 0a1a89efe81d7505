// Stand-in for the measurement library's flag supplier.
package p6;

public interface q1_2 {
    Object zza_2();
}
