/*
 * Maps AdvanceItem objects to rows of the ADVANCE table for greenDAO: an integer key column plus
 * six text columns. The Properties ordinals, the CREATE TABLE column order, the 1-based bind slots
 * and the 0-based cursor offsets line up, so ordinal n is slot n+1 and offset n. The typed
 * bindValues methods fill statements from an entity, the readEntity methods build or refresh one
 * from a cursor row, and updateKeyAfterInsert records the row id SQLite assigned so hasKey and
 * getKey reflect it.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.AdvanceItem;
import app.db.schema.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADVANCE".
*/
public class AdvanceDao extends AbstractDao {

    /**
     * Has to match the table name written out in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "ADVANCE";

    /**
     * Properties of entity AdvanceItem.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; only
         * Id is flagged as key, and acCode maps to the AC_CODE column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Detail = new Property(1, String.class, "detail", false, "DETAIL");
        public final static Property Charges = new Property(2, String.class, "charges", false, "CHARGES");
        public final static Property AcCode = new Property(3, String.class, "acCode", false, "AC_CODE");
        public final static Property Network = new Property(4, String.class, "network", false, "NETWORK");
        public final static Property SubType = new Property(5, String.class, "subType", false, "SUB_TYPE");
        public final static Property SubTxt = new Property(6, String.class, "subTxt", false, "SUB_TXT");
    }


    public AdvanceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Choosing IF NOT EXISTS makes the call do nothing on an existing table; without it SQLite
        // reports an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, an insert with NULL in that slot gets
        // a fresh row id from SQLite; the six TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ADVANCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DETAIL\" TEXT," + // 1: detail
                "\"CHARGES\" TEXT," + // 2: charges
                "\"AC_CODE\" TEXT," + // 3: acCode
                "\"NETWORK\" TEXT," + // 4: network
                "\"SUB_TYPE\" TEXT," + // 5: subType
                "\"SUB_TXT\" TEXT);"); // 6: subTxt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVANCE\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, AdvanceItem entity) {
        // Clearing first sets all seven slots to NULL, so a null field skipped below is written as
        // NULL rather than a value left from an earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving slot 1 NULL for an unsaved entity is what lets SQLite generate the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(2, detail);
        }
 
        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(3, charges);
        }
 
        // acCode is ordinal 3 but slot 4, since statement slots count from 1.
        String acCode = entity.getAcCode();
        if (acCode != null) {
            stmt.bindString(4, acCode);
        }
 
        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(5, network);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(6, subType);
        }
 
        String subTxt = entity.getSubTxt();
        if (subTxt != null) {
            stmt.bindString(7, subTxt);
        }
    }

    /**
     * Keeps the same slot numbers as the SQLiteStatement overload; both must change together when
     * a column is added or moved.
     */
    protected final void bindValues(DatabaseStatement stmt, AdvanceItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(2, detail);
        }
 
        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(3, charges);
        }
 
        String acCode = entity.getAcCode();
        if (acCode != null) {
            stmt.bindString(4, acCode);
        }
 
        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(5, network);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(6, subType);
        }
 
        String subTxt = entity.getSubTxt();
        if (subTxt != null) {
            stmt.bindString(7, subTxt);
        }
    }

    // Untyped entry points delegating to the typed binders above.
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Throws ClassCastException for an object that is not an AdvanceItem.
        bindValues(stmt, (AdvanceItem) entity);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (AdvanceItem) entity);
    }

    /**
     * Null comes back for a null entity and for an entity not yet inserted.
     */
    public Long getKey(AdvanceItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        // Casting null is allowed, so getKey(null) also returns null.
        return getKey((AdvanceItem) entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class the key can be written back into the entity, so
        // updateKeyAfterInsert runs after inserts.
        return true;
    }
    
    @Override
    public AdvanceItem readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order starting at offset; with offset 2, detail is
        // read from column 3 and subTxt from column 8. NULL columns become null fields.
        AdvanceItem entity = new AdvanceItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // detail
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // charges
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // acCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // network
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // subType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // subTxt
        );
        return entity;
    }
    
    /**
     * Setting the id here is what turns hasKey true for a newly inserted item.
     */
    protected final Long updateKeyAfterInsert(AdvanceItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((AdvanceItem) entity, rowId);
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset is read; a NULL id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    // Refreshes an entity in place from the cursor row starting at offset.
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // One setter per column, all seven, so the object's fields are replaced by the row's
        // values.
        AdvanceItem entity = (AdvanceItem) object;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDetails(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCharges(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setActivationCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNetwork(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubscriptionType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSubText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    // The key is null until the row is inserted.
    @Override
    protected boolean hasKey(Object entity) {
        // Throws for an object of another type; false means the item has no row id yet.
        return ((AdvanceItem) entity).getId() != null;
    }
}
