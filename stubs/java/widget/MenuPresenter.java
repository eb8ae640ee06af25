// Stand-in for appcompat's ActionMenuPresenter (internal): called members only.
package widget;

public class MenuPresenter {
    /**
     * This is always false, so no overflow menu is ever shown, unlike ActionMenuPresenter.
     */
    public boolean showOverflowMenu() {
        return false;
    }
}
