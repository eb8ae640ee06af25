// Stand-in: kotlin.Lazy under the name the locations screen uses.
package core;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
