// Stand-in for kotlin's Function0 under its R8 name (Y3.a, invoke = j).
package Y3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object j();

    @Override
    default Object invoke() {
        return j();
    }
}
