/*
 * Maps InternetSim objects to rows of the eleven-column INTERNET_SIM table for greenDAO's
 * AbstractDao. Every column but the key is TEXT, so each field is a nullable string. AbstractDao
 * calls bindValues to write a row, readEntity or readKey to load one, and updateKeyAfterInsert to
 * store the generated id. The ordinals, the createTable column order, the 1-based bind indices and
 * the cursor offsets must all agree. Writing uses getters such as getQuota and getSpeed, while
 * reading uses setters such as setInternet and setMinute, and the two sets are paired only by
 * position.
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
import app.db.schema.InternetSim;

/**
 * DAO for table "INTERNET_SIM".
 */
public class InternetSimDao extends AbstractDao<InternetSim, Long> {

    /**
     * The same name is repeated as a literal in the DDL strings below.
     */
    public static final String TABLENAME = "INTERNET_SIM";

    /**
     * Properties of entity InternetSim. The ordinal is the column's position in createTable.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the "_id" key, typed Long as AbstractDao's key parameter requires.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Details = new Property(2, String.class, "details", false, "DETAILS");
        public final static Property Internet = new Property(3, String.class, "internet", false, "INTERNET");
        public final static Property Sms = new Property(4, String.class, "sms", false, "SMS");
        public final static Property Minute = new Property(5, String.class, "minute", false, "MINUTE");
        public final static Property Charges = new Property(6, String.class, "charges", false, "CHARGES");
        public final static Property CheckCode = new Property(7, String.class, "checkCode", false, "CHECK_CODE");
        public final static Property Network = new Property(8, String.class, "network", false, "NETWORK");
        public final static Property SubscriptionType = new Property(9, String.class, "subscriptionType", false, "SUBSCRIPTION_TYPE");
        /**
         * Highest ordinal, 10, so rows span cursor offsets offset+0 to offset+10 and bind indices
         * 1 to 11.
         */
        public final static Property SubText = new Property(10, String.class, "subText", false, "SUB_TEXT");
    }

    public InternetSimDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false and the table already exists, the CREATE statement fails
        // instead of being skipped.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row; the ten data columns
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"INTERNET_SIM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAILS\" TEXT," + // 2: details
                "\"INTERNET\" TEXT," + // 3: internet
                "\"SMS\" TEXT," + // 4: sms
                "\"MINUTE\" TEXT," + // 5: minute
                "\"CHARGES\" TEXT," + // 6: charges
                "\"CHECK_CODE\" TEXT," + // 7: checkCode
                "\"NETWORK\" TEXT," + // 8: network
                "\"SUBSCRIPTION_TYPE\" TEXT," + // 9: subscriptionType
                "\"SUB_TEXT\" TEXT);"); // 10: subText
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERNET_SIM\"";
        db.execSQL(sql);
    }

    /**
     * Binds the eleven fields for insert or update at ordinal plus one; the SQLiteStatement
     * overload must keep the same order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InternetSim entity) {
        // Without this reset, a null field would be skipped and the value bound for the previous
        // entity would be written in its place.
        stmt.clearBindings();

        // A null id stays unbound, and SQLite picks the next AUTOINCREMENT value on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getName();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String details = entity.getNumber();
        if (details != null) {
            stmt.bindString(3, details);
        }

        // The value from getQuota is parameter 4, the INTERNET column. For example, getSpeed goes
        // to index 6, which is ordinal 5, MINUTE.
        String internet = entity.getQuota();
        if (internet != null) {
            stmt.bindString(4, internet);
        }

        String sms = entity.getType();
        if (sms != null) {
            stmt.bindString(5, sms);
        }

        String minute = entity.getSpeed();
        if (minute != null) {
            stmt.bindString(6, minute);
        }

        String charges = entity.getValidity();
        if (charges != null) {
            stmt.bindString(7, charges);
        }

        String checkCode = entity.getPrice();
        if (checkCode != null) {
            stmt.bindString(8, checkCode);
        }

        String network = entity.getExpiry();
        if (network != null) {
            stmt.bindString(9, network);
        }

        String subscriptionType = entity.getActivation();
        if (subscriptionType != null) {
            stmt.bindString(10, subscriptionType);
        }

        // getStatus fills parameter 11, the last one, which is the SUB_TEXT column.
        String subText = entity.getStatus();
        if (subText != null) {
            stmt.bindString(11, subText);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; change both
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InternetSim entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getName();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String details = entity.getNumber();
        if (details != null) {
            stmt.bindString(3, details);
        }

        String internet = entity.getQuota();
        if (internet != null) {
            stmt.bindString(4, internet);
        }

        String sms = entity.getType();
        if (sms != null) {
            stmt.bindString(5, sms);
        }

        String minute = entity.getSpeed();
        if (minute != null) {
            stmt.bindString(6, minute);
        }

        String charges = entity.getValidity();
        if (charges != null) {
            stmt.bindString(7, charges);
        }

        String checkCode = entity.getPrice();
        if (checkCode != null) {
            stmt.bindString(8, checkCode);
        }

        String network = entity.getExpiry();
        if (network != null) {
            stmt.bindString(9, network);
        }

        String subscriptionType = entity.getActivation();
        if (subscriptionType != null) {
            stmt.bindString(10, subscriptionType);
        }

        String subText = entity.getStatus();
        if (subText != null) {
            stmt.bindString(11, subText);
        }
    }

    /**
     * Reads the key alone at offset+0, giving null when the column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates a new InternetSim from eleven columns starting at offset, in ordinal order, with
     * NULL columns becoming null arguments.
     */
    @Override
    public InternetSim readEntity(Cursor cursor, int offset) {
        InternetSim entity = new InternetSim(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // details
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // internet
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sms
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // minute
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // charges
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // checkCode
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // network
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // subscriptionType
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // subText
        );
        return entity;
    }

    /**
     * Overwrites all fields of a held entity from the current cursor row, so stale values cannot
     * survive a reload.
     */
    @Override
    public void readEntity(Cursor cursor, InternetSim entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetails(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInternet(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSms(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMinute(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCharges(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCheckCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNetwork(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSubscriptionType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubText(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /**
     * After an insert, stores SQLite's rowid (the "_id" value) on the entity and returns it as the
     * key.
     */
    @Override
    protected final Long updateKeyAfterInsert(InternetSim entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Gives null for a null entity as well as for one not yet saved.
     */
    @Override
    public Long getKey(InternetSim entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; a null one throws NullPointerException on getId.
     */
    @Override
    public boolean hasKey(InternetSim entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao run update and refresh calls on these entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
