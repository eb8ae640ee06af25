// Stand-in for the navigation library's NavDeepLinkRequest built from an Intent (its intent constructor is not public).
package support;

import android.content.Intent;

import androidx.navigation.NavDeepLinkRequest;

public class IntentRequest {
    public final NavDeepLinkRequest request;

    public IntentRequest(Intent intent) {
        this.request = new NavDeepLinkRequest(intent.getData(), intent.getAction(), intent.getType());
    }
}
