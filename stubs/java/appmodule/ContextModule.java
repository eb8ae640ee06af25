// Stand-in for Hilt's ApplicationContextModule under the name the components use; the real class
// keeps its context private, the components read it as a field.
package appmodule;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
