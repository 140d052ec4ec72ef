package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table ADS_STATUS.
*/
public class AdsStatusDao extends AbstractDao<AdsStatus, Void> {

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
        public final static Property Ads_status = new Property(0, String.class, "ads_status", false, "ADS_STATUS");
        public final static Property Ads_callback_delay = new Property(1, String.class, "ads_callback_delay", false, "ADS_CALLBACK_DELAY");
        public final static Property Ads_stop_unit = new Property(2, String.class, "ads_stop_unit", false, "ADS_STOP_UNIT");
    }


    public AdsStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADS_STATUS\" (" + //
                "\"ADS_STATUS\" TEXT," + // 0: ads_status
                "\"ADS_CALLBACK_DELAY\" TEXT," + // 1: ads_callback_delay
                "\"ADS_STOP_UNIT\" TEXT);"); // 2: ads_stop_unit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADS_STATUS\"";
        db.execSQL(sql);
    }

    /** Binds the entity's columns to the statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AdsStatus entity) {
        stmt.clearBindings();
 
        String ads_status = entity.getAds_status();
        if (ads_status != null) {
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

    /** Binds the entity's columns to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AdsStatus entity) {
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
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** Reads an entity from the cursor, starting at the given column offset. */
    @Override
    public AdsStatus readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so an entity can be read from later columns of a
        // cursor. For example, offset 3 reads columns 3 to 5.
        AdsStatus entity = new AdsStatus( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ads_status
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ads_callback_delay
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // ads_stop_unit
        );
        return entity;
    }
    
    @Override
    public void readEntity(Cursor cursor, AdsStatus entity, int offset) {
        entity.setAds_status(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAds_callback_delay(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAds_stop_unit(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }
    
    /** No key is assigned after an insert. */
    @Override
    protected final Void updateKeyAfterInsert(AdsStatus entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** Entities of this table have no key. */
    @Override
    public Void getKey(AdsStatus entity) {
        return null;
    }

    @Override
    public boolean hasKey(AdsStatus entity) {
        return false;
    }

    /** Entities of this table can be updated. */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
