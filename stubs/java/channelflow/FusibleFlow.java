// Stand-in for kotlinx.coroutines' FusibleFlow under the name the locations view model uses (it only tests for it; no flow here is one).
package channelflow;

public interface FusibleFlow extends flow.Flow {
}
