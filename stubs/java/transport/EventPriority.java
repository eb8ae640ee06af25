// Stand-in for Google DataTransport's Priority (not served): called members only.
package transport;

public enum EventPriority {
    DEFAULT
}
