// Stand-in for kotlin.LazyThreadSafetyMode under its written name.
package base;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
