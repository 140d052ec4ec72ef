/*
 * Registers a VersionPublisher whose factory collects the container's LibraryInfo set and formats
 * it once, at construction, into a "name/version" list. getVersionString adds the LibraryRegistry
 * entries, formatted the same way, on every call, so libraries added to the registry after
 * construction still appear.
 */
package app.versions;

import java.util.Iterator;
import java.util.Set;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public class LibraryVersionPublisher implements VersionPublisher {

    private final String libraryList;
    private final LibraryRegistry registry;

    LibraryVersionPublisher(Set<LibraryInfo> libraries, LibraryRegistry registry) {
        this.libraryList = format(libraries);
        this.registry = registry;
    }

    public static Component component() {
        return Component
                .builder(VersionPublisher.class)
                .add(Dependency.setOf(LibraryInfo.class))
                .factory(g -> create(g))
                .build();
    }

    private static VersionPublisher create(ComponentContainer g) {
        return new LibraryVersionPublisher(
                g.setOf(LibraryInfo.class),
                LibraryRegistry.getInstance());
    }

    // Joins the entries as "name/version", separated by spaces.
    private static String format(Set<LibraryInfo> libraries) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryInfo> iterator = libraries.iterator();

        while (iterator.hasNext()) {
            LibraryInfo info = iterator.next();
            builder.append(info.getLibraryName())
                    .append('/')
                    .append(info.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    @Override
    public String getVersionString() {
        // For example the set {a/1, b/2} and the registry {c/3} give "a/1 b/2 c/3"; an empty
        // registry returns the cached list alone, with no trailing space.
        if (registry.getLibraries().isEmpty()) {
            return libraryList;
        }
        return libraryList + " " + format(registry.getLibraries());
    }
}
