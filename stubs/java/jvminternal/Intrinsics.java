// Stand-in: the same kotlin.jvm.internal.Intrinsics under another name (see runtime.Intrinsics).
package jvminternal;

public class Intrinsics extends runtime.Intrinsics {
}
