// Stand-in: javax.inject.Provider under the name the components use.
package providers;

public interface InstanceProvider extends javax.inject.Provider<Object> {
}
