// Stand-in for material's CollapsingToolbarLayout with its private last-insets field (L_3): called members only.
package appbar;

import android.content.Context;

import view.InsetsCompat;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    /**
     * The material superclass never writes this field, so it stays null unless assigned directly.
     */
    public InsetsCompat L_3;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
