/*
 * Comparator that orders profile rows by ascending id, by handing both ids to their own compareTo,
 * so it works with any list sort.
 */
package sorting;

import java.util.Comparator;

import app.db.schema.ProfileRecord;

/**
 * Orders ProfileRecord rows by server id, lowest first: the order the server lists them in.
 */
public class PackageComparator implements Comparator<ProfileRecord> {

    @Override
    public int compare(ProfileRecord first, ProfileRecord second) {
        return first.getId().compareTo(second.getId());
    }
}
