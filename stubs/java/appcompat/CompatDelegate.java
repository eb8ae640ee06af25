// Stand-in for appcompat's AppCompatDelegateImpl internals (panels and their callbacks): called members only.
package appcompat;

import android.view.Window;

import menu.MenuTree;

public abstract class CompatDelegate {
    public PanelState[] panels;
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;

    public abstract void callOnPanelClosed(int featureId, PanelState panel, MenuTree menu);

    public abstract void closePanel(PanelState panel, boolean doCallback);
}
