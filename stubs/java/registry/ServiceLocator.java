// Stand-in for ics-openvpn's Orbot helper registry (the engine is not served): called members only.
package registry;

import java.util.ArrayList;

public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    public final ArrayList<Object> observers = new ArrayList<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object observer) {
        observers.add(observer);
    }
}
