/*
 * Maps ItemRecord objects to rows of the G34G table through greenDAO. The static methods create or
 * drop the table. The bind methods copy the entity's five fields into statement parameters 1 to 5,
 * and the read methods build a new entity or refresh one in place from a cursor row. The
 * Properties ordinals define one column order that the CREATE TABLE text, the bind indexes
 * (ordinal + 1) and cursor positions (offset + ordinal) share, so they must change together. After
 * an insert, the database row id is copied into the entity's id, which getKey and hasKey then use.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;
import app.db.schema.ItemRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "G34G".
*/
public class g34gDao extends AbstractDao {

    /**
     * Table name; createTable and dropTable spell out the same literal themselves.
     */
    public static final String TABLENAME = "G34G";

    /**
     * Column properties of entity ItemRecord.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property, stored in column _id; the other ordinals
         * give each column's position after the cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property SubText = new Property(2, String.class, "subText", false, "SUB_TEXT");
        public final static Property SubType = new Property(3, String.class, "subType", false, "SUB_TYPE");
        public final static Property Network = new Property(4, String.class, "network", false, "NETWORK");
    }


    /**
     * Both arguments pass straight to AbstractDao; there is no instance state here.
     */
    public g34gDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "G34G" (...),
        // which leaves an existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a NULL id on insert gets a new row id; the
        // other four columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"G34G\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"SUB_TEXT\" TEXT," + // 2: subText
                "\"SUB_TYPE\" TEXT," + // 3: subType
                "\"NETWORK\" TEXT);"); // 4: network
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"G34G\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        // Untyped bridge for AbstractDao; any other entity type fails the cast with
        // ClassCastException.
        return updateKeyAfterInsert((ItemRecord) entity, rowId);
    }

    /**
     * Binds parameters 1 to 5 on the Android statement type; bindValues below repeats it for
     * DatabaseStatement, so both need the same edits.
     */
    protected final void bindSqliteValues(SQLiteStatement stmt, ItemRecord entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's values into
        // fields that are null on this one, which stay NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL so AUTOINCREMENT chooses the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String subText = entity.getSubText();
        if (subText != null) {
            stmt.bindString(3, subText);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(4, subType);
        }
 
        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(5, network);
        }
    }

    protected final void bindValues(DatabaseStatement stmt, ItemRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String subText = entity.getSubText();
        if (subText != null) {
            stmt.bindString(3, subText);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(4, subType);
        }
 
        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(5, network);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at offset + 0; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ItemRecord readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal; with offset 2, code comes from column 3 and
        // network from column 6, and NULL columns stay null.
        ItemRecord entity = new ItemRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subText
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // subType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // network
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(ItemRecord entity, long rowId) {
        // Copies the new row id into the entity; rowId 10 makes getId() return 10.
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(ItemRecord entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindSqliteValues(stmt, (ItemRecord) entity);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (ItemRecord) entity);
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object entity) {
        return getKey((ItemRecord) entity);
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True allows the in-place refresh done by the three-argument readEntity below.
        return true;
    }
    

    // Refreshes an entity in place from the cursor row starting at offset.
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Overwrites all five fields of the given object from the row, setting null where a column
        // is NULL.
        ItemRecord entity = (ItemRecord) object;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNetwork(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    // The key is null until the row is inserted.
    @Override
    protected boolean hasKey(Object entity) {
        // Based only on the entity's id field: any non-null id, even one set by hand, counts as a
        // key.
        return ((ItemRecord) entity).getId() != null;
    }
}
