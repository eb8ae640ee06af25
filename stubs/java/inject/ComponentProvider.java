// Stand-in for Firebase components' Provider (not served): called members only.
package inject;

public interface ComponentProvider {
    Object get();
}
