/*
 * Persists ImeiInfo objects in the PTASERVICES table through greenDAO's AbstractDao, supplying the
 * column layout and the conversion in both directions. The static createTable and dropTable build
 * and remove the schema and need no DAO instance. Writes flow from entity getters through
 * bindValues into eleven numbered statement parameters; reads flow from a cursor through readKey
 * and readEntity back into the entity. Positions must agree everywhere: Properties ordinal k is
 * CREATE TABLE column k, bind index k+1 and cursor column offset+k.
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
import app.db.schema.ImeiInfo;

/**
 * DAO for table "PTASERVICES".
 */
public class PTAServicesDao extends AbstractDao<ImeiInfo, Long> {

    /**
     * This name must match the literal used in createTable and dropTable; renaming one without the
     * others splits the schema from the DAO.
     */
    public static final String TABLENAME = "PTASERVICES";

    /**
     * Properties of entity ImeiInfo. The ordinal is the column's position in createTable.
     */
    public static class Properties {
        /**
         * Id is the sole key property (fourth argument true) and is stored in _id; the other ten
         * properties are nullable TEXT columns whose ordinals fix their cursor positions.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Details = new Property(2, String.class, "details", false, "DETAILS");
        public final static Property Charges = new Property(3, String.class, "charges", false, "CHARGES");
        public final static Property Note = new Property(4, String.class, "note", false, "NOTE");
        public final static Property CheckText = new Property(5, String.class, "checkText", false, "CHECK_TEXT");
        public final static Property CheckCode = new Property(6, String.class, "checkCode", false, "CHECK_CODE");
        public final static Property CheckType = new Property(7, String.class, "checkType", false, "CHECK_TYPE");
        public final static Property CheckManualText = new Property(8, String.class, "checkManualText", false, "CHECK_MANUAL_TEXT");
        public final static Property CheckManualCode = new Property(9, String.class, "checkManualCode", false, "CHECK_MANUAL_CODE");
        public final static Property CheckManualType = new Property(10, String.class, "checkManualType", false, "CHECK_MANUAL_TYPE");
    }

    public PTAServicesDao(DaoConfig config, DaoSession daoSession) {
        // Column names and order come to the base class through config and must match the
        // Properties list.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "PTASERVICES"
        // (...) and leaves an existing table unchanged; with false, an existing table makes
        // execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a new, never-reused id
        // whenever the key is bound as NULL; no column has a NOT NULL rule.
        db.execSQL("CREATE TABLE " + constraint + "\"PTASERVICES\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAILS\" TEXT," + // 2: details
                "\"CHARGES\" TEXT," + // 3: charges
                "\"NOTE\" TEXT," + // 4: note
                "\"CHECK_TEXT\" TEXT," + // 5: checkText
                "\"CHECK_CODE\" TEXT," + // 6: checkCode
                "\"CHECK_TYPE\" TEXT," + // 7: checkType
                "\"CHECK_MANUAL_TEXT\" TEXT," + // 8: checkManualText
                "\"CHECK_MANUAL_CODE\" TEXT," + // 9: checkManualCode
                "\"CHECK_MANUAL_TYPE\" TEXT);"); // 10: checkManualType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail; either way, all rows of the
        // table are discarded.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PTASERVICES\"";
        db.execSQL(sql);
    }

    /**
     * This overload and the SQLiteStatement overload below carry the same mapping; a change to one
     * must be copied into the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ImeiInfo entity) {
        // Clearing resets every parameter to NULL, so a field that is null now is not written with
        // a value left over from an earlier use of the statement.
        stmt.clearBindings();

        // When id is null, parameter 1 stays NULL and the insert lets SQLite pick the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        // Index 3 holds DETAILS, read through getDetail; the pattern of bind index equals
        // Properties ordinal plus one runs through index 11.
        String details = entity.getDetail();
        if (details != null) {
            stmt.bindString(3, details);
        }

        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(4, charges);
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(5, note);
        }

        String checkText = entity.getCheckText();
        if (checkText != null) {
            stmt.bindString(6, checkText);
        }

        String checkCode = entity.getCheckCode();
        if (checkCode != null) {
            stmt.bindString(7, checkCode);
        }

        String checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindString(8, checkType);
        }

        // CHECK_MANUAL_TEXT, CHECK_MANUAL_CODE and CHECK_MANUAL_TYPE (indices 9 to 11) take their
        // values from getVerifyText, getVerifyCode and getVerifyType.
        String checkManualText = entity.getVerifyText();
        if (checkManualText != null) {
            stmt.bindString(9, checkManualText);
        }

        String checkManualCode = entity.getVerifyCode();
        if (checkManualCode != null) {
            stmt.bindString(10, checkManualCode);
        }

        String checkManualType = entity.getVerifyType();
        if (checkManualType != null) {
            stmt.bindString(11, checkManualType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImeiInfo entity) {
        // Resets all eleven parameters, so fields that are null are stored as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String details = entity.getDetail();
        if (details != null) {
            stmt.bindString(3, details);
        }

        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(4, charges);
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(5, note);
        }

        String checkText = entity.getCheckText();
        if (checkText != null) {
            stmt.bindString(6, checkText);
        }

        String checkCode = entity.getCheckCode();
        if (checkCode != null) {
            stmt.bindString(7, checkCode);
        }

        String checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindString(8, checkType);
        }

        String checkManualText = entity.getVerifyText();
        if (checkManualText != null) {
            stmt.bindString(9, checkManualText);
        }

        String checkManualCode = entity.getVerifyCode();
        if (checkManualCode != null) {
            stmt.bindString(10, checkManualCode);
        }

        String checkManualType = entity.getVerifyType();
        if (checkManualType != null) {
            stmt.bindString(11, checkManualType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first of this entity's columns, offset+0. For example, offset 0
        // reads column 0, and offset 11 reads column 11 when another entity's eleven columns come
        // first. NULL gives null instead of getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ImeiInfo readEntity(Cursor cursor, int offset) {
        // The eleven values are passed in the ImeiInfo constructor's parameter order, with cursor
        // column offset+k feeding the property with ordinal k.
        ImeiInfo entity = new ImeiInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // details
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // charges
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // note
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // checkText
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // checkCode
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // checkType
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // checkManualText
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // checkManualCode
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // checkManualType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ImeiInfo entity, int offset) {
        // Every setter runs, so a NULL column clears the matching field; it does not keep the old
        // value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetails(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCharges(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNote(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCheckText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCheckCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCheckType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // The three CHECK_MANUAL columns are restored through setCheckManualText,
        // setCheckManualCode and setCheckManualType.
        entity.setCheckManualText(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCheckManualCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCheckManualType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(ImeiInfo entity, long rowId) {
        // The rowId from the insert equals the new _id, because that column is the table's INTEGER
        // PRIMARY KEY; the value is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ImeiInfo entity) {
        // Returns null both for a null entity and for one whose id has not been set.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImeiInfo entity) {
        // Calls getId directly, so the entity must be non-null; the result is true once an id
        // exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // A constant true that allows the base class to modify entity instances, such as setting
        // the id after an insert.
        return true;
    }

}
