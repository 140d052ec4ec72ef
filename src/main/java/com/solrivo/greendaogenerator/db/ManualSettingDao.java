/*
 * Maps ManualSetItem entities to rows of the MANUAL_SETTING table for greenDAO's AbstractDao,
 * which calls these overrides for every insert, query, refresh and delete. bindValues writes
 * fields into 1-based statement parameters. readKey and readEntity read them back from a cursor
 * starting at a given offset. All of these follow the column order set by createManualSettingTable
 * and the Properties ordinals. The id is an AUTOINCREMENT primary key, filled in by SQLite on
 * insert and copied onto the entity through updateKeyAfterInsert.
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
import app.db.schema.ManualSetItem;

/**
 * DAO for table "MANUAL_SETTING".
 */
public class ManualSettingDao extends AbstractDao<ManualSetItem, Long> {

    public static final String TABLENAME = "MANUAL_SETTING";

    /**
     * Properties of entity ManualSetItem. The ordinal is the column's position in createTable.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key. Ordinals 0 to 9 must follow the column order in
         * createManualSettingTable, since readEntity adds them to the cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Details1 = new Property(2, String.class, "details1", false, "DETAILS1");
        public final static Property Details2 = new Property(3, String.class, "details2", false, "DETAILS2");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Apn = new Property(5, String.class, "apn", false, "APN");
        public final static Property ApnType = new Property(6, String.class, "apnType", false, "APN_TYPE");
        public final static Property Username = new Property(7, String.class, "username", false, "USERNAME");
        public final static Property Password = new Property(8, String.class, "password", false, "PASSWORD");
        public final static Property Network = new Property(9, String.class, "network", false, "NETWORK");
    }

    public ManualSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createManualSettingTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement includes IF NOT EXISTS, so repeated calls do not
        // fail when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PRIMARY KEY AUTOINCREMENT makes SQLite hand out ids larger than any ever used in this
        // table. Ids of deleted rows are therefore not reused, unlike with a plain INTEGER PRIMARY
        // KEY.
        db.execSQL("CREATE TABLE " + constraint + "\"MANUAL_SETTING\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAILS1\" TEXT," + // 2: details1
                "\"DETAILS2\" TEXT," + // 3: details2
                "\"NAME\" TEXT," + // 4: name
                "\"APN\" TEXT," + // 5: apn
                "\"APN_TYPE\" TEXT," + // 6: apnType
                "\"USERNAME\" TEXT," + // 7: username
                "\"PASSWORD\" TEXT," + // 8: password
                "\"NETWORK\" TEXT);"); // 9: network
    }

    /** Drops the underlying database table. */
    public static void dropManualSettingTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MANUAL_SETTING\"";
        db.execSQL(sql);
    }

    /**
     * Binds fields for insert and update through greenDAO's statement wrapper. The parameter index
     * is the ordinal plus one; for example, network at ordinal 9 goes to index 10.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ManualSetItem entity) {
        // Statements are reused, so clearing makes every skipped null field bind as NULL instead
        // of keeping the previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so SQLite generates the id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each string is bound only when non-null; a null stays SQL NULL, not an empty string.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String details1 = entity.getDetail1();
        if (details1 != null) {
            stmt.bindString(3, details1);
        }

        String details2 = entity.getDetail2();
        if (details2 != null) {
            stmt.bindString(4, details2);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String apn = entity.getApn();
        if (apn != null) {
            stmt.bindString(6, apn);
        }

        String apnType = entity.getApnType();
        if (apnType != null) {
            stmt.bindString(7, apnType);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(8, username);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(9, password);
        }

        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(10, network);
        }
    }

    /**
     * Mirrors the overload above for Android's SQLiteStatement. Indexes and order must stay the
     * same in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ManualSetItem entity) {
        // Reset for the same reason as above, so nulls do not inherit stale bindings.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String details1 = entity.getDetail1();
        if (details1 != null) {
            stmt.bindString(3, details1);
        }

        String details2 = entity.getDetail2();
        if (details2 != null) {
            stmt.bindString(4, details2);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String apn = entity.getApn();
        if (apn != null) {
            stmt.bindString(6, apn);
        }

        String apnType = entity.getApnType();
        if (apnType != null) {
            stmt.bindString(7, apnType);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(8, username);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(9, password);
        }

        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(10, network);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id at the given offset; a NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Every column is tested with isNull first, so SQL NULL maps to null. Arguments are positional
     * and must follow the ManualSetItem constructor's parameter order.
     */
    @Override
    public ManualSetItem readEntity(Cursor cursor, int offset) {
        ManualSetItem entity = new ManualSetItem(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // details1
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // details2
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // apn
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // apnType
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // username
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // password
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // network
        );
        return entity;
    }

    /**
     * Refreshes an existing instance. Every field is overwritten, and a NULL column sets its field
     * to null.
     */
    @Override
    public void readEntity(Cursor cursor, ManualSetItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetails1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDetails2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setApn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setApnType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUsername(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPassword(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNetwork(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * Stores the rowid SQLite assigned, so the entity can be updated or deleted by key afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(ManualSetItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(ManualSetItem entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity. It returns true only once an id is set, either by the caller or
     * after an insert.
     */
    @Override
    public boolean hasKey(ManualSetItem entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows the base class to write the new key back through updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
