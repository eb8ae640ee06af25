// Stand-in for kotlin.Function under the name MultiAdapter's constructor takes.
package functions;

public interface Invokable<R> extends kotlin.Function<R> {
}
