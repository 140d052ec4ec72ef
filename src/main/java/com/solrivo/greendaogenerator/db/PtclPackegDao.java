/*
 * Connects PackageItem objects with the PTCL_PACKEG table through greenDAO's AbstractDao hooks,
 * covering an id and ten text columns. The static createTable and dropTable manage the schema.
 * bindValues moves entity values into statement parameters for writes, and readKey and readEntity
 * rebuild or refill entities from cursor columns for reads. The id is written back through
 * setRecordId after insert and on refresh, while getKey and hasKey read it through getId.
 * Properties ordinals, CREATE TABLE order, bind indices (ordinal plus one) and cursor offsets
 * describe one layout and must change together.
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
import app.db.schema.PackageItem;

/**
 * DAO for table "PTCL_PACKEG".
 */
public class PtclPackegDao extends AbstractDao<PackageItem, Long> {

    /**
     * The same literal appears in createTable and dropTable and has to match this constant.
     */
    public static final String TABLENAME = "PTCL_PACKEG";

    /**
     * Properties of entity PackageItem. The ordinal is the column's position in createTable.
     */
    public static class Properties {
        /**
         * Id is the primary key, stored in _id; the ten other properties are nullable TEXT
         * columns, and their ordinals 1 to 10 fix each column's position and cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Details = new Property(2, String.class, "details", false, "DETAILS");
        public final static Property Volume = new Property(3, String.class, "volume", false, "VOLUME");
        public final static Property Charges = new Property(4, String.class, "charges", false, "CHARGES");
        public final static Property Valid = new Property(5, String.class, "valid", false, "VALID");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property Biling = new Property(7, String.class, "biling", false, "BILING");
        public final static Property Category = new Property(8, String.class, "category", false, "CATEGORY");
        public final static Property Note = new Property(9, String.class, "note", false, "NOTE");
        public final static Property StatusTag = new Property(10, String.class, "statusTag", false, "STATUS_TAG");
    }

    public PtclPackegDao(DaoConfig config, DaoSession daoSession) {
        // The base class takes the eleven-column layout from config, in Properties order.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS "PTCL_PACKEG" (...), leaving an
        // existing table alone; false makes execSQL fail if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Unlike an AUTOINCREMENT key, this plain INTEGER PRIMARY KEY lets SQLite choose the
        // largest existing _id plus one. As a result, the id of a deleted highest row can be
        // handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"PTCL_PACKEG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAILS\" TEXT," + // 2: details
                "\"VOLUME\" TEXT," + // 3: volume
                "\"CHARGES\" TEXT," + // 4: charges
                "\"VALID\" TEXT," + // 5: valid
                "\"TYPE\" TEXT," + // 6: type
                "\"BILING\" TEXT," + // 7: biling
                "\"CATEGORY\" TEXT," + // 8: category
                "\"NOTE\" TEXT," + // 9: note
                "\"STATUS_TAG\" TEXT);"); // 10: statusTag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes the drop a no-op when the table is missing; otherwise execSQL fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PTCL_PACKEG\"";
        db.execSQL(sql);
    }

    /**
     * This overload must bind exactly the same getters to the same indices as the SQLiteStatement
     * overload.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PackageItem entity) {
        // Every parameter is reset to NULL, so fields that are null below are stored as NULL, not
        // as a stale earlier value.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, and SQLite then picks the new _id on insert.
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

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(4, volume);
        }

        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(5, charges);
        }

        String valid = entity.getValid();
        if (valid != null) {
            stmt.bindString(6, valid);
        }

        // TYPE (index 7) comes from getKind, BILING (8) from getBilling, CATEGORY (9) from
        // getExpiry and STATUS_TAG (11) from getStatus.
        String type = entity.getKind();
        if (type != null) {
            stmt.bindString(7, type);
        }

        String biling = entity.getBilling();
        if (biling != null) {
            stmt.bindString(8, biling);
        }

        String category = entity.getExpiry();
        if (category != null) {
            stmt.bindString(9, category);
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(10, note);
        }

        String statusTag = entity.getStatus();
        if (statusTag != null) {
            stmt.bindString(11, statusTag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PackageItem entity) {
        // Clears all eleven parameters before binding the same mapping as the overload above.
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

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(4, volume);
        }

        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(5, charges);
        }

        String valid = entity.getValid();
        if (valid != null) {
            stmt.bindString(6, valid);
        }

        String type = entity.getKind();
        if (type != null) {
            stmt.bindString(7, type);
        }

        String biling = entity.getBilling();
        if (biling != null) {
            stmt.bindString(8, biling);
        }

        String category = entity.getExpiry();
        if (category != null) {
            stmt.bindString(9, category);
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(10, note);
        }

        String statusTag = entity.getStatus();
        if (statusTag != null) {
            stmt.bindString(11, statusTag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset+0 is the key column of this entity's block of columns in the row. For example,
        // offset 3 reads the id from column 3; NULL gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PackageItem readEntity(Cursor cursor, int offset) {
        // The arguments follow the PackageItem constructor's parameter order, with column offset+k
        // feeding the value for ordinal k.
        PackageItem entity = new PackageItem(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // details
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // volume
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // charges
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // valid
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // biling
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // category
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // note
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // statusTag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PackageItem entity, int offset) {
        // The id is restored through setRecordId. Every field is overwritten, and NULL columns
        // become null.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetails(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVolume(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCharges(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setValid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // TYPE, BILING and CATEGORY come back through setType, setBiling and setCategory.
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBiling(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCategory(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNote(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatusTag(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(PackageItem entity, long rowId) {
        // rowId is the _id of the inserted row, because _id is the INTEGER PRIMARY KEY; it is
        // stored through setRecordId and returned as the key.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PackageItem entity) {
        // Returns null for a null entity, and otherwise whatever getId holds.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PackageItem entity) {
        // The entity must be non-null here; the result depends only on getId being set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // A constant true that lets the base class modify instances, for example to store the key
        // after insert.
        return true;
    }

}
