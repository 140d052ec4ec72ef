/*
 * Maps Favourite objects to the FAVOURITE table for greenDAO, with no primary key: the ID column
 * is ordinary data, so the key type is Void and every key method returns null or false. As a
 * result, save() always inserts, the same ID may appear in several rows, and SQLite's own row id
 * is never copied into the object.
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
import app.db.schema.Favourite;

/**
 * DAO for table "FAVOURITE".
 */
public class FavouriteDao extends AbstractDao<Favourite, Void> {

    public static final String TABLENAME = "FAVOURITE";

    /**
     * Properties of entity Favourite. The ordinal is the column's position in createTable.
     */
    public static class Properties {
        /**
         * Id is not flagged as a key and uses column "ID", not "_id", so queries treat it like any
         * other column.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property Number = new Property(1, String.class, "number", false, "NUMBER");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Category = new Property(3, String.class, "category", false, "CATEGORY");
    }

    public FavouriteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There is no PRIMARY KEY or UNIQUE constraint, so inserting the same favourite twice
        // gives two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"FAVOURITE\" (" +
                "\"ID\" INTEGER," + // 0: id
                "\"NUMBER\" TEXT," + // 1: number
                "\"NAME\" TEXT," + // 2: name
                "\"CATEGORY\" TEXT);"); // 3: category
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVOURITE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Favourite entity) {
        stmt.clearBindings();

        // A null id is stored as NULL, since nothing generates one for this table.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        // The CATEGORY column takes getType(), and readEntity writes it back with setType().
        String category = entity.getType();
        if (category != null) {
            stmt.bindString(4, category);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; keep both overloads in the same column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Favourite entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String category = entity.getType();
        if (category != null) {
            stmt.bindString(4, category);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, since there is no key column to read; the cursor is not touched.
        return null;
    }

    @Override
    public Favourite readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, with NULL columns passed as null.
        Favourite entity = new Favourite(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // number
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // category
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Favourite entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Void updateKeyAfterInsert(Favourite entity, long rowId) {
        // The table has no key column.
        return null;
    }

    @Override
    public Void getKey(Favourite entity) {
        // Returns null for every entity, including a null one, so it never throws.
        return null;
    }

    @Override
    public boolean hasKey(Favourite entity) {
        // Always false, so greenDAO's save() takes the insert path for every Favourite, even one
        // that was loaded from the table.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
