/*
 * Compares two rows by calling compareTo on the first row's id, so a null id there throws
 * NullPointerException.
 */
package app.packages.comparator;

import java.util.Comparator;

import app.db.schema.PackageItem;

/**
 * Orders PackageItem rows by server id, lowest first: the order the server lists them in.
 */
public class PackageComparatorLegacy implements Comparator<PackageItem> {

    @Override
    public int compare(PackageItem first, PackageItem second) {
        return first.getId().compareTo(second.getId());
    }
}
