// Stand-in for OkHttp's TaskQueue (R8 name E4.c): called members only (b = the queue name).
package E4;

public class c_2 {
    public final String b;

    public c_2(String name) {
        this.b = name;
    }
}
