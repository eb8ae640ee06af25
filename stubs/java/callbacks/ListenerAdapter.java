// Stand-in for appcompat's Toolbar menu-item listener wrapper (not public): called members only.
package callbacks;

import widget.MenuItemClickListener;

public class ListenerAdapter implements MenuItemClickListener {
    public Object target;
}
