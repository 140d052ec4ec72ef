/*
 * Compares two rows by calling compareTo on the first row's record id, so a null id there throws
 * NullPointerException.
 */
package app.packages.comparator;

import java.util.Comparator;

import app.db.schema.SimDetails;

/**
 * Orders SimDetails rows by server id, lowest first: the order the server lists them in.
 */
public class PackageComparator2 implements Comparator<SimDetails> {

    @Override
    public int compare(SimDetails first, SimDetails second) {
        return first.getRecordId().compareTo(second.getRecordId());
    }
}
