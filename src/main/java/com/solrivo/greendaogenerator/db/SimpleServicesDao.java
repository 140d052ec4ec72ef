/*
 * Maps SimpleService objects to rows of the SIMPLE_SERVICES SQLite table for the greenDAO base
 * class. It creates and drops the table, binds an entity's fifteen fields to statement parameters,
 * and builds or refreshes entities from cursor rows. Thirteen of the fields are text, and two are
 * stored as INTEGER: a Boolean flag written as 1 or 0, and a Long. One column order is shared by
 * the Properties list, the CREATE TABLE statement, the 1-based bind indexes and the 0-based cursor
 * offsets, so they change together. The base DAO calls the untyped overrides, which cast and
 * delegate, and it returns the new row id through updateKeyAfterInsert after an insert.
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
import app.db.schema.SimpleService;

/** 
 * DAO for table "SIMPLE_SERVICES".
*/
public class SimpleServicesDao extends AbstractDao {

    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SIMPLE_SERVICES";

    /**
     * Properties of entity SimpleService, one per column.
    */
    public static class Properties {
        /**
         * Ordinal is the cursor offset and ordinal plus one the bind index: AlrmTym, ordinal 14,
         * is bound at index 15 and read at offset + 14. Only Id is flagged as primary key, on _id;
         * AlmFlg is declared Boolean but lives in an INTEGER column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Details = new Property(2, String.class, "details", false, "DETAILS");
        public final static Property Network = new Property(3, String.class, "network", false, "NETWORK");
        public final static Property Charges = new Property(4, String.class, "charges", false, "CHARGES");
        public final static Property Note = new Property(5, String.class, "note", false, "NOTE");
        public final static Property UnsubDetails = new Property(6, String.class, "unsubDetails", false, "UNSUB_DETAILS");
        public final static Property SubText = new Property(7, String.class, "subText", false, "SUB_TEXT");
        public final static Property SubCode = new Property(8, String.class, "subCode", false, "SUB_CODE");
        public final static Property SubType = new Property(9, String.class, "subType", false, "SUB_TYPE");
        public final static Property UnsubTxt = new Property(10, String.class, "unsubTxt", false, "UNSUB_TXT");
        public final static Property UnsubType = new Property(11, String.class, "unsubType", false, "UNSUB_TYPE");
        public final static Property UnsubCode = new Property(12, String.class, "unsubCode", false, "UNSUB_CODE");
        public final static Property AlmFlg = new Property(13, Boolean.class, "almFlg", false, "ALM_FLG");
        public final static Property AlrmTym = new Property(14, Long.class, "alrmTym", false, "ALRM_TYM");
    }

    /**
     * Passes the table configuration and owning session to the base DAO; no state is kept here.
     */
    public SimpleServicesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true makes the statement a no-op for an existing table; false makes execSQL fail in that
        // case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike the other tables, _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so when no id
        // is bound SQLite picks one itself and may reuse the id of a deleted row; ALM_FLG and
        // ALRM_TYM are INTEGER, the rest nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SIMPLE_SERVICES\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAILS\" TEXT," + // 2: details
                "\"NETWORK\" TEXT," + // 3: network
                "\"CHARGES\" TEXT," + // 4: charges
                "\"NOTE\" TEXT," + // 5: note
                "\"UNSUB_DETAILS\" TEXT," + // 6: unsubDetails
                "\"SUB_TEXT\" TEXT," + // 7: subText
                "\"SUB_CODE\" TEXT," + // 8: subCode
                "\"SUB_TYPE\" TEXT," + // 9: subType
                "\"UNSUB_TXT\" TEXT," + // 10: unsubTxt
                "\"UNSUB_TYPE\" TEXT," + // 11: unsubType
                "\"UNSUB_CODE\" TEXT," + // 12: unsubCode
                "\"ALM_FLG\" INTEGER," + // 13: almFlg
                "\"ALRM_TYM\" INTEGER);"); // 14: alrmTym
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIMPLE_SERVICES\"";
        db.execSQL(sql);
    }

    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        // Receives the id SQLite gave the inserted row; assignKey stores it on the entity and
        // returns it as the key.
        return assignKey((SimpleService) entity, rowId)  ;
    }

    /**
     * Binds the entity to a prepared insert or update statement in CREATE TABLE order, indexes
     * starting at 1.
     */
    protected final void bindValues(SQLiteStatement stmt, SimpleService entity) {
        // Statements are reused, so clearing first is what turns each skipped null field into SQL
        // NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns the row id on insert.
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
 
        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(4, network);
        }
 
        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(5, charges);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(6, note);
        }
 
        String unsubDetails = entity.getUnsubDetails();
        if (unsubDetails != null) {
            stmt.bindString(7, unsubDetails);
        }
 
        String subText = entity.getSubText();
        if (subText != null) {
            stmt.bindString(8, subText);
        }
 
        String subCode = entity.getSubCode();
        if (subCode != null) {
            stmt.bindString(9, subCode);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(10, subType);
        }
 
        String unsubTxt = entity.getUnsubTxt();
        if (unsubTxt != null) {
            stmt.bindString(11, unsubTxt);
        }
 
        String unsubType = entity.getUnsubType();
        if (unsubType != null) {
            stmt.bindString(12, unsubType);
        }
 
        String unsubCode = entity.getUnsubCode();
        if (unsubCode != null) {
            stmt.bindString(13, unsubCode);
        }
 
        // The flag has no SQL boolean type, so it is stored as an integer: true binds 1 and false
        // binds 0, while null leaves the column NULL, giving three distinct stored states.
        Boolean almFlg = entity.getAlmFlg();
        if (almFlg != null) {
            stmt.bindLong(14, almFlg ? 1L: 0L);
        }
 
        // Stored as a plain 64-bit INTEGER at index 15, the last parameter.
        Long alrmTym = entity.getAlrmTym();
        if (alrmTym != null) {
            stmt.bindLong(15, alrmTym);
        }
    }

    /** Same bindings as above, through the library's statement wrapper. */
    protected final void bindDatabaseStatementValues(DatabaseStatement stmt, SimpleService entity) {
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
 
        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(4, network);
        }
 
        String charges = entity.getCharges();
        if (charges != null) {
            stmt.bindString(5, charges);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(6, note);
        }
 
        String unsubDetails = entity.getUnsubDetails();
        if (unsubDetails != null) {
            stmt.bindString(7, unsubDetails);
        }
 
        String subText = entity.getSubText();
        if (subText != null) {
            stmt.bindString(8, subText);
        }
 
        String subCode = entity.getSubCode();
        if (subCode != null) {
            stmt.bindString(9, subCode);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(10, subType);
        }
 
        String unsubTxt = entity.getUnsubTxt();
        if (unsubTxt != null) {
            stmt.bindString(11, unsubTxt);
        }
 
        String unsubType = entity.getUnsubType();
        if (unsubType != null) {
            stmt.bindString(12, unsubType);
        }
 
        String unsubCode = entity.getUnsubCode();
        if (unsubCode != null) {
            stmt.bindString(13, unsubCode);
        }
 
        Boolean almFlg = entity.getAlmFlg();
        if (almFlg != null) {
            stmt.bindLong(14, almFlg ? 1L: 0L);
        }
 
        Long alrmTym = entity.getAlrmTym();
        if (alrmTym != null) {
            stmt.bindLong(15, alrmTym);
        }
    }

    /**
     * Returns null for a null entity rather than throwing, and null for one whose id is not yet
     * set.
     */
    public Long extractKey(SimpleService entity) {
        return entity != null ? entity.getId() : null;
    }

    /** Builds an entity from the cursor row, columns starting at offset. */
    @Override
    public SimpleService readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal, so with offset 2 title is taken from column 3.
        // isNull is checked before each numeric read, so NULL gives null rather than 0 or false.
        // The flag is decoded as getShort != 0: a stored 1 gives true, 0 gives false, and any
        // other non-zero value also gives true.
        SimpleService entity = new SimpleService(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // details
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // network
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // charges
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // note
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // unsubDetails
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // subText
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // subCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // subType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // unsubTxt
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // unsubType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // unsubCode
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // almFlg
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // alrmTym
        );
        return entity;
    }
    
    /** Reads the key column at offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the id column; NULL gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Returns the entity's key. */
    @Override
    public Object getKey(Object entity) {
        return extractKey((SimpleService)entity);
    }

    /**
     * Writes the row id into the entity and returns it; after this hasKey is true.
     */
    protected final Long assignKey(SimpleService entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * The base class passes untyped entities, so these overrides cast to SimpleService and
     * delegate; any other type throws ClassCastException.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (SimpleService) entity);
    }

    /**
     * Same cast, routed to bindDatabaseStatementValues.
     */
    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindDatabaseStatementValues(stmt, (SimpleService) entity);
    }

    /** Base DAO flag; always set for this table. */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    // Refreshes an entity in place from the cursor row starting at offset.
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Refreshes an existing object through its setters at the same offset + ordinal positions
        // as the other readEntity; all fifteen fields are overwritten, nulls included.
        SimpleService entity = (SimpleService) object;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetails(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNetwork(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCharges(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNote(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUnsubDetail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSubText(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSubType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUnsubText(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUnsubType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUnsubCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Same decoding as in readEntity above: NULL stays null, and any non-zero integer becomes
        // true.
        entity.setEnabled(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        // Column 14 holds the Long bound at index 15; NULL stays null rather than 0.
        entity.setExpiry(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
    }

    // The key is null until the row is inserted.
    @Override
    protected boolean hasKey(Object entity) {
        // Any non-null id counts, including one the caller set before insert, which is then bound
        // and used as the row id.
        return ((SimpleService) entity).getId() != null;
    }
}
