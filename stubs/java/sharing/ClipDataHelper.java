// Stand-in for ShareCompat's clip-data cleanup (internal): the share intent carries no clip data
// and no URI grant.
package sharing;

import android.content.Intent;

public final class ClipDataHelper {
    public static void removeClipData(Intent intent) {
        intent.setClipData(null);
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
