// Stand-in for play-services-measurement's metadata store (not served): called members only.
package measurement;

public class MetadataStore {
    public Object metadata;
}
