// Stand-in for the FragmentManager menu provider a Toolbar's menu host holds (obfuscated): called members only.
package androidx.fragment.app;

public class E_2 {
    public Host a;

    public abstract static class Host {
        public abstract boolean o();
    }
}
