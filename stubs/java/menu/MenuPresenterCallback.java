// Stand-in for appcompat's MenuPresenter.Callback under the name MultiAdapter uses.
package menu;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuTree menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuTree subMenu);
}
