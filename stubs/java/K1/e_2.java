// Stand-in for Material's AppBarLayout.OnOffsetChangedListener under its R8 name (K1.e): a receives the vertical offset.
package K1;

import com.google.android.material.appbar.AppBarLayout;

public interface e_2 extends AppBarLayout.OnOffsetChangedListener {
    void a(int verticalOffset);

    @Override
    default void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        a(verticalOffset);
    }
}
