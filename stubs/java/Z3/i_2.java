// Stand-in for kotlin's Lambda base class under its R8 name (Z3.i).
package Z3;

public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
