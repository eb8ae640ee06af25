// Stand-in for Google DataTransport's Priority (not served): called members only.
package app.transport;

public enum EventPriority {
    HIGHEST
}
