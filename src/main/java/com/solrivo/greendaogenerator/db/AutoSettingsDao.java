/*
 * Maps OfferRecord objects to rows of the AUTO_SETTINGS SQLite table for greenDAO: an
 * auto-increment key plus eleven text columns. The bindValues overloads write a record's getters
 * into statement parameters by position. The two readEntity forms read the same positions back
 * through the matching setters, so the pairing of getter, setter and column is fixed only by
 * order, not by the column names. The key lives in the record's recordId field, which assignKey
 * sets after each insert.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;
import app.db.schema.OfferRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class AutoSettingsDao extends AbstractDao<OfferRecord, Long> {

    /**
     * Must match the table name spelled out in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "AUTO_SETTINGS";

    public AutoSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the highest row is
     * deleted; SQLite keeps an entry in its sequence table to track this. The column order here
     * fixes bind indexes 1 to 12 and cursor offsets 0 to 11. IF NOT EXISTS is added only when
     * ifNotExists is true; otherwise creating a table that already exists fails.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AUTO_SETTINGS\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TITLE\" TEXT," +
                "\"DETAIL\" TEXT," +
                "\"CHARGES\" TEXT," +
                "\"PIN_CODE\" TEXT," +
                "\"SETTING_TEXT\" TEXT," +
                "\"SETTING_CODE\" TEXT," +
                "\"NETWORKTYPE\" TEXT," +
                "\"SETTING_TYPE\" TEXT," +
                "\"LTE_TEXT\" TEXT," +
                "\"LTE_CODE\" TEXT," +
                "\"LTE_TYPE\" TEXT);");
    }

    /**
     * With ifExists false, dropping a table that is not there raises an SQLite error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUTO_SETTINGS\"";
        db.execSQL(sql);
    }

    /**
     * Receives the row id SQLite assigned on insert and stores it in the record through assignKey.
     */
    @Override
    protected Long updateKeyAfterInsert(OfferRecord entity, long rowId) {
        return assignKey(entity, rowId);
    }

    /**
     * Parameters are bound purely by index: getCode goes to 3 (DETAIL), getName to 4 (CHARGES),
     * and so on up to getPeriod at 12 (LTE_TYPE). The local variable names follow the columns, not
     * the getters. readEntity uses the setter for the same position, for example setCode at cursor
     * offset 2.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OfferRecord entity) {
        // Clearing first matters because statements are reused: a null field leaves its parameter
        // unbound, which only means NULL once the previous record's binding is removed.
        stmt.clearBindings();

        // A null recordId leaves parameter 1 unbound, letting SQLite generate the key on insert.
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String detail = entity.getCode();
        if (detail != null) {
            stmt.bindString(3, detail);
        }

        String charges = entity.getName();
        if (charges != null) {
            stmt.bindString(4, charges);
        }

        String pinCode = entity.getKind();
        if (pinCode != null) {
            stmt.bindString(5, pinCode);
        }

        String settingText = entity.getDetail();
        if (settingText != null) {
            stmt.bindString(6, settingText);
        }

        String settingCode = entity.getLabel();
        if (settingCode != null) {
            stmt.bindString(7, settingCode);
        }

        String networkType = entity.getStatus();
        if (networkType != null) {
            stmt.bindString(8, networkType);
        }

        String settingType = entity.getNumber();
        if (settingType != null) {
            stmt.bindString(9, settingType);
        }

        String lteText = entity.getAmount();
        if (lteText != null) {
            stmt.bindString(10, lteText);
        }

        String lteCode = entity.getDescription();
        if (lteCode != null) {
            stmt.bindString(11, lteCode);
        }

        String lteType = entity.getPeriod();
        if (lteType != null) {
            stmt.bindString(12, lteType);
        }
    }

    /**
     * Must bind the same getter at the same index as the SQLiteStatement overload. Which overload
     * runs depends on the underlying statement type, so any difference between them would write
     * different rows for the same record.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OfferRecord entity) {
        stmt.clearBindings();

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String detail = entity.getCode();
        if (detail != null) {
            stmt.bindString(3, detail);
        }

        String charges = entity.getName();
        if (charges != null) {
            stmt.bindString(4, charges);
        }

        String pinCode = entity.getKind();
        if (pinCode != null) {
            stmt.bindString(5, pinCode);
        }

        String settingText = entity.getDetail();
        if (settingText != null) {
            stmt.bindString(6, settingText);
        }

        String settingCode = entity.getLabel();
        if (settingCode != null) {
            stmt.bindString(7, settingCode);
        }

        String networkType = entity.getStatus();
        if (networkType != null) {
            stmt.bindString(8, networkType);
        }

        String settingType = entity.getNumber();
        if (settingType != null) {
            stmt.bindString(9, settingType);
        }

        String lteText = entity.getAmount();
        if (lteText != null) {
            stmt.bindString(10, lteText);
        }

        String lteCode = entity.getDescription();
        if (lteCode != null) {
            stmt.bindString(11, lteCode);
        }

        String lteType = entity.getPeriod();
        if (lteType != null) {
            stmt.bindString(12, lteType);
        }
    }

    /**
     * Returns null both for a null record and for an unsaved one with no recordId.
     */
    @Override
    public Long getKey(OfferRecord entity) {
        return entity != null ? entity.getRecordId() : null;
    }

    /**
     * Builds a new record from twelve columns starting at offset, the cursor index of _id. Column
     * k is read at offset plus k, so with offset 2 LTE_TYPE comes from index 13. The isNull checks
     * keep SQL NULL as a Java null.
     */
    @Override
    public OfferRecord readEntity(Cursor cursor, int offset) {
        OfferRecord entity = new OfferRecord(
                cursor.isNull(offset) ? null : cursor.getLong(offset), // recordId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detail
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // charges
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pinCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // setting_text
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // settingCode
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // networkType
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // settingType
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lteText
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lteCode
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // lteType
        );
        return entity;
    }


    /**
     * Reads only the key column at offset; NULL gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    /**
     * Sets recordId to the new row id and returns it as the key reported back to the base class.
     */
    protected final Long assignKey(OfferRecord entity, long rowId) {
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * Returning true declares the record mutable; assignKey and the filling readEntity both change
     * existing instances.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Query descriptors. Each ordinal equals the column's position in createTable with _id at 0,
     * matching the cursor offsets and the bind indexes minus one. The key property is named id
     * here while the record stores the key in recordId; queries use the _id column name given as
     * the last argument.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Title = new Property(1, String.class, "title", false, "TITLE");
        public static final Property Detail = new Property(2, String.class, "detail", false, "DETAIL");
        public static final Property Charges = new Property(3, String.class, "charges", false, "CHARGES");
        public static final Property PinCode = new Property(4, String.class, "pinCode", false, "PIN_CODE");
        public static final Property Setting_text = new Property(5, String.class, "setting_text", false, "SETTING_TEXT");
        public static final Property SettingCode = new Property(6, String.class, "settingCode", false, "SETTING_CODE");
        public static final Property Networktype = new Property(7, String.class, "networktype", false, "NETWORKTYPE");
        public static final Property SettingType = new Property(8, String.class, "settingType", false, "SETTING_TYPE");
        public static final Property LteText = new Property(9, String.class, "lteText", false, "LTE_TEXT");
        public static final Property LteCode = new Property(10, String.class, "lteCode", false, "LTE_CODE");
        public static final Property LteType = new Property(11, String.class, "lteType", false, "LTE_TYPE");
    }

    /**
     * Overwrites all twelve fields of an existing record from the row at offset, setting null for
     * NULL columns, so no old value survives a refresh.
     */
    @Override
    public void readEntity(Cursor cursor, OfferRecord entity, int offset) {
        entity.setRecordId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKind(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDetail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLabel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNumber(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAmount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDescription(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPeriod(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    /**
     * The record must not be null; a null recordId means it has no key yet.
     */
    @Override
    public boolean hasKey(OfferRecord entity) {
        return entity.getRecordId() != null;
    }
}
