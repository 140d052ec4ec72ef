/*
 * Stores PrePaidItem objects in the PRE_PAID_SIM table by implementing greenDAO's AbstractDao
 * conversion hooks for fourteen columns. The static createTable and dropTable define and remove
 * the table. Inserts and updates call bindValues, which copies getter results into parameters 1 to
 * 14. Loads call readKey and readEntity, which take the same fourteen columns from a cursor at a
 * given offset. Several columns are filled from getters whose names differ from the column names,
 * so the exact getter for each index matters when editing. Properties ordinals, CREATE TABLE
 * order, bind indices and cursor offsets must always move together.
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
import app.db.schema.PrePaidItem;

/**
 * DAO for table "PRE_PAID_SIM".
 */
public class PrePaidSimDao extends AbstractDao<PrePaidItem, Long> {

    /**
     * Repeated as a literal in createTable and dropTable; all three must stay the same.
     */
    public static final String TABLENAME = "PRE_PAID_SIM";

    /**
     * Properties of entity PrePaidItem. The ordinal is the column's position in createTable.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property, backed by _id; ordinals 1 to 13 are nullable TEXT
         * columns, and each ordinal is both the column position and the cursor offset step.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Details = new Property(2, String.class, "details", false, "DETAILS");
        public final static Property Internet = new Property(3, String.class, "internet", false, "INTERNET");
        public final static Property Sms = new Property(4, String.class, "sms", false, "SMS");
        public final static Property Minute = new Property(5, String.class, "minute", false, "MINUTE");
        public final static Property Charges = new Property(6, String.class, "charges", false, "CHARGES");
        public final static Property SubscriptionType = new Property(7, String.class, "subscriptionType", false, "SUBSCRIPTION_TYPE");
        public final static Property Network = new Property(8, String.class, "network", false, "NETWORK");
        public final static Property SubText = new Property(9, String.class, "subText", false, "SUB_TEXT");
        public final static Property MinuteSubText = new Property(10, String.class, "minuteSubText", false, "MINUTE_SUB_TEXT");
        public final static Property MinuteSubType = new Property(11, String.class, "minuteSubType", false, "MINUTE_SUB_TYPE");
        public final static Property InternetSubText = new Property(12, String.class, "internetSubText", false, "INTERNET_SUB_TEXT");
        public final static Property InternetSubType = new Property(13, String.class, "internetSubType", false, "INTERNET_SUB_TYPE");
    }

    public PrePaidSimDao(DaoConfig config, DaoSession daoSession) {
        // The base class reads the column list from config and expects the fourteen columns in
        // Properties order.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true produces CREATE TABLE IF NOT EXISTS "PRE_PAID_SIM" (...), which does
        // nothing to an existing table; false lets an existing table raise an error from execSQL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Fourteen columns: an AUTOINCREMENT _id key, so ids only grow and are not reused after
        // deletes, then thirteen TEXT columns, all nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"PRE_PAID_SIM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAILS\" TEXT," + // 2: details
                "\"INTERNET\" TEXT," + // 3: internet
                "\"SMS\" TEXT," + // 4: sms
                "\"MINUTE\" TEXT," + // 5: minute
                "\"CHARGES\" TEXT," + // 6: charges
                "\"SUBSCRIPTION_TYPE\" TEXT," + // 7: subscriptionType
                "\"NETWORK\" TEXT," + // 8: network
                "\"SUB_TEXT\" TEXT," + // 9: subText
                "\"MINUTE_SUB_TEXT\" TEXT," + // 10: minuteSubText
                "\"MINUTE_SUB_TYPE\" TEXT," + // 11: minuteSubType
                "\"INTERNET_SUB_TEXT\" TEXT," + // 12: internetSubText
                "\"INTERNET_SUB_TYPE\" TEXT);"); // 13: internetSubType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS turns dropping a missing table into a no-op instead of an execSQL failure.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRE_PAID_SIM\"";
        db.execSQL(sql);
    }

    /**
     * The mapping here must match the SQLiteStatement overload field for field, because the base
     * class may call either one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PrePaidItem entity) {
        // Makes every parameter NULL first, so fields skipped by the null checks do not reuse
        // values bound for an earlier entity.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, and SQLite then creates a new _id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String details = entity.getDetail();
        if (details != null) {
            stmt.bindString(3, details);
        }

        // INTERNET, SMS and MINUTE (indices 4 to 6) are filled from getInternetCode, getSmsCode
        // and getMinutesCode.
        String internet = entity.getInternetCode();
        if (internet != null) {
            stmt.bindString(4, internet);
        }

        String sms = entity.getSmsCode();
        if (sms != null) {
            stmt.bindString(5, sms);
        }

        String minute = entity.getMinutesCode();
        if (minute != null) {
            stmt.bindString(6, minute);
        }

        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(7, charges);
        }

        // SUBSCRIPTION_TYPE at index 8 comes from getSmsType, and SUB_TEXT at index 10 from
        // getSmsTitle.
        String subscriptionType = entity.getSmsType();
        if (subscriptionType != null) {
            stmt.bindString(8, subscriptionType);
        }

        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(9, network);
        }

        String subText = entity.getSmsTitle();
        if (subText != null) {
            stmt.bindString(10, subText);
        }

        // Indices 11 to 14 (MINUTE_SUB_TEXT, MINUTE_SUB_TYPE, INTERNET_SUB_TEXT,
        // INTERNET_SUB_TYPE) come from getMinutesTitle, getMinutesType, getInternetTitle and
        // getInternetType; the last index, 14, is ordinal 13 plus one.
        String minuteSubText = entity.getMinutesTitle();
        if (minuteSubText != null) {
            stmt.bindString(11, minuteSubText);
        }

        String minuteSubType = entity.getMinutesType();
        if (minuteSubType != null) {
            stmt.bindString(12, minuteSubType);
        }

        String internetSubText = entity.getInternetTitle();
        if (internetSubText != null) {
            stmt.bindString(13, internetSubText);
        }

        String internetSubType = entity.getInternetType();
        if (internetSubType != null) {
            stmt.bindString(14, internetSubType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PrePaidItem entity) {
        // Clears all fourteen parameters, so fields that are null end up as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String details = entity.getDetail();
        if (details != null) {
            stmt.bindString(3, details);
        }

        // Same getter-to-index mapping as the DatabaseStatement overload: codes at 4 to 6,
        // getSmsType at 8, titles and types at 10 to 14.
        String internet = entity.getInternetCode();
        if (internet != null) {
            stmt.bindString(4, internet);
        }

        String sms = entity.getSmsCode();
        if (sms != null) {
            stmt.bindString(5, sms);
        }

        String minute = entity.getMinutesCode();
        if (minute != null) {
            stmt.bindString(6, minute);
        }

        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(7, charges);
        }

        String subscriptionType = entity.getSmsType();
        if (subscriptionType != null) {
            stmt.bindString(8, subscriptionType);
        }

        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(9, network);
        }

        String subText = entity.getSmsTitle();
        if (subText != null) {
            stmt.bindString(10, subText);
        }

        String minuteSubText = entity.getMinutesTitle();
        if (minuteSubText != null) {
            stmt.bindString(11, minuteSubText);
        }

        String minuteSubType = entity.getMinutesType();
        if (minuteSubType != null) {
            stmt.bindString(12, minuteSubType);
        }

        String internetSubText = entity.getInternetTitle();
        if (internetSubText != null) {
            stmt.bindString(13, internetSubText);
        }

        String internetSubType = entity.getInternetType();
        if (internetSubType != null) {
            stmt.bindString(14, internetSubType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from column offset+0; offset is where this entity's columns begin in the
        // row. A NULL key gives null rather than the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PrePaidItem readEntity(Cursor cursor, int offset) {
        // Fourteen positional arguments in the PrePaidItem constructor's order; for example, with
        // offset 0, column 13 supplies internetSubType.
        PrePaidItem entity = new PrePaidItem(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // details
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // internet
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sms
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // minute
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // charges
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // subscriptionType
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // network
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // subText
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // minuteSubText
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // minuteSubType
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // internetSubText
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // internetSubType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PrePaidItem entity, int offset) {
        // Each setter overwrites its field, including setting it to null when the column is NULL,
        // so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetails(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The read side restores columns through setInternet, setSms and setMinute, not through
        // setters named after the getters used for writing.
        entity.setInternet(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSms(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMinute(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCharges(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSubscriptionType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNetwork(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Ordinals 9 to 13 go back through setSubText, setMinuteSubText, setMinuteSubType,
        // setInternetSubText and setInternetSubType.
        entity.setSubText(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMinuteSubText(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMinuteSubType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setInternetSubText(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setInternetSubType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(PrePaidItem entity, long rowId) {
        // rowId is the _id SQLite gave the inserted row, because the key column is INTEGER PRIMARY
        // KEY; storing it lets later updates address the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PrePaidItem entity) {
        // A null entity returns null, just as an unsaved entity does.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrePaidItem entity) {
        // The entity must be non-null because getId is called directly; this returns true once an
        // id is present.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true, which allows the base class to set the key on instances after insert and to
        // refresh their fields.
        return true;
    }

}
