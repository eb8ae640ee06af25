// Stand-in for appcompat's AppCompatDelegateImpl.PanelFeatureState (not public): called members only.
package appcompat;

import menu.MenuTree;

public class PanelState {
    public int featureId;
    public MenuTree menu;
}
