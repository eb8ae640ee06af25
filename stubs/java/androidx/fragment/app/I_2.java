// Stand-in for FragmentManager's LaunchedFragmentInfo (obfuscated, not public): called members only.
package androidx.fragment.app;

public class I_2 {
    public String l;
}
