package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import na.a_2;
import na.g_2;

import oa.c_2;

import app.db.schema.DaoSession;
import app.db.schema.SimpleService;

/** 
 * DAO for table "SIMPLE_SERVICES".
*/
public class SimpleServicesDao extends a_2 {

    /**
     * Must match the quoted name used in createTable and dropTable, which repeat it as a literal.
     */
    public static final String TABLENAME = "SIMPLE_SERVICES";

    /**
     * Properties of entity SimpleService, one per column.
    */
    public static class Properties {
        /**
         * The first argument is the column position. B reads it at offset plus this value, and
         * both bind methods use this value plus one: UnsubCode is 12, read at offset + 12 and
         * bound at 13. Keep the order in step with the DDL, both bind methods and B.
         */
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public final static g_2 Title = new g_2(1, String.class, "title", false, "TITLE");
        public final static g_2 Details = new g_2(2, String.class, "details", false, "DETAILS");
        public final static g_2 Network = new g_2(3, String.class, "network", false, "NETWORK");
        public final static g_2 Charges = new g_2(4, String.class, "charges", false, "CHARGES");
        public final static g_2 Note = new g_2(5, String.class, "note", false, "NOTE");
        public final static g_2 UnsubDetails = new g_2(6, String.class, "unsubDetails", false, "UNSUB_DETAILS");
        public final static g_2 SubText = new g_2(7, String.class, "subText", false, "SUB_TEXT");
        public final static g_2 SubCode = new g_2(8, String.class, "subCode", false, "SUB_CODE");
        public final static g_2 SubType = new g_2(9, String.class, "subType", false, "SUB_TYPE");
        public final static g_2 UnsubTxt = new g_2(10, String.class, "unsubTxt", false, "UNSUB_TXT");
        public final static g_2 UnsubType = new g_2(11, String.class, "unsubType", false, "UNSUB_TYPE");
        public final static g_2 UnsubCode = new g_2(12, String.class, "unsubCode", false, "UNSUB_CODE");
        /**
         * Boolean has no SQLite type. It is stored in an INTEGER column as 1 or 0.
         */
        public final static g_2 AlmFlg = new g_2(13, Boolean.class, "almFlg", false, "ALM_FLG");
        /**
         * Stored as INTEGER and read back with getLong, so the full long range survives.
         */
        public final static g_2 AlrmTym = new g_2(14, Long.class, "alrmTym", false, "ALRM_TYM");
    }

    public SimpleServicesDao(qa.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(oa.a_2 db, boolean ifNotExists) {
        // The trailing space keeps the clause apart from the table name. When false, creation
        // fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike the other tables, the key has no AUTOINCREMENT. After the row with the largest id
        // is deleted, that id can be handed out again. An id bound explicitly is stored as given.
        db.h("CREATE TABLE " + constraint + "\"SIMPLE_SERVICES\" (" +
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
    public static void dropTable(oa.a_2 db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIMPLE_SERVICES\"";
        db.h(sql);
    }

    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    protected Object H(Object entity, long rowId) {
        // Receives the row id from the insert and writes it into the entity in place.
        return assignKey((SimpleService) entity, rowId)  ;
    }

    protected final void bindValues(SQLiteStatement stmt, SimpleService entity) {
        // Null fields are skipped, not bound. Clearing first keeps a reused statement from
        // carrying the previous entity's values into those slots.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the row id on insert.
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
            // true is written as 1 and false as 0. A null flag leaves the column NULL, which is
            // distinct from false.
            stmt.bindLong(14, almFlg ? 1L: 0L);
        }
 
        Long alrmTym = entity.getAlrmTym();
        if (alrmTym != null) {
            // Index 15 is the last parameter, matching the fifteen columns.
            stmt.bindLong(15, alrmTym);
        }
    }

    /** Same bindings as above, through the library's statement wrapper. */
    protected final void bindDatabaseStatementValues(c_2 stmt, SimpleService entity) {
        // Clears earlier bindings for the same reason as in bindValues.
        stmt.r();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.l(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.i(2, title);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.i(3, details);
        }
 
        String network = entity.getNetwork();
        if (network != null) {
            stmt.i(4, network);
        }
 
        String charges = entity.getCharges();
        if (charges != null) {
            stmt.i(5, charges);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.i(6, note);
        }
 
        String unsubDetails = entity.getUnsubDetails();
        if (unsubDetails != null) {
            stmt.i(7, unsubDetails);
        }
 
        String subText = entity.getSubText();
        if (subText != null) {
            stmt.i(8, subText);
        }
 
        String subCode = entity.getSubCode();
        if (subCode != null) {
            stmt.i(9, subCode);
        }
 
        String subType = entity.getSubType();
        if (subType != null) {
            stmt.i(10, subType);
        }
 
        String unsubTxt = entity.getUnsubTxt();
        if (unsubTxt != null) {
            stmt.i(11, unsubTxt);
        }
 
        String unsubType = entity.getUnsubType();
        if (unsubType != null) {
            stmt.i(12, unsubType);
        }
 
        String unsubCode = entity.getUnsubCode();
        if (unsubCode != null) {
            stmt.i(13, unsubCode);
        }
 
        Boolean almFlg = entity.getAlmFlg();
        if (almFlg != null) {
            // Must use the same 1/0 encoding as bindValues, because B treats any nonzero value as
            // true.
            stmt.l(14, almFlg ? 1L: 0L);
        }
 
        Long alrmTym = entity.getAlrmTym();
        if (alrmTym != null) {
            stmt.l(15, alrmTym);
        }
    }

    public Long extractKey(SimpleService entity) {
        // A null entity yields null instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    /** Builds an entity from the cursor row, columns starting at offset. */
    @Override
    public SimpleService B(Cursor cursor, int offset) {
        // Each read is guarded by isNull because getLong and getShort cannot return null. Without
        // the guard, a NULL id would become 0 and a NULL flag would become false. The flag is true
        // for any nonzero value. Reading starts at offset, so the entity's columns need not begin
        // at column 0.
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
    public Long C(Cursor cursor, int offset) {
        // Only the key column is read. NULL maps to null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Returns the entity's key. */
    @Override
    public Object j(Object entity) {
        // The cast throws ClassCastException for any other entity type.
        return extractKey((SimpleService)entity);
    }

    protected final Long assignKey(SimpleService entity, long rowId) {
        // After an insert, the caller's object carries the id SQLite assigned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected void c(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (SimpleService) entity);
    }

    @Override
    protected void d(c_2 stmt, Object entity) {
        bindDatabaseStatementValues(stmt, (SimpleService) entity);
    }

    /** Base DAO flag; always set for this table. */
    @Override
    protected final boolean r() {
        return true;
    }

}
