// Stand-in for DialogFragment's private dismiss members (l0_3 dismiss listener, t0 dialog):
// called members only.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class n_2 {
    public DialogInterface.OnDismissListener l0_3;
    public Dialog t0;
}
