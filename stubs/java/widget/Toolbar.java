// Stand-in for the private members of appcompat's Toolbar (menu view l, menu host R): called members only.
package widget;

public class Toolbar {
    public ActionMenuView l;
    public final MenuHost R = new MenuHost();

    public static final class MenuHost {
        public final java.util.concurrent.CopyOnWriteArrayList<Object> n = new java.util.concurrent.CopyOnWriteArrayList<>();
    }
}
