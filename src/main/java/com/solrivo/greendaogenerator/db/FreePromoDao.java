/*
 * Maps FreePromo objects to rows of the FREE_PROMO table and back, on top of greenDAO's
 * AbstractDao, which drives the insert, update, load and key steps by calling the overrides here.
 * The nested Properties ordinals, the column order in createTable, the 1-based parameter indices
 * in both bindValues overloads and the cursor offsets in both readEntity methods all describe one
 * column layout. Changing a column means updating all of these together. bindValues reads the
 * entity through one set of getters, while readEntity writes it back through the constructor and a
 * differently named set of setters, each paired by position.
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
import app.db.schema.FreePromo;

/**
 * DAO for table "FREE_PROMO".
 */
public class FreePromoDao extends AbstractDao<FreePromo, Long> {

    /**
     * Table name used by both createTable and dropTable, which repeat it as a quoted literal;
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "FREE_PROMO";

    /**
     * Properties of entity FreePromo. The ordinal is the column's position in createTable.
     */
    public static class Properties {
        /**
         * Primary-key property: ordinal 0, Java field "id", column "_id", flagged true as the key.
         * Its Long type matches the key type parameter of AbstractDao<FreePromo, Long>.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Details = new Property(2, String.class, "details", false, "DETAILS");
        public final static Property Volume = new Property(3, String.class, "volume", false, "VOLUME");
        public final static Property ValidFor = new Property(4, String.class, "validFor", false, "VALID_FOR");
        public final static Property ActivationCode = new Property(5, String.class, "activationCode", false, "ACTIVATION_CODE");
        public final static Property CheckCode = new Property(6, String.class, "checkCode", false, "CHECK_CODE");
        public final static Property Cost = new Property(7, String.class, "cost", false, "COST");
        public final static Property UnsubCode = new Property(8, String.class, "unsubCode", false, "UNSUB_CODE");
        public final static Property Network = new Property(9, String.class, "network", false, "NETWORK");
        public final static Property SubscriptionType = new Property(10, String.class, "subscriptionType", false, "SUBSCRIPTION_TYPE");
        public final static Property SubText = new Property(11, String.class, "subText", false, "SUB_TEXT");
        public final static Property UnsubType = new Property(12, String.class, "unsubType", false, "UNSUB_TYPE");
        public final static Property UnsubText = new Property(13, String.class, "unsubText", false, "UNSUB_TEXT");
        public final static Property CheckType = new Property(14, String.class, "checkType", false, "CHECK_TYPE");
        public final static Property CheckText = new Property(15, String.class, "checkText", false, "CHECK_TEXT");
        public final static Property CodeText = new Property(16, String.class, "codeText", false, "CODE_TEXT");
        /**
         * The only Boolean property; it is stored as an INTEGER column holding 1 or 0, and the
         * converters below must translate it in both directions.
         */
        public final static Property Active = new Property(17, Boolean.class, "active", false, "ACTIVE");
        /**
         * Last ordinal, 18, so a full row has 19 columns; bind indices run 1 to 19 and cursor
         * offsets run offset+0 to offset+18.
         */
        public final static Property SortOrder = new Property(18, Long.class, "sortOrder", false, "SORT_ORDER");
    }

