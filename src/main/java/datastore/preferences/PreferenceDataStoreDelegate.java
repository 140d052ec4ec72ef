/*
 * Creates the preferences data store for one name lazily and caches it, so every later access
 * through this delegate returns the same object. getDataStore uses double-checked locking: it
 * first reads the volatile field without the lock, then checks again under the lock. Only if the
 * field is still empty does it call the factory x0.c_2.a with the given migrations, the list
 * produced from the application context, the scope, and a callback that yields the file from
 * DataStoreFileKt.preferencesFile for this name.
 */
package datastore.preferences;

import android.content.Context;

import ba.k0_2;

import java.io.File;
import java.util.List;

import r9.l_2;

public final class PreferenceDataStoreDelegate implements t9.a_2 {
    /**
     * volatile makes a store published inside the lock visible to the first read, which takes no
     * lock.
     */
    private volatile u0.f_2 cachedDataStore;
    private final String name;
    private final Object lock;
    private final v0.b_2 migrations;
    private final l_2 produceMigrations;
    private final k0_2 scope;

    public PreferenceDataStoreDelegate(String name, v0.b_2 migrations, l_2 produceMigrations, k0_2 scope) {
        s9.l_2.e(name, "name");
        s9.l_2.e(produceMigrations, "produceMigrations");
        s9.l_2.e(scope, "scope");
        this.name = name;
        this.migrations = migrations;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        lock = new Object();
    }

    public static final String getName(PreferenceDataStoreDelegate preferenceDataStoreDelegate) {
        return preferenceDataStoreDelegate.name;
    }

    /**
     * The receiver must be a Context, since any other object fails the cast.
     */
    @Override
    public Object a(Object object, x9.g_2 property) {
        return getDataStore((Context)object, property);
    }

    public u0.f_2 getDataStore(Context context, x9.g_2 property) {
        s9.l_2.e(context, "thisRef");
        s9.l_2.e(property, "property");
        u0.f_2 dataStore = cachedDataStore;
        if (dataStore == null) {
            synchronized (lock) {
                if (cachedDataStore == null) {
                    // The application context is used for both the migrations and the file, so the
                    // cached store keeps no reference to the caller's context.
                    final Context applicationContext = context.getApplicationContext();
                    x0.c_2 factory = x0.c_2.a;
                    v0.b_2 currentMigrations = migrations;
                    l_2 migrationsProducer = produceMigrations;
                    s9.l_2.d(applicationContext, "applicationContext");
                    cachedDataStore = factory.a(currentMigrations, (List)migrationsProducer.k(applicationContext), scope, new r9.a_2() {
                        @Override
                        public final File a() {
                            Context context = applicationContext;
                            s9.l_2.d(context, "applicationContext");
                            return DataStoreFileKt.preferencesFile(context, PreferenceDataStoreDelegate.getName(PreferenceDataStoreDelegate.this));
                        }
                    });
                }
                dataStore = cachedDataStore;
                s9.l_2.b(dataStore);
            }
        }
        return dataStore;
    }
}
