/*
 * Maps VerifiedPackage objects to rows of the VERIFIED_SIM table through greenDAO. The static
 * methods create or drop the table. The bind methods copy the entity's eleven fields into
 * statement parameters 1 to 11, and the read methods build a new entity or refresh an existing one
 * from a cursor row. Ordinals 0 to 10 in Properties fix one column order, and the CREATE TABLE
 * text, the bind indexes (ordinal + 1) and the cursor positions (offset + ordinal) all follow it,
 * so adding or moving a column means editing all of them together. On insert, the row id chosen by
 * SQLite is written back into the entity's id, which getKey and hasKey then report.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;
import app.db.schema.VerifiedPackage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VERIFIED_SIM".
*/
public class VerifiedSimDao extends AbstractDao {

    /**
     * Table name; createTable and dropTable repeat this literal instead of reading the constant.
     */
    public static final String TABLENAME = "VERIFIED_SIM";

    /**
     * Column properties of entity VerifiedPackage.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property and lives in column _id; the other ten are
         * nullable strings.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Detail = new Property(2, String.class, "detail", false, "DETAIL");
        public final static Property Charges = new Property(3, String.class, "charges", false, "CHARGES");
        public final static Property Note = new Property(4, String.class, "note", false, "NOTE");
        public final static Property CheckCode = new Property(5, String.class, "checkCode", false, "CHECK_CODE");
        /**
         * Property name networktype maps to column NETWORKTYPE, whose position is offset + 6 in a
         * cursor and whose bind index is 7.
         */
        public final static Property Networktype = new Property(6, String.class, "networktype", false, "NETWORKTYPE");
        public final static Property SubType = new Property(7, String.class, "subType", false, "SUB_TYPE");
        public final static Property SubTxt = new Property(8, String.class, "subTxt", false, "SUB_TXT");
        public final static Property CheckSubType = new Property(9, String.class, "checkSubType", false, "CHECK_SUB_TYPE");
        /**
         * Last ordinal, 10: its cursor position is offset + 10 and its bind index is 11, the
         * highest used in either bind method.
         */
        public final static Property CheckSubTxt = new Property(10, String.class, "checkSubTxt", false, "CHECK_SUB_TXT");
    }


    /**
     * Both arguments are handed to AbstractDao unchanged; this class keeps no instance state.
     */
    public VerifiedSimDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is CREATE TABLE IF NOT EXISTS "VERIFIED_SIM" (...),
        // which leaves an existing table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, since binding and reading rely on
        // position, not on column names.
        db.execSQL("CREATE TABLE " + constraint + "\"VERIFIED_SIM\" (" + //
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
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VERIFIED_SIM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        // Untyped bridge required by AbstractDao; a non-VerifiedPackage argument throws
        // ClassCastException.
        return updateKeyAfterInsert((VerifiedPackage) entity, rowId);
    }

    /**
     * Binds parameters 1 to 11 on the Android statement type; bindValues below has the same body
     * for greenDAO's DatabaseStatement, so the two must be kept in step.
     */
    protected final void bindSqliteValues(SQLiteStatement stmt, VerifiedPackage entity) {
        // Clearing first means any field left unbound below is NULL instead of keeping the value
        // bound for the previous entity on this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Only bound when set; a null id leaves parameter 1 NULL so AUTOINCREMENT assigns the key.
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
            // With every field null, only the clear above takes effect and the row is written with
            // NULL in all eleven columns.
            stmt.bindString(11, checkSubTxt);
        }
    }

    /**
     * Same binding as bindSqliteValues, on greenDAO's statement wrapper instead of the Android
     * type.
     */
    protected final void bindValues(DatabaseStatement stmt, VerifiedPackage entity) {
        // Resets parameters so fields that are null on this entity stay NULL rather than reusing
        // earlier values.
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

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key at offset + 0; NULL becomes null, not a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VerifiedPackage readEntity(Cursor cursor, int offset) {
        // Passes the eleven columns positionally to the constructor, in ordinal order; with offset
        // 3 the id comes from cursor column 3 and checkSubTxt from column 13. Any NULL column
        // arrives as null.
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
    
    /**
     * Copies SQLite's new row id into the entity; rowId 7 makes getId() return 7 and is also
     * returned to the caller.
     */
    protected final Long updateKeyAfterInsert(VerifiedPackage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(VerifiedPackage entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Casts and forwards to bindSqliteValues.
        bindSqliteValues(stmt, (VerifiedPackage) entity);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        // Casts and forwards to the typed DatabaseStatement overload.
        bindValues(stmt, (VerifiedPackage) entity);
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object entity) {
        return getKey((VerifiedPackage) entity);
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Enables in-place refresh through the three-argument readEntity below.
        return true;
    }
    

    // Refreshes an entity in place from the cursor row starting at offset.
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Overwrites every field of the given object from the row, null included, instead of
        // creating a new entity.
        VerifiedPackage entity = (VerifiedPackage) object;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetails(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCharges(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNote(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCheckCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Column NETWORKTYPE is written through setNetwork, column SUB_TYPE through
        // setSubscriptionType and SUB_TXT through setSubText, while the other columns use setters
        // matching their property names.
        entity.setNetwork(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSubscriptionType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubText(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCheckSubType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCheckSubTxt(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    // The key is null until the row is inserted.
    @Override
    protected boolean hasKey(Object entity) {
        // Decided from the object alone: true whenever the id field is non-null, whether or not
        // such a row exists.
        return ((VerifiedPackage) entity).getId() != null;
    }
}
