// Stand-in: Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint (package-private; reached through its public wrapper).
package hiltviewmodel;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

public interface ActivityCreatorEntryPoint extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
