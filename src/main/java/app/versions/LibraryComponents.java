/*
 * Builds component registrations that add one LibraryInfo to the container's LibraryInfo set,
 * either from fixed name and version strings or, through createWithContext, by getting the
 * container's Context when the factory runs and passing it to a VersionExtractor.
 */
package app.versions;

import android.content.Context;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public abstract class LibraryComponents {

    public interface VersionExtractor {
        String extract(Object library);
    }

    public static Component create(String name, String version) {
        return Component.intoSet(LibraryInfo.create(name, version), LibraryInfo.class);
    }

    public static Component createWithContext(String name, VersionExtractor extractor) {
        return Component
                .intoSetBuilder(LibraryInfo.class)
                .add(Dependency.required(Context.class))
                .factory(g -> resolveInfo(name, extractor, g))
                .build();
    }

    private static LibraryInfo resolveInfo(String name, VersionExtractor extractor, ComponentContainer g) {
        Context context = (Context) g.get(Context.class);
        return LibraryInfo.create(name, extractor.extract(context));
    }
}
