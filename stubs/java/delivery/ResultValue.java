// Stand-in for an unidentified library result type: ResultFuture only names it.
package delivery;

public interface ResultValue {
}
