package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;
import app.db.schema.SimDetails;

import na.a_2;
import na.g_2;

import oa.c_2;

/**
 * DAO for table "COMMON_PACKAGES".
 */
public class Common_packagesDao extends a_2 {

    /**
     * The same name is written out again in createTable and dropTable, so a rename has to touch
     * all three.
     */
    public static final String TABLENAME = "COMMON_PACKAGES";

    /**
     * Properties of entity SimDetails.
     */
    public static class Properties {
        /**
         * The numbers 0 to 21 track createTable column order. They equal the cursor offsets in B
         * and are one less than the bind indexes in bindValues, so all four lists must grow or
         * shrink together.
         */
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        /**
         * The column name has a double underscore, CAT__NAME, and raw SQL must use it exactly as
         * written.
         */
        public final static g_2 Cat_Name = new g_2(1, String.class, "cat_Name", false, "CAT__NAME");
        public final static g_2 Title = new g_2(2, String.class, "title", false, "TITLE");
        public final static g_2 Rs = new g_2(3, String.class, "Rs", false, "RS");
        public final static g_2 Details = new g_2(4, String.class, "details", false, "DETAILS");
        public final static g_2 Voloume = new g_2(5, String.class, "voloume", false, "VOLOUME");
        public final static g_2 Valid_for = new g_2(6, String.class, "valid_for", false, "VALID_FOR");
        public final static g_2 Activation_code = new g_2(7, String.class, "activation_code", false, "ACTIVATION_CODE");
        public final static g_2 Check_code = new g_2(8, String.class, "check_code", false, "CHECK_CODE");
        public final static g_2 Deact_code = new g_2(9, String.class, "deact_code", false, "DEACT_CODE");
        public final static g_2 Type = new g_2(10, String.class, "type", false, "TYPE");
        public final static g_2 Network_type = new g_2(11, String.class, "network_type", false, "NETWORK_TYPE");
        /**
         * Stored in an INTEGER column as 1 or 0, not as text.
         */
        public final static g_2 Alarm_flag = new g_2(12, Boolean.class, "alarm_flag", false, "ALARM_FLAG");
        public final static g_2 Sub_text = new g_2(13, String.class, "sub_text", false, "SUB_TEXT");
        public final static g_2 Sub_type = new g_2(14, String.class, "sub_type", false, "SUB_TYPE");
        public final static g_2 Unsub_text = new g_2(15, String.class, "unsub_text", false, "UNSUB_TEXT");
        public final static g_2 Unsub_type = new g_2(16, String.class, "unsub_type", false, "UNSUB_TYPE");
        public final static g_2 Check_text = new g_2(17, String.class, "check_text", false, "CHECK_TEXT");
        public final static g_2 Check_type = new g_2(18, String.class, "check_type", false, "CHECK_TYPE");
        /**
         * Held as an INTEGER column, and bound and read as a long.
         */
        public final static g_2 AlarmTime = new g_2(19, Long.class, "alarmTime", false, "ALARM_TIME");
        public final static g_2 UnsubTextCode = new g_2(20, String.class, "unsubTextCode", false, "UNSUB_TEXT_CODE");
        public final static g_2 PackageStatus = new g_2(21, String.class, "packageStatus", false, "PACKAGE_STATUS");
    }


