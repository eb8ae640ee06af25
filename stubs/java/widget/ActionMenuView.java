// Stand-in for the private presenter of appcompat's ActionMenuView (E): called members only.
package widget;

public class ActionMenuView {
    public MenuPresenter E;
}
