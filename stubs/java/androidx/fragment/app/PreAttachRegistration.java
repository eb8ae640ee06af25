// Stand-in for Fragment's pre-attach result registration (internal): registers through the
// fragment's public registerForActivityResult and leaves the launcher in the shared reference.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.concurrent.atomic.AtomicReference;

public final class PreAttachRegistration {
    public final Fragment fragment;
    public final AtomicReference reference;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public PreAttachRegistration(Fragment fragment, Object registryProvider, AtomicReference reference, ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.reference = reference;
        this.contract = contract;
        this.callback = callback;
    }

    public void register() {
        // Ignores registryProvider; Fragment registers with the registry that provider supplies.
        reference.set(fragment.registerForActivityResult(contract, callback));
    }
}
