package di;

import com.obdelix.android.App;

/** Hilt's generated injector for App: the component sets its fields. */
public interface AppInjector {
    /**
     * App's injected fields hold nothing until this call has run.
     */
    void inject(App instance);
}
