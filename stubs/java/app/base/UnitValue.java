// Stand-in for kotlin.Unit under the name LocationServerSelector uses: called members only.
package app.base;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
