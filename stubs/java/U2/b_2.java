// Stand-in for Firebase's inject.Provider (R8 name U2.b, not served): get().
package U2;

public interface b_2 {
    Object get();
}
