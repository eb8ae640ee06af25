// Stand-in: Dagger's DoubleCheck.provider under the name the components use.
package caching;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import providers.InstanceProvider;

public final class SingleInstance {
    public static InstanceProvider wrap(InstanceProvider provider) {
        Provider<Object> single = DoubleCheck.provider(provider);
        return single::get;
    }
}
