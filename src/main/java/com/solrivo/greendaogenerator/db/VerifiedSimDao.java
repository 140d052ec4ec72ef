package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;
import app.db.schema.VerifiedPackage;

import na.a_2;
import na.g_2;

import oa.c_2;

/**
 * DAO for table "VERIFIED_SIM".
*/
public class VerifiedSimDao extends a_2 {

    public static final String TABLENAME = "VERIFIED_SIM";

    /**
     * Column properties of entity VerifiedPackage.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 10 and match the column order in createTable, the cursor offsets in B
         * and the constructor argument order. Bind indexes are ordinal plus one, so CheckSubTxt
         * (10) is read at offset + 10 and bound at index 11. A new column must take the same
         * position in all of these places.
         */
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public final static g_2 Title = new g_2(1, String.class, "title", false, "TITLE");
        public final static g_2 Detail = new g_2(2, String.class, "detail", false, "DETAIL");
        public final static g_2 Charges = new g_2(3, String.class, "charges", false, "CHARGES");
        public final static g_2 Note = new g_2(4, String.class, "note", false, "NOTE");
        public final static g_2 CheckCode = new g_2(5, String.class, "checkCode", false, "CHECK_CODE");
        public final static g_2 Networktype = new g_2(6, String.class, "networktype", false, "NETWORKTYPE");
        public final static g_2 SubType = new g_2(7, String.class, "subType", false, "SUB_TYPE");
        public final static g_2 SubTxt = new g_2(8, String.class, "subTxt", false, "SUB_TXT");
        public final static g_2 CheckSubType = new g_2(9, String.class, "checkSubType", false, "CHECK_SUB_TYPE");
        public final static g_2 CheckSubTxt = new g_2(10, String.class, "checkSubTxt", false, "CHECK_SUB_TXT");
    }


    public VerifiedSimDao(qa.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(oa.a_2 db, boolean ifNotExists) {
        // With ifNotExists false, SQLite rejects the statement when VERIFIED_SIM already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.h("CREATE TABLE " + constraint + "\"VERIFIED_SIM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAIL\" TEXT," + // 2: detail
                "\"CHARGES\" TEXT," + // 3: charges
                "\"NOTE\" TEXT," + // 4: note
                "\"CHECK_CODE\" TEXT," + // 5: checkCode
                "\"NETWORKTYPE\" TEXT," + // 6: networktype
                "\"SUB_TYPE\" TEXT," + // 7: subType
                "\"SUB_TXT\" TEXT," + // 8: subTxt
                "\"CHECK_SUB_TYPE\" TEXT," + // 9: checkSubType
                "\"CHECK_SUB_TXT\" TEXT);"); // 10: checkSubTxt
    }

    /** Drops the underlying database table. */
    public static void dropTable(oa.a_2 db, boolean ifExists) {
        // With ifExists false, SQLite rejects the statement when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VERIFIED_SIM\"";
        db.h(sql);
    }

    /** @inheritdoc */
    @Override
    protected Object H(Object entity, long rowId) {
        return updateKeyAfterInsert((VerifiedPackage) entity, rowId);
    }

    protected final void bindSqliteValues(SQLiteStatement stmt, VerifiedPackage entity) {
        // The statement is reused across entities. Clearing first makes every null field below
        // bind as NULL rather than a value left over from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound and therefore NULL, so SQLite assigns a fresh AUTOINCREMENT
        // rowid. A non-null id is written as given.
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
 
        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(4, charges);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(5, note);
        }
 
        String checkCode = entity.getCheckCode();
        if (checkCode != null) {
            stmt.bindString(6, checkCode);
        }
 
        String networktype = entity.getNetworktype();
        if (networktype != null) {
            stmt.bindString(7, networktype);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(8, subType);
        }
 
        String subTxt = entity.getSubTxt();
        if (subTxt != null) {
            stmt.bindString(9, subTxt);
        }
 
        String checkSubType = entity.getCheckSubType();
        if (checkSubType != null) {
            stmt.bindString(10, checkSubType);
        }
 
        String checkSubTxt = entity.getCheckSubTxt();
        if (checkSubTxt != null) {
            stmt.bindString(11, checkSubTxt);
        }
    }

    protected final void bindValues(c_2 stmt, VerifiedPackage entity) {
        // Mirrors bindSqliteValues index for index (1 to 11) with the same null skipping. The two
        // must stay in step when columns change.
        stmt.r();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.l(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.i(2, title);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.i(3, detail);
        }
 
        String charges = entity.getCharges();
        if (charges != null) {
            stmt.i(4, charges);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.i(5, note);
        }
 
        String checkCode = entity.getCheckCode();
        if (checkCode != null) {
            stmt.i(6, checkCode);
        }
 
        String networktype = entity.getNetworktype();
        if (networktype != null) {
            stmt.i(7, networktype);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.i(8, subType);
        }
 
        String subTxt = entity.getSubTxt();
        if (subTxt != null) {
            stmt.i(9, subTxt);
        }
 
        String checkSubType = entity.getCheckSubType();
        if (checkSubType != null) {
            stmt.i(10, checkSubType);
        }
 
        String checkSubTxt = entity.getCheckSubTxt();
        if (checkSubTxt != null) {
            stmt.i(11, checkSubTxt);
        }
    }

    /** @inheritdoc */
    @Override
    public Long C(Cursor cursor, int offset) {
        // The key is read only from the first column of the range at offset; a NULL _id gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VerifiedPackage B(Cursor cursor, int offset) {
        // Reads eleven consecutive columns starting at offset. With offset 0, CHECK_SUB_TXT is
        // column 10. Each NULL column becomes a null field, and the argument order must follow the
        // table order.
        VerifiedPackage entity = new VerifiedPackage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detail
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // charges
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // note
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // checkCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // networktype
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // subType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // subTxt
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // checkSubType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // checkSubTxt
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(VerifiedPackage entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity so later key lookups find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(VerifiedPackage entity) {
        // A null entity, or one not yet inserted, yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected void c(SQLiteStatement stmt, Object entity) {
        bindSqliteValues(stmt, (VerifiedPackage) entity);
    }

    /** @inheritdoc */
    @Override
    protected void d(c_2 stmt, Object entity) {
        bindValues(stmt, (VerifiedPackage) entity);
    }

    /** @inheritdoc */
    @Override
    public Object j(Object entity) {
        return getKey((VerifiedPackage) entity);
    }

    /** @inheritdoc */
    @Override
    protected final boolean r() {
        return true;
    }
    
}
