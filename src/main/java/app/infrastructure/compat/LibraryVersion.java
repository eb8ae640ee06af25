/*
 * Immutable value pairing a library name with a version string; equality and hashing use both
 * fields, so two instances match only when name and version are both equal.
 */
package app.infrastructure.compat;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only the version is checked for null here, yet equals and hashCode call methods on
        // libraryName too, so they need a non-null name.
        if (version != null) {
            this.version = version;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            boolean result;
            if (other instanceof LibraryVersion) {
                LibraryVersion that = (LibraryVersion) other;
                if (this.libraryName.equals(that.libraryName) && this.version.equals(that.version)) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the name hash and the version hash with the multiplier 1000003 and XOR; instances
        // that are equal under equals always produce the same value.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
