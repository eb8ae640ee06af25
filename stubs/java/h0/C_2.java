// Stand-in for Navigation's NavOptionsBuilder (R8 name h0.C): the values ViewUtils.buildSettings copies out.
package h0;

public final class C_2 {
    public final Anim a = new Anim();
    public boolean b;
    public boolean c;
    public int d = -1;
    public boolean e;

    // Stand-in for Navigation's AnimBuilder: enter (a) and exit (b) animations.
    public static final class Anim {
        public int a = -1;
        public int b = -1;
    }
}
