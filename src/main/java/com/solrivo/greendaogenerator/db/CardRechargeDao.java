/*
 * Maps SimRecord objects to rows of the SQLite table CARD_RECHARGE, which holds an integer id plus
 * eight text columns, through greenDAO's AbstractDao. Writes go through a bindValues overload that
 * clears the statement and binds each non-null field at its Property ordinal plus one, so binds
 * run from 1 to 9. After an insert, updateKeyAfterInsert passes the row id to attachKey, which
 * sets it on the entity. Reads build a new SimRecord, or refresh an existing one, from cursor
 * columns starting at an offset, and SQL NULL comes back as Java null. All of these depend on one
 * fixed column order.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;
import app.db.schema.SimRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CARD_RECHARGE".
 */
public class CardRechargeDao extends AbstractDao {

    /**
     * The same table name also appears as a literal in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "CARD_RECHARGE";

    /**
     * Properties of entity SimRecord.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. Id is the only key, and Properties.SubText at ordinal 8 is the last column,
         * so binds run from 1 to 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Detail = new Property(2, String.class, "detail", false, "DETAIL");
        public final static Property Note = new Property(3, String.class, "note", false, "NOTE");
        public final static Property Recharge_code = new Property(4, String.class, "recharge_code", false, "RECHARGE_CODE");
        public final static Property Code = new Property(5, String.class, "code", false, "CODE");
        public final static Property NetworkType = new Property(6, String.class, "networkType", false, "NETWORK_TYPE");
        public final static Property SubscriptionType = new Property(7, String.class, "subscriptionType", false, "SUBSCRIPTION_TYPE");
        public final static Property SubText = new Property(8, String.class, "subText", false, "SUB_TEXT");
    }


    /**
     * Hands both arguments to AbstractDao unchanged; this class adds no instance fields.
     */
    public CardRechargeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement gains IF NOT EXISTS, so calling it when
        // CARD_RECHARGE already exists is not an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a NULL id on insert gets a new SQLite id
        // that is never one of a deleted row's. The other eight columns are nullable TEXT in the
        // order of Properties.
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_RECHARGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAIL\" TEXT," + // 2: detail
                "\"NOTE\" TEXT," + // 3: note
                "\"RECHARGE_CODE\" TEXT," + // 4: recharge_code
                "\"CODE\" TEXT," + // 5: code
                "\"NETWORK_TYPE\" TEXT," + // 6: networkType
                "\"SUBSCRIPTION_TYPE\" TEXT," + // 7: subscriptionType
                "\"SUB_TEXT\" TEXT);"); // 8: subText

    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false and the table is absent, execSQL fails; when it is true, the drop
        // is quietly skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_RECHARGE\"";
        db.execSQL(sql);
    }

    // Stores the row id assigned on insert into the entity.
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        // An entity that is not a SimRecord throws ClassCastException. Otherwise the new row id is
        // both stored and returned.
        return attachKey((SimRecord) entity, rowId);
    }

    protected final void bindValues(SQLiteStatement stmt, SimRecord entity) {
        // Null fields are skipped rather than bound to NULL. Without this reset, a reused
        // statement would keep the previous entity's value in those slots.
        stmt.clearBindings();

        // When the id is null, parameter 1 stays NULL and SQLite chooses the key.
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        // Getters do not share the columns' names. DETAIL (3) takes getCode, NOTE (4) getKind,
        // RECHARGE_CODE (5) getType, CODE (6) getName, NETWORK_TYPE (7) getLabel,
        // SUBSCRIPTION_TYPE (8) getStatus and SUB_TEXT (9) getNumber.
        String detail = entity.getCode();
        if (detail != null) {
            stmt.bindString(3, detail);
        }

        String note = entity.getKind();
        if (note != null) {
            stmt.bindString(4, note);
        }

        String recharge_code = entity.getType();
        if (recharge_code != null) {
            stmt.bindString(5, recharge_code);
        }

        String code = entity.getName();
        if (code != null) {
            stmt.bindString(6, code);
        }

        String networkType = entity.getLabel();
        if (networkType != null) {
            stmt.bindString(7, networkType);
        }

        String subscriptionType = entity.getStatus();
        if (subscriptionType != null) {
            stmt.bindString(8, subscriptionType);
        }

        String subText = entity.getNumber();
        if (subText != null) {
            stmt.bindString(9, subText);
        }
    }

    /**
     * Must bind the same getters at the same indexes as the SQLiteStatement overload, because
     * greenDAO may use either one to write a row.
     */
    protected final void bindValues(DatabaseStatement stmt, SimRecord entity) {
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

        String note = entity.getKind();
        if (note != null) {
            stmt.bindString(4, note);
        }

        String recharge_code = entity.getType();
        if (recharge_code != null) {
            stmt.bindString(5, recharge_code);
        }

        String code = entity.getName();
        if (code != null) {
            stmt.bindString(6, code);
        }

        String networkType = entity.getLabel();
        if (networkType != null) {
            stmt.bindString(7, networkType);
        }

        String subscriptionType = entity.getStatus();
        if (subscriptionType != null) {
            stmt.bindString(8, subscriptionType);
        }

        String subText = entity.getNumber();
        if (subText != null) {
            stmt.bindString(9, subText);
        }
    }

    // Binds the entity's columns to the statement.
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // The cast fails with ClassCastException for anything other than a SimRecord.
        bindValues(stmt, (SimRecord) entity);
    }

    // Binds the entity's columns to the statement.
    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (SimRecord) entity);
    }

    // Reads the primary key from the cursor.
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so that a NULL _id comes back as null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    // Builds an entity from the cursor row starting at offset.
    @Override
    public SimRecord readEntity(Cursor cursor, int offset) {
        // The nine values are passed in column order, so the SimRecord constructor's parameters
        // must follow that order. With offset 2, for example, the id is read from index 2 and
        // subText from index 10.
        SimRecord entity = new SimRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detail
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // note
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // recharge_code
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // code
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // networkType
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // subscriptionType
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // subText
        );
        return entity;
    }

    protected final Long attachKey(SimRecord entity, long rowId) {
        // Overwrites the entity's id with the id SQLite assigned.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * Gives null for a null entity; otherwise it gives the entity's id, which is null before the
     * first insert.
     */
    public Long getKey(SimRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    // Returns the entity's primary key.
    @Override
    public Object getKey(Object entity) {
        return getKey((SimRecord) entity);
    }

    // The table has a primary key column.
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    // Refreshes an entity in place from the cursor row starting at offset.
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Refreshes an existing object through its setters. Each column goes to the setter that
        // matches its bind getter: index offset+4 goes to setType because RECHARGE_CODE is bound
        // from getType.
        SimRecord entity = (SimRecord) object;
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKind(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLabel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNumber(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    // The key is null until the row is inserted.
    @Override
    protected boolean hasKey(Object entity) {
        // True as soon as the id is non-null, whether the caller set it or attachKey did.
        return ((SimRecord) entity).getRecordId() != null;
    }
}
