/*
 * Builds a user-agent string out of library name and version pairs. The constructor joins a fixed
 * set of them once. a() then appends whatever library versions the registry holder currently
 * contains. The registry's value must be a Set of LibraryVersion, and the code synchronizes on
 * that set.
 */
package library.info;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryUserAgentPublisher implements UserAgentPublisher {
    public final String librariesUserAgent;
    public final ConfigHolder registry;

    public LibraryUserAgentPublisher(Set set, ConfigHolder registry) {
        librariesUserAgent = joinUserAgentLibraries(set);
        this.registry = registry;
    }

    // Joins the entries as "name/version", separated by spaces.
    public static String joinUserAgentLibraries(Set set) {
        // Order follows the set's iterator. For {a/1, b/2} the result is "a/1 b/2", and an empty
        // set gives "".
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion library = (LibraryVersion) it.next();
            sb.append(library.libraryName).append('/').append(library.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String a() {
        Set unmodifiableSet;
        ConfigHolder holder = registry;
        synchronized (holder.value) {
            unmodifiableSet = Collections.unmodifiableSet((Set) holder.value);
        }
        // When the registry is empty, the fixed string is returned alone, with no trailing space.
        if (unmodifiableSet.isEmpty()) {
            return librariesUserAgent;
        }
        // For example, a fixed "a/1" plus a registry holding c/3 gives "a/1 c/3".
        StringBuilder append = new StringBuilder().append(librariesUserAgent).append(' ');
        Set unmodifiableSet2;
        synchronized (holder.value) {
            unmodifiableSet2 = Collections.unmodifiableSet((Set) holder.value);
        }
        return append.append(joinUserAgentLibraries(unmodifiableSet2)).toString();
    }
}
