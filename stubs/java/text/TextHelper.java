// Stand-in for material's CollapsingTextHelper internals (typeface handling): called members only.
package text;

import android.graphics.Typeface;

public abstract class TextHelper {
    public abstract boolean applyTypeface(Typeface typeface);

    public abstract void recalculate(boolean force);
}
