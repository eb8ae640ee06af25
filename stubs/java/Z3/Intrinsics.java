// Stand-in: the same kotlin.jvm.internal.Intrinsics under another name (see runtime.Intrinsics).
package Z3;

public class Intrinsics extends runtime.Intrinsics {
}
