package results;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obdelix.android.ui.screen.home.HomeFragment;

import timber.log.Timber;


/** The answer to the VPN consent dialog: once the user allows the VPN, the connect goes on. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final HomeFragment fragment;

    /** kind: which of the app's result callbacks this is; only the VPN consent (13) exists. */
    public ResultCallback(int kind, HomeFragment fragment) {
        // kind is not stored; every instance handles the VPN consent.
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Timber.d("onVpnPermissionResult: " + result.getResultCode());
        // Any code other than RESULT_OK, including a dismissed dialog, stops here, and the connect
        // does not go on.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        fragment.getViewModel().vpnController.onConsentGranted();
    }
}
