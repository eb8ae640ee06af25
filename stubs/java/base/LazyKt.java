// Stand-in for kotlin.LazyKt under its written name: hands on to kotlin.LazyKt.lazy.
package base;

import kotlin.jvm.functions.Function0;

public final class LazyKt {
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return new Lazy() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
