// Stand-in for firebase-sessions' SessionEvent (not served): no members are called.
package sessions;

public class SessionEvent {
}
