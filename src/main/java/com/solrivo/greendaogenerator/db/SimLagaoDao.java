/*
 * Maps ContentRecord objects to rows of the SIM_LAGAO SQLite table for the greenDAO base class. It
 * creates and drops the table, binds an entity's eleven fields to statement parameters, and builds
 * or refreshes entities from cursor rows. The column order is shared by the Properties list, the
 * CREATE TABLE statement, the 1-based bind indexes and the 0-based cursor offsets, so they change
 * together. The base DAO calls the untyped overrides, which cast to ContentRecord and delegate.
 * After an insert, the new row id comes back through updateKeyAfterInsert and is stored on the
 * entity.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.schema.ContentRecord;
import app.db.schema.DaoSession;

/** 
 * DAO for table "SIM_LAGAO".
*/
public class SimLagaoDao extends AbstractDao {

    /**
     * Kept equal to the quoted table name used by createTable and dropTable.
     */
    public static final String TABLENAME = "SIM_LAGAO";

    /**
     * Properties of entity ContentRecord, one per column.
    */
    public static class Properties {
        /**
         * Ordinal is the cursor offset and ordinal plus one the bind index, for example SubText,
         * ordinal 10, is bound at index 11 and read at offset + 10. Only Id is flagged as primary
         * key, on the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Detail = new Property(2, String.class, "detail", false, "DETAIL");
        public final static Property Sms = new Property(3, String.class, "sms", false, "SMS");
        public final static Property Minute = new Property(4, String.class, "minute", false, "MINUTE");
        public final static Property Internet = new Property(5, String.class, "internet", false, "INTERNET");
        public final static Property Validity = new Property(6, String.class, "validity", false, "VALIDITY");
        public final static Property OfferCode = new Property(7, String.class, "offerCode", false, "OFFER_CODE");
        public final static Property SubscriptionType = new Property(8, String.class, "subscriptionType", false, "SUBSCRIPTION_TYPE");
        public final static Property NetworkType = new Property(9, String.class, "networkType", false, "NETWORK_TYPE");
        public final static Property SubText = new Property(10, String.class, "subText", false, "SUB_TEXT");
    }

    /**
     * Passes the table configuration and owning session to the base DAO; no state is kept here.
     */
    public SimLagaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true yields CREATE TABLE IF NOT EXISTS, which does nothing for an existing table; false
        // makes execSQL fail in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite pick an id when none is bound and never reuse one from
        // a deleted row; the ten other columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SIM_LAGAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAIL\" TEXT," + // 2: detail
                "\"SMS\" TEXT," + // 3: sms
                "\"MINUTE\" TEXT," + // 4: minute
                "\"INTERNET\" TEXT," + // 5: internet
                "\"VALIDITY\" TEXT," + // 6: validity
                "\"OFFER_CODE\" TEXT," + // 7: offerCode
                "\"SUBSCRIPTION_TYPE\" TEXT," + // 8: subscriptionType
                "\"NETWORK_TYPE\" TEXT," + // 9: networkType
                "\"SUB_TEXT\" TEXT);"); // 10: subText
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIM_LAGAO\"";
        db.execSQL(sql);
    }

    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        // Receives the id SQLite gave the inserted row; assignKey stores it on the entity and
        // returns it as the key.
        return assignKey((ContentRecord) entity, rowId)  ;
    }

    /**
     * Binds the entity to a prepared insert or update statement in CREATE TABLE order, indexes
     * starting at 1.
     */
    protected final void bindValues(SQLiteStatement stmt, ContentRecord entity) {
        // Clearing first matters because statements are reused: a null field is skipped below and
        // must read as SQL NULL, not as the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving a null id unbound inserts NULL into _id, so SQLite assigns the id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(3, detail);
        }
 
        String sms = entity.getSms();
        if (sms != null) {
            stmt.bindString(4, sms);
        }
 
        String minute = entity.getMinute();
        if (minute != null) {
            stmt.bindString(5, minute);
        }
 
        String internet = entity.getInternet();
        if (internet != null) {
            stmt.bindString(6, internet);
        }
 
        String validity = entity.getValidity();
        if (validity != null) {
            stmt.bindString(7, validity);
        }
 
        String offerCode = entity.getOfferCode();
        if (offerCode != null) {
            stmt.bindString(8, offerCode);
        }
 
        String subscriptionType = entity.getSubscriptionType();
        if (subscriptionType != null) {
            stmt.bindString(9, subscriptionType);
        }
 
        String networkType = entity.getNetworkType();
        if (networkType != null) {
            stmt.bindString(10, networkType);
        }
 
        // SubText, ordinal 10, goes to index 11, the last of the eleven parameters.
        String subText = entity.getSubText();
        if (subText != null) {
            stmt.bindString(11, subText);
        }
    }

    /** Same bindings as above, through the library's statement wrapper. */
    protected final void bindDatabaseStatementValues(DatabaseStatement stmt, ContentRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(3, detail);
        }
 
        String sms = entity.getSms();
        if (sms != null) {
            stmt.bindString(4, sms);
        }
 
        String minute = entity.getMinute();
        if (minute != null) {
            stmt.bindString(5, minute);
        }
 
        String internet = entity.getInternet();
        if (internet != null) {
            stmt.bindString(6, internet);
        }
 
        String validity = entity.getValidity();
        if (validity != null) {
            stmt.bindString(7, validity);
        }
 
        String offerCode = entity.getOfferCode();
        if (offerCode != null) {
            stmt.bindString(8, offerCode);
        }
 
        String subscriptionType = entity.getSubscriptionType();
        if (subscriptionType != null) {
            stmt.bindString(9, subscriptionType);
        }
 
        String networkType = entity.getNetworkType();
        if (networkType != null) {
            stmt.bindString(10, networkType);
        }
 
        String subText = entity.getSubText();
        if (subText != null) {
            stmt.bindString(11, subText);
        }
    }

    /**
     * Returns null for a null entity rather than throwing, and null for one whose id is not yet
     * set.
     */
    public Long extractKey(ContentRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    /** Builds an entity from the cursor row, columns starting at offset. */
    @Override
    public ContentRecord readEntity(Cursor cursor, int offset) {
        // Each column is read at offset + ordinal, so a row that holds other columns first still
        // maps correctly: with offset 5, title is column 6. isNull is checked before getLong so a
        // NULL id stays null rather than 0.
        ContentRecord entity = new ContentRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detail
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sms
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // minute
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // internet
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // validity
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // offerCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // subscriptionType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // networkType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // subText
        );
        return entity;
    }
    
    /** Reads the key column at offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the id column; NULL gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Returns the entity's key. */
    @Override
    public Object getKey(Object entity) {
        return extractKey((ContentRecord)entity);
    }

    /**
     * Writes the row id into the entity and returns it; from then on hasKey is true.
     */
    protected final Long assignKey(ContentRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * The base class passes untyped entities, so these overrides cast to ContentRecord and
     * delegate; any other type throws ClassCastException.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (ContentRecord) entity);
    }

    /**
     * Same cast, routed to bindDatabaseStatementValues.
     */
    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindDatabaseStatementValues(stmt, (ContentRecord) entity);
    }

    /** Base DAO flag; always set for this table. */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    // Refreshes an entity in place from the cursor row starting at offset.
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Refreshes an existing object through its setters at the same offset + ordinal positions
        // as the other readEntity; all eleven fields are overwritten, nulls included.
        ContentRecord entity = (ContentRecord) object;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetails(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSms(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMinute(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInternet(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setValidity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOfferCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubscriptionType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNetwork(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubText(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    // The key is null until the row is inserted.
    @Override
    protected boolean hasKey(Object entity) {
        // Any non-null id counts, including one the caller set before insert.
        return ((ContentRecord) entity).getId() != null;
    }
}
