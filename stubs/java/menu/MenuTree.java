// Stand-in for appcompat's MenuBuilder internals (getRootMenu): called members only.
package menu;

import android.view.Menu;

public abstract class MenuTree implements Menu {
    public MenuTree getRootMenu() {
        return this;
    }
}
