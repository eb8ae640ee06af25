// Stand-in for appcompat's MenuBuilder.Callback under the name MultiAdapter uses.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuTree menu, MenuItem item);

    void onMenuModeChange(MenuTree menu);
}
