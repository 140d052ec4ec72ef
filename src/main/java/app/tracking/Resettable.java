package app.tracking;

/**
 * Marks the package screens (lists and details) that are handed to EventTracker.
 */
public interface Resettable {
}
