/*
 * Maps HelpLineItem objects to rows of the six-column HELP_LINE table for greenDAO's AbstractDao.
 * The Properties ordinals, the createTable column order, the bind indices (ordinal plus one) and
 * the cursor offsets must stay in step. bindValues reads through getters such as getPhoneNumber
 * and getSmsText, and readEntity writes back through setCode, setSubText and setSubType, paired
 * only by position.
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
import app.db.schema.HelpLineItem;

/**
 * DAO for table "HELP_LINE".
 */
public class HelpLineDao extends AbstractDao<HelpLineItem, Long> {

    /**
     * Also spelled out as a literal inside createTable and dropTable.
     */
    public static final String TABLENAME = "HELP_LINE";

    /**
     * Properties of entity HelpLineItem. The ordinal is the column's position in createTable.
     */
    public static class Properties {
        /**
         * Key property "_id" at ordinal 0, typed Long to match AbstractDao<HelpLineItem, Long>.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Network = new Property(3, String.class, "network", false, "NETWORK");
        public final static Property SubText = new Property(4, String.class, "subText", false, "SUB_TEXT");
        public final static Property SubType = new Property(5, String.class, "subType", false, "SUB_TYPE");
    }

    public HelpLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite keep a record of the largest id ever used, so ids of deleted
        // rows are never handed out again. The other five columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"HELP_LINE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CODE\" TEXT," + // 2: code
                "\"NETWORK\" TEXT," + // 3: network
                "\"SUB_TEXT\" TEXT," + // 4: subText
                "\"SUB_TYPE\" TEXT);"); // 5: subType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HELP_LINE\"";
        db.execSQL(sql);
    }

    /**
     * Binds the six fields at indices 1 to 6 for insert or update; the SQLiteStatement overload
     * below has to match it index for index.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HelpLineItem entity) {
        // Clears values left by the previous entity so that skipped null fields are written as
        // NULL.
        stmt.clearBindings();

        // When id is null, the "_id" parameter stays unbound and SQLite generates the key on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        // The value from getPhoneNumber goes to parameter 3, the CODE column; getSmsNumber and
        // getSmsText fill SUB_TEXT and SUB_TYPE below.
        String code = entity.getPhoneNumber();
        if (code != null) {
            stmt.bindString(3, code);
        }

        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(4, network);
        }

        String subText = entity.getSmsNumber();
        if (subText != null) {
            stmt.bindString(5, subText);
        }

        String subType = entity.getSmsText();
        if (subType != null) {
            stmt.bindString(6, subType);
        }
    }

    /**
     * Identical binding for Android's SQLiteStatement; keep it in step with the DatabaseStatement
     * overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HelpLineItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String code = entity.getPhoneNumber();
        if (code != null) {
            stmt.bindString(3, code);
        }

        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(4, network);
        }

        String subText = entity.getSmsNumber();
        if (subText != null) {
            stmt.bindString(5, subText);
        }

        String subType = entity.getSmsText();
        if (subType != null) {
            stmt.bindString(6, subType);
        }
    }

    /**
     * Key column at offset+0; a NULL column gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Constructs the item from six consecutive columns starting at offset, mapping NULL to null.
     */
    @Override
    public HelpLineItem readEntity(Cursor cursor, int offset) {
        HelpLineItem entity = new HelpLineItem(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // network
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subText
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // subType
        );
        return entity;
    }

    /**
     * Refreshes an existing item in place; NULL columns overwrite fields with null.
     */
    @Override
    public void readEntity(Cursor cursor, HelpLineItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNetwork(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * Copies the generated rowid into the item after an insert and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(HelpLineItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Null-tolerant: a null entity or an unsaved one both give null.
     */
    @Override
    public Long getKey(HelpLineItem entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Throws NullPointerException for a null entity, because getId is called without a check.
     */
    @Override
    public boolean hasKey(HelpLineItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
