// Stand-in for a Firebase components marker interface (R8 name S2.a, not served).
package S2;

public interface a_2 {
}
