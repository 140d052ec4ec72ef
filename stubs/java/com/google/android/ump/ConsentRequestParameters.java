// Stand-in for Google's UMP consent SDK (not served here): ConsentRequestParameters and its Builder (no settings).
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
