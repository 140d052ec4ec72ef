/*
 * Comparator that orders simple-service rows by ascending id, by handing both ids to their own
 * compareTo, so it works with any list sort.
 */
package sorting;

import java.util.Comparator;

import app.db.schema.SimpleService;

/**
 * Orders SimpleService rows by server id, lowest first: the order the server lists them in.
 */
public class ServiceComparator implements Comparator<SimpleService> {

    @Override
    public int compare(SimpleService first, SimpleService second) {
        return first.getId().compareTo(second.getId());
    }
}
