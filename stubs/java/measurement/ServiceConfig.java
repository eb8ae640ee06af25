// Stand-in for play-services-measurement's config (not served): called members only.
package measurement;

public class ServiceConfig {
    public MetadataStore metadataStore;

    public boolean isStandalone() {
        return false;
    }

    public boolean isEnabled(String appId, Object flag) {
        return false;
    }
}
