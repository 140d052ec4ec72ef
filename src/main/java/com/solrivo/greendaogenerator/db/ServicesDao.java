/*
 * Maps ServiceItem objects to rows of the SERVICES SQLite table for the greenDAO base class. It
 * creates and drops the table, binds an entity's twelve fields to insert and update statement
 * parameters, and builds or refreshes entities from cursor rows. The Properties list, the CREATE
 * TABLE column order, the bind indexes and the cursor offsets all follow one column order, so any
 * column change has to be made in each of them. The base DAO calls the Object-typed overrides,
 * which cast and delegate to the typed methods. After an insert, the base DAO passes the new row
 * id back through updateKeyAfterInsert so the entity holds its key.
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
import app.db.schema.ServiceItem;

/** 
 * DAO for table "SERVICES".
*/
public class ServicesDao extends AbstractDao {

    /**
     * Same name as the quoted table name in createTable and dropTable; the two must stay equal.
     */
    public static final String TABLENAME = "SERVICES";

    /**
     * Properties of entity ServiceItem, one per column.
    */
    public static class Properties {
        /**
         * Each Property holds the column's ordinal, Java type, field name, primary-key flag and
         * SQL column name. The ordinal is the cursor offset used in readEntity, and ordinal plus
         * one is the bind index: Network, ordinal 11, is bound at index 12 and read at offset +
         * 11. Only Id is flagged as the primary key, mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Details = new Property(2, String.class, "details", false, "DETAILS");
        public final static Property Vas = new Property(3, String.class, "vas", false, "VAS");
        public final static Property SubTxt = new Property(4, String.class, "subTxt", false, "SUB_TXT");
        public final static Property SubType = new Property(5, String.class, "subType", false, "SUB_TYPE");
        public final static Property PackgCode = new Property(6, String.class, "packgCode", false, "PACKG_CODE");
        public final static Property PkgsubType = new Property(7, String.class, "pkgsubType", false, "PKGSUB_TYPE");
        public final static Property PkgsubTxt = new Property(8, String.class, "pkgsubTxt", false, "PKGSUB_TXT");
        public final static Property Charges = new Property(9, String.class, "charges", false, "CHARGES");
        public final static Property Note = new Property(10, String.class, "note", false, "NOTE");
        public final static Property Network = new Property(11, String.class, "network", false, "NETWORK");
    }

    /**
     * Hands the table configuration and owning session to the base DAO; this class keeps no
     * instance fields of its own.
     */
    public ServicesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, creating an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite picks the id when none is bound and
        // never hands out the id of a deleted row again; every other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICES\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAILS\" TEXT," + // 2: details
                "\"VAS\" TEXT," + // 3: vas
                "\"SUB_TXT\" TEXT," + // 4: subTxt
                "\"SUB_TYPE\" TEXT," + // 5: subType
                "\"PACKG_CODE\" TEXT," + // 6: packgCode
                "\"PKGSUB_TYPE\" TEXT," + // 7: pkgsubType
                "\"PKGSUB_TXT\" TEXT," + // 8: pkgsubTxt
                "\"CHARGES\" TEXT," + // 9: charges
                "\"NOTE\" TEXT," + // 10: note
                "\"NETWORK\" TEXT);"); // 11: network
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICES\"";
        db.execSQL(sql);
    }

    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        // rowId is the id SQLite gave the new row; assignKey writes it into the entity and returns
        // it as the key.
        return assignKey((ServiceItem) entity, rowId)  ;
    }

    /**
     * Fills a prepared insert or update statement from the entity, using 1-based bind indexes that
     * follow the CREATE TABLE order.
     */
    protected final void bindValues(SQLiteStatement stmt, ServiceItem entity) {
        // Statements are reused across entities, so old bindings are cleared first; a field that
        // is null here is then left as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, which inserts NULL into _id and lets SQLite assign the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(3, details);
        }
 
        String vas = entity.getVas();
        if (vas != null) {
            stmt.bindString(4, vas);
        }
 
        String subTxt = entity.getSubTxt();
        if (subTxt != null) {
            stmt.bindString(5, subTxt);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(6, subType);
        }
 
        String packgCode = entity.getPackgCode();
        if (packgCode != null) {
            stmt.bindString(7, packgCode);
        }
 
        String pkgsubType = entity.getPkgsubType();
        if (pkgsubType != null) {
            stmt.bindString(8, pkgsubType);
        }
 
        String pkgsubTxt = entity.getPkgsubTxt();
        if (pkgsubTxt != null) {
            stmt.bindString(9, pkgsubTxt);
        }
 
        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(10, charges);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(11, note);
        }
 
        // Network, ordinal 11, goes to index 12, the last of the twelve parameters.
        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(12, network);
        }
    }

    /** Same bindings as above, through the library's statement wrapper. */
    protected final void bindDatabaseStatementValues(DatabaseStatement stmt, ServiceItem entity) {
        // Must stay index-for-index identical to bindValues above, or the two statement paths
        // would write different columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(3, details);
        }
 
        String vas = entity.getVas();
        if (vas != null) {
            stmt.bindString(4, vas);
        }
 
        String subTxt = entity.getSubTxt();
        if (subTxt != null) {
            stmt.bindString(5, subTxt);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(6, subType);
        }
 
        String packgCode = entity.getPackgCode();
        if (packgCode != null) {
            stmt.bindString(7, packgCode);
        }
 
        String pkgsubType = entity.getPkgsubType();
        if (pkgsubType != null) {
            stmt.bindString(8, pkgsubType);
        }
 
        String pkgsubTxt = entity.getPkgsubTxt();
        if (pkgsubTxt != null) {
            stmt.bindString(9, pkgsubTxt);
        }
 
        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(10, charges);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(11, note);
        }
 
        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(12, network);
        }
    }

    /**
     * Gives null for a null entity instead of throwing, and null for an entity whose id is not yet
     * set.
     */
    public Long extractKey(ServiceItem entity) {
        return entity != null ? entity.getId() : null;
    }

    /** Builds an entity from the cursor row, columns starting at offset. */
    @Override
    public ServiceItem readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal, so this table's columns can sit after other
        // columns in a joined row: with offset 3, title comes from column 4. isNull is checked
        // first so that a NULL id stays null instead of becoming 0 from getLong.
        ServiceItem entity = new ServiceItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // details
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // vas
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subTxt
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // subType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // packgCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pkgsubType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pkgsubTxt
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // charges
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // note
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // network
        );
        return entity;
    }
    
    /** Reads the key column at offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column; a NULL _id yields null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Returns the entity's key. */
    @Override
    public Object getKey(Object entity) {
        return extractKey((ServiceItem)entity);
    }

    /**
     * Sets the id on the entity and returns the same value, after which hasKey reports true.
     */
    protected final Long assignKey(ServiceItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * The base class works on untyped entities, so these overrides cast to ServiceItem and
     * delegate; passing any other type throws ClassCastException.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (ServiceItem) entity);
    }

    /**
     * Same cast, routed to bindDatabaseStatementValues.
     */
    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindDatabaseStatementValues(stmt, (ServiceItem) entity);
    }

    /** Base DAO flag; always set for this table. */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    // Refreshes an entity in place from the cursor row starting at offset.
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Unlike the other readEntity, this writes into an existing object through its setters at
        // the same offset + ordinal positions; every field is overwritten, nulls included.
        ServiceItem entity = (ServiceItem) object;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetails(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVas(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubscriptionType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPackageCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPackageSubType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPackageSubText(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCharges(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNote(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNetwork(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    // The key is null until the row is inserted.
    @Override
    protected boolean hasKey(Object entity) {
        // True for any non-null id, so an entity given an id by the caller before insert also
        // counts as having a key.
        return ((ServiceItem) entity).getId() != null;
    }
}
