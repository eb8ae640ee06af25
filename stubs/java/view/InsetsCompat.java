// Stand-in for androidx.core's WindowInsetsCompat internals (its private impl): called members only.
package view;

public class InsetsCompat {
    public Impl impl;

    public static class Impl {
        /**
         * This is always null here; WindowInsetsCompat's Impl returns insets.
         */
        public InsetsCompat consumeSystemWindowInsets() {
            return null;
        }
    }
}
