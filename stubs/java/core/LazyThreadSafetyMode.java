// Stand-in: kotlin.LazyThreadSafetyMode under the name the locations screen uses.
package core;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
