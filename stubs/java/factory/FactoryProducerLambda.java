// Stand-in for the `by viewModels()` factory-producer lambda (kind 2): the owner's default factory, else the fragment's.
package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class FactoryProducerLambda implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;
    public final Lazy<?> owner;

    public FactoryProducerLambda(Fragment fragment, int kind, Lazy<?> owner) {
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object storeOwner = owner.getValue();
        return storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory()
                : fragment.getDefaultViewModelProviderFactory();
    }
}
