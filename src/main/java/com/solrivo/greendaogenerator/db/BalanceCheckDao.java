/*
 * Maps BalanceCheckItem objects to rows of the BALANCE_CHECK SQLite table for greenDAO: an
 * auto-increment key plus six text columns. The bindValues overloads write a record into statement
 * parameters 1 to 7. The readEntity forms read cursor columns offset through offset plus 6. Both
 * follow the createTable column order, which the Properties ordinals also follow. After an insert,
 * updateKeyAfterInsert stores the generated id in the record.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.BalanceCheckItem;
import app.db.schema.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class BalanceCheckDao extends AbstractDao<BalanceCheckItem, Long> {

    public static final String TABLENAME = "BALANCE_CHECK";

    public BalanceCheckDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows. The column order here is
     * the contract for every index below: DETAIL is bind index 2 and cursor offset 1, and SUB_TXT
     * is bind index 7 and offset 6.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BALANCE_CHECK\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DETAIL\" TEXT," +
                "\"CHARGES\" TEXT," +
                "\"AC_CODE\" TEXT," +
                "\"NETWORK\" TEXT," +
                "\"SUB_TYPE\" TEXT," +
                "\"SUB_TXT\" TEXT);");
    }

    /**
     * When ifExists is true, IF EXISTS turns dropping a missing table into a no-op instead of an
     * error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BALANCE_CHECK\"";
        db.execSQL(sql);
    }

    /**
     * Copies the id SQLite returned into the record via assignKey.
     */
    @Override
    protected Long updateKeyAfterInsert(BalanceCheckItem entity, long rowId) {
        return assignKey(entity, rowId);
    }

    /**
     * Both overloads must bind the same values at the same indexes; which one runs depends on the
     * statement type the base class is using.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BalanceCheckItem entity) {
        // Without clearing, a parameter left over from an earlier record would be written wherever
        // the current field is null; after clearing, unbound means NULL.
        stmt.clearBindings();

        // A null id stays unbound, so SQLite generates the key on insert.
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

    @Override
    protected final void bindValues(DatabaseStatement stmt, BalanceCheckItem entity) {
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

    /**
     * Returns null for a null record as well as for one not yet saved.
     */
    @Override
    public Long getKey(BalanceCheckItem entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Builds a new record from the row, reading column k at offset plus k; with offset 0, NETWORK
     * is read at index 4. NULL columns become null fields.
     */
    @Override
    public BalanceCheckItem readEntity(Cursor cursor, int offset) {
        BalanceCheckItem entity = new BalanceCheckItem(
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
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
     * Reads just the key column at offset, returning null for NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    /**
     * Stores rowId as the record's id and returns it as the key.
     */
    protected final Long assignKey(BalanceCheckItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returning true declares the record mutable; assignKey and the filling readEntity both change
     * existing instances.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Each ordinal equals its column's position in createTable with _id at 0, which ties these
     * descriptors to the cursor offsets and bind indexes.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Detail = new Property(1, String.class, "detail", false, "DETAIL");
        public static final Property Charges = new Property(2, String.class, "charges", false, "CHARGES");
        public static final Property AcCode = new Property(3, String.class, "acCode", false, "AC_CODE");
        public static final Property Network = new Property(4, String.class, "network", false, "NETWORK");
        public static final Property SubType = new Property(5, String.class, "subType", false, "SUB_TYPE");
        public static final Property SubTxt = new Property(6, String.class, "subTxt", false, "SUB_TXT");
    }

    /**
     * Overwrites all seven fields of an existing record, so NULL columns clear old values.
     */
    @Override
    public void readEntity(Cursor cursor, BalanceCheckItem entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setDetails(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCharges(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setActivationCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNetwork(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubscriptionType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSubText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * The record must not be null; a null id means it has no key yet.
     */
    @Override
    public boolean hasKey(BalanceCheckItem entity) {
        return entity.getId() != null;
    }
}
