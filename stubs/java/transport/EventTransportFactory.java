// Stand-in for Google DataTransport's TransportFactory (not served): called members only.
package transport;

public interface EventTransportFactory {
}
