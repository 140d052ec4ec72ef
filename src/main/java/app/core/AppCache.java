/*
 * Holds one static, publicly reassignable list of Favourite rows that starts out empty.
 */
package app.core;

import app.db.schema.Favourite;

import java.util.LinkedList;
import java.util.List;

/** The favourites rows, reloaded from the database by each screen that adds or removes one. */
public abstract class AppCache {
    public static List<Favourite> favourites = new LinkedList<>();
}
