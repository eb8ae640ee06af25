// Stand-in: Hilt's fragment view-model entry point under the name the fragment component uses.
package components;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface FragmentEntry extends DefaultViewModelFactories.FragmentEntryPoint {
}
