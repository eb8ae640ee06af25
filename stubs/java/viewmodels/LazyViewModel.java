// Stand-in for the lazy that Fragment's `by viewModels()` builds (androidx ViewModelLazy under its
// written name): hands on to androidx.lifecycle.ViewModelLazy.
package viewmodels;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import runtime.ClassReference;

public final class LazyViewModel implements Lazy {
    public final ViewModelLazy lazy;

    public LazyViewModel(ClassReference viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(viewModelClass.jClass), storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
