// Stand-in for Navigation's NavController under its R8 name (h0.z): k(id, args) navigates.
package h0;

import android.os.Bundle;

import androidx.navigation.NavController;

public final class z_2 {
    public final NavController controller;

    public z_2(NavController controller) {
        this.controller = controller;
    }

    public final void k(int resId, Bundle args) {
        controller.navigate(resId, args);
    }
}
