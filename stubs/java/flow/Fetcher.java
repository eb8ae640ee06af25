// Stand-in for a flow-operator internal the locations view model builds its query flow with: it only carries its kind.
package flow;

public final class Fetcher {
    public final int kind;

    public Fetcher(int kind) {
        this.kind = kind;
    }
}
