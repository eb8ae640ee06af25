// Stand-in for the navigation library's deep-link destination entry (id and arguments) in NavDeepLinkBuilder.
package navigation;

import android.os.Bundle;

public class DeepLinkArgs {
    public final int destinationId;
    public final Bundle arguments;

    public DeepLinkArgs(int destinationId, Bundle arguments) {
        this.destinationId = destinationId;
        this.arguments = arguments;
    }
}
