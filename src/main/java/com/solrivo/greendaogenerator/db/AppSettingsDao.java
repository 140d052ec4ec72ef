/*
 * Maps rows of the APP_SETTINGS SQLite table to ExtendedRecord objects and back, as a greenDAO
 * AbstractDao keyed by a nullable Long id. The Properties descriptors, the CREATE TABLE text, both
 * bindValues overloads and both readEntity overloads all rely on one fixed order of 51 columns.
 * Property ordinal i, the i-th column in createTable, statement parameter i + 1 and cursor column
 * offset + i all denote the same field. Writes go from entity getters into statement parameters,
 * reads go from cursor columns into the ExtendedRecord constructor or its setters, and after an
 * insert the generated row id is copied back into the entity. Adding, removing or reordering a
 * column therefore means editing every one of these places in step.
 */
package com.solrivo.greendaogenerator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.schema.DaoSession;
import app.db.schema.ExtendedRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Only _id is a key column; every other column is nullable and has no constraint, so a row may
 * hold any mix of null and set values. The generic parameters tie this DAO to ExtendedRecord
 * entities with Long keys, which the base class uses for loading, updating and deleting by key.
 */
public class AppSettingsDao extends AbstractDao<ExtendedRecord, Long> {

    /**
     * The same table name is also spelled out literally, quoted, inside createTable and dropTable,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "APP_SETTINGS";

    /**
     * Property descriptors used by greenDAO queries; each constructor takes the ordinal, the Java
     * type, the entity property name, whether it is the primary key and the column name. The
     * ordinal must equal the column's position in createTable and the index used in both
     * readEntity overloads.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary key; its column is _id, whereas every other property's
         * column is its property name in upper case.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 is the first of the String properties, each stored in a TEXT column and bound
         * with bindString at its ordinal plus one, here parameter 2.
         */
        public final static Property Data_reload_status = new Property(1, String.class, "data_reload_status", false, "DATA_RELOAD_STATUS");
        public final static Property Data_reload_time = new Property(2, String.class, "data_reload_time", false, "DATA_RELOAD_TIME");
        public final static Property Data_reload_format = new Property(3, String.class, "data_reload_format", false, "DATA_RELOAD_FORMAT");
        public final static Property Main_menu_top_ad = new Property(4, String.class, "main_menu_top_ad", false, "MAIN_MENU_TOP_AD");
        public final static Property Main_menu_bottom_ad = new Property(5, String.class, "main_menu_bottom_ad", false, "MAIN_MENU_BOTTOM_AD");
        public final static Property Network_category_ad = new Property(6, String.class, "network_category_ad", false, "NETWORK_CATEGORY_AD");
        public final static Property Package_category_ad = new Property(7, String.class, "package_category_ad", false, "PACKAGE_CATEGORY_AD");
        public final static Property Network_menu_top_ad = new Property(8, String.class, "network_menu_top_ad", false, "NETWORK_MENU_TOP_AD");
        public final static Property Network_menu_bottom_ad = new Property(9, String.class, "network_menu_bottom_ad", false, "NETWORK_MENU_BOTTOM_AD");
        public final static Property Package_list_top_ad = new Property(10, String.class, "package_list_top_ad", false, "PACKAGE_LIST_TOP_AD");
        public final static Property Package_list_bottom_ad = new Property(11, String.class, "package_list_bottom_ad", false, "PACKAGE_LIST_BOTTOM_AD");
        public final static Property More_detail_top_ad = new Property(12, String.class, "more_detail_top_ad", false, "MORE_DETAIL_TOP_AD");
        public final static Property More_detail_bottom_ad = new Property(13, String.class, "more_detail_bottom_ad", false, "MORE_DETAIL_BOTTOM_AD");
        public final static Property Zong_book_link = new Property(14, String.class, "zong_book_link", false, "ZONG_BOOK_LINK");
        public final static Property Warid_book_link = new Property(15, String.class, "warid_book_link", false, "WARID_BOOK_LINK");
        public final static Property Jazz_book_link = new Property(16, String.class, "jazz_book_link", false, "JAZZ_BOOK_LINK");
        public final static Property Reg_sim_link = new Property(17, String.class, "reg_sim_link", false, "REG_SIM_LINK");
        public final static Property Ufone_book_link = new Property(18, String.class, "ufone_book_link", false, "UFONE_BOOK_LINK");
        public final static Property Telenor_book_link = new Property(19, String.class, "telenor_book_link", false, "TELENOR_BOOK_LINK");
        public final static Property Ptcl_book_link = new Property(20, String.class, "ptcl_book_link", false, "PTCL_BOOK_LINK");
        /**
         * Ordinals 21 to 23 are Strings like most others; the DAO stores and returns their text
         * unchanged, without trimming or validation.
         */
        public final static Property Inst_add_network = new Property(21, String.class, "inst_add_network", false, "INST_ADD_NETWORK");
        public final static Property Inst_add_detail = new Property(22, String.class, "inst_add_detail", false, "INST_ADD_DETAIL");
        public final static Property Inst_add_package = new Property(23, String.class, "inst_add_package", false, "INST_ADD_PACKAGE");
        /**
         * One of three non-id numeric properties; as a Long in an INTEGER column, ordinal 24 is
         * bound as parameter 25 with bindLong and read with getLong at offset + 24.
         */
        public final static Property Network_menu_reward_ad_status = new Property(24, Long.class, "network_menu_reward_ad_status", false, "NETWORK_MENU_REWARD_AD_STATUS");
        public final static Property Interstatial_delay = new Property(25, String.class, "interstatial_delay", false, "INTERSTATIAL_DELAY");
        public final static Property Suggest_email = new Property(26, String.class, "suggest_email", false, "SUGGEST_EMAIL");
        public final static Property Auto_deactivation_status = new Property(27, String.class, "auto_deactivation_status", false, "AUTO_DEACTIVATION_STATUS");
        public final static Property Device_verification_status = new Property(28, String.class, "device_verification_status", false, "DEVICE_VERIFICATION_STATUS");
        public final static Property App_share_title = new Property(29, String.class, "app_share_title", false, "APP_SHARE_TITLE");
        public final static Property App_share_body = new Property(30, String.class, "app_share_body", false, "APP_SHARE_BODY");
        public final static Property Load_percentage = new Property(31, String.class, "load_percentage", false, "LOAD_PERCENTAGE");
        public final static Property Package_percentage = new Property(32, String.class, "package_percentage", false, "PACKAGE_PERCENTAGE");
        public final static Property Adv_dialog_message = new Property(33, String.class, "adv_dialog_message", false, "ADV_DIALOG_MESSAGE");
        /**
         * Also a Long, so it is bound with bindLong at parameter 35 and read with getLong at
         * offset + 34.
         */
        public final static Property Review_dialog_show_frequency = new Property(34, Long.class, "review_dialog_show_frequency", false, "REVIEW_DIALOG_SHOW_FREQUENCY");
        public final static Property New_update_dialog_message = new Property(35, String.class, "new_update_dialog_message", false, "NEW_UPDATE_DIALOG_MESSAGE");
        public final static Property New_update_version = new Property(36, String.class, "new_update_version", false, "NEW_UPDATE_VERSION");
        public final static Property Min_supported_app_version = new Property(37, String.class, "min_supported_app_version", false, "MIN_SUPPORTED_APP_VERSION");
        public final static Property New_update_status = new Property(38, String.class, "new_update_status", false, "NEW_UPDATE_STATUS");
        public final static Property Zong_tax = new Property(39, String.class, "zong_tax", false, "ZONG_TAX");
        public final static Property Jazz_tax = new Property(40, String.class, "jazz_tax", false, "JAZZ_TAX");
        public final static Property Warid_tax = new Property(41, String.class, "warid_tax", false, "WARID_TAX");
        public final static Property Ufone_tax = new Property(42, String.class, "ufone_tax", false, "UFONE_TAX");
        public final static Property Telenor_tax = new Property(43, String.class, "telenor_tax", false, "TELENOR_TAX");
        public final static Property Custom_ad_url = new Property(44, String.class, "custom_ad_url", false, "CUSTOM_AD_URL");
        public final static Property Custom_ad_type = new Property(45, String.class, "custom_ad_type", false, "CUSTOM_AD_TYPE");
        public final static Property Custom_ad_status = new Property(46, String.class, "custom_ad_status", false, "CUSTOM_AD_STATUS");
        public final static Property Custom_ad_redirect_url = new Property(47, String.class, "custom_ad_redirect_url", false, "CUSTOM_AD_REDIRECT_URL");
        public final static Property Custom_ad_no = new Property(48, String.class, "custom_ad_no", false, "CUSTOM_AD_NO");
        /**
         * The only Integer property; it shares the INTEGER column type with the Long ones, is
         * bound by widening to long, and is read back with getInt so the entity receives an
         * Integer.
         */
        public final static Property Custom_ad_impression = new Property(49, Integer.class, "custom_ad_impression", false, "CUSTOM_AD_IMPRESSION");
        /**
         * Last ordinal, 50; its column closes the CREATE TABLE list and is bound as parameter 51,
         * the highest index any statement here uses.
         */
        public final static Property Limit_reload_data = new Property(50, String.class, "limit_reload_data", false, "LIMIT_RELOAD_DATA");
    }


    /**
     * Both arguments go straight to AbstractDao; this class keeps no state of its own beyond what
     * the base class holds.
     */
    public AppSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "APP_SETTINGS"
        // (...), so running it against a database that already has the table does nothing; with
        // false, an existing table makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns a new id that is never
        // reused when the inserted id is NULL. All other columns are TEXT except the INTEGER ones
        // at indexes 24, 34 and 49, matching the two Long properties and the one Integer property.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_SETTINGS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA_RELOAD_STATUS\" TEXT," + // 1: data_reload_status
                "\"DATA_RELOAD_TIME\" TEXT," + // 2: data_reload_time
                "\"DATA_RELOAD_FORMAT\" TEXT," + // 3: data_reload_format
                "\"MAIN_MENU_TOP_AD\" TEXT," + // 4: main_menu_top_ad
                "\"MAIN_MENU_BOTTOM_AD\" TEXT," + // 5: main_menu_bottom_ad
                "\"NETWORK_CATEGORY_AD\" TEXT," + // 6: network_category_ad
                "\"PACKAGE_CATEGORY_AD\" TEXT," + // 7: package_category_ad
                "\"NETWORK_MENU_TOP_AD\" TEXT," + // 8: network_menu_top_ad
                "\"NETWORK_MENU_BOTTOM_AD\" TEXT," + // 9: network_menu_bottom_ad
                "\"PACKAGE_LIST_TOP_AD\" TEXT," + // 10: package_list_top_ad
                "\"PACKAGE_LIST_BOTTOM_AD\" TEXT," + // 11: package_list_bottom_ad
                "\"MORE_DETAIL_TOP_AD\" TEXT," + // 12: more_detail_top_ad
                "\"MORE_DETAIL_BOTTOM_AD\" TEXT," + // 13: more_detail_bottom_ad
                "\"ZONG_BOOK_LINK\" TEXT," + // 14: zong_book_link
                "\"WARID_BOOK_LINK\" TEXT," + // 15: warid_book_link
                "\"JAZZ_BOOK_LINK\" TEXT," + // 16: jazz_book_link
                "\"REG_SIM_LINK\" TEXT," + // 17: reg_sim_link
                "\"UFONE_BOOK_LINK\" TEXT," + // 18: ufone_book_link
                "\"TELENOR_BOOK_LINK\" TEXT," + // 19: telenor_book_link
                "\"PTCL_BOOK_LINK\" TEXT," + // 20: ptcl_book_link
                "\"INST_ADD_NETWORK\" TEXT," + // 21: inst_add_network
                "\"INST_ADD_DETAIL\" TEXT," + // 22: inst_add_detail
                "\"INST_ADD_PACKAGE\" TEXT," + // 23: inst_add_package
                "\"NETWORK_MENU_REWARD_AD_STATUS\" INTEGER," + // 24: network_menu_reward_ad_status
                "\"INTERSTATIAL_DELAY\" TEXT," + // 25: interstatial_delay
                "\"SUGGEST_EMAIL\" TEXT," + // 26: suggest_email
                "\"AUTO_DEACTIVATION_STATUS\" TEXT," + // 27: auto_deactivation_status
                "\"DEVICE_VERIFICATION_STATUS\" TEXT," + // 28: device_verification_status
                "\"APP_SHARE_TITLE\" TEXT," + // 29: app_share_title
                "\"APP_SHARE_BODY\" TEXT," + // 30: app_share_body
                "\"LOAD_PERCENTAGE\" TEXT," + // 31: load_percentage
                "\"PACKAGE_PERCENTAGE\" TEXT," + // 32: package_percentage
                "\"ADV_DIALOG_MESSAGE\" TEXT," + // 33: adv_dialog_message
                "\"REVIEW_DIALOG_SHOW_FREQUENCY\" INTEGER," + // 34: review_dialog_show_frequency
                "\"NEW_UPDATE_DIALOG_MESSAGE\" TEXT," + // 35: new_update_dialog_message
                "\"NEW_UPDATE_VERSION\" TEXT," + // 36: new_update_version
                "\"MIN_SUPPORTED_APP_VERSION\" TEXT," + // 37: min_supported_app_version
                "\"NEW_UPDATE_STATUS\" TEXT," + // 38: new_update_status
                "\"ZONG_TAX\" TEXT," + // 39: zong_tax
                "\"JAZZ_TAX\" TEXT," + // 40: jazz_tax
                "\"WARID_TAX\" TEXT," + // 41: warid_tax
                "\"UFONE_TAX\" TEXT," + // 42: ufone_tax
                "\"TELENOR_TAX\" TEXT," + // 43: telenor_tax
                "\"CUSTOM_AD_URL\" TEXT," + // 44: custom_ad_url
                "\"CUSTOM_AD_TYPE\" TEXT," + // 45: custom_ad_type
                "\"CUSTOM_AD_STATUS\" TEXT," + // 46: custom_ad_status
                "\"CUSTOM_AD_REDIRECT_URL\" TEXT," + // 47: custom_ad_redirect_url
                "\"CUSTOM_AD_NO\" TEXT," + // 48: custom_ad_no
                "\"CUSTOM_AD_IMPRESSION\" INTEGER," + // 49: custom_ad_impression
                "\"LIMIT_RELOAD_DATA\" TEXT);"); // 50: limit_reload_data
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails; with true the statement
        // is skipped silently. Dropping removes every stored row along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_SETTINGS\"";
        db.execSQL(sql);
    }

    /**
     * Copies an entity's fields into a compiled insert statement whose 51 parameters follow the
     * createTable column order. SQLite parameter indexes start at 1, so the field with property
     * ordinal i goes to index i + 1.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExtendedRecord entity) {
        // A compiled statement keeps its bound values between executions; clearing first resets
        // every parameter to NULL, so a null field below, which is simply left unbound, is stored
        // as NULL instead of the previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL so SQLite picks the next AUTOINCREMENT value; a
        // non-null id is inserted as that exact key and, if a row with that id exists, collides
        // with the primary key, with the outcome set by the kind of insert statement in use.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each String field from here on follows one pattern: read through its getter, bound with
        // bindString at its ordinal plus one, or left NULL when the getter returns null. An empty
        // string is not null and is stored as empty TEXT.
        String data_reload_status = entity.getDataReloadStatus();
        if (data_reload_status != null) {
            stmt.bindString(2, data_reload_status);
        }

        String data_reload_time = entity.getDataReloadTime();
        if (data_reload_time != null) {
            stmt.bindString(3, data_reload_time);
        }

        String data_reload_format = entity.getDataReloadFormat();
        if (data_reload_format != null) {
            stmt.bindString(4, data_reload_format);
        }

        String main_menu_top_ad = entity.getMainMenuTopAd();
        if (main_menu_top_ad != null) {
            stmt.bindString(5, main_menu_top_ad);
        }

        String main_menu_bottom_ad = entity.getMainMenuBottomAd();
        if (main_menu_bottom_ad != null) {
            stmt.bindString(6, main_menu_bottom_ad);
        }

        String network_category_ad = entity.getNetworkCategoryAd();
        if (network_category_ad != null) {
            stmt.bindString(7, network_category_ad);
        }

        String package_category_ad = entity.getPackageCategoryAd();
        if (package_category_ad != null) {
            stmt.bindString(8, package_category_ad);
        }

        String network_menu_top_ad = entity.getNetworkMenuTopAd();
        if (network_menu_top_ad != null) {
            stmt.bindString(9, network_menu_top_ad);
        }

        String network_menu_bottom_ad = entity.getNetworkMenuBottomAd();
        if (network_menu_bottom_ad != null) {
            stmt.bindString(10, network_menu_bottom_ad);
        }

        String package_list_top_ad = entity.getPackageListTopAd();
        if (package_list_top_ad != null) {
            stmt.bindString(11, package_list_top_ad);
        }

        String package_list_bottom_ad = entity.getPackageListBottomAd();
        if (package_list_bottom_ad != null) {
            stmt.bindString(12, package_list_bottom_ad);
        }

        String more_detail_top_ad = entity.getMoreDetailTopAd();
        if (more_detail_top_ad != null) {
            stmt.bindString(13, more_detail_top_ad);
        }

        String more_detail_bottom_ad = entity.getMoreDetailBottomAd();
        if (more_detail_bottom_ad != null) {
            stmt.bindString(14, more_detail_bottom_ad);
        }

        // Parameters 15 to 21 take the *_BOOK_LINK and REG_SIM_LINK values; the three-argument
        // readEntity writes these columns back through setters named differently from these
        // getters, so the column index is what ties the two sides together.
        String zong_book_link = entity.getZongBookLink();
        if (zong_book_link != null) {
            stmt.bindString(15, zong_book_link);
        }

        String warid_book_link = entity.getWaridBookLink();
        if (warid_book_link != null) {
            stmt.bindString(16, warid_book_link);
        }

        String jazz_book_link = entity.getJazzBookLink();
        if (jazz_book_link != null) {
            stmt.bindString(17, jazz_book_link);
        }

        String reg_sim_link = entity.getRegSimLink();
        if (reg_sim_link != null) {
            stmt.bindString(18, reg_sim_link);
        }

        String ufone_book_link = entity.getUfoneBookLink();
        if (ufone_book_link != null) {
            stmt.bindString(19, ufone_book_link);
        }

        String telenor_book_link = entity.getTelenorBookLink();
        if (telenor_book_link != null) {
            stmt.bindString(20, telenor_book_link);
        }

        String ptcl_book_link = entity.getPtclBookLink();
        if (ptcl_book_link != null) {
            stmt.bindString(21, ptcl_book_link);
        }

        String inst_add_network = entity.getInstAddNetwork();
        if (inst_add_network != null) {
            stmt.bindString(22, inst_add_network);
        }

        String inst_add_detail = entity.getInstAddDetail();
        if (inst_add_detail != null) {
            stmt.bindString(23, inst_add_detail);
        }

        String inst_add_package = entity.getInstAddPackage();
        if (inst_add_package != null) {
            stmt.bindString(24, inst_add_package);
        }

        // Long field bound with bindLong rather than bindString, so it is stored as an INTEGER; a
        // value of 1 goes to parameter 25 as the integer 1, not the text "1".
        Long network_menu_reward_ad_status = entity.getNetworkMenuRewardAdStatus();
        if (network_menu_reward_ad_status != null) {
            stmt.bindLong(25, network_menu_reward_ad_status);
        }

        String interstatial_delay = entity.getInterstatialDelay();
        if (interstatial_delay != null) {
            stmt.bindString(26, interstatial_delay);
        }

        String suggest_email = entity.getSuggestEmail();
        if (suggest_email != null) {
            stmt.bindString(27, suggest_email);
        }

        // No field is required: any of these getters may return null and the insert still
        // succeeds, because no column besides _id carries a constraint.
        String auto_deactivation_status = entity.getAutoDeactivationStatus();
        if (auto_deactivation_status != null) {
            stmt.bindString(28, auto_deactivation_status);
        }

        String device_verification_status = entity.getDeviceVerificationStatus();
        if (device_verification_status != null) {
            stmt.bindString(29, device_verification_status);
        }

        String app_share_title = entity.getAppShareTitle();
        if (app_share_title != null) {
            stmt.bindString(30, app_share_title);
        }

        String app_share_body = entity.getAppShareBody();
        if (app_share_body != null) {
            stmt.bindString(31, app_share_body);
        }

        String load_percentage = entity.getLoadPercentage();
        if (load_percentage != null) {
            stmt.bindString(32, load_percentage);
        }

        String package_percentage = entity.getPackagePercentage();
        if (package_percentage != null) {
            stmt.bindString(33, package_percentage);
        }

        String adv_dialog_message = entity.getAdvDialogMessage();
        if (adv_dialog_message != null) {
            stmt.bindString(34, adv_dialog_message);
        }

        // Second Long field, bound at parameter 35 to match the INTEGER column at index 34.
        Long review_dialog_show_frequency = entity.getReviewDialogShowFrequency();
        if (review_dialog_show_frequency != null) {
            stmt.bindLong(35, review_dialog_show_frequency);
        }

        String new_update_dialog_message = entity.getNewUpdateDialogMessage();
        if (new_update_dialog_message != null) {
            stmt.bindString(36, new_update_dialog_message);
        }

        String new_update_version = entity.getNewUpdateVersion();
        if (new_update_version != null) {
            stmt.bindString(37, new_update_version);
        }

        String min_supported_app_version = entity.getMinSupportedAppVersion();
        if (min_supported_app_version != null) {
            stmt.bindString(38, min_supported_app_version);
        }

        String new_update_status = entity.getNewUpdateStatus();
        if (new_update_status != null) {
            stmt.bindString(39, new_update_status);
        }

        // Parameters 40 to 44 hold the five *_TAX values as TEXT rather than numbers, so any
        // numeric parsing of them happens outside this DAO.
        String zong_tax = entity.getZongTax();
        if (zong_tax != null) {
            stmt.bindString(40, zong_tax);
        }

        String jazz_tax = entity.getJazzTax();
        if (jazz_tax != null) {
            stmt.bindString(41, jazz_tax);
        }

        String warid_tax = entity.getWaridTax();
        if (warid_tax != null) {
            stmt.bindString(42, warid_tax);
        }

        String ufone_tax = entity.getUfoneTax();
        if (ufone_tax != null) {
            stmt.bindString(43, ufone_tax);
        }

        String telenor_tax = entity.getTelenorTax();
        if (telenor_tax != null) {
            stmt.bindString(44, telenor_tax);
        }

        // Parameters 45 to 49 come from five String fields whose values reach the table exactly as
        // the getters return them.
        String custom_ad_url = entity.getCustomAdUrl();
        if (custom_ad_url != null) {
            stmt.bindString(45, custom_ad_url);
        }

        String custom_ad_type = entity.getCustomAdType();
        if (custom_ad_type != null) {
            stmt.bindString(46, custom_ad_type);
        }

        String custom_ad_status = entity.getCustomAdStatus();
        if (custom_ad_status != null) {
            stmt.bindString(47, custom_ad_status);
        }

        String custom_ad_redirect_url = entity.getCustomAdRedirectUrl();
        if (custom_ad_redirect_url != null) {
            stmt.bindString(48, custom_ad_redirect_url);
        }

        String custom_ad_no = entity.getCustomAdNo();
        if (custom_ad_no != null) {
            stmt.bindString(49, custom_ad_no);
        }

        // Integer field bound with bindLong: the int widens to long without change, so 250 is
        // bound as 250L at parameter 50.
        Integer custom_ad_impression = entity.getCustomAdImpression();
        if (custom_ad_impression != null) {
            stmt.bindLong(50, custom_ad_impression);
        }

        // Final parameter, 51; a statement with fewer placeholders would make this bind fail, so
        // the insert statement must list all 51 columns.
        String limit_reload_data = entity.getLimitReloadData();
        if (limit_reload_data != null) {
            stmt.bindString(51, limit_reload_data);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, written against greenDAO's DatabaseStatement
     * abstraction; the base class calls whichever overload matches the statement it holds. The two
     * bodies must stay identical index for index, or rows written through one path would differ
     * from those written through the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExtendedRecord entity) {
        // Clearing matters here for the same reason: skipped null fields must end up NULL, not the
        // value bound for an earlier entity.
        stmt.clearBindings();

        // A null id leaves _id for SQLite to generate; updateKeyAfterInsert then writes the
        // generated value back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each String field in this overload goes through DatabaseStatement.bindString at its
        // ordinal plus one, matching the other overload's indexes exactly.
        String data_reload_status = entity.getDataReloadStatus();
        if (data_reload_status != null) {
            stmt.bindString(2, data_reload_status);
        }

        String data_reload_time = entity.getDataReloadTime();
        if (data_reload_time != null) {
            stmt.bindString(3, data_reload_time);
        }

        String data_reload_format = entity.getDataReloadFormat();
        if (data_reload_format != null) {
            stmt.bindString(4, data_reload_format);
        }

        String main_menu_top_ad = entity.getMainMenuTopAd();
        if (main_menu_top_ad != null) {
            stmt.bindString(5, main_menu_top_ad);
        }

        String main_menu_bottom_ad = entity.getMainMenuBottomAd();
        if (main_menu_bottom_ad != null) {
            stmt.bindString(6, main_menu_bottom_ad);
        }

        String network_category_ad = entity.getNetworkCategoryAd();
        if (network_category_ad != null) {
            stmt.bindString(7, network_category_ad);
        }

        String package_category_ad = entity.getPackageCategoryAd();
        if (package_category_ad != null) {
            stmt.bindString(8, package_category_ad);
        }

        String network_menu_top_ad = entity.getNetworkMenuTopAd();
        if (network_menu_top_ad != null) {
            stmt.bindString(9, network_menu_top_ad);
        }

        String network_menu_bottom_ad = entity.getNetworkMenuBottomAd();
        if (network_menu_bottom_ad != null) {
            stmt.bindString(10, network_menu_bottom_ad);
        }

        String package_list_top_ad = entity.getPackageListTopAd();
        if (package_list_top_ad != null) {
            stmt.bindString(11, package_list_top_ad);
        }

        String package_list_bottom_ad = entity.getPackageListBottomAd();
        if (package_list_bottom_ad != null) {
            stmt.bindString(12, package_list_bottom_ad);
        }

        String more_detail_top_ad = entity.getMoreDetailTopAd();
        if (more_detail_top_ad != null) {
            stmt.bindString(13, more_detail_top_ad);
        }

        String more_detail_bottom_ad = entity.getMoreDetailBottomAd();
        if (more_detail_bottom_ad != null) {
            stmt.bindString(14, more_detail_bottom_ad);
        }

        String zong_book_link = entity.getZongBookLink();
        if (zong_book_link != null) {
            stmt.bindString(15, zong_book_link);
        }

        String warid_book_link = entity.getWaridBookLink();
        if (warid_book_link != null) {
            stmt.bindString(16, warid_book_link);
        }

        String jazz_book_link = entity.getJazzBookLink();
        if (jazz_book_link != null) {
            stmt.bindString(17, jazz_book_link);
        }

        String reg_sim_link = entity.getRegSimLink();
        if (reg_sim_link != null) {
            stmt.bindString(18, reg_sim_link);
        }

        String ufone_book_link = entity.getUfoneBookLink();
        if (ufone_book_link != null) {
            stmt.bindString(19, ufone_book_link);
        }

        String telenor_book_link = entity.getTelenorBookLink();
        if (telenor_book_link != null) {
            stmt.bindString(20, telenor_book_link);
        }

        String ptcl_book_link = entity.getPtclBookLink();
        if (ptcl_book_link != null) {
            stmt.bindString(21, ptcl_book_link);
        }

        String inst_add_network = entity.getInstAddNetwork();
        if (inst_add_network != null) {
            stmt.bindString(22, inst_add_network);
        }

        String inst_add_detail = entity.getInstAddDetail();
        if (inst_add_detail != null) {
            stmt.bindString(23, inst_add_detail);
        }

        String inst_add_package = entity.getInstAddPackage();
        if (inst_add_package != null) {
            stmt.bindString(24, inst_add_package);
        }

        // bindLong at parameter 25 stores the Long as an INTEGER, the same as in the other
        // overload.
        Long network_menu_reward_ad_status = entity.getNetworkMenuRewardAdStatus();
        if (network_menu_reward_ad_status != null) {
            stmt.bindLong(25, network_menu_reward_ad_status);
        }

        String interstatial_delay = entity.getInterstatialDelay();
        if (interstatial_delay != null) {
            stmt.bindString(26, interstatial_delay);
        }

        String suggest_email = entity.getSuggestEmail();
        if (suggest_email != null) {
            stmt.bindString(27, suggest_email);
        }

        String auto_deactivation_status = entity.getAutoDeactivationStatus();
        if (auto_deactivation_status != null) {
            stmt.bindString(28, auto_deactivation_status);
        }

        String device_verification_status = entity.getDeviceVerificationStatus();
        if (device_verification_status != null) {
            stmt.bindString(29, device_verification_status);
        }

        String app_share_title = entity.getAppShareTitle();
        if (app_share_title != null) {
            stmt.bindString(30, app_share_title);
        }

        String app_share_body = entity.getAppShareBody();
        if (app_share_body != null) {
            stmt.bindString(31, app_share_body);
        }

        String load_percentage = entity.getLoadPercentage();
        if (load_percentage != null) {
            stmt.bindString(32, load_percentage);
        }

        String package_percentage = entity.getPackagePercentage();
        if (package_percentage != null) {
            stmt.bindString(33, package_percentage);
        }

        String adv_dialog_message = entity.getAdvDialogMessage();
        if (adv_dialog_message != null) {
            stmt.bindString(34, adv_dialog_message);
        }

        // Long at parameter 35, matching the INTEGER column at index 34.
        Long review_dialog_show_frequency = entity.getReviewDialogShowFrequency();
        if (review_dialog_show_frequency != null) {
            stmt.bindLong(35, review_dialog_show_frequency);
        }

        String new_update_dialog_message = entity.getNewUpdateDialogMessage();
        if (new_update_dialog_message != null) {
            stmt.bindString(36, new_update_dialog_message);
        }

        String new_update_version = entity.getNewUpdateVersion();
        if (new_update_version != null) {
            stmt.bindString(37, new_update_version);
        }

        String min_supported_app_version = entity.getMinSupportedAppVersion();
        if (min_supported_app_version != null) {
            stmt.bindString(38, min_supported_app_version);
        }

        String new_update_status = entity.getNewUpdateStatus();
        if (new_update_status != null) {
            stmt.bindString(39, new_update_status);
        }

        String zong_tax = entity.getZongTax();
        if (zong_tax != null) {
            stmt.bindString(40, zong_tax);
        }

        String jazz_tax = entity.getJazzTax();
        if (jazz_tax != null) {
            stmt.bindString(41, jazz_tax);
        }

        String warid_tax = entity.getWaridTax();
        if (warid_tax != null) {
            stmt.bindString(42, warid_tax);
        }

        String ufone_tax = entity.getUfoneTax();
        if (ufone_tax != null) {
            stmt.bindString(43, ufone_tax);
        }

        String telenor_tax = entity.getTelenorTax();
        if (telenor_tax != null) {
            stmt.bindString(44, telenor_tax);
        }

        String custom_ad_url = entity.getCustomAdUrl();
        if (custom_ad_url != null) {
            stmt.bindString(45, custom_ad_url);
        }

        String custom_ad_type = entity.getCustomAdType();
        if (custom_ad_type != null) {
            stmt.bindString(46, custom_ad_type);
        }

        String custom_ad_status = entity.getCustomAdStatus();
        if (custom_ad_status != null) {
            stmt.bindString(47, custom_ad_status);
        }

        String custom_ad_redirect_url = entity.getCustomAdRedirectUrl();
        if (custom_ad_redirect_url != null) {
            stmt.bindString(48, custom_ad_redirect_url);
        }

        String custom_ad_no = entity.getCustomAdNo();
        if (custom_ad_no != null) {
            stmt.bindString(49, custom_ad_no);
        }

        // Integer widened to long for parameter 50; 3 binds as 3L.
        Integer custom_ad_impression = entity.getCustomAdImpression();
        if (custom_ad_impression != null) {
            stmt.bindLong(50, custom_ad_impression);
        }

        // Parameter 51, the last; as in the other overload, the statement needs all 51
        // placeholders.
        String limit_reload_data = entity.getLimitReloadData();
        if (limit_reload_data != null) {
            stmt.bindString(51, limit_reload_data);
        }
    }

    /**
     * Called by the base class after a successful insert with the row id SQLite reports. Because
     * _id is an INTEGER PRIMARY KEY it is the rowid itself, so the value equals the new key;
     * inserting a null id into a table that has never held a row yields rowId 1, and the entity's
     * id becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(ExtendedRecord entity, long rowId) {
        // Mutates the passed entity so that a later update or delete by key finds the row just
        // written.
        entity.setId(rowId);
        // Returned boxed so the base class can use it as the entity's key.
        return rowId;
    }

    /**
     * Reads only the key column at offset + 0 without building an entity; a NULL _id yields null
     * rather than a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new ExtendedRecord from the cursor's current row, reading 51 columns starting at
     * offset. The offset lets this entity's columns start later in a wider row: with offset 3, id
     * comes from column 3 and limit_reload_data from column 53.
     */
    @Override
    public ExtendedRecord readEntity(Cursor cursor, int offset) {
        // Arguments are positional and must follow the constructor's parameter order, which here
        // is the column order. Each isNull check is needed because Cursor getters return
        // primitives and cannot express SQL NULL, so without it a NULL INTEGER would come back as
        // a number instead of null.
        ExtendedRecord entity = new ExtendedRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // data_reload_status
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // data_reload_time
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // data_reload_format
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // main_menu_top_ad
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // main_menu_bottom_ad
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // network_category_ad
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // package_category_ad
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // network_menu_top_ad
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // network_menu_bottom_ad
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // package_list_top_ad
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // package_list_bottom_ad
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // more_detail_top_ad
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // more_detail_bottom_ad
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // zong_book_link
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // warid_book_link
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // jazz_book_link
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // reg_sim_link
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ufone_book_link
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // telenor_book_link
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // ptcl_book_link
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // inst_add_network
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // inst_add_detail
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // inst_add_package
                cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // network_menu_reward_ad_status
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // interstatial_delay
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // suggest_email
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // auto_deactivation_status
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // device_verification_status
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // app_share_title
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // app_share_body
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // load_percentage
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // package_percentage
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // adv_dialog_message
                cursor.isNull(offset + 34) ? null : cursor.getLong(offset + 34), // review_dialog_show_frequency
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // new_update_dialog_message
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // new_update_version
                cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // min_supported_app_version
                cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // new_update_status
                cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // zong_tax
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // jazz_tax
                cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // warid_tax
                cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // ufone_tax
                cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // telenor_tax
                cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // custom_ad_url
                cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // custom_ad_type
                cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // custom_ad_status
                cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // custom_ad_redirect_url
                cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // custom_ad_no
                cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49), // custom_ad_impression
                cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50) // limit_reload_data
        );
        return entity;
    }

    /**
     * Returns the entity's id, or null for a null entity; an entity whose id is still null also
     * yields null.
     */
    @Override
    public Long getKey(ExtendedRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Returns true unconditionally, so the base class treats ExtendedRecord instances as mutable;
     * this fits the three-argument readEntity below, which overwrites an existing instance instead
     * of creating one.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Refreshes an existing entity in place from the cursor row at offset, using the same offset +
     * i column mapping as the constructing overload. Every field is overwritten, including id, and
     * a NULL column sets the field to null rather than keeping its previous value.
     */
    @Override
    public void readEntity(Cursor cursor, ExtendedRecord entity, int offset) {
        // Id is set first from column offset + 0, so the instance takes the key of the row read,
        // whatever it held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDataReloadStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDataReloadTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDataReloadFormat(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMainMenuTopAd(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMainMenuBottomAd(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNetworkCategoryAd(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPackageCategoryAd(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNetworkMenuTopAd(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNetworkMenuBottomAd(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPackageListTopAd(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPackageListBottomAd(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMoreDetailTopAd(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMoreDetailBottomAd(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Columns 14 to 20 are written through setters whose names differ from the getters
        // bindValues uses for the same columns; keep the index here aligned with the bind index
        // minus one when editing either side.
        entity.setZong(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWarid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setJazz(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRegisteredSim(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUfone(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTelenor(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPtcl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setInstAddNetwork(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setInstAddDetail(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setInstAddPackage(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Long column read with getLong, as in the constructing overload, to match the INTEGER
        // column at index 24.
        entity.setNetworkMenuRewardAdStatus(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        // Indexes 25 and 27 also use setters named unlike their getters; both still map to the
        // same columns bindValues writes at parameters 26 and 28.
        entity.setInterstitialDelay(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSuggestEmail(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAutoDeactivation(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDeviceVerificationStatus(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAppShareTitle(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setAppShareBody(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setLoadPercentage(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPackagePercentage(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setAdvDialogMessage(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // Second Long column, index 34, read with getLong.
        entity.setReviewDialogShowFrequency(cursor.isNull(offset + 34) ? null : cursor.getLong(offset + 34));
        entity.setNewUpdateDialogMessage(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setNewUpdateVersion(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setMinSupportedAppVersion(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setNewUpdateStatus(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setZongTax(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setJazzTax(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setWaridTax(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setUfoneTax(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setTelenorTax(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setCustomAdUrl(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setCustomAdType(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setCustomAdStatus(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setCustomAdRedirectUrl(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setCustomAdNo(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        // Integer column read with getInt so the setter receives an Integer, matching the bindLong
        // write of the same field at parameter 50.
        entity.setCustomAdImpression(cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49));
        // Last column, offset + 50; the cursor must hold at least offset + 51 columns, or this
        // read fails.
        entity.setLimitReloadData(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
    }

    /**
     * Tests only whether id is non-null; unlike getKey it has no null-entity guard, so callers
     * must pass a non-null entity. An entity has a key after being read from a row or after
     * updateKeyAfterInsert runs.
     */
    @Override
    public boolean hasKey(ExtendedRecord entity) {
        return entity.getId() != null;
    }
}
