// Stand-in for androidx.core's OnApplyWindowInsetsListener under the name MultiAdapter uses.
package view;

import android.view.View;

public interface InsetsListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
