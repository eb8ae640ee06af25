// Stand-in for Fragment's internal result launcher: launches through the launcher the
// registration left in the shared reference.
package androidx.fragment.app;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.concurrent.atomic.AtomicReference;

public class ResultLauncher extends ActivityResultLauncher<Intent> {
    public final AtomicReference reference;

    public ResultLauncher(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public void launch(Intent input, ActivityOptionsCompat options) {
        ActivityResultLauncher<Intent> launcher = (ActivityResultLauncher<Intent>) reference.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        ActivityResultLauncher<Intent> launcher = (ActivityResultLauncher<Intent>) reference.getAndSet(null);
        if (launcher != null) {
            launcher.unregister();
        }
    }

    @Override
    public ActivityResultContract<Intent, ?> getContract() {
        // Throws NullPointerException before registration or after unregister, where Fragment's
        // launcher still returns its contract.
        return ((ActivityResultLauncher<Intent>) reference.get()).getContract();
    }
}
