// Stand-in for Crashlytics' FileLogStore, with the message before the timestamp as the caller
// writes it (not served): called members only; nothing is written.
package logs;

public interface LogStore {
    void writeToLog(String message, long timestamp);
}
