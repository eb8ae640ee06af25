// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener under the name MultiAdapter uses.
package widget;

public interface MenuItemClickListener {
}
