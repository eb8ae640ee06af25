// Stand-in for a library type-token interface (getType), not served under this name: called members only.
package types;

import java.lang.reflect.Type;

public interface TypeProvider {
    Type getType();
}
