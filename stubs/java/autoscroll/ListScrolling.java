// Stand-in under the written name for androidx ListViewCompat.scrollListBy: hands on to it.
package autoscroll;

import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public final class ListScrolling {
    public static void scrollListBy(ListView list, int y) {
        ListViewCompat.scrollListBy(list, y);
    }
}
