// Stand-in for the private menu view of appcompat's Toolbar (l): called members only.
package widget;

public class Toolbar {
    public ActionMenuView l;
}
