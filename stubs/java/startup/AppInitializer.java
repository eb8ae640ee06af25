// Stand-in for Firebase's start-up (FirebaseApp.initializeApp), which is not served here: it only
// notes that the app initialised its services.
package startup;

import android.content.Context;
import android.util.Log;

public final class AppInitializer {
    public static void init(Context context) {
        Log.i("AppInitializer", "services initialised for " + context.getPackageName());
    }
}
