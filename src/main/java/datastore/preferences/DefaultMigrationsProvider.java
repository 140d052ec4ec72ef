/*
 * Supplies the migration list for a preferences store from a Context. The shared INSTANCE's k
 * casts its argument to Context and returns getMigrations, whose list comes from g9.l_2.d().
 */
package datastore.preferences;

import android.content.Context;

import java.util.List;

import r9.l_2;

import s9.m_2;

final class DefaultMigrationsProvider extends m_2 implements l_2 {
    public static final DefaultMigrationsProvider INSTANCE = new DefaultMigrationsProvider();

    DefaultMigrationsProvider() {
        super(1);
    }

    public final List getMigrations(Context context) {
        s9.l_2.e(context, "");
        return g9.l_2.d();
    }

    @Override
    public Object k(Object obj) {
        return getMigrations((Context)obj);
    }
}
