// Stand-in for Google DataTransport's Encoding (not served): called members only.
package transport;

public final class EventEncoding {
    public final String name;

    public EventEncoding(String name) {
        this.name = name;
    }
}
