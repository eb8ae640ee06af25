package listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.security.MenuActionHandler;

import com.obdelix.android.R;
import com.obdelix.android.ui.screen.home.HomeFragment;

/**
 * The home screen's menu button: opens the menu popup (About, Privacy, Share, Terms) under the
 * button. A tapped item goes to the fragment's menu action by its id.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Each id must exist in popup_menu, or findViewById returns null and setOnClickListener
     * throws.
     */
    public static final int[] ITEMS = {R.id.menu_about, R.id.menu_privacy, R.id.menu_share, R.id.menu_terms};
    public final HomeFragment fragment;

    /** kind: which of the app's fragment click listeners this is; only the menu (3) exists. */
    public FragmentClickListener(int kind, HomeFragment fragment) {
        // kind is not stored; every instance opens the same menu.
        this.fragment = fragment;
    }

    @Override
    public void onClick(View anchor) {
        View content = LayoutInflater.from(anchor.getContext()).inflate(R.layout.popup_menu, null, false);
        // Focusable, so the popup takes key input and Back dismisses it.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        MenuActionHandler action = new MenuActionHandler(1, fragment, HomeFragment.class, "onMenuItemClick", "(I)V", 0, 3);
        for (int id : ITEMS) {
            content.findViewById(id).setOnClickListener(item -> action.invoke(item.getId()));
        }
        // Stored before showing so a menu action can dismiss it; each click replaces the earlier
        // reference.
        fragment.resultCallbacks.value = popup;
        popup.showAsDropDown(anchor);
    }
}
