/*
 * Maps LocationBased entities to rows of the LOCATION_BASED SQLite table for greenDAO's
 * AbstractDao, which calls these overrides for every insert, query, refresh and delete. bindValues
 * writes entity fields into a prepared statement's 1-based parameters. readKey and the two
 * readEntity methods read the fields back from a cursor, starting at an offset the caller gives.
 * The column order in createLocationBasedTable, the Properties ordinals, the bind indexes and the
 * cursor offsets must all agree, so adding or moving a column means changing all of them together.
 * After an insert, the base class passes the new row id back through updateKeyAfterInsert.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.schema.DaoSession;
import app.db.schema.LocationBased;

/**
 * DAO for table "LOCATION_BASED".
 */
public class LocationBasedDao extends AbstractDao<LocationBased, Long> {

    /**
     * Table name held by the DAO. The create and drop statements below spell the same name out
     * again in quotes, so a rename must change all three places.
     */
    public static final String TABLENAME = "LOCATION_BASED";

    /**
     * Properties of entity LocationBased. The ordinal is the column's position in createTable.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, entity field name, primary-key flag and
         * column name. Query conditions built from these constants use the column name, and the
         * ordinal is the position readEntity adds to the cursor offset. Only Id is flagged as the
         * primary key, and it maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Cost = new Property(2, String.class, "cost", false, "COST");
        public final static Property Details = new Property(3, String.class, "details", false, "DETAILS");
        public final static Property Volume = new Property(4, String.class, "volume", false, "VOLUME");
        public final static Property ValidFor = new Property(5, String.class, "validFor", false, "VALID_FOR");
        public final static Property ActivationCode = new Property(6, String.class, "activationCode", false, "ACTIVATION_CODE");
        public final static Property CheckCode = new Property(7, String.class, "checkCode", false, "CHECK_CODE");
        public final static Property UnsubCode = new Property(8, String.class, "unsubCode", false, "UNSUB_CODE");
        public final static Property Network = new Property(9, String.class, "network", false, "NETWORK");
        public final static Property SubscriptionType = new Property(10, String.class, "subscriptionType", false, "SUBSCRIPTION_TYPE");
        public final static Property SubText = new Property(11, String.class, "subText", false, "SUB_TEXT");
        public final static Property UnsubType = new Property(12, String.class, "unsubType", false, "UNSUB_TYPE");
        public final static Property UnsubText = new Property(13, String.class, "unsubText", false, "UNSUB_TEXT");
        public final static Property CheckType = new Property(14, String.class, "checkType", false, "CHECK_TYPE");
        public final static Property CheckText = new Property(15, String.class, "checkText", false, "CHECK_TEXT");
        public final static Property CodeText = new Property(16, String.class, "codeText", false, "CODE_TEXT");
        public final static Property CitiesText = new Property(17, String.class, "citiesText", false, "CITIES_TEXT");
        public final static Property StatusTag = new Property(18, String.class, "statusTag", false, "STATUS_TAG");
        /**
         * Declared as Boolean but stored in an INTEGER column as 1 or 0; see bindValues and
         * readEntity.
         */
        public final static Property Open = new Property(19, Boolean.class, "open", false, "OPEN");
        /**
         * Last column, at ordinal 20, so one entity's row spans cursor positions offset through
         * offset + 20.
         */
        public final static Property SortOrder = new Property(20, Long.class, "sortOrder", false, "SORT_ORDER");
    }

    /**
     * The config carries the table and column metadata; it is passed to the base class together
     * with the session.
     */
    public LocationBasedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createLocationBasedTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "LOCATION_BASED"
        // (...). Calling it when the table already exists then does nothing instead of raising an
        // SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY makes the id an alias of SQLite's rowid, so inserting with a
        // null id lets SQLite choose the value. Without AUTOINCREMENT, SQLite may reuse ids of
        // deleted rows. The column order here fixes the ordinals used everywhere else.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_BASED\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"COST\" TEXT," + // 2: cost
                "\"DETAILS\" TEXT," + // 3: details
                "\"VOLUME\" TEXT," + // 4: volume
                "\"VALID_FOR\" TEXT," + // 5: validFor
                "\"ACTIVATION_CODE\" TEXT," + // 6: activationCode
                "\"CHECK_CODE\" TEXT," + // 7: checkCode
                "\"UNSUB_CODE\" TEXT," + // 8: unsubCode
                "\"NETWORK\" TEXT," + // 9: network
                "\"SUBSCRIPTION_TYPE\" TEXT," + // 10: subscriptionType
                "\"SUB_TEXT\" TEXT," + // 11: subText
                "\"UNSUB_TYPE\" TEXT," + // 12: unsubType
                "\"UNSUB_TEXT\" TEXT," + // 13: unsubText
                "\"CHECK_TYPE\" TEXT," + // 14: checkType
                "\"CHECK_TEXT\" TEXT," + // 15: checkText
                "\"CODE_TEXT\" TEXT," + // 16: codeText
                "\"CITIES_TEXT\" TEXT," + // 17: citiesText
                "\"STATUS_TAG\" TEXT," + // 18: statusTag
                "\"OPEN\" INTEGER," + // 19: open
                "\"SORT_ORDER\" INTEGER);"); // 20: sortOrder
    }

    /** Drops the underlying database table. */
    public static void dropLocationBasedTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw; with true the
        // statement is skipped. Either way, all stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_BASED\"";
        db.execSQL(sql);
    }

    /**
     * Fills greenDAO's statement wrapper for inserts and updates. The parameter index is always
     * the column ordinal plus one; for example, sortOrder at ordinal 20 binds to index 21.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationBased entity) {
        // Statements are reused, and a null field below binds nothing. Without this reset, that
        // parameter would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns a new rowid, which
        // updateKeyAfterInsert then writes back to the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Strings are bound only when non-null. A null leaves the cleared parameter as NULL, so
        // the column is stored as SQL NULL, not as an empty string.
        String title = entity.getName();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String cost = entity.getAddress();
        if (cost != null) {
            stmt.bindString(3, cost);
        }

        String details = entity.getCity();
        if (details != null) {
            stmt.bindString(4, details);
        }

        String volume = entity.getRegion();
        if (volume != null) {
            stmt.bindString(5, volume);
        }

        String validFor = entity.getZone();
        if (validFor != null) {
            stmt.bindString(6, validFor);
        }

        String activationCode = entity.getLatitude();
        if (activationCode != null) {
            stmt.bindString(7, activationCode);
        }

        String checkCode = entity.getPhone();
        if (checkCode != null) {
            stmt.bindString(8, checkCode);
        }

        String unsubCode = entity.getEmail();
        if (unsubCode != null) {
            stmt.bindString(9, unsubCode);
        }

        String network = entity.getPostalCode();
        if (network != null) {
            stmt.bindString(10, network);
        }

        String subscriptionType = entity.getLandmark();
        if (subscriptionType != null) {
            stmt.bindString(11, subscriptionType);
        }

        String subText = entity.getBranch();
        if (subText != null) {
            stmt.bindString(12, subText);
        }

        String unsubType = entity.getHours();
        if (unsubType != null) {
            stmt.bindString(13, unsubType);
        }

        String unsubText = entity.getMapUrl();
        if (unsubText != null) {
            stmt.bindString(14, unsubText);
        }

        String checkType = entity.getContact();
        if (checkType != null) {
            stmt.bindString(15, checkType);
        }

        String checkText = entity.getCategory();
        if (checkText != null) {
            stmt.bindString(16, checkText);
        }

        String codeText = entity.getCodeText();
        if (codeText != null) {
            stmt.bindString(17, codeText);
        }

        String citiesText = entity.getDistance();
        if (citiesText != null) {
            stmt.bindString(18, citiesText);
        }

        String statusTag = entity.getStatus();
        if (statusTag != null) {
            stmt.bindString(19, statusTag);
        }

        // A null Boolean skips the bind, leaving OPEN as SQL NULL rather than false.
        Boolean open = entity.getOpen();
        if (open != null) {
            // true is stored as 1 and false as 0.
            stmt.bindLong(20, open ? 1L : 0L);
        }

        // Bound as a 64-bit integer; a null leaves SORT_ORDER as SQL NULL.
        Long sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(21, sortOrder);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but against Android's SQLiteStatement
     * directly. The two must keep the same indexes and order, or a row's stored values would
     * depend on which path wrote it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationBased entity) {
        // Reset for the same reason as in the other overload: skipped nulls must bind as NULL, not
        // as stale values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getName();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String cost = entity.getAddress();
        if (cost != null) {
            stmt.bindString(3, cost);
        }

        String details = entity.getCity();
        if (details != null) {
            stmt.bindString(4, details);
        }

        String volume = entity.getRegion();
        if (volume != null) {
            stmt.bindString(5, volume);
        }

        String validFor = entity.getZone();
        if (validFor != null) {
            stmt.bindString(6, validFor);
        }

        String activationCode = entity.getLatitude();
        if (activationCode != null) {
            stmt.bindString(7, activationCode);
        }

        String checkCode = entity.getPhone();
        if (checkCode != null) {
            stmt.bindString(8, checkCode);
        }

        String unsubCode = entity.getEmail();
        if (unsubCode != null) {
            stmt.bindString(9, unsubCode);
        }

        String network = entity.getPostalCode();
        if (network != null) {
            stmt.bindString(10, network);
        }

        String subscriptionType = entity.getLandmark();
        if (subscriptionType != null) {
            stmt.bindString(11, subscriptionType);
        }

        String subText = entity.getBranch();
        if (subText != null) {
            stmt.bindString(12, subText);
        }

        String unsubType = entity.getHours();
        if (unsubType != null) {
            stmt.bindString(13, unsubType);
        }

        String unsubText = entity.getMapUrl();
        if (unsubText != null) {
            stmt.bindString(14, unsubText);
        }

        String checkType = entity.getContact();
        if (checkType != null) {
            stmt.bindString(15, checkType);
        }

        String checkText = entity.getCategory();
        if (checkText != null) {
            stmt.bindString(16, checkText);
        }

        String codeText = entity.getCodeText();
        if (codeText != null) {
            stmt.bindString(17, codeText);
        }

        String citiesText = entity.getDistance();
        if (citiesText != null) {
            stmt.bindString(18, citiesText);
        }

        String statusTag = entity.getStatus();
        if (statusTag != null) {
            stmt.bindString(19, statusTag);
        }

        Boolean open = entity.getOpen();
        if (open != null) {
            stmt.bindLong(20, open ? 1L : 0L);
        }

        Long sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(21, sortOrder);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column. The offset locates this entity's columns when they start
        // partway through a wider cursor row; for example, offset 3 reads column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from one cursor row. Each column is checked with isNull first, so SQL
     * NULL becomes Java null instead of the 0 that getLong or getShort would return.
     */
    @Override
    public LocationBased readEntity(Cursor cursor, int offset) {
        // Arguments are positional, so they must follow the LocationBased constructor's parameter
        // order, which matches the column order. For open, getShort(...) != 0 reads any nonzero
        // value as true; for example, a stored 1 or 2 both give true.
        LocationBased entity = new LocationBased(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cost
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // details
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // volume
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // validFor
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // activationCode
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // checkCode
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // unsubCode
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // network
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // subscriptionType
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // subText
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // unsubType
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // unsubText
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // checkType
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // checkText
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // codeText
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // citiesText
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // statusTag
                cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0, // open
                cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20) // sortOrder
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the row, for reloading an entity in
     * place. A field whose column is NULL is set to null, not left unchanged.
     */
    @Override
    public void readEntity(Cursor cursor, LocationBased entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCost(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDetails(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVolume(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setValidFor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActivationCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCheckCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnsubCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNetwork(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubscriptionType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSubText(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUnsubType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUnsubText(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCheckType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCheckText(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCodeText(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCitiesText(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStatusTag(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // 0 reads as false, any other stored value as true, and NULL as null.
        entity.setOpen(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
        entity.setSortOrder(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
    }

    /**
     * The base class calls this after an insert with the rowid SQLite returned. Storing it on the
     * entity lets later updates and deletes address the same row.
     */
    @Override
    protected final Long updateKeyAfterInsert(LocationBased entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public Long getKey(LocationBased entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so callers must pass a non-null entity. An entity
     * without an id counts as not yet stored.
     */
    @Override
    public boolean hasKey(LocationBased entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class write keys back into entities, as updateKeyAfterInsert
     * does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
