/*
 * Robolectric tests of VersionUtils.isVersionGreater, which splits versions at dots and compares
 * the parts as numbers.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rule behind the new-version dialog: only a strictly newer server version counts. */
@RunWith(RobolectricTestRunner.class)
public class VersionUtilsTest {

    @Test
    public void comparesPartByPartWithMissingPartsAsZero() {
        // Parts are compared as numbers, so 10 beats 9 although "1.10" sorts below "1.9" as text.
        assertTrue(VersionUtils.isVersionGreater("1.10", "1.9"));
        assertTrue(VersionUtils.isVersionGreater("1.2.1", "1.2"));
        // A missing part counts as 0, so 1.2 equals 1.2.0 and is not greater.
        assertFalse(VersionUtils.isVersionGreater("1.2", "1.2.0"));
        assertFalse(VersionUtils.isVersionGreater("1.2", "1.2.1"));
        assertFalse(VersionUtils.isVersionGreater("2.0", "10.0"));
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericPartThrows() {
        // A part that is not a number makes the numeric parse throw.
        VersionUtils.isVersionGreater("1.a", "1.0");
    }
}
