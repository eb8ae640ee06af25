// Stand-in for kotlin.Unit under its R8 name (N3.w): a is Unit.INSTANCE.
package N3;

public final class w_2 {
    public static final Object a = kotlin.Unit.INSTANCE;
}
