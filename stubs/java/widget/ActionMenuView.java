// Stand-in for the private members of appcompat's ActionMenuView (presenter E, callbacks F and K): called members only.
package widget;

public class ActionMenuView {
    public MenuPresenter E;
    public callbacks.MultiCallback F;
    public MenuItemClickListener K;
}
