// Stand-in for androidx.core's AccessibilityViewCommand under the name MultiAdapter uses.
package accessibility;

import android.view.View;

public interface ViewCommand {
    /**
     * Takes no CommandArguments, unlike androidx's perform(view, arguments).
     */
    boolean perform(View view);
}
