// Stand-in: Hilt's activity view-model entry points under the name the activity component uses.
package components;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface ActivityEntry extends DefaultViewModelFactories.ActivityEntryPoint, hiltviewmodel.ActivityCreatorEntryPoint {
}
