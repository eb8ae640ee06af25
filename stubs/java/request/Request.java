// Stand-in for an unidentified library request type: ResultFuture only names it.
package request;

public interface Request {
}
