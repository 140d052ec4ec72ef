/*
 * Maps PromoRecord objects to rows of the SQLite table BALANCE_SHARE, which holds an integer id
 * plus seven text columns, on top of greenDAO's AbstractDao. createTable and dropTable manage the
 * schema. On a write, a bindValues overload clears the statement and binds each non-null field at
 * its ordinal plus one. After an insert, updateKeyAfterInsert stores the new row id in the entity
 * through attachKey. readKey and both readEntity methods read columns from a cursor starting at an
 * offset and turn SQL NULL into Java null. The Property ordinals, the CREATE TABLE order, the bind
 * positions and the cursor offsets must stay in step.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;
import app.db.schema.PromoRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BALANCE_SHARE".
 */
public class BalanceShareDao extends AbstractDao {

    /**
     * The same table name is also written out inside the SQL of createTable and dropTable, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "BALANCE_SHARE";

    /**
     * Properties of entity PromoRecord.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal is the column's position in CREATE TABLE and in the cursor row,
         * and is one less than its bind index: Id at 0 binds at 1, and Title at 1 binds at 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Detail = new Property(2, String.class, "detail", false, "DETAIL");
        public final static Property Charges = new Property(3, String.class, "charges", false, "CHARGES");
        public final static Property ShareCode = new Property(4, String.class, "shareCode", false, "SHARE_CODE");
        public final static Property NetworkType = new Property(5, String.class, "networkType", false, "NETWORK_TYPE");
        public final static Property SubscriptionType = new Property(6, String.class, "subscriptionType", false, "SUBSCRIPTION_TYPE");
        /**
         * Ordinal 7 is the last, so a row has eight columns and bind indexes run from 1 to 8.
         */
        public final static Property SubText = new Property(7, String.class, "SubText", false, "SUB_TEXT");
    }


    /**
     * Both arguments go unchanged to AbstractDao; this class keeps no instance state of its own.
     */
    public BalanceShareDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // When the bound id is NULL, SQLite picks the _id on insert, and AUTOINCREMENT keeps it
        // from handing out the ids of deleted rows again. Every other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"BALANCE_SHARE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAIL\" TEXT," + // 2: detail
                "\"CHARGES\" TEXT," + // 3: charges
                "\"SHARE_CODE\" TEXT," + // 4: shareCode
                "\"NETWORK_TYPE\" TEXT," + // 5: networkType
                "\"SUBSCRIPTION_TYPE\" TEXT," + // 6: subscriptionType
                "\"SUB_TEXT\" TEXT);"); // 7: SubText

    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a missing table raises an SQL error; when it is true,
        // the drop is silent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BALANCE_SHARE\"";
        db.execSQL(sql);
    }

    // Stores the row id assigned on insert into the entity.
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        // The rowId written into the entity is also returned as the key; an entity that is not a
        // PromoRecord throws ClassCastException here.
        return attachKey((PromoRecord) entity, rowId);
    }

    protected final void bindValues(SQLiteStatement stmt, PromoRecord entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Clearing first is what makes a null field go in as SQL NULL instead of the previous
        // entity's value.
        stmt.clearBindings();

        // A null record id leaves parameter 1 unbound, so it is NULL and SQLite assigns the id.
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        // The DETAIL column, bind index 3, is filled from getCode. The local names follow the
        // columns, not the getters, and the refreshing readEntity writes the column back through
        // setCode.
        String detail = entity.getCode();
        if (detail != null) {
            stmt.bindString(3, detail);
        }

        String charges = entity.getName();
        if (charges != null) {
            stmt.bindString(4, charges);
        }

        String shareCode = entity.getKind();
        if (shareCode != null) {
            stmt.bindString(5, shareCode);
        }

        String networkType = entity.getDetail();
        if (networkType != null) {
            stmt.bindString(6, networkType);
        }

        String subscriptionType = entity.getLabel();
        if (subscriptionType != null) {
            stmt.bindString(7, subscriptionType);
        }

        String SubText = entity.getStatus();
        if (SubText != null) {
            stmt.bindString(8, SubText);
        }
    }

    /**
     * Binds exactly like the SQLiteStatement overload, but through greenDAO's DatabaseStatement. A
     * change to one overload must be copied to the other, or the two write paths would fill
     * different columns.
     */
    protected final void bindValues(DatabaseStatement stmt, PromoRecord entity) {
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

        String shareCode = entity.getKind();
        if (shareCode != null) {
            stmt.bindString(5, shareCode);
        }

        String networkType = entity.getDetail();
        if (networkType != null) {
            stmt.bindString(6, networkType);
        }

        String subscriptionType = entity.getLabel();
        if (subscriptionType != null) {
            stmt.bindString(7, subscriptionType);
        }

        String SubText = entity.getStatus();
        if (SubText != null) {
            stmt.bindString(8, SubText);
        }
    }

    // Binds the entity's columns to the statement.
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (PromoRecord) entity);
    }

    // Binds the entity's columns to the statement.
    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (PromoRecord) entity);
    }

    // Reads the primary key from the cursor.
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    // Builds an entity from the cursor row starting at offset.
    @Override
    public PromoRecord readEntity(Cursor cursor, int offset) {
        // Arguments go in column order 0 to 7, so the constructor's parameter order must match.
        // With offset 0, TITLE is cursor index 1; with offset 3, TITLE is index 4.
        PromoRecord entity = new PromoRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detail
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // charges
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shareCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // networkType
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // subscriptionType
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // SubText
        );
        return entity;
    }

    protected final Long attachKey(PromoRecord entity, long rowId) {
        // Replaces any id the entity already had with the inserted row's id.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key rather than an exception.
     */
    public Long getKey(PromoRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    // Returns the entity's primary key.
    @Override
    public Object getKey(Object entity) {
        return getKey((PromoRecord) entity);
    }

    // The table has a primary key column.
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    // Refreshes an entity in place from the cursor row starting at offset.
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Updates an existing object in place instead of building a new one. Each column goes
        // through the setter that pairs with its bind getter; for example, index offset+2 goes to
        // setCode because bindValues writes DETAIL from getCode.
        PromoRecord entity = (PromoRecord) object;
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKind(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDetail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLabel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    // The key is null until the row is inserted.
    @Override
    protected boolean hasKey(Object entity) {
        // Returns true once an id is set, whether by the caller or by attachKey after an insert.
        return ((PromoRecord) entity).getRecordId() != null;
    }
}
