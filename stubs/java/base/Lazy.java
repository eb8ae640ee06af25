// Stand-in for kotlin.Lazy under its written name.
package base;

public interface Lazy extends kotlin.Lazy {
}
