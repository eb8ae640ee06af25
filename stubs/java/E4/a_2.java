// Stand-in for OkHttp's concurrent Task (R8 name E4.a): called members only (a = the task name).
package E4;

public class a_2 {
    public final String a;

    public a_2(String name) {
        this.a = name;
    }
}
