/*
 * Maps SimDetails objects to rows of the SQLite table COMMON_PACKAGES, which has twenty-two
 * columns: an integer id, a flag stored as INTEGER, a long stored as INTEGER, and nineteen text
 * columns. On writes, a bindValues overload clears the statement and binds each non-null field at
 * its ordinal plus one, storing the flag as 1 or 0. After an insert, attachKey records the row id.
 * Reads build or refresh a SimDetails from cursor columns starting at an offset; a stored flag
 * becomes true when the value is non-zero, and NULL becomes null. The ordinals, the CREATE TABLE
 * order, the bind indexes and the cursor offsets must agree.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;
import app.db.schema.SimDetails;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMON_PACKAGES".
 */
public class Common_packagesDao extends AbstractDao {

    /**
     * The same table name is written out again inside the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "COMMON_PACKAGES";

    /**
     * Properties of entity SimDetails.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. Id at ordinal 0 is the only key, and the ordinals run from 0 to 21, giving
         * bind indexes 1 to 22.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column names come from the property names: cat_Name gives CAT__NAME, with a doubled
         * underscore.
         */
        public final static Property Cat_Name = new Property(1, String.class, "cat_Name", false, "CAT__NAME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Rs = new Property(3, String.class, "Rs", false, "RS");
        public final static Property Details = new Property(4, String.class, "details", false, "DETAILS");
        public final static Property Voloume = new Property(5, String.class, "voloume", false, "VOLOUME");
        public final static Property Valid_for = new Property(6, String.class, "valid_for", false, "VALID_FOR");
        public final static Property Activation_code = new Property(7, String.class, "activation_code", false, "ACTIVATION_CODE");
        public final static Property Check_code = new Property(8, String.class, "check_code", false, "CHECK_CODE");
        public final static Property Deact_code = new Property(9, String.class, "deact_code", false, "DEACT_CODE");
        public final static Property Type = new Property(10, String.class, "type", false, "TYPE");
        public final static Property Network_type = new Property(11, String.class, "network_type", false, "NETWORK_TYPE");
        /**
         * Declared Boolean, but stored in an INTEGER column, so the stored value is 1, 0 or NULL
         * rather than text.
         */
        public final static Property Alarm_flag = new Property(12, Boolean.class, "alarm_flag", false, "ALARM_FLAG");
        public final static Property Sub_text = new Property(13, String.class, "sub_text", false, "SUB_TEXT");
        public final static Property Sub_type = new Property(14, String.class, "sub_type", false, "SUB_TYPE");
        public final static Property Unsub_text = new Property(15, String.class, "unsub_text", false, "UNSUB_TEXT");
        public final static Property Unsub_type = new Property(16, String.class, "unsub_type", false, "UNSUB_TYPE");
        public final static Property Check_text = new Property(17, String.class, "check_text", false, "CHECK_TEXT");
        public final static Property Check_type = new Property(18, String.class, "check_type", false, "CHECK_TYPE");
        /**
         * A Long stored in an INTEGER column and read back with getLong, unlike the text columns
         * around it.
         */
        public final static Property AlarmTime = new Property(19, Long.class, "alarmTime", false, "ALARM_TIME");
        public final static Property UnsubTextCode = new Property(20, String.class, "unsubTextCode", false, "UNSUB_TEXT_CODE");
        /**
         * PackageStatus at ordinal 21 is the last column, bound at index 22.
         */
        public final static Property PackageStatus = new Property(21, String.class, "packageStatus", false, "PACKAGE_STATUS");
    }


