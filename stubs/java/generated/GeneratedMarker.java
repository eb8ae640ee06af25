// Stand-in: Hilt's dagger.hilt.internal.GeneratedComponent marker under the name the components use.
package generated;

public interface GeneratedMarker extends dagger.hilt.internal.GeneratedComponent {
}