    public Common_packagesDao(qa.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(oa.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Unlike the other tables, "_id" is INTEGER PRIMARY KEY without AUTOINCREMENT. A NULL id
        // gets one more than the current largest id, so deleting the highest row lets its id be
        // reused.
        db.h("CREATE TABLE " + constraint + "\"COMMON_PACKAGES\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CAT__NAME\" TEXT," + // 1: cat_Name
                "\"TITLE\" TEXT," + // 2: title
                "\"RS\" TEXT," + // 3: Rs
                "\"DETAILS\" TEXT," + // 4: details
                "\"VOLOUME\" TEXT," + // 5: voloume
                "\"VALID_FOR\" TEXT," + // 6: valid_for
                "\"ACTIVATION_CODE\" TEXT," + // 7: activation_code
                "\"CHECK_CODE\" TEXT," + // 8: check_code
                "\"DEACT_CODE\" TEXT," + // 9: deact_code
                "\"TYPE\" TEXT," + // 10: type
                "\"NETWORK_TYPE\" TEXT," + // 11: network_type
                "\"ALARM_FLAG\" INTEGER," + // 12: alarm_flag
                "\"SUB_TEXT\" TEXT," + // 13: sub_text
                "\"SUB_TYPE\" TEXT," + // 14: sub_type
                "\"UNSUB_TEXT\" TEXT," + // 15: unsub_text
                "\"UNSUB_TYPE\" TEXT," + // 16: unsub_type
                "\"CHECK_TEXT\" TEXT," + // 17: check_text
                "\"CHECK_TYPE\" TEXT," + // 18: check_type
                "\"ALARM_TIME\" INTEGER," + // 19: alarmTime
                "\"UNSUB_TEXT_CODE\" TEXT," + // 20: unsubTextCode
                "\"PACKAGE_STATUS\" TEXT);"); // 21: packageStatus

    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(oa.a_2 db, boolean ifExists) {
        // Without ifExists, SQLite rejects the drop when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMON_PACKAGES\"";
        db.h(sql);
    }

    // Stores the row id assigned on insert into the entity.
    @Override
    protected Object H(Object entity, long rowId) {
        return attachKey((SimDetails) entity, rowId);
    }

    /**
     * Fills 22 parameters. Column n binds at SQLite's 1-based index n + 1, so ALARM_TIME (column
     * 19) binds at 20.
     */
    protected final void bindValues(SQLiteStatement stmt, SimDetails entity) {
        // Clearing first makes every null field skipped below go in as NULL instead of a stale
        // value from a previous bind.
        stmt.clearBindings();

        // A null id leaves _id NULL, and SQLite then picks the id on insert.
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }

        String Cat_Name = entity.getTitle();
        if (Cat_Name != null) {
            stmt.bindString(2, Cat_Name);
        }

        String title = entity.getCode();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String Rs = entity.getName();
        if (Rs != null) {
            stmt.bindString(4, Rs);
        }

        String details = entity.getKind();
        if (details != null) {
            stmt.bindString(5, details);
        }

        String voloume = entity.getDetail();
        if (voloume != null) {
            stmt.bindString(6, voloume);
        }

        String valid_for = entity.getLabel();
        if (valid_for != null) {
            stmt.bindString(7, valid_for);
        }

        String activation_code = entity.getStatus();
        if (activation_code != null) {
            stmt.bindString(8, activation_code);
        }

        String check_code = entity.getNumber();
        if (check_code != null) {
            stmt.bindString(9, check_code);
        }

        String deact_code = entity.getAmount();
        if (deact_code != null) {
            stmt.bindString(10, deact_code);
        }

        String type = entity.getDescription();
        if (type != null) {
            stmt.bindString(11, type);
        }

        String network_type = entity.getPeriod();
        if (network_type != null) {
            stmt.bindString(12, network_type);
        }

        // true is stored as 1 and false as 0. A null flag is skipped, so the column stays NULL,
        // which is a third state distinct from false.
        Boolean alarm_flag = entity.getEnabled();
        if (alarm_flag != null) {
            stmt.bindLong(13, alarm_flag ? 1L : 0L);
        }

        String sub_text = entity.getNetwork();
        if (sub_text != null) {
            stmt.bindString(14, sub_text);
        }

        String sub_type = entity.getOperator();
        if (sub_type != null) {
            stmt.bindString(15, sub_type);
        }

        String unsub_text = entity.getPlan();
        if (unsub_text != null) {
            stmt.bindString(16, unsub_text);
        }

        String unsub_type = entity.getOffer();
        if (unsub_type != null) {
            stmt.bindString(17, unsub_type);
        }

        String check_text = entity.getTag();
        if (check_text != null) {
            stmt.bindString(18, check_text);
        }

        String check_type = entity.getSummary();
        if (check_type != null) {
            stmt.bindString(19, check_type);
        }

        // A null time is skipped and stays NULL rather than becoming 0.
        Long alarmTime = entity.getExpiry();
        if (alarmTime != null) {
            stmt.bindLong(20, alarmTime);
        }

        String unsubTextCode = entity.getLink();
        if (unsubTextCode != null) {
            stmt.bindString(21, unsubTextCode);
        }

        String packageStatus = entity.getNote();
        if (packageStatus != null) {
            stmt.bindString(22, packageStatus);
        }
    }

    /**
     * This overload must pair the same getters with the same indexes, and the same 1/0 flag
     * encoding, as the SQLiteStatement overload.
     */
    protected final void bindValues(c_2 stmt, SimDetails entity) {
        stmt.r();

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.l(1, recordId);
        }

        String Cat_Name = entity.getTitle();
        if (Cat_Name != null) {
            stmt.i(2, Cat_Name);
        }

        String title = entity.getCode();
        if (title != null) {
            stmt.i(3, title);
        }

        String Rs = entity.getName();
        if (Rs != null) {
            stmt.i(4, Rs);
        }

        String details = entity.getKind();
        if (details != null) {
            stmt.i(5, details);
        }

        String voloume = entity.getDetail();
        if (voloume != null) {
            stmt.i(6, voloume);
        }

        String valid_for = entity.getLabel();
        if (valid_for != null) {
            stmt.i(7, valid_for);
        }

        String activation_code = entity.getStatus();
        if (activation_code != null) {
            stmt.i(8, activation_code);
        }

        String check_code = entity.getNumber();
        if (check_code != null) {
            stmt.i(9, check_code);
        }

        String deact_code = entity.getAmount();
        if (deact_code != null) {
            stmt.i(10, deact_code);
        }

        String type = entity.getDescription();
        if (type != null) {
            stmt.i(11, type);
        }

        String network_type = entity.getPeriod();
        if (network_type != null) {
            stmt.i(12, network_type);
        }

        Boolean alarm_flag = entity.getEnabled();
        if (alarm_flag != null) {
            stmt.l(13, alarm_flag ? 1L : 0L);
        }

        String sub_text = entity.getNetwork();
        if (sub_text != null) {
            stmt.i(14, sub_text);
        }

        String sub_type = entity.getOperator();
        if (sub_type != null) {
            stmt.i(15, sub_type);
        }

        String unsub_text = entity.getPlan();
        if (unsub_text != null) {
            stmt.i(16, unsub_text);
        }

        String unsub_type = entity.getOffer();
        if (unsub_type != null) {
            stmt.i(17, unsub_type);
        }

        String check_text = entity.getTag();
        if (check_text != null) {
            stmt.i(18, check_text);
        }

        String check_type = entity.getSummary();
        if (check_type != null) {
            stmt.i(19, check_type);
        }

        Long alarmTime = entity.getExpiry();
        if (alarmTime != null) {
            stmt.l(20, alarmTime);
        }

        String unsubTextCode = entity.getLink();
        if (unsubTextCode != null) {
            stmt.i(21, unsubTextCode);
        }

        String packageStatus = entity.getNote();
        if (packageStatus != null) {
            stmt.i(22, packageStatus);
        }
    }

