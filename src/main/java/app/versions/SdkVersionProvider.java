package app.versions;

public abstract class SdkVersionProvider {

    // Returns null when the runtime library is not on the classpath.
    public static String getVersion() {
        try {
            return platform.RuntimeVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ex) {
            return null;
        }
    }
}
