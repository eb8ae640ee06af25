// Stand-in for the store/extras lambdas of Fragment's `by viewModels()`: kind 1 gives the owner's
// ViewModelStore, kind 2 its default CreationExtras.
package generator;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyOwnerFunction implements Function0 {
    public final int kind;
    public final Lazy owner;

    public LazyOwnerFunction(int kind, Lazy owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        if (kind == 1) {
            return ((ViewModelStoreOwner) value).getViewModelStore();
        }
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