    // Binds the entity's columns to the statement.
    @Override
    protected void c(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (SimDetails) entity);
    }

    // Binds the entity's columns to the statement.
    @Override
    protected void d(c_2 stmt, Object entity) {
        bindValues(stmt, (SimDetails) entity);
    }

    // Reads the primary key from the cursor.
    @Override
    public Long C(Cursor cursor, int offset) {
        // The key sits at offset + 0. For example, with offset 2 it is cursor column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    // Builds an entity from the cursor row starting at offset.
    @Override
    public SimDetails B(Cursor cursor, int offset) {
        // The 22 arguments must stay in table column order, since the cursor is read by position.
        // NULL columns give null, never 0, false or an empty string.
        SimDetails entity = new SimDetails(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Cat_Name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Rs
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // details
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // voloume
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // valid_for
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // activation_code
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // check_code
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // deact_code
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // type
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // network_type
                cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // alarm_flag
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sub_text
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sub_type
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // unsub_text
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // unsub_type
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // check_text
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // check_type
                cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // alarmTime
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // unsubTextCode
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // packageStatus
        );
        return entity;
    }

    /**
     * Copies the row id assigned on insert into the entity, so getKey reports it afterwards.
     */
    protected final Long attachKey(SimDetails entity, long rowId) {
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key instead of an exception.
     */
    public Long getKey(SimDetails entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    // Returns the entity's primary key.
    @Override
    public Object j(Object entity) {
        return getKey((SimDetails) entity);
    }

    // The table has a primary key column.
    @Override
    protected final boolean r() {
        return true;
    }
}