    /**
     * The config carries the table metadata and statements, and the session ties this DAO to the
     * others created with it; both are passed straight to AbstractDao.
     */
    public FreePromoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes "CREATE TABLE IF NOT EXISTS ..." and does
        // nothing when the table already exists; with false, creating an existing table makes
        // SQLite raise an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is declared INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases SQLite's
        // rowid, and ids of deleted rows at the top of the range can be handed out again.
        // HELP_LINE and INTERNET_SIM use AUTOINCREMENT instead. Every other column is nullable,
        // with no defaults.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_PROMO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAILS\" TEXT," + // 2: details
                "\"VOLUME\" TEXT," + // 3: volume
                "\"VALID_FOR\" TEXT," + // 4: validFor
                "\"ACTIVATION_CODE\" TEXT," + // 5: activationCode
                "\"CHECK_CODE\" TEXT," + // 6: checkCode
                "\"COST\" TEXT," + // 7: cost
                "\"UNSUB_CODE\" TEXT," + // 8: unsubCode
                "\"NETWORK\" TEXT," + // 9: network
                "\"SUBSCRIPTION_TYPE\" TEXT," + // 10: subscriptionType
                "\"SUB_TEXT\" TEXT," + // 11: subText
                "\"UNSUB_TYPE\" TEXT," + // 12: unsubType
                "\"UNSUB_TEXT\" TEXT," + // 13: unsubText
                "\"CHECK_TYPE\" TEXT," + // 14: checkType
                "\"CHECK_TEXT\" TEXT," + // 15: checkText
                "\"CODE_TEXT\" TEXT," + // 16: codeText
                "\"ACTIVE\" INTEGER," + // 17: active
                "\"SORT_ORDER\" INTEGER);"); // 18: sortOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists=true yields DROP TABLE IF EXISTS "FREE_PROMO", which does nothing
        // on a missing table; false yields DROP TABLE "FREE_PROMO", which fails if the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_PROMO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement for insert or update. Each value is bound at its property
     * ordinal plus one, because statement parameters are 1-based. The SQLiteStatement overload
     * below must bind the same getters at the same indices.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FreePromo entity) {
        // Statements are reused across entities, so earlier bindings are wiped first. A field that
        // is null on this entity is then skipped and stays NULL, instead of keeping the previous
        // entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so on insert SQLite assigns a new rowid, which
        // updateKeyAfterInsert then copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The value from getName goes to parameter 2, the TITLE column. From here on, every getter
        // is paired with a column purely by its position in this sequence.
        String title = entity.getName();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String details = entity.getCode();
        if (details != null) {
            stmt.bindString(3, details);
        }

        String volume = entity.getValidity();
        if (volume != null) {
            stmt.bindString(4, volume);
        }

        String validFor = entity.getPrice();
        if (validFor != null) {
            stmt.bindString(5, validFor);
        }

        String activationCode = entity.getCategory();
        if (activationCode != null) {
            stmt.bindString(6, activationCode);
        }

        String checkCode = entity.getStatus();
        if (checkCode != null) {
            stmt.bindString(7, checkCode);
        }

        String cost = entity.getDescription();
        if (cost != null) {
            stmt.bindString(8, cost);
        }

        String unsubCode = entity.getStartDate();
        if (unsubCode != null) {
            stmt.bindString(9, unsubCode);
        }

        String network = entity.getEndDate();
        if (network != null) {
            stmt.bindString(10, network);
        }

        String subscriptionType = entity.getImageUrl();
        if (subscriptionType != null) {
            stmt.bindString(11, subscriptionType);
        }

        String subText = entity.getType();
        if (subText != null) {
            stmt.bindString(12, subText);
        }

        String unsubType = entity.getLink();
        if (unsubType != null) {
            stmt.bindString(13, unsubType);
        }

        String unsubText = entity.getUrl();
        if (unsubText != null) {
            stmt.bindString(14, unsubText);
        }

        String checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindString(15, checkType);
        }

        String checkText = entity.getRegion();
        if (checkText != null) {
            stmt.bindString(16, checkText);
        }

        String codeText = entity.getNote();
        if (codeText != null) {
            stmt.bindString(17, codeText);
        }

        // SQLite has no boolean type, so true is written as 1 and false as 0. readEntity turns any
        // non-zero value back into true.
        Boolean active = entity.getActive();
        if (active != null) {
            stmt.bindLong(18, active ? 1L : 0L);
        }

        // Parameter 19 is the last one, matching ordinal 18 and the SORT_ORDER column.
        Long sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(19, sortOrder);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's own SQLiteStatement. Any
     * change to an index or a getter there has to be repeated here, or rows written through the
     * two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FreePromo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getName();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String details = entity.getCode();
        if (details != null) {
            stmt.bindString(3, details);
        }

        String volume = entity.getValidity();
        if (volume != null) {
            stmt.bindString(4, volume);
        }

        String validFor = entity.getPrice();
        if (validFor != null) {
            stmt.bindString(5, validFor);
        }

        String activationCode = entity.getCategory();
        if (activationCode != null) {
            stmt.bindString(6, activationCode);
        }

        String checkCode = entity.getStatus();
        if (checkCode != null) {
            stmt.bindString(7, checkCode);
        }

        String cost = entity.getDescription();
        if (cost != null) {
            stmt.bindString(8, cost);
        }

        String unsubCode = entity.getStartDate();
        if (unsubCode != null) {
            stmt.bindString(9, unsubCode);
        }

        String network = entity.getEndDate();
        if (network != null) {
            stmt.bindString(10, network);
        }

        String subscriptionType = entity.getImageUrl();
        if (subscriptionType != null) {
            stmt.bindString(11, subscriptionType);
        }

        String subText = entity.getType();
        if (subText != null) {
            stmt.bindString(12, subText);
        }

        String unsubType = entity.getLink();
        if (unsubType != null) {
            stmt.bindString(13, unsubType);
        }

        String unsubText = entity.getUrl();
        if (unsubText != null) {
            stmt.bindString(14, unsubText);
        }

        String checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindString(15, checkType);
        }

        String checkText = entity.getRegion();
        if (checkText != null) {
            stmt.bindString(16, checkText);
        }

        String codeText = entity.getNote();
        if (codeText != null) {
            stmt.bindString(17, codeText);
        }

        Boolean active = entity.getActive();
        if (active != null) {
            stmt.bindLong(18, active ? 1L : 0L);
        }

        Long sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(19, sortOrder);
        }
    }

    /**
     * Reads only the key from the first column of this entity's block. The offset lets the
     * entity's columns start part-way through a joined row; a NULL key gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new FreePromo from 19 consecutive cursor columns starting at offset, passed as
     * constructor arguments in ordinal order. Each NULL column becomes a Java null instead of the
     * zero or empty value the typed getter would return.
     */
    @Override
    public FreePromo readEntity(Cursor cursor, int offset) {
        FreePromo entity = new FreePromo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // details
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // volume
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // validFor
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // activationCode
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // checkCode
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cost
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // unsubCode
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // network
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // subscriptionType
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // subText
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // unsubType
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // unsubText
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // checkType
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // checkText
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // codeText
                cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // active
                cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18) // sortOrder
        );
        // Returns a new entity with no link to this DAO's identity scope; AbstractDao does that
        // registration itself when it loads through this method.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the cursor, in ordinal order, so a row can
     * be reloaded into an object already held. No field keeps its old value, because NULL columns
     * set null.
     */
    @Override
    public void readEntity(Cursor cursor, FreePromo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetails(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVolume(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setValidFor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setActivationCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCheckCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCost(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnsubCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNetwork(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubscriptionType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSubText(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUnsubType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUnsubText(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCheckType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCheckText(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCodeText(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Column 17 is read as a short and compared with zero. For example, a stored 1 gives true
        // and 0 gives false, while NULL gives null rather than false.
        entity.setActive(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setSortOrder(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
    }

    /**
     * Called after an insert with the rowid SQLite returned, which for this table is the "_id"
     * value itself. It is stored on the entity so later updates and deletes can find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(FreePromo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not yet been inserted.
     */
    @Override
    public Long getKey(FreePromo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity directly, so a null argument throws
     * NullPointerException.
     */
    @Override
    public boolean hasKey(FreePromo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao run update and refresh calls on FreePromo objects.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
