package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table ADS_STATUS.
*/
public class AdsStatusDao extends j.a.a.a<AdsStatus, Void> {

    public static final String TABLENAME = "ADS_STATUS";

    /**
     * Properties of entity AdsStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The leading 0, 1 and 2 follow the column order in createTable and the offsets read in
         * a(Cursor, int). Keep all three in step.
         */
        public final static j.a.a.g_2 Ads_status = new j.a.a.g_2(0, String.class, "ads_status", false, "ADS_STATUS");
        public final static j.a.a.g_2 Ads_callback_delay = new j.a.a.g_2(1, String.class, "ads_callback_delay", false, "ADS_CALLBACK_DELAY");
        public final static j.a.a.g_2 Ads_stop_unit = new j.a.a.g_2(2, String.class, "ads_stop_unit", false, "ADS_STOP_UNIT");
    }


    public AdsStatusDao(j.a.a.j.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(j.a.a.h.a db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"ADS_STATUS\" (" + //
                "\"ADS_STATUS\" TEXT," + // 0: ads_status
                "\"ADS_CALLBACK_DELAY\" TEXT," + // 1: ads_callback_delay
                "\"ADS_STOP_UNIT\" TEXT);"); // 2: ads_stop_unit
    }

    /** Drops the underlying database table. */
    public static void dropTable(j.a.a.h.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADS_STATUS\"";
        db.a(sql);
    }

    /** Binds the entity's columns to the statement. */
    @Override
    protected final void a(j.a.a.h.c stmt, AdsStatus entity) {
        stmt.a();
 
        String ads_status = entity.getAds_status();
        if (ads_status != null) {
            stmt.a(1, ads_status);
        }
 
        String ads_callback_delay = entity.getAds_callback_delay();
        if (ads_callback_delay != null) {
            stmt.a(2, ads_callback_delay);
        }
 
        String ads_stop_unit = entity.getAds_stop_unit();
        if (ads_stop_unit != null) {
            stmt.a(3, ads_stop_unit);
        }
    }

    /** Binds the entity's columns to the statement. */
    @Override
    protected final void a(SQLiteStatement stmt, AdsStatus entity) {
        // Clearing first means a null field leaves its parameter unbound, so SQLite stores NULL
        // rather than the previous entity's value.
        stmt.clearBindings();
 
        String ads_status = entity.getAds_status();
        if (ads_status != null) {
            // Parameter indexes start at 1, one above the cursor offset of the same column.
            stmt.bindString(1, ads_status);
        }
 
        String ads_callback_delay = entity.getAds_callback_delay();
        if (ads_callback_delay != null) {
            stmt.bindString(2, ads_callback_delay);
        }
 
        String ads_stop_unit = entity.getAds_stop_unit();
        if (ads_stop_unit != null) {
            stmt.bindString(3, ads_stop_unit);
        }
    }

    /** The table has no key column, so no key is read. */
    @Override
    public Void b(Cursor cursor, int offset) {
        return null;
    }    

    /** Reads an entity from the cursor, starting at the given column offset. */
    @Override
    public AdsStatus a(Cursor cursor, int offset) {
        // Columns are read relative to offset, so an entity can be read from later columns of a
        // cursor. For example, offset 3 reads columns 3 to 5.
        AdsStatus entity = new AdsStatus( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ads_status
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ads_callback_delay
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // ads_stop_unit
        );
        return entity;
    }
    
    /** No key is assigned after an insert. */
    @Override
    protected final Void a(AdsStatus entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** Entities of this table have no key. */
    @Override
    public Void b(AdsStatus entity) {
        return null;
    }

    /** Entities of this table can be updated. */
    @Override
    protected final boolean f() {
        return true;
    }
    
}
