// Stand-in for Fragment's result-registry provider (internal) as the home screen names it; the
// registration resolves the registry through the fragment's public API when it attaches.
package compat;

import androidx.fragment.app.Fragment;

public final class ScreenCompat {
    public final Fragment fragment;

    public ScreenCompat(Fragment fragment) {
        this.fragment = fragment;
    }
}
