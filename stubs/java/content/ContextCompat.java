// Stand-in for androidx.core's ContextCompat under its written name.
package content;

public final class ContextCompat extends androidx.core.content.ContextCompat {
}