    /**
     * Passes both arguments straight to AbstractDao; this class holds no instance state of its
     * own.
     */
    public Common_packagesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement includes IF NOT EXISTS, so calling it against an
        // existing table leaves the table as it is instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Unlike the other DAOs here, _id is INTEGER PRIMARY KEY without AUTOINCREMENT. SQLite
        // still assigns an id when NULL is bound, but it may reuse one. For example, with ids 1 to
        // 5, deleting row 5 lets the next insert usually get 5 again.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMON_PACKAGES\" (" +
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
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a missing table raises an error; when it is true, the
        // missing table is ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMON_PACKAGES\"";
        db.execSQL(sql);
    }

    // Stores the row id assigned on insert into the entity.
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        // The cast rejects any entity that is not a SimDetails. The row id is returned unchanged
        // as the key.
        return attachKey((SimDetails) entity, rowId);
    }

    protected final void bindValues(SQLiteStatement stmt, SimDetails entity) {
        // A field that is null is not bound at all. Clearing first ensures that such a field
        // becomes SQL NULL and does not keep the value from the previous entity that used this
        // statement.
        stmt.clearBindings();

        // A null id leaves index 1 NULL, so SQLite picks the key on insert.
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }

        // Getters and columns do not share names, so the pairing is by position. CAT__NAME (2)
        // takes getTitle, TITLE (3) getCode, RS (4) getName, DETAILS (5) getKind and VOLOUME (6)
        // getDetail.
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

        // Further along, VALID_FOR (7) takes getLabel, ACTIVATION_CODE (8) getStatus, CHECK_CODE
        // (9) getNumber, DEACT_CODE (10) getAmount, TYPE (11) getDescription and NETWORK_TYPE (12)
        // getPeriod.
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

        // The Boolean is bound as a number: true binds 1, false binds 0, and null binds nothing,
        // leaving ALARM_FLAG NULL.
        Boolean alarm_flag = entity.getEnabled();
        if (alarm_flag != null) {
            stmt.bindLong(13, alarm_flag ? 1L : 0L);
        }

        // The remaining pairs are SUB_TEXT (14) from getNetwork, SUB_TYPE (15) getOperator,
        // UNSUB_TEXT (16) getPlan, UNSUB_TYPE (17) getOffer, CHECK_TEXT (18) getTag and CHECK_TYPE
        // (19) getSummary.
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

        // ALARM_TIME (20) comes from getExpiry and is bound with bindLong, so it is stored as an
        // INTEGER, not as text.
        Long alarmTime = entity.getExpiry();
        if (alarmTime != null) {
            stmt.bindLong(20, alarmTime);
        }

        // UNSUB_TEXT_CODE (21) comes from getLink and PACKAGE_STATUS (22) from getNote.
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
     * Same order, indexes and 1/0 flag encoding as the SQLiteStatement overload, but through
     * greenDAO's DatabaseStatement. Both overloads must change together, or the two write paths
     * would store different data.
     */
    protected final void bindValues(DatabaseStatement stmt, SimDetails entity) {
        stmt.clearBindings();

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

        // The same 1L/0L encoding as the other overload; readEntity decodes it with a non-zero
        // test.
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

    // Binds the entity's columns to the statement.
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Any entity that is not a SimDetails fails here with ClassCastException.
        bindValues(stmt, (SimDetails) entity);
    }

    // Binds the entity's columns to the statement.
    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        // Routes to the typed overload above; the cast throws ClassCastException for other entity
        // types.
        bindValues(stmt, (SimDetails) entity);
    }

    // Reads the primary key from the cursor.
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks for NULL before reading, so a missing _id comes back as null rather than a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    // Builds an entity from the cursor row starting at offset.
    @Override
    public SimDetails readEntity(Cursor cursor, int offset) {
        // The twenty-two values go in column order, so the SimDetails constructor must take them
        // in that order. With offset 0, ALARM_FLAG is cursor index 12; with offset 4, it is index
        // 16.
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

    protected final Long attachKey(SimDetails entity, long rowId) {
        // Sets the id SQLite assigned, replacing any value the entity held.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity; otherwise it returns the entity's id, which stays null until
     * the row is inserted or an id is set.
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
    public Object getKey(Object entity) {
        return getKey((SimDetails) entity);
    }

    // The table has a primary key column.
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    // Refreshes an entity in place from the cursor row starting at offset.
    @Override
    protected void readEntity(Cursor cursor, Object object, int offset) {
        // Updates the given object in place. Each cursor index goes to the setter that pairs with
        // its bind getter; for example, offset+1 goes to setTitle because CAT__NAME is bound from
        // getTitle.
        SimDetails entity = (SimDetails) object;
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKind(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDetail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLabel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNumber(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAmount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDescription(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPeriod(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // The same non-zero test as the constructor path, so refreshing and building give the same
        // flag value.
        entity.setEnabled(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setNetwork(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOperator(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPlan(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOffer(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTag(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSummary(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // ALARM_TIME is read with getLong into setExpiry, mirroring the bindLong from getExpiry.
        entity.setExpiry(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setLink(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setNote(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
    }

    // The key is null until the row is inserted.
    @Override
    protected boolean hasKey(Object entity) {
        // Reports a key once the id is non-null, whether the caller set it or attachKey set it
        // after an insert.
        return ((SimDetails) entity).getRecordId() != null;
    }
}
