package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.AdvanceItem;
import app.db.schema.DaoSession;

import na.a_2;
import na.g_2;

import oa.c_2;

/**
 * DAO for table "ADVANCE".
*/
public class AdvanceDao extends a_2 {

    public static final String TABLENAME = "ADVANCE";

    /**
     * Properties of entity AdvanceItem.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 6 follow the column order of createTable. Bind slots are ordinal + 1 and
         * cursor reads use offset + ordinal, so AcCode is ordinal 3, slot 4, offset + 3.
         */
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public final static g_2 Detail = new g_2(1, String.class, "detail", false, "DETAIL");
        public final static g_2 Charges = new g_2(2, String.class, "charges", false, "CHARGES");
        public final static g_2 AcCode = new g_2(3, String.class, "acCode", false, "AC_CODE");
        public final static g_2 Network = new g_2(4, String.class, "network", false, "NETWORK");
        public final static g_2 SubType = new g_2(5, String.class, "subType", false, "SUB_TYPE");
        public final static g_2 SubTxt = new g_2(6, String.class, "subTxt", false, "SUB_TXT");
    }


    public AdvanceDao(qa.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(oa.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT ids are not reused after deletes. With ifNotExists false this fails on an
        // existing table.
        db.h("CREATE TABLE " + constraint + "\"ADVANCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DETAIL\" TEXT," + // 1: detail
                "\"CHARGES\" TEXT," + // 2: charges
                "\"AC_CODE\" TEXT," + // 3: acCode
                "\"NETWORK\" TEXT," + // 4: network
                "\"SUB_TYPE\" TEXT," + // 5: subType
                "\"SUB_TXT\" TEXT);"); // 6: subTxt
    }

    /** Drops the underlying database table. */
    public static void dropTable(oa.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVANCE\"";
        db.h(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, AdvanceItem entity) {
        // Clearing first keeps a value bound for a previous row from surviving in a slot whose
        // field is now null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving slot 1 unbound inserts NULL, which lets SQLite pick the id.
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

    /**
     * Slot numbers here must stay identical to those in the SQLiteStatement overload.
     */
    protected final void bindValues(c_2 stmt, AdvanceItem entity) {
        stmt.r();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.l(1, id);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.i(2, detail);
        }
 
        String charges = entity.getCharges();
        if (charges != null) {
            stmt.i(3, charges);
        }
 
        String acCode = entity.getAcCode();
        if (acCode != null) {
            stmt.i(4, acCode);
        }
 
        String network = entity.getNetwork();
        if (network != null) {
            stmt.i(5, network);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.i(6, subType);
        }
 
        String subTxt = entity.getSubTxt();
        if (subTxt != null) {
            stmt.i(7, subTxt);
        }
    }

    // Untyped entry points delegating to the typed binders above.
    @Override
    protected void c(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (AdvanceItem) entity);
    }

    @Override
    protected void d(c_2 stmt, Object entity) {
        bindValues(stmt, (AdvanceItem) entity);
    }

    /**
     * A null entity gives null rather than an exception.
     */
    public Long getKey(AdvanceItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object j(Object entity) {
        // Casting null is allowed, so j(null) also returns null.
        return getKey((AdvanceItem) entity);
    }

    @Override
    protected final boolean r() {
        return true;
    }
    
    @Override
    public AdvanceItem B(Cursor cursor, int offset) {
        // Argument order must match the createTable columns, and the null checks keep SQL NULL as
        // null. With offset 2, subTxt is read from column 8.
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
    
    protected final Long updateKeyAfterInsert(AdvanceItem entity, long rowId) {
        // Copies the row id SQLite assigned into the entity; for an INTEGER PRIMARY KEY column it
        // equals _id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object H(Object entity, long rowId) {
        return updateKeyAfterInsert((AdvanceItem) entity, rowId);
    }
    
    @Override
    public Long C(Cursor cursor, int offset) {
        // This is the same column B reads the id from, offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
}
