/*
 * Immutable value that pairs a library name with a version. Null for either part is rejected at
 * construction, and equality, hashing and the string form all use both fields.
 */
package library.info;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String name, String version) {
        // Each null check names its field in the message and runs before that field is assigned.
        if (name == null) {
            throw new NullPointerException("Null libraryName");
        }
        libraryName = name;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LibraryVersion)) {
            return false;
        } else {
            LibraryVersion other = (LibraryVersion) o;
            // Both fields must match; if only the name matches, the objects are not equal.
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with the prime 1000003 and then XORs in the version hash. This
        // agrees with equals because it uses the same two fields.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
