/*
 * Delegates to Long.compareTo on the ids, so id 9 sorts before id 10; a null first id throws.
 */
package app.util;

import java.util.Comparator;

import app.db.schema.FreeOffers;

/**
 * Orders FreeOffers rows by server id, lowest first: the order the server lists them in.
 */
public class OfferComparator implements Comparator<FreeOffers> {

    @Override
    public int compare(FreeOffers first, FreeOffers second) {
        return first.getId().compareTo(second.getId());
    }
}
