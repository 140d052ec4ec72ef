/*
 * Values live in statics, so they survive switching between activities but last only as long as
 * the process; nothing here resets them.
 */
package app.core;

/**
 * Process-wide screen state in static fields, one field per value. Strings that callers compare
 * start as "" rather than null.
 */
public abstract class AppState {
    /** The network picked on the main menu ("Zong" ... "Ptcl"); "" while on the main menu. */
    public static String selectedNetwork = "";
    /** The package category picked on a network menu ("Call", "Internet", ..., "Landline", ...). */
    public static String selectedLabel = "";
    /** "LBCAIO" while the location-based / all-in-one tabs are open from the hub's drawer. */
    public static String mode = "";
    public static String pendingCategory = "";
    public static String sourceScreen = "";
    /** Setting radio choice, the "no" preference (0 or 1). */
    public static int selectedOption;
    /** Ad-unit fields of the settings are read from the server only while this is set. */
    public static boolean adsEnabled;
    /** The "sound" preference for this session; cleared once the update sound has played. */
    public static boolean soundPending;
    /**
     * These four flags start as false, as the other booleans do, and the int starts at 0 until
     * assigned.
     */
    public static boolean autoUpdate;
    public static boolean started;
    public static boolean detailOpened;
    public static boolean refreshPending;
}
