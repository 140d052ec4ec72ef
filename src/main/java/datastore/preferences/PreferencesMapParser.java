/*
 * Parses a stored preferences map from an input stream through w0.f_2.O. A malformed protobuf is
 * rethrown as u0.a_2 with the message "Unable to parse preferences proto." and the original
 * exception as its cause.
 */
package datastore.preferences;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

import s9.l_2;

public abstract class PreferencesMapParser {
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        /**
         * Ignores the marker argument and only calls the private constructor that takes no
         * arguments.
         */
        public Companion(s9.g_2 marker) {
            this();
        }

        public final w0.f_2 readFrom(InputStream inputStream) throws u0.a_2 {
            l_2.e(inputStream, "input");
            try {
                w0.f_2 preferenceMap = w0.f_2.O(inputStream);
                l_2.d(preferenceMap, "{\n                PreferencesProto.PreferenceMap.parseFrom(input)\n            }");
                return preferenceMap;
            } catch (InvalidProtocolBufferException e) {
                throw new u0.a_2("Unable to parse preferences proto.", e);
            }
        }

        private Companion() {}
    }
}
