/*
 * Final class with no members of its own that implements S2.a_2.
 */
package di.provider;

public final class EmptyComponent implements S2.a_2 {
}
