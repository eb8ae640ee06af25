// Stand-in for androidx.profileinstaller's DexProfileData: AssetCopyHelper only holds an array of them.
package loader;

public final class CopyListener {
}
