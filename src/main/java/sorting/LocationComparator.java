/*
 * Comparator that orders location rows by ascending id, by handing both ids to their own
 * compareTo, so it works with any list sort.
 */
package sorting;

import java.util.Comparator;

import app.db.schema.LocationBased;

/**
 * Orders LocationBased rows by server id, lowest first: the order the server lists them in.
 */
public class LocationComparator implements Comparator<LocationBased> {

    @Override
    public int compare(LocationBased first, LocationBased second) {
        return first.getId().compareTo(second.getId());
    }
}
