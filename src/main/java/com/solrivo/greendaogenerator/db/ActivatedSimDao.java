/*
 * Maps DetailRecord objects to rows of the ACTIVATED_SIM table for the greenDAO framework: one
 * integer key column and eleven text columns. The Properties list, the CREATE TABLE column list,
 * the bind slots and the cursor offsets all follow one order, so the property with ordinal n is
 * read at cursor offset n and bound to statement slot n+1. The base class fills statements through
 * the typed bindValues overloads and builds or refreshes objects through the two readEntity
 * methods. After an insert, updateKeyAfterInsert stores the new row id in the entity, which is
 * what hasKey and getKey then report.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;
import app.db.schema.DetailRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACTIVATED_SIM".
*/
public class ActivatedSimDao extends AbstractDao {

    /**
     * Must match the table name written literally inside the createTable and dropTable SQL;
     * renaming one without the others splits the DAO from its table.
     */
    public static final String TABLENAME = "ACTIVATED_SIM";

    /**
     * Properties of entity DetailRecord.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; Id is
         * the only entry flagged as key and maps to the _id column, and each ordinal must equal
         * the cursor offset used for that column in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Detail = new Property(2, String.class, "detail", false, "DETAIL");
        public final static Property Code1 = new Property(3, String.class, "code1", false, "CODE1");
        public final static Property Code2 = new Property(4, String.class, "code2", false, "CODE2");
        public final static Property Charges = new Property(5, String.class, "charges", false, "CHARGES");
        public final static Property Note = new Property(6, String.class, "note", false, "NOTE");
        public final static Property Networktype = new Property(7, String.class, "networktype", false, "NETWORKTYPE");
        public final static Property SubType = new Property(8, String.class, "subType", false, "SUB_TYPE");
        public final static Property SubTxt = new Property(9, String.class, "subTxt", false, "SUB_TXT");
        public final static Property SubType2 = new Property(10, String.class, "subType2", false, "SUB_TYPE2");
        public final static Property SubTxt2 = new Property(11, String.class, "subTxt2", false, "SUB_TXT2");
    }


    /**
     * The class has no instance fields of its own, so all state lives in the base class built from
     * this config and session.
     */
    public ActivatedSimDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "ACTIVATED_SIM" (...), so
        // a call on an existing table does nothing; with false, SQLite raises an error if the
        // table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id column is INTEGER PRIMARY KEY AUTOINCREMENT, so a NULL bound there on insert
        // makes SQLite pick a new row id above any used before in this table; no column is NOT
        // NULL, so every text field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVATED_SIM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAIL\" TEXT," + // 2: detail
                "\"CODE1\" TEXT," + // 3: code1
                "\"CODE2\" TEXT," + // 4: code2
                "\"CHARGES\" TEXT," + // 5: charges
                "\"NOTE\" TEXT," + // 6: note
                "\"NETWORKTYPE\" TEXT," + // 7: networktype
                "\"SUB_TYPE\" TEXT," + // 8: subType
                "\"SUB_TXT\" TEXT," + // 9: subTxt
                "\"SUB_TYPE2\" TEXT," + // 10: subType2
                "\"SUB_TXT2\" TEXT);"); // 11: subTxt2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTIVATED_SIM\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, DetailRecord entity) {
        // Resets every slot to NULL first, so a field skipped below for being null is stored as
        // NULL instead of keeping a value bound earlier on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, which on insert lets SQLite assign the row id; a set id is
        // written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Slots are 1-based while ordinals start at 0, so title, ordinal 1, goes to slot 2, and
        // subTxt2, ordinal 11, goes to slot 12.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(3, detail);
        }
 
        String code1 = entity.getCode1();
        if (code1 != null) {
            stmt.bindString(4, code1);
        }
 
        String code2 = entity.getCode2();
        if (code2 != null) {
            stmt.bindString(5, code2);
        }
 
        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(6, charges);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(7, note);
        }
 
        String networktype = entity.getNetworktype();
        if (networktype != null) {
            stmt.bindString(8, networktype);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(9, subType);
        }
 
        String subTxt = entity.getSubTxt();
        if (subTxt != null) {
            stmt.bindString(10, subTxt);
        }
 
        String subType2 = entity.getSubType2();
        if (subType2 != null) {
            stmt.bindString(11, subType2);
        }
 
        String subTxt2 = entity.getSubTxt2();
        if (subTxt2 != null) {
            stmt.bindString(12, subTxt2);
        }
    }

    /**
     * Same slot layout as the SQLiteStatement overload above, written against greenDAO's
     * DatabaseStatement; a column change has to be made in both.
     */
    protected final void bindValues(DatabaseStatement stmt, DetailRecord entity) {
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
 
        String code1 = entity.getCode1();
        if (code1 != null) {
            stmt.bindString(4, code1);
        }
 
        String code2 = entity.getCode2();
        if (code2 != null) {
            stmt.bindString(5, code2);
        }
 
        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(6, charges);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(7, note);
        }
 
        String networktype = entity.getNetworktype();
        if (networktype != null) {
            stmt.bindString(8, networktype);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(9, subType);
        }
 
        String subTxt = entity.getSubTxt();
        if (subTxt != null) {
            stmt.bindString(10, subTxt);
        }
 
        String subType2 = entity.getSubType2();
        if (subType2 != null) {
            stmt.bindString(11, subType2);
        }
 
        String subTxt2 = entity.getSubTxt2();
        if (subTxt2 != null) {
            stmt.bindString(12, subTxt2);
        }
    }

    // Untyped entry points delegating to the typed binders above.
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // The cast throws ClassCastException if an object of another type is passed.
        bindValues(stmt, (DetailRecord) entity);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (DetailRecord) entity);
    }

    /**
     * Returns null both for a null entity and for one whose id is still unset because it has not
     * been inserted.
     */
    public Long getKey(DetailRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((DetailRecord) entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class this entity can take its key back, so
        // updateKeyAfterInsert is applied after inserts.
        return true;
    }
    
    @Override
    public DetailRecord readEntity(Cursor cursor, int offset) {
        // Offset is the cursor column where this entity's columns begin: with offset 0 title is
        // column 1, and with offset 5, as when five other columns come first, title is column 6.
        // The isNull checks turn SQL NULL into Java null instead of reading a value from it.
        DetailRecord entity = new DetailRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detail
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // code2
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // charges
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // note
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // networktype
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // subType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // subTxt
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // subType2
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // subTxt2
        );
        return entity;
    }
    
    /**
     * Writing rowId into the entity makes later hasKey calls true and getKey return this id; the
     * same value is returned boxed as a Long.
     */
    protected final Long updateKeyAfterInsert(DetailRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((DetailRecord) entity, rowId);
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at the given offset, giving null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    // Refreshes an entity in place from the cursor row starting at offset.
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Overwrites the given object with one setter call per column, all twelve, so any unsaved
        // in-memory change to it is replaced by the row's values.
        DetailRecord entity = (DetailRecord) object;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetails(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCode2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCharges(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNote(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNetwork(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubscriptionType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSubText(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubTypeCode2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSubTextCode2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    // The key is null until the row is inserted.
    @Override
    protected boolean hasKey(Object entity) {
        // The cast throws for an object of another type; the id becomes non-null once
        // updateKeyAfterInsert or readEntity has set it.
        return ((DetailRecord) entity).getId() != null;
    }
}
