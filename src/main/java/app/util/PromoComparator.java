/*
 * Uses the compareTo of the id's own type, so a null id on the first row throws
 * NullPointerException.
 */
package app.util;

import java.util.Comparator;

import app.db.schema.FreePromo;

/**
 * Orders FreePromo rows by server id, lowest first: the order the server lists them in.
 */
public class PromoComparator implements Comparator<FreePromo> {

    @Override
    public int compare(FreePromo first, FreePromo second) {
        return first.getId().compareTo(second.getId());
    }
}
