/*
 * Returns the File that t0.a_2.a gives for the context and for the name joined with
 * ".preferences_pb" by l_2.k.
 */
package datastore.preferences;

import android.content.Context;

import java.io.File;

import s9.l_2;

public abstract class DataStoreFileKt {
    public static final File preferencesFile(Context context, String name) {
        l_2.e(context, "<this>");
        l_2.e(name, "name");
        return t0.a_2.a(context, l_2.k(name, ".preferences_pb"));
    }
}
