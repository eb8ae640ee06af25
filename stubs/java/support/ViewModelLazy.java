// Stand-in: androidx.lifecycle.ViewModelLazy (the `by viewModels()` lazy) under the name the locations screen uses.
package support;

import androidx.lifecycle.ViewModel;

import jvminternal.KClass;

import kotlin.jvm.functions.Function0;

public final class ViewModelLazy implements kotlin.Lazy<ViewModel> {
    private final androidx.lifecycle.ViewModelLazy<ViewModel> lazy;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new androidx.lifecycle.ViewModelLazy(viewModelClass.kotlinClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public ViewModel getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
