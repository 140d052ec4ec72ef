package app.core;

public abstract class VersionUtils {

    /**
     * Returns true only when version1 is strictly greater. Missing trailing parts count as zero,
     * so "1.2" against "1.2.0" is equal and returns false, while "1.2.1" beats "1.2". A part that
     * is empty or not numeric throws NumberFormatException.
     */
    public static boolean isVersionGreater(String version1, String version2) {
        // Split the versions into parts by '.'
        String[] version1Parts = version1.split("\\.");
        String[] version2Parts = version2.split("\\.");

        // Compare each part of the version
        for (int i = 0; i < version1Parts.length || i < version2Parts.length; i++) {
            if (i < version1Parts.length && i < version2Parts.length) {
                if (Integer.parseInt(version1Parts[i]) < Integer.parseInt(version2Parts[i])) {
                    // version1 is smaller
                    return false;
                } else if (Integer.parseInt(version1Parts[i]) > Integer.parseInt(version2Parts[i])) {
                    // version1 is greater
                    return true;
                }
            } else if (i < version1Parts.length) {
                // version1 has more parts, check if the remaining parts are non-zero
                if (Integer.parseInt(version1Parts[i]) != 0) {
                    return true;
                }
            } else {
                // version2 has more parts, check if the remaining parts are non-zero
                if (Integer.parseInt(version2Parts[i]) != 0) {
                    return false;
                }
            }
        }

        // If we get here, the versions are equal
        return false;
    }
}
