/*
 * Creates PreferenceDataStoreDelegate instances, with a companion method that fills in default
 * arguments chosen by a bit mask.
 */
package datastore.preferences;

import ba.j2_2;
import ba.k0_2;
import ba.l0_2;
import ba.x0_2;

import r9.l_2;

public abstract class PreferenceDataStoreDelegatesKt {
    public static final t9.a_2 preferencesDataStore(String name, v0.b_2 migrations, l_2 produceMigrations, k0_2 scope) {
        s9.l_2.e(name, "name");
        s9.l_2.e(produceMigrations, "produceMigrations");
        s9.l_2.e(scope, "scope");
        return new PreferenceDataStoreDelegate(name, migrations, produceMigrations, scope);
    }

    /**
     * Each mask bit replaces one argument with its default: 2 sets migrations to null, 4 uses
     * DefaultMigrationsProvider.INSTANCE, and 8 builds a scope through l0_2.a. Example: mask 12
     * keeps the given migrations but swaps in the default provider and scope.
     */
    public static t9.a_2 preferencesDataStore$default(String name, v0.b_2 migrations, l_2 produceMigrations, k0_2 scope, int mask, Object marker) {
        if ((mask & 2) != 0) {
            migrations = null;
        }
        if ((mask & 4) != 0) {
            produceMigrations = DefaultMigrationsProvider.INSTANCE;
        }
        if ((mask & 8) != 0) {
            scope = l0_2.a(x0_2.b().f0(j2_2.b(null, 1, null)));
        }
        return preferencesDataStore(name, migrations, produceMigrations, scope);
    }
}
