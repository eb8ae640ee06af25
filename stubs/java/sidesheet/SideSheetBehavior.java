// Stand-in for material's SideSheetBehavior with its private sizes (m, l, n): called members only.
package sidesheet;

public class SideSheetBehavior {
    public int m;
    public int l;
    public int n;
}
