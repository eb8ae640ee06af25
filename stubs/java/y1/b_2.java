// Stand-in for analytics-connector's "clx" event listener (not served): called members only.
package y1;

public class b_2 {
    public Object a;
}
