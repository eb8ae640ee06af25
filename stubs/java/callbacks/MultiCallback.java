// Stand-in for the library callbacks MultiAdapter hands on to (a menu-mode callback, a future's
// cancellation listener), not served under this name: called members only.
package callbacks;

import menu.MenuTree;

public class MultiCallback implements Runnable {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onMenuModeChange(MenuTree menu) {
    }

    @Override
    public void run() {
    }
}
