/*
 * Maps AlarmNotification objects to rows of the ALARM_NOTIFICATION table for greenDAO: an integer
 * key, one text column and six integer columns. Property ordinals, CREATE TABLE order, bind slots
 * and cursor offsets share one order, with ordinal n at slot n+1 and offset n. Unlike the
 * text-only tables, each column's Java type decides the call used, so Long fields go through
 * bindLong and getLong and the Category string through bindString and getString. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity, which hasKey and getKey then read.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;
import app.db.schema.AlarmNotification;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALARM_NOTIFICATION", mapped to entity AlarmNotification.
 */
public class AlarmNotificationDao extends AbstractDao {

    /**
     * Must match the table name spelled out in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "ALARM_NOTIFICATION";

    /**
     * Properties of entity AlarmNotification.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; seven
         * of the eight properties are Long, Category is the only String, and only Id is flagged as
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Category = new Property(1, String.class, "Category", false, "CATEGORY");
        public final static Property PID = new Property(2, Long.class, "PID", false, "PID");
        public final static Property Month = new Property(3, Long.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, Long.class, "day", false, "DAY");
        public final static Property Am_pm = new Property(5, Long.class, "am_pm", false, "AM_PM");
        public final static Property Min = new Property(6, Long.class, "min", false, "MIN");
        public final static Property Hour = new Property(7, Long.class, "hour", false, "HOUR");
    }


    public AlarmNotificationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call harmless when the table already exists; otherwise
        // SQLite raises an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the property types: Long properties become INTEGER and Category
        // becomes TEXT; the AUTOINCREMENT key lets SQLite fill _id when NULL is inserted there,
        // and every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_NOTIFICATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CATEGORY\" TEXT," + // 1: Category
                "\"PID\" INTEGER," + // 2: PID
                "\"MONTH\" INTEGER," + // 3: month
                "\"DAY\" INTEGER," + // 4: day
                "\"AM_PM\" INTEGER," + // 5: am_pm
                "\"MIN\" INTEGER," + // 6: min
                "\"HOUR\" INTEGER);"); // 7: hour
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the statement fails on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_NOTIFICATION\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, AlarmNotification entity) {
        // Clearing resets all eight slots to NULL, so each null field skipped below is stored as
        // NULL instead of a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving slot 1 NULL for an unsaved alarm lets SQLite assign the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Category = entity.getCategory();
        if (Category != null) {
            stmt.bindString(2, Category);
        }
 
        // PID and the five fields after it are Long, bound with bindLong so they land as integers
        // in the INTEGER columns; a month of 7, for instance, is stored as the integer 7 in slot
        // 4.
        Long PID = entity.getPID();
        if (PID != null) {
            stmt.bindLong(3, PID);
        }
 
        Long month = entity.getMonth();
        if (month != null) {
            stmt.bindLong(4, month);
        }
 
        Long day = entity.getDay();
        if (day != null) {
            stmt.bindLong(5, day);
        }
 
        Long am_pm = entity.getAm_pm();
        if (am_pm != null) {
            stmt.bindLong(6, am_pm);
        }
 
        Long min = entity.getMin();
        if (min != null) {
            stmt.bindLong(7, min);
        }
 
        Long hour = entity.getHour();
        if (hour != null) {
            stmt.bindLong(8, hour);
        }
    }

    /**
     * Must use the same slots as the overload above, passing the Long fields to bindLong and the
     * String to bindString.
     */
    protected final void bindValues(DatabaseStatement stmt, AlarmNotification entity) {
        // Clearing first matters here too: a null field is skipped, so without it an earlier value
        // would stay bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Category = entity.getCategory();
        if (Category != null) {
            stmt.bindString(2, Category);
        }
 
        Long PID = entity.getPID();
        if (PID != null) {
            stmt.bindLong(3, PID);
        }
 
        Long month = entity.getMonth();
        if (month != null) {
            stmt.bindLong(4, month);
        }
 
        Long day = entity.getDay();
        if (day != null) {
            stmt.bindLong(5, day);
        }
 
        Long am_pm = entity.getAm_pm();
        if (am_pm != null) {
            stmt.bindLong(6, am_pm);
        }
 
        Long min = entity.getMin();
        if (min != null) {
            stmt.bindLong(7, min);
        }
 
        Long hour = entity.getHour();
        if (hour != null) {
            stmt.bindLong(8, hour);
        }
    }

    // Untyped entry points delegating to the typed binders above.
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Throws ClassCastException for an object that is not an AlarmNotification.
        bindValues(stmt, (AlarmNotification) entity);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (AlarmNotification) entity);
    }

    /**
     * Gives null for a null entity and for one that has not been inserted yet.
     */
    public Long getKey(AlarmNotification entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((AlarmNotification) entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class write the generated key back through updateKeyAfterInsert after
        // inserts.
        return true;
    }
    
    @Override
    public AlarmNotification readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's columns start; with offset 4, Category is read from column
        // 5 and hour from column 11. getLong is used for the integer columns and getString for
        // Category, and NULL columns come back as null.
        AlarmNotification entity = new AlarmNotification(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Category
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // PID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // month
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // day
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // am_pm
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // min
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // hour
        );
        return entity;
    }
    
    /**
     * Storing the id makes hasKey true and getKey return it for the inserted alarm.
     */
    protected final Long updateKeyAfterInsert(AlarmNotification entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((AlarmNotification) entity, rowId);
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the id column at offset; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    // Refreshes an entity in place from the cursor row starting at offset.
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Calls one setter per column, all eight, replacing the object's fields with the row's
        // values, using getString only for Category at offset+1.
        AlarmNotification entity = (AlarmNotification) object;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setMonth(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setDay(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setAmPm(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setMinute(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setHour(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
    }

    // The key is null until the row is inserted.
    @Override
    protected boolean hasKey(Object entity) {
        // Throws for an object of another type; false marks an alarm with no row id yet.
        return ((AlarmNotification) entity).getId() != null;
    }
}
