/*
 * Maps SummaryRecord objects to rows of the UPDATES table through greenDAO. The static methods
 * create or drop the table. The bind methods copy the entity's five fields into statement
 * parameters 1 to 5, and the read methods build a new entity or refresh an existing one from a
 * cursor row. The Properties ordinals fix one column order, and the CREATE TABLE text, the bind
 * indexes (ordinal + 1) and the cursor positions (offset + ordinal) all follow it, so they must
 * change together. After an insert the database row id is written back into the entity's id, which
 * getKey and hasKey then report.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;
import app.db.schema.SummaryRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UPDATES".
*/
public class UpdatesDao extends AbstractDao {

    /**
     * Table name; the same literal is also written out by hand in createTable and dropTable.
     */
    public static final String TABLENAME = "UPDATES";

    /**
     * Column properties of entity SummaryRecord.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key, stored in column _id; each
         * ordinal is also the column's position after the cursor offset, and ordinal plus one is
         * its bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Detail = new Property(2, String.class, "detail", false, "DETAIL");
        public final static Property Network = new Property(3, String.class, "network", false, "NETWORK");
        public final static Property Category = new Property(4, String.class, "category", false, "CATEGORY");
    }

    /**
     * Both arguments go straight to AbstractDao; this class keeps no instance state of its own.
     */
    public UpdatesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "UPDATES" (...), so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL gets a fresh
        // row id from SQLite; every other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"UPDATES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAIL\" TEXT," + // 2: detail
                "\"NETWORK\" TEXT," + // 3: network
                "\"CATEGORY\" TEXT);"); // 4: category
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPDATES\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        // Bridges greenDAO's untyped callback to the typed overload below; passing any other
        // entity type throws ClassCastException here.
        return updateKeyAfterInsert((SummaryRecord) entity, rowId);
    }

    /**
     * Binds parameters 1 to 5 in Properties order on the Android statement type; bindValues below
     * repeats the same steps on greenDAO's DatabaseStatement, so an edit to one must be copied to
     * the other.
     */
    protected final void bindSqliteValues(SQLiteStatement stmt, SummaryRecord entity) {
        // The statement is reused across entities, so clearing comes first: a null field is simply
        // not bound, and a cleared parameter is NULL, so nothing from the previous entity leaks
        // into this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets AUTOINCREMENT pick the key on insert.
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
 
        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(4, network);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(5, category);
        }
    }

    protected final void bindValues(DatabaseStatement stmt, SummaryRecord entity) {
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
 
        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(4, network);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(5, category);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0; a NULL there gives null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SummaryRecord readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so a row can carry several
        // entities; with offset 5, title comes from column 6 and category from column 9, and any
        // NULL column stays null.
        SummaryRecord entity = new SummaryRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detail
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // network
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // category
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(SummaryRecord entity, long rowId) {
        // Stores the row id in the entity so later updates and deletes address this row; rowId 42
        // makes getId() return 42.
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(SummaryRecord entity) {
        // A null entity yields a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindSqliteValues(stmt, (SummaryRecord) entity);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (SummaryRecord) entity);
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object entity) {
        return getKey((SummaryRecord) entity);
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO refresh entities of this type in place through the three-argument
        // readEntity below.
        return true;
    }
    

    // Refreshes an entity in place from the cursor row starting at offset.
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Keeps the same object and overwrites all five fields, including setting null where a
        // column is NULL; DETAIL goes through setDetails and CATEGORY through setNotifStatus.
        SummaryRecord entity = (SummaryRecord) object;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetails(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNetwork(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNotifStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    // The key is null until the row is inserted.
    @Override
    protected boolean hasKey(Object entity) {
        // Looks only at the entity, not the database: an id set by hand also counts as having a
        // key.
        return ((SummaryRecord) entity).getId() != null;
    }
}
