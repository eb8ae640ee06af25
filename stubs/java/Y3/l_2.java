// Stand-in for kotlin's Function1 (R8 name Y3.l, invoke = i): hands invoke on to i.
package Y3;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
