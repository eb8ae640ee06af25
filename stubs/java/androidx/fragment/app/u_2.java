// Stand-in for Fragment's private view field (T) and animation info getter (g()): called members only.
package androidx.fragment.app;

import android.view.View;

public class u_2 {
    public View T;

    public Object g() {
        return this;
    }
}
