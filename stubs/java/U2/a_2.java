// Stand-in for Firebase's inject.Deferred.DeferredHandler (R8 name U2.a, not served): handle = c.
package U2;

public interface a_2 {
    void c(b_2 provider);
}
