/*
 * Maps ProfileRecord objects to rows of the ALL_IN_ONE SQLite table for greenDAO. Each row has a
 * key column plus nineteen data columns: seventeen text columns, one flag and one long.
 * createTable and dropTable manage the schema. The two bindValues overloads copy a record into a
 * prepared statement for writing, and the readEntity and readKey methods turn cursor rows back
 * into records. Every path relies on one shared column order: a field's Properties ordinal is its
 * cursor position relative to offset, and one less than its statement parameter index. After an
 * insert the base class calls updateKeyAfterInsert, which stores the new row id in the record.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;
import app.db.schema.ProfileRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class AllInOneDao extends AbstractDao<ProfileRecord, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable, since those SQL strings spell
     * the name out instead of using this constant.
     */
    public static final String TABLENAME = "ALL_IN_ONE";

    /**
     * Both arguments go straight to the AbstractDao constructor; this class keeps no instance
     * state of its own.
     */
    public AllInOneDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement gains IF NOT EXISTS, so running it on a database that
     * already has the table does nothing; with false, SQLite raises an error in that case. _id is
     * INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite treats it as the row id and may reuse
     * the highest id after that row is deleted. The column order here fixes the parameter indexes
     * in bindValues and the offsets in readEntity.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALL_IN_ONE\" (" + "\"_id\" INTEGER PRIMARY KEY ," +
                "\"TITLE\" TEXT," +
                "\"COST\" TEXT," +
                "\"DETAILS\" TEXT," +
                "\"VOLOUME\" TEXT," +
                "\"VALID_FOR\" TEXT," +
                "\"ACT_CODE\" TEXT," +
                "\"CHECK_CODE\" TEXT," +
                "\"UN_SUB_CODE\" TEXT," +
                "\"NETWORK\" TEXT," +
                "\"SUB_TYPE\" TEXT," +
                "\"SUB_TXT\" TEXT," +
                "\"ALM_FLG\" INTEGER," +
                "\"ALRM_TYM\" INTEGER," +
                "\"UNSUB_TYPE\" TEXT," +
                "\"UNSUB_TXT\" TEXT," +
                "\"CHECK_SUB_TYPE\" TEXT," +
                "\"CHECK_SUB_TXT\" TEXT," +
                "\"UNSUB_TEXT_CODE\" TEXT," +
                "\"PACKAGE_STATUS\" TEXT);");
    }

    /**
     * ifExists adds IF EXISTS, so dropping a table that is not there is a no-op instead of an
     * SQLite error; when the table exists, all its rows are removed with it.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALL_IN_ONE\"";
        db.execSQL(sql);
    }

    /**
     * Called after an insert with the row id SQLite returned; delegating to assignKey writes it
     * into the record, so a record inserted with a null id holds its new key afterwards.
     */
    @Override
    protected Long updateKeyAfterInsert(ProfileRecord entity, long rowId) {
        return assignKey(entity, rowId);
    }

    /**
     * Fills the Android statement, whose 1-based parameters follow the createTable column order:
     * index 1 is _id and index 20 is PACKAGE_STATUS. Must stay in step with the DatabaseStatement
     * overload below, which does the same work for greenDAO's own statement wrapper.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProfileRecord entity) {
        // Statements are reused across records, and a parameter keeps its last value until
        // cleared. Clearing first makes every null field below go in as SQL NULL instead of the
        // previous record's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so on insert SQLite picks the key itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String cost = entity.getCost();
        if (cost != null) {
            stmt.bindString(3, cost);
        }

        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(4, details);
        }

        String voloume = entity.getVoloume();
        if (voloume != null) {
            stmt.bindString(5, voloume);
        }

        String validFor = entity.getValidFor();
        if (validFor != null) {
            stmt.bindString(6, validFor);
        }

        String actCode = entity.getActCode();
        if (actCode != null) {
            stmt.bindString(7, actCode);
        }

        String checkCode = entity.getCheckCode();
        if (checkCode != null) {
            stmt.bindString(8, checkCode);
        }

        String unSubCode = entity.getUnSubCode();
        if (unSubCode != null) {
            stmt.bindString(9, unSubCode);
        }

        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(10, network);
        }

        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(11, subType);
        }

        String subTxt = entity.getSubTxt();
        if (subTxt != null) {
            stmt.bindString(12, subTxt);
        }

        // The flag is stored as INTEGER 1 or 0, and a null Boolean stays NULL, so the column has
        // three possible states.
        Boolean almFlg = entity.getAlmFlg();
        if (almFlg != null) {
            stmt.bindLong(13, almFlg ? 1L : 0L);
        }

        // Bound as a plain 64-bit integer; no conversion happens on the way in or out.
        Long alrmTym = entity.getAlrmTym();
        if (alrmTym != null) {
            stmt.bindLong(14, alrmTym);
        }

        String unsubType = entity.getUnsubType();
        if (unsubType != null) {
            stmt.bindString(15, unsubType);
        }

        String unsubTxt = entity.getUnsubTxt();
        if (unsubTxt != null) {
            stmt.bindString(16, unsubTxt);
        }

        String checkSubType = entity.getCheckSubType();
        if (checkSubType != null) {
            stmt.bindString(17, checkSubType);
        }

        String checkSubTxt = entity.getCheckSubTxt();
        if (checkSubTxt != null) {
            stmt.bindString(18, checkSubTxt);
        }

        String unsubTextCode = entity.getUnsubTextCode();
        if (unsubTextCode != null) {
            stmt.bindString(19, unsubTextCode);
        }

        String packageStatus = entity.getPackageStatus();
        if (packageStatus != null) {
            stmt.bindString(20, packageStatus);
        }
    }

    /**
     * Binds the same getters at the same indexes as the SQLiteStatement overload; which overload
     * runs depends on the statement type in use. A column added to one overload must be added to
     * the other, or writes through one path leave it unbound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProfileRecord entity) {
        // Cleared for the same reason as in the other overload: an unbound parameter must mean
        // NULL, not a leftover value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String cost = entity.getCost();
        if (cost != null) {
            stmt.bindString(3, cost);
        }

        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(4, details);
        }

        String voloume = entity.getVoloume();
        if (voloume != null) {
            stmt.bindString(5, voloume);
        }

        String validFor = entity.getValidFor();
        if (validFor != null) {
            stmt.bindString(6, validFor);
        }

        String actCode = entity.getActCode();
        if (actCode != null) {
            stmt.bindString(7, actCode);
        }

        String checkCode = entity.getCheckCode();
        if (checkCode != null) {
            stmt.bindString(8, checkCode);
        }

        String unSubCode = entity.getUnSubCode();
        if (unSubCode != null) {
            stmt.bindString(9, unSubCode);
        }

        String network = entity.getNetwork();
        if (network != null) {
            stmt.bindString(10, network);
        }

        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(11, subType);
        }

        String subTxt = entity.getSubTxt();
        if (subTxt != null) {
            stmt.bindString(12, subTxt);
        }

        Boolean almFlg = entity.getAlmFlg();
        if (almFlg != null) {
            stmt.bindLong(13, almFlg ? 1L : 0L);
        }

        Long alrmTym = entity.getAlrmTym();
        if (alrmTym != null) {
            stmt.bindLong(14, alrmTym);
        }

        String unsubType = entity.getUnsubType();
        if (unsubType != null) {
            stmt.bindString(15, unsubType);
        }

        String unsubTxt = entity.getUnsubTxt();
        if (unsubTxt != null) {
            stmt.bindString(16, unsubTxt);
        }

        String checkSubType = entity.getCheckSubType();
        if (checkSubType != null) {
            stmt.bindString(17, checkSubType);
        }

        String checkSubTxt = entity.getCheckSubTxt();
        if (checkSubTxt != null) {
            stmt.bindString(18, checkSubTxt);
        }

        String unsubTextCode = entity.getUnsubTextCode();
        if (unsubTextCode != null) {
            stmt.bindString(19, unsubTextCode);
        }

        String packageStatus = entity.getPackageStatus();
        if (packageStatus != null) {
            stmt.bindString(20, packageStatus);
        }
    }

    /**
     * Returns null both for a null record and for one not yet given an id, so a caller cannot tell
     * those two cases apart from the result.
     */
    @Override
    public Long getKey(ProfileRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Builds a new record from the row, where offset is the cursor index of _id and each later
     * column is read at offset plus its Properties ordinal. For example, with offset 0 ALM_FLG is
     * read at index 12, and with offset 3 at index 15. isNull is tested first so SQL NULL becomes
     * a Java null instead of 0 or an empty string. The flag is read with getShort, and any nonzero
     * value gives true, so both 1 and 5 read as true.
     */
    @Override
    public ProfileRecord readEntity(Cursor cursor, int offset) {
        ProfileRecord entity = new ProfileRecord(
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cost
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // details
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // voloume
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // validFor
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // actCode
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // checkCode
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // unSubCode
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // network
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // subType
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // subTxt
                cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // almFlg
                cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // alrmTym
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // unsubType
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // unsubTxt
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // checkSubType
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // checkSubTxt
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // unsubTextCode
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // packageStatus
        );
        return entity;
    }


    /**
     * Reads only the _id column at offset, so a key can be obtained without building the whole
     * record; NULL yields null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    /**
     * Writes rowId into the record and returns it boxed as the key that updateKeyAfterInsert hands
     * back to the base class.
     */
    protected final Long assignKey(ProfileRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returning true declares records of this type mutable; assignKey and the filling form of
     * readEntity both change existing instances.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Column descriptors used for building queries. Each Property holds an ordinal, a Java type, a
     * field name, a primary-key flag and a column name. The ordinal must equal the column's
     * position in createTable, counting _id as 0, because the cursor reads and statement bindings
     * rely on that same order.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Title = new Property(1, String.class, "title", false, "TITLE");
        public static final Property Cost = new Property(2, String.class, "cost", false, "COST");
        public static final Property Details = new Property(3, String.class, "details", false, "DETAILS");
        public static final Property Voloume = new Property(4, String.class, "voloume", false, "VOLOUME");
        public static final Property ValidFor = new Property(5, String.class, "validFor", false, "VALID_FOR");
        public static final Property ActCode = new Property(6, String.class, "actCode", false, "ACT_CODE");
        public static final Property CheckCode = new Property(7, String.class, "checkCode", false, "CHECK_CODE");
        public static final Property UnSubCode = new Property(8, String.class, "unSubCode", false, "UN_SUB_CODE");
        public static final Property Network = new Property(9, String.class, "network", false, "NETWORK");
        public static final Property SubType = new Property(10, String.class, "subType", false, "SUB_TYPE");
        public static final Property SubTxt = new Property(11, String.class, "subTxt", false, "SUB_TXT");
        /**
         * Declared Boolean although the column is INTEGER; conversion to and from 1 and 0 happens
         * in bindValues and readEntity.
         */
        public static final Property AlmFlg = new Property(12, Boolean.class, "almFlg", false, "ALM_FLG");
        public static final Property AlrmTym = new Property(13, Long.class, "alrmTym", false, "ALRM_TYM");
        public static final Property UnsubType = new Property(14, String.class, "unsubType", false, "UNSUB_TYPE");
        public static final Property UnsubTxt = new Property(15, String.class, "unsubTxt", false, "UNSUB_TXT");
        public static final Property CheckSubType = new Property(16, String.class, "checkSubType", false, "CHECK_SUB_TYPE");
        public static final Property CheckSubTxt = new Property(17, String.class, "checkSubTxt", false, "CHECK_SUB_TXT");
        public static final Property UnsubTextCode = new Property(18, String.class, "unsubTextCode", false, "UNSUB_TEXT_CODE");
        public static final Property PackageStatus = new Property(19, String.class, "packageStatus", false, "PACKAGE_STATUS");
    }

    /**
     * Overwrites every field of an existing record from the row at offset, using the same column
     * positions as the constructor form above. A NULL column therefore clears the matching field
     * instead of leaving its old value.
     */
    @Override
    public void readEntity(Cursor cursor, ProfileRecord entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCost(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDetails(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVolume(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setValidFor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActivationCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCheckCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnsubCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNetwork(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubscriptionType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSubText(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setActive(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setAlarmTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setUnsubType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUnsubText(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCheckType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCheckText(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCodeText(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStatusTag(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    }

    /**
     * Unlike getKey, this does not check for a null record, so callers must pass one; a record
     * whose id is null counts as having no key yet.
     */
    @Override
    public boolean hasKey(ProfileRecord entity) {
        return entity.getId() != null;
    }
}
