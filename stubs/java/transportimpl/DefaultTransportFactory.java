// Stand-in for Google DataTransport's TransportFactoryImpl (not served): its transports drop the
// events, there being no transport backend here.
package transportimpl;

import scheduling.ScheduleCallback;

import tasks.EventTransformer;

import transport.EventEncoding;
import transport.EventTransportFactory;
import transport.TransportEvent;

public class DefaultTransportFactory implements EventTransportFactory {
    public Transport getTransport(String name, EventEncoding encoding, EventTransformer transformer) {
        return new Transport();
    }

    public static final class Transport {
        /**
         * The callback is never called, whereas DataTransport's schedule reports the outcome to
         * it.
         */
        public void schedule(TransportEvent event, ScheduleCallback callback) {
        }
    }
}
