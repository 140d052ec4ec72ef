/*
 * Turns JSON arrays from a server response into greenDAO entity records, keeps those records in
 * static lists on AppData and AppState2, and replaces the matching database table with the same
 * records. A caller passes a section key and its array to handleResponse, which picks one private
 * parser. Each parser walks the array from its last element to its first and builds one entity per
 * element. It then swaps the shared list's contents and runs deleteAll followed by insertInTx on
 * that section's DAO. Six parsers first look up each id in the list they are about to replace, so
 * per-item flags and numbers kept on the device carry over into the fresh records. Only the
 * "common" section reports back, through the DataLoadListener given to setListener; the other
 * sections end in a catch that drops the exception.
 */
package app.sim;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import app.core.AppData;
import app.core.AppState;
import app.core.AppState2;

import app.db.schema.AppDaoMaster;
import app.db.schema.BalanceCheckItem;
import app.db.schema.DaoSession;
import app.db.schema.DetailRecord;
import app.db.schema.ContentRecord;
import app.db.schema.SimpleService;
import app.db.schema.AdvanceItem;
import app.db.schema.SummaryRecord;
import app.db.schema.VerifiedPackage;
import app.db.schema.ItemRecord;
import app.db.schema.OfferRecord;
import app.db.schema.PromoRecord;
import app.db.schema.SimRecord;
import app.db.schema.SimDetails;
import app.db.schema.Emergency;
import app.db.schema.FAQ;
import app.db.schema.FreeOffers;
import app.db.schema.FreePromo;
import app.db.schema.HelpLineItem;
import app.db.schema.InternetSim;
import app.db.schema.LocationBased;
import app.db.schema.ManualSetItem;
import app.db.schema.NewSimItem;
import app.db.schema.ImeiInfo;
import app.db.schema.PrePaidItem;
import app.db.schema.PackageItem;
import app.db.schema.ServiceItem;
import app.db.schema.ExtendedRecord;
import app.db.schema.ProfileRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import callbacks.DataLoadListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one DAO session, one optional listener and the context for its whole life. Parsed data
 * lives in static lists reached through AppData and AppState2, so every loader instance writes to
 * the same lists and, through the same database name, to the same tables.
 */
public class NetworkDataLoader {

    /* =======================================================
     * DAO SESSION
     * ======================================================= */
    private DaoSession daoSession;

    /* =======================================================
     * CALLBACK
     * ======================================================= */
    private DataLoadListener listener;

    /* =======================================================
     * CONTEXT
     * ======================================================= */
    private final Context context;

    /* =======================================================
     * CONSTRUCTOR
     * ======================================================= */
    public NetworkDataLoader(Context context) {
        // The context has to be stored before openDatabase runs, because the database helper is
        // built from it. parseUpdate later uses the same context for shared preferences and for
        // the notification tone.
        this.context = context;
        // Opening the database here means the session exists before setListener or handleResponse
        // can be called. The work runs on whichever thread constructs the loader.
        openDatabase();
    }

    /* =======================================================
     * DATA SIM LAGAO
     * ======================================================= */
    private void parseSimLagao(JSONArray jsonArray) {

        // The shared list is emptied before parsing starts. Readers see an empty or growing list
        // while the loop runs, and if an element is missing a key the catch leaves the list
        // holding only the records built before that element.
        AppState2.simLagaoOffers.clear();

        try {

            // Counting down from the last index stores the elements in reverse. A response [A, B,
            // C] becomes the list C, B, A, and the rows go into the table in that order too.
            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                ContentRecord record = new ContentRecord();

                JSONObject object = jsonArray.getJSONObject(i);

                // getString throws when a key is absent, which jumps straight to the catch and
                // ends the whole section. Every key read in this block is therefore required on
                // every element of the array.
                record.setTitle(object.getString("title"));
                record.setDetails(object.getString("details"));
                record.setInternet(object.getString("internet"));
                record.setSms(object.getString("sms"));
                record.setMinute(object.getString("minute"));
                record.setValidity(object.getString("validity"));
                record.setOfferCode(object.getString("offer_code"));
                record.setNetwork(object.getString("network"));
                record.setSubscriptionType(
                        object.getString("subscription_type")
                );
                record.setSubText(object.getString("sub_text"));

                // The record goes into the shared list at once, so the list and the table end up
                // holding the same objects.
                AppState2.simLagaoOffers.add(record);
            }

            // The DAO is reached only after the whole array has parsed. A failure inside the loop
            // therefore leaves the previous rows in the database, even though the shared list has
            // already changed.
            AbstractDao dao = daoSession.getSimLagaoDao();
            // deleteAll and insertInTx are separate steps. The table is empty between them, and if
            // the insert throws, the catch leaves it empty.
            dao.deleteAll();
            // insertInTx writes the whole list inside one transaction, so the new rows are either
            // all inserted or none are.
            dao.insertInTx(AppState2.simLagaoOffers);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA SIMPLE SERVICES
     * ======================================================= */
    @SuppressWarnings("unchecked")
    private void parseSimpleServices(JSONArray jsonArray) {

        // New records collect in a local list rather than the shared one. findSimpleServiceStatus
        // still has to read the old shared list for every element, so that list cannot be cleared
        // yet.
        List data = new ArrayList();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                SimpleService record = new SimpleService();

                JSONObject object = jsonArray.getJSONObject(i);

                // The id arrives as a string and must be a decimal long. Any other text throws
                // NumberFormatException and aborts the section with neither the list nor the table
                // replaced.
                record.setRecordId(Long.valueOf(object.getString("id")));
                record.setTitle(object.getString("title"));
                record.setDetails(object.getString("details"));
                record.setCharges(object.getString("charges"));
                record.setNote(object.getString("note"));
                record.setUnsubDetail(object.getString("unsub_detail"));
                record.setNetwork(object.getString("network"));
                record.setSubType(object.getString("sub_type"));
                record.setSubText(object.getString("sub_text"));
                record.setSubCode(object.getString("sub_code"));
                record.setUnsubCode(object.getString("unsub_code"));
                record.setUnsubType(object.getString("unsub_type"));
                record.setUnsubText(object.getString("unsub_text"));

                // Carries the device-side state over from the item with the same id. If id 12 was
                // stored with enabled true and expiry 5000, this yields {"true", "5000"}. An id
                // not seen before yields {"false", "0"}, so a new service starts disabled with
                // expiry 0.
                String[] status = findSimpleServiceStatus(record.getRecordId());
                record.setEnabled(Boolean.valueOf(status[0]));
                record.setExpiry(Long.valueOf(status[1]));

                data.add(record);
            }

            // The DAO is fetched only after the loop, so a malformed response never reaches the
            // table.
            AbstractDao dao = daoSession.getSimpleServicesDao();

            // The shared list is swapped only after every element has parsed and every status
            // lookup has read the old contents. A failure in the loop therefore keeps the old list
            // whole.
            AppState2.simpleServiceList.clear();
            AppState2.simpleServiceList.addAll(data);

            dao.deleteAll();
            // The table receives exactly the records now in the shared list, including the
            // carried-over enabled and expiry values.
            dao.insertInTx(AppState2.simpleServiceList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA UPDATE
     * ======================================================= */
    private void parseUpdate(JSONArray jsonArray) {

        // Cleared up front, as in the other parsers without a status lookup, so a failure partway
        // through leaves a partial list.
        AppState2.summaryRecordList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                SummaryRecord record = new SummaryRecord();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setTitle(object.getString("title"));
                record.setDetails(object.getString("details"));
                record.setNetwork(object.getString("network"));
                // notif_status is kept as the raw string from the response; nothing here
                // interprets it.
                record.setNotifStatus(
                        object.getString("notif_status")
                );

                AppState2.summaryRecordList.add(record);
            }

            // The table is replaced before the sound step. A problem with the tone therefore
            // cannot undo the stored updates.
            AbstractDao dao = daoSession.getUpdatesDao();
            dao.deleteAll();
            dao.insertInTx(AppState2.summaryRecordList);

            /* ================= SOUND LOGIC ================= */

            SharedPreferences preferences =
                    context.getSharedPreferences("My_Network_Prefs", 0);

            // Mode 0 is Context.MODE_PRIVATE. Sound defaults to on: when the "sound" key is
            // absent, or the preferences object is null, a tone may still play.
            boolean sound;

            if (preferences != null) {
                sound = preferences.getBoolean("sound", true);
            } else {
                sound = true;
            }

            // Only a non-empty array can trigger the tone. An empty array still empties the list
            // and the table, but stays silent.
            if (jsonArray.length() > 0) {

                // AppState.soundPending works as a one-shot gate: both the user setting and the
                // flag must be true. The flag is cleared only after play() returns, so at most one
                // tone plays each time the flag is raised elsewhere.
                if (sound && AppState.soundPending) {
                    try {
                        Uri uri =
                                RingtoneManager.getDefaultUri(
                                        RingtoneManager.TYPE_NOTIFICATION
                                );

                        // RingtoneManager.getRingtone can return null when no tone resolves. The
                        // exception from play() then lands in the inner catch, is printed, and
                        // leaves soundPending true, so a later non-empty update can try again.
                        Ringtone ringtone =
                                RingtoneManager.getRingtone(context, uri);

                        ringtone.play();
                        AppState.soundPending = false;

                    } catch (Exception e) {
                        // This inner catch keeps a ringtone failure from reaching the outer catch.
                        // That outer catch would hide it entirely, and the data has already been
                        // saved by then.
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA VERIFIED SIM
     * ======================================================= */
    private void parseVerifiedSim(JSONArray jsonArray) {

        // The verified list lives on AppData, not AppState2, and is cleared before parsing, so a
        // failed element leaves it partial.
        AppData.verifiedSimList.clear();

        try {

            // Same reverse walk as the other parsers: the last JSON element becomes the first
            // stored record.
            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                VerifiedPackage record = new VerifiedPackage();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setTitle(object.getString("title"));
                record.setCharges(object.getString("charges"));
                record.setDetails(object.getString("details"));
                record.setNote(object.getString("note"));
                // check_code is copied as a string with no format check.
                record.setCheckCode(object.getString("check_code"));
                record.setNetwork(object.getString("network"));
                record.setSubscriptionType(
                        object.getString("subscription_type")
                );
                record.setSubText(object.getString("sub_text"));

                AppData.verifiedSimList.add(record);
            }

            // Rows are replaced only after every element parsed; a failure earlier leaves the old
            // table rows in place.
            AbstractDao dao = daoSession.getVerifiedSimDao();
            dao.deleteAll();
            dao.insertInTx(AppData.verifiedSimList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * FIND STATUS HELPERS
     * ======================================================= */
    private String[] findAllInOneStatus(long id) {

        // Both values are kept as strings so the caller can always run Boolean.valueOf and
        // Long.valueOf on the two slots. An id with no match gives false and 0.
        String[] result = {"false", "0"};

        // The whole list is scanned without stopping at a match, so when an id occurs twice the
        // last entry's values win. Each parsed element triggers one full scan, so the cost is the
        // list size times the response size.
        for (int i = 0; i < AppState2.profileRecordList.size(); i++) {

            // The list is raw and needs a cast. An element of another type would throw
            // ClassCastException, which the calling parser's catch turns into an aborted section.
            ProfileRecord record = (ProfileRecord) AppState2.profileRecordList.get(i);

            // Compares getId with the id parsed from the response, then copies getAlmFlg and
            // getAlrmTym as strings. parseAllInOne feeds them back in through setActive and
            // setAlarmTime.
            if (record.getId() == id) {
                result[0] = String.valueOf(record.getAlmFlg());
                result[1] = String.valueOf(record.getAlrmTym());
            }
        }

        return result;
    }

    /**
     * Same lookup scheme keyed on getRecordId over simDetailsList. parseCommon calls it for each
     * element before it replaces that list.
     */
    private String[] findCommonStatus(long id) {

        String[] result = {"false", "0"};

        for (int i = 0; i < AppState2.simDetailsList.size(); i++) {

            SimDetails record = (SimDetails) AppState2.simDetailsList.get(i);

            // For a stored record with id 40, enabled true and expiry 900, a parsed id of 40
            // returns {"true", "900"}.
            if (record.getRecordId() == id) {
                result[0] = String.valueOf(record.getEnabled());
                result[1] = String.valueOf(record.getExpiry());
            }
        }

        return result;
    }

    /**
     * Looks up active and sortOrder for a free offer by id in freeOffersList, defaulting to false
     * and 0.
     */
    private String[] findFreeOfferStatus(long id) {

        String[] result = {"false", "0"};

        for (int i = 0; i < AppState2.freeOffersList.size(); i++) {

            FreeOffers record = (FreeOffers) AppState2.freeOffersList.get(i);

            // The last match wins, as in the other lookups, because the loop never breaks.
            if (record.getId() == id) {
                result[0] = String.valueOf(record.getActive());
                result[1] = String.valueOf(record.getSortOrder());
            }
        }

        return result;
    }

    /**
     * Same lookup over freePromoList for parseFreePromo, returning active and sortOrder or the
     * defaults.
     */
    private String[] findFreePromoStatus(long id) {

        String[] result = {"false", "0"};

        for (int i = 0; i < AppState2.freePromoList.size(); i++) {

            FreePromo record = (FreePromo) AppState2.freePromoList.get(i);

            if (record.getId() == id) {
                result[0] = String.valueOf(record.getActive());
                result[1] = String.valueOf(record.getSortOrder());
            }
        }

        return result;
    }

    /**
     * Looks up the open flag and sortOrder for a location-based item; parseLocationBased stores
     * them through setOpen and setSortOrder.
     */
    private String[] findLocationStatus(long id) {

        String[] result = {"false", "0"};

        for (int i = 0; i < AppState2.locationBasedList.size(); i++) {

            LocationBased record = (LocationBased) AppState2.locationBasedList.get(i);

            if (record.getId() == id) {
                result[0] = String.valueOf(record.getOpen());
                result[1] = String.valueOf(record.getSortOrder());
            }
        }

        return result;
    }

    /**
     * Reads simpleServiceList, which parseSimpleServices replaces only after all its lookups, so
     * every lookup sees the list from before the current response.
     */
    private String[] findSimpleServiceStatus(long id) {

        String[] result = {"false", "0"};

        for (int i = 0; i < AppState2.simpleServiceList.size(); i++) {

            SimpleService record = (SimpleService) AppState2.simpleServiceList.get(i);

            if (record.getRecordId() == id) {
                result[0] = String.valueOf(record.getEnabled());
                result[1] = String.valueOf(record.getExpiry());
            }
        }

        return result;
    }

    /* =======================================================
     * PUBLIC API
     * ======================================================= */
    public void setListener(DataLoadListener listener) {
        // Only parseCommon reads the listener. It has to be set before the "common" section is
        // handled for the caller to hear of success or failure, and passing null silences both
        // callbacks.
        this.listener = listener;
    }

    /* =======================================================
     * DATABASE
     * ======================================================= */
    private void openDatabase() {

        // Every loader opens the same "networks-db" file, so separate instances share one set of
        // tables.
        AppDaoMaster.DevOpenHelper helper =
                new AppDaoMaster.DevOpenHelper(context, "networks-db");

        // getWritableDb opens or creates the file on the calling thread, and any error it raises
        // propagates out of the constructor.
        Database db = helper.getWritableDb();

        // This one session supplies the DAO for every parser and stays open for the loader's
        // lifetime.
        daoSession = new AppDaoMaster(db).newSession();
    }

    /* =======================================================
     * DATA 3G-4G
     * ======================================================= */
    private void parse3g4g(JSONArray jsonArray) {

        // The list is emptied before parsing, so a missing key partway through leaves only the
        // records built so far.
        AppData.threeGFourGList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                ItemRecord record = new ItemRecord();

                JSONObject object = jsonArray.getJSONObject(i);

                // The entity keeps only network, sub_text, sub_type and code; any other keys in
                // the element are ignored.
                record.setNetwork(object.getString("network"));
                record.setSubText(object.getString("sub_text"));
                record.setSubType(object.getString("sub_type"));
                record.setCode(object.getString("code"));

                AppData.threeGFourGList.add(record);
            }

            // deleteAll and insertInTx on getG34gDao replace the table only when the whole array
            // parsed.
            AbstractDao dao = daoSession.getG34gDao();
            dao.deleteAll();
            dao.insertInTx(AppData.threeGFourGList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA ACTIVE
     * ======================================================= */
    private void parseActive(JSONArray jsonArray) {

        // activatedSimList is cleared first; the DAO below is reached only if every element
        // parsed.
        AppData.activatedSimList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                DetailRecord record = new DetailRecord();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setTitle(object.getString("title"));
                record.setCharges(object.getString("charges"));
                record.setDetails(object.getString("details"));
                record.setNote(object.getString("note"));
                // code_1 and code_2 are stored separately, and code 2 has its own sub_text_code2
                // and sub_type_code2 keys, all required.
                record.setCode1(object.getString("code_1"));
                record.setCode2(object.getString("code_2"));
                record.setNetwork(object.getString("network"));
                record.setSubscriptionType(
                        object.getString("subscription_type")
                );
                record.setSubText(object.getString("sub_text"));
                record.setSubTextCode2(
                        object.getString("sub_text_code2")
                );
                record.setSubTypeCode2(
                        object.getString("sub_type_code2")
                );

                AppData.activatedSimList.add(record);
            }

            // The DAO is taken from the session for each of the two calls rather than held in a
            // variable; the delete-then-insert order matches the other parsers.
            daoSession.getActivatedSimDao().deleteAll();
            daoSession.getActivatedSimDao().insertInTx(AppData.activatedSimList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA ADVANCE
     * ======================================================= */
    private void parseAdvance(JSONArray jsonArray) {

        // advanceList is cleared before parsing and refilled in reverse JSON order.
        AppData.advanceList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                AdvanceItem record = new AdvanceItem();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setDetails(object.getString("details"));
                record.setCharges(object.getString("charges"));
                // activation_code is copied as a string; this entity has no title field.
                record.setActivationCode(
                        object.getString("activation_code")
                );
                record.setNetwork(object.getString("network"));
                record.setSubscriptionType(
                        object.getString("subscription_type")
                );
                record.setSubText(object.getString("sub_text"));

                AppData.advanceList.add(record);
            }

            // The table is replaced only after all elements parsed.
            AbstractDao dao = daoSession.getAdvanceDao();
            dao.deleteAll();
            dao.insertInTx(AppData.advanceList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA ALL IN ONE
     * ======================================================= */
    @SuppressWarnings("unchecked")
    private void parseAllInOne(JSONArray jsonArray) {

        // Fetched outside the try, so any exception from this call reaches the caller of
        // handleResponse instead of being swallowed.
        AbstractDao dao = daoSession.getAllInOneDao();
        List data = new ArrayList();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                ProfileRecord record = new ProfileRecord();

                JSONObject object = jsonArray.getJSONObject(i);

                // A non-numeric id throws NumberFormatException and aborts the section before the
                // shared list or the table is touched.
                record.setId(Long.valueOf(object.getString("id")));
                record.setTitle(object.getString("title"));
                record.setCost(object.getString("cost"));
                record.setDetails(object.getString("details"));
                record.setVolume(object.getString("volume"));
                record.setValidFor(object.getString("valid_for"));
                record.setActivationCode(
                        object.getString("activation_code")
                );
                record.setCheckCode(object.getString("check_code"));
                record.setUnsubCode(object.getString("unsub_code"));
                record.setNetwork(object.getString("network"));
                record.setSubscriptionType(
                        object.getString("subscription_type")
                );
                record.setSubText(object.getString("sub_text"));
                record.setUnsubText(object.getString("unsub_text"));
                record.setUnsubType(object.getString("unsub_type"));
                record.setCheckText(object.getString("check_text"));
                record.setCheckType(object.getString("check_type"));
                record.setCodeText(object.getString("code_text"));
                // status_tag is stored as given; nothing here interprets it.
                record.setStatusTag(object.getString("status_tag"));

                // Restores active and alarm time from the previous profileRecordList entry with
                // this id. A new id gives active false and alarm time 0.
                String[] status = findAllInOneStatus(record.getId());
                record.setActive(Boolean.valueOf(status[0]));
                record.setAlarmTime(Long.valueOf(status[1]));

                data.add(record);
            }

            // The swap happens only after the loop, because findAllInOneStatus must read the old
            // list for every element.
            AppState2.profileRecordList.clear();
            AppState2.profileRecordList.addAll(data);

            dao.deleteAll();
            dao.insertInTx(AppState2.profileRecordList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA APP SETTING
     * ======================================================= */
    private void parseAppSetting(JSONArray jsonArray) {

        // appSettingsList is cleared before parsing; a failure partway through leaves only the
        // records already built.
        AppState2.appSettingsList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                ExtendedRecord record = new ExtendedRecord();

                JSONObject object = jsonArray.getJSONObject(i);

                // Integer.parseInt runs before computeReloadTime is called, so data_reload_time
                // must be an integer string even when the status is not Enable. Otherwise
                // NumberFormatException aborts the whole settings section.
                record.setDataReloadTime(
                        computeReloadTime(
                                object.getString("data_reload_status"),
                                object.getString("data_reload_format"),
                                Integer.parseInt(
                                        object.getString("data_reload_time")
                                )
                        )
                );

                // When AppState.adsEnabled is false, none of the ad slot keys are read or
                // required, and those setters are not called on this record.
                if (AppState.adsEnabled) {
                    record.setMainMenuTopAd(object.getString("main_menu_top_ad"));
                    record.setMainMenuBottomAd(object.getString("main_menu_bottom_ad"));

                    record.setNetworkCategoryAd(object.getString("network_category_ad"));
                    record.setPackageCategoryAd(object.getString("package_category_ad"));

                    record.setNetworkMenuTopAd(object.getString("network_menu_top_ad"));
                    record.setNetworkMenuBottomAd(object.getString("network_menu_bottom_ad"));

                    record.setPackageListTopAd(object.getString("package_list_top_ad"));
                    record.setPackageListBottomAd(object.getString("package_list_bottom_ad"));

                    record.setMoreDetailTopAd(object.getString("more_detail_top_ad"));
                    record.setMoreDetailBottomAd(object.getString("more_detail_bottom_ad"));
                }

                // getLong accepts a JSON number or a numeric string; anything else throws and ends
                // the section.
                record.setNetworkMenuRewardAdStatus(
                        object.getLong("network_menu_reward_ad_status")
                );

                record.setInterstitialDelay(
                        object.getString("interstatial_delay")
                );

                // The per-operator fields are copied as raw strings, with no parsing or checks
                // here.
                record.setZong(object.getString("zong"));
                record.setWarid(object.getString("warid"));
                record.setJazz(object.getString("jazz"));
                // registered_sim sits among the operator keys and is required like them.
                record.setRegisteredSim(object.getString("registered_sim"));
                record.setTelenor(object.getString("telenor"));
                record.setUfone(object.getString("ufone"));
                record.setPtcl(object.getString("ptcl"));

                record.setInstAddNetwork(object.getString("inst_add_network"));
                record.setInstAddDetail(object.getString("inst_add_detail"));
                record.setInstAddPackage(object.getString("inst_add_package"));

                // suggest_email, auto_deactivation and device_verification_status are plain
                // strings; their meaning is decided by whatever reads the settings record.
                record.setSuggestEmail(object.getString("suggest_email"));
                record.setAutoDeactivation(
                        object.getString("auto_deactivation")
                );

                record.setDeviceVerificationStatus(
                        object.getString("device_verification_status")
                );

                record.setAppShareTitle(object.getString("app_share_title"));
                record.setAppShareBody(object.getString("app_share_body"));

                // Both percentages stay strings; any numeric use must parse them later.
                record.setLoadPercentage(object.getString("load_percentage"));
                record.setPackagePercentage(object.getString("package_percentage"));

                record.setAdvDialogMessage(object.getString("adv_dialog_message"));

                // review_dialog_show_frequency goes through getLong, so it must be numeric, unlike
                // most fields here.
                record.setReviewDialogShowFrequency(
                        object.getLong("review_dialog_show_frequency")
                );

                record.setNewUpdateDialogMessage(
                        object.getString("new_update_dialog_message")
                );
                record.setNewUpdateVersion(
                        object.getString("new_update_version")
                );
                // The version fields are stored as strings with no comparison against the running
                // app here.
                record.setMinSupportedAppVersion(
                        object.getString("min_supported_app_version")
                );
                record.setNewUpdateStatus(
                        object.getString("new_update_status")
                );

                // Tax values per operator are kept as strings exactly as received.
                record.setJazzTax(object.getString("jazz_tax"));
                record.setTelenorTax(object.getString("telenor_tax"));
                record.setUfoneTax(object.getString("ufone_tax"));
                record.setWaridTax(object.getString("warid_tax"));
                record.setZongTax(object.getString("zong_tax"));

                // The custom ad fields are read whatever adsEnabled is, so these keys are always
                // required.
                record.setCustomAdUrl(object.getString("custom_ad_url"));
                record.setCustomAdRedirectUrl(
                        object.getString("custom_ad_redirect_url")
                );
                record.setCustomAdType(
                        object.getString("custom_ad_type")
                );
                record.setCustomAdStatus(
                        object.getString("custom_ad_status")
                );
                record.setCustomAdNo(
                        object.getString("custom_ad_no")
                );

                // Every settings record parsed here is stored with custom ad impression 1, whatever the
                // response holds.
                record.setCustomAdImpression(1);

                // Every element becomes a settings record, in reverse JSON order, so whoever reads
                // the first entry gets the last element of the response.
                AppState2.appSettingsList.add(record);
            }

            // The settings table is replaced only after the whole array parsed.
            AbstractDao dao = daoSession.getAppSettingsDao();
            dao.deleteAll();
            dao.insertInTx(AppState2.appSettingsList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA AUTO SET
     * ======================================================= */
    private void parseAutoSet(JSONArray jsonArray) {

        // autoSettingsList is cleared first, then refilled in reverse order.
        AppData.autoSettingsList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                OfferRecord record = new OfferRecord();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setTitle(object.getString("title"));
                // The JSON keys go into setters with other names: details→code, pin_code→kind,
                // charges→name, network→status, setting_text→detail, setting_code→label,
                // setting_type→number, lte_text→amount, lte_code→description, lte_type→period.
                // Code reading these records has to use the setter names.
                record.setCode(object.getString("details"));
                record.setKind(object.getString("pin_code"));
                record.setName(object.getString("charges"));
                record.setStatus(object.getString("network"));
                record.setDetail(object.getString("setting_text"));
                record.setLabel(object.getString("setting_code"));
                record.setNumber(object.getString("setting_type"));
                record.setAmount(object.getString("lte_text"));
                record.setDescription(object.getString("lte_code"));
                record.setPeriod(object.getString("lte_type"));

                AppData.autoSettingsList.add(record);
            }

            // The table is replaced only when every element parsed.
            AbstractDao dao = daoSession.getAutoSettingsDao();
            dao.deleteAll();
            dao.insertInTx(AppData.autoSettingsList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA BALANCE CHECK
     * ======================================================= */
    private void parseBalanceCheck(JSONArray jsonArray) {

        // balanceCheckList is cleared before parsing and holds a partial list if an element fails.
        AppData.balanceCheckList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                BalanceCheckItem record = new BalanceCheckItem();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setDetails(object.getString("details"));
                record.setCharges(object.getString("charges"));
                // Same field set as parseAdvance, stored in a different entity, list and table.
                record.setActivationCode(
                        object.getString("activation_code")
                );
                record.setNetwork(object.getString("network"));
                record.setSubscriptionType(
                        object.getString("subscription_type")
                );
                record.setSubText(object.getString("sub_text"));

                AppData.balanceCheckList.add(record);
            }

            // deleteAll then insertInTx, reached only after the loop finished.
            AbstractDao dao = daoSession.getBalanceCheckDao();
            dao.deleteAll();
            dao.insertInTx(AppData.balanceCheckList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA BALANCE SHARE
     * ======================================================= */
    private void parseBalanceShare(JSONArray jsonArray) {

        // balanceShareList is cleared first and refilled from the last JSON element down.
        AppData.balanceShareList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                PromoRecord record = new PromoRecord();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setTitle(object.getString("title"));
                // Keys map to differently named setters: details→code, charges→name,
                // share_code→kind, network→detail, subscription_type→label, sub_text→status.
                record.setCode(object.getString("details"));
                record.setName(object.getString("charges"));
                record.setKind(object.getString("share_code"));
                record.setDetail(object.getString("network"));
                record.setLabel(
                        object.getString("subscription_type")
                );
                record.setStatus(object.getString("sub_text"));

                AppData.balanceShareList.add(record);
            }

            // The table is replaced only after a complete parse.
            AbstractDao dao = daoSession.getBalanceShareDao();
            dao.deleteAll();
            dao.insertInTx(AppData.balanceShareList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA CARD RECHARGE
     * ======================================================= */
    private void parseCardRecharge(JSONArray jsonArray) {

        // cardRechargeList is cleared before parsing; order ends up reversed.
        AppData.cardRechargeList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                SimRecord record = new SimRecord();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setTitle(object.getString("title"));
                // Keys map to differently named setters: details→code, note→kind,
                // recharge_code→type, network→label, subscription_type→status, sub_text→number,
                // code→name.
                record.setCode(object.getString("details"));
                record.setKind(object.getString("note"));
                record.setType(object.getString("recharge_code"));
                record.setLabel(object.getString("network"));
                record.setStatus(
                        object.getString("subscription_type")
                );
                record.setNumber(object.getString("sub_text"));
                record.setName(object.getString("code"));

                AppData.cardRechargeList.add(record);
            }

            // deleteAll then insertInTx, only after every element parsed.
            AbstractDao dao = daoSession.getCardRechargeDao();
            dao.deleteAll();
            dao.insertInTx(AppData.cardRechargeList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA COMMON
     * ======================================================= */
    @SuppressWarnings("unchecked")
    private void parseCommon(JSONArray jsonArray) {

        // Fetched outside the try, so an exception here bypasses both listener callbacks and
        // reaches the caller of handleResponse.
        AbstractDao dao = daoSession.getCommonPackagesDao();
        List data = new ArrayList();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                SimDetails record = new SimDetails();

                JSONObject object = jsonArray.getJSONObject(i);

                // A non-numeric id throws NumberFormatException; the catch below reports it to the
                // listener.
                record.setRecordId(Long.valueOf(object.getString("id")));
                // The JSON keys land in differently named setters: category_name→title,
                // title→code, cost→name, details→kind, volume→detail, valid_for→label,
                // activation_code→status, check_code→number, unsub_code→amount, network→period,
                // package_type→description, subscription_type→operator, sub_text→network,
                // unsub_text→plan, unsub_type→offer, check_text→tag, check_type→summary,
                // code_text→link, status_tag→note.
                record.setTitle(object.getString("category_name"));
                record.setCode(object.getString("title"));
                record.setName(object.getString("cost"));
                record.setKind(object.getString("details"));
                record.setDetail(object.getString("volume"));
                record.setLabel(object.getString("valid_for"));
                record.setStatus(
                        object.getString("activation_code")
                );
                record.setNumber(object.getString("check_code"));
                record.setAmount(object.getString("unsub_code"));
                record.setPeriod(object.getString("network"));
                record.setDescription(
                        object.getString("package_type")
                );
                record.setOperator(
                        object.getString("subscription_type")
                );
                record.setNetwork(object.getString("sub_text"));
                record.setPlan(object.getString("unsub_text"));
                record.setOffer(object.getString("unsub_type"));
                record.setTag(object.getString("check_text"));
                record.setSummary(object.getString("check_type"));
                record.setLink(object.getString("code_text"));
                record.setNote(object.getString("status_tag"));

                // Keeps enabled and expiry from the simDetailsList entry with the same record id;
                // a new id starts disabled with expiry 0.
                String[] status = findCommonStatus(record.getRecordId());
                record.setEnabled(Boolean.valueOf(status[0]));
                record.setExpiry(Long.valueOf(status[1]));

                data.add(record);
            }

            // Replaced only after every element parsed and every status lookup read the old
            // contents.
            AppState2.simDetailsList.clear();
            AppState2.simDetailsList.addAll(data);

            dao.deleteAll();
            dao.insertInTx(AppState2.simDetailsList);

            // Success is reported only after the table write finished, so a listener reading the
            // database sees the new rows.
            if (listener != null) {
                listener.onDataLoaded();
            }

        } catch (Exception e) {
            // The waiting caller hears of the failure instead of waiting on.
            if (listener != null) listener.onDataLoadFailed(e.toString());
        }
    }

    /* =======================================================
     * DATA RELOAD TIME
     * ======================================================= */
    private String computeReloadTime(String status, String timeFormat, int timeValue) {

        String reloadTime = "";

        // Any status other than "Enable", compared without regard to case, returns the empty
        // string, which marks reload timing as off.
        if (status.equalsIgnoreCase("Enable")) {

            // The pattern gives year/month/day, an underscore, then 24-hour time; anything that
            // reads dataReloadTime must parse this same pattern.
            SimpleDateFormat sdf =
                    new SimpleDateFormat("yyyy/MM/dd_HH:mm:ss");

            // Uses the device's default time zone and locale, since neither is set on the calendar
            // or the formatter.
            Date currentDate = Calendar.getInstance().getTime();

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);

            // A string switch compares with equals, so the unit names are case-sensitive. An
            // unknown unit matches no case and the current time is returned formatted.
            switch (timeFormat) {

                case "Hours":
                    // Calendar.HOUR adds whole hours and rolls into the next day when needed:
                    // 22:30:00 plus 3 gives 01:30:00 on the following day.
                    calendar.add(
                            Calendar.HOUR,
                            timeValue
                    );
                    break;

                case "Minutes":
                    // Adding 90 minutes to 10:15:00 gives 11:45:00 on the same day.
                    calendar.add(
                            Calendar.MINUTE,
                            timeValue
                    );
                    break;

                // Day addition rolls over month and year ends; a negative value moves the time
                // backwards.
                case "Days":
                    calendar.add(
                            Calendar.DAY_OF_MONTH,
                            timeValue
                    );
                    break;
            }

            // For example, a time of 14:05:09 appears after the underscore as 14:05:09, with
            // zero-padded fields.
            reloadTime = sdf.format(calendar.getTime());
        }

        return reloadTime;
    }

    /* =======================================================
     * DATA EMERGENCY
     * ======================================================= */
    private void parseEmergency(JSONArray jsonArray) {

        // emergencyList is cleared first; this entity stores no network field.
        AppData.emergencyList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                Emergency record = new Emergency();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setName(object.getString("name"));
                record.setCode(object.getString("code"));
                record.setSubText(object.getString("sub_text"));
                // sub_type is required like the other three keys.
                record.setSubType(
                        object.getString("sub_type")
                );

                AppData.emergencyList.add(record);
            }

            // Replaced only after the whole array parsed.
            AbstractDao dao = daoSession.getEmergencyDao();
            dao.deleteAll();
            dao.insertInTx(AppData.emergencyList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA FAQ
     * ======================================================= */
    private void parseFaq(JSONArray jsonArray) {

        // faqList is cleared before parsing and ends up in reverse JSON order.
        AppData.faqList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                FAQ record = new FAQ();

                JSONObject object = jsonArray.getJSONObject(i);

                // The JSON title becomes the question and details becomes the answer.
                record.setQuestion(object.getString("title"));
                record.setAnswer(object.getString("details"));

                AppData.faqList.add(record);
            }

            // deleteAll then insertInTx, only on a complete parse.
            AbstractDao dao = daoSession.getFAQDao();
            dao.deleteAll();
            dao.insertInTx(AppData.faqList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA FREE OFFERS
     * ======================================================= */
    @SuppressWarnings("unchecked")
    private void parseFreeOffers(JSONArray jsonArray) {

        // Fetched outside the try, so a failure here is not swallowed.
        AbstractDao dao = daoSession.getFreeOffersDao();
        List data = new ArrayList();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                FreeOffers record = new FreeOffers();

                JSONObject object = jsonArray.getJSONObject(i);

                // A non-numeric id aborts the section before the shared list changes.
                record.setId(Long.valueOf(object.getString("id")));
                record.setTitle(object.getString("title"));
                record.setDetails(object.getString("details"));
                record.setVolume(object.getString("volume"));
                record.setValidFor(object.getString("valid_for"));
                record.setActivationCode(
                        object.getString("activation_code")
                );
                record.setCheckCode(object.getString("check_code"));
                record.setCost(object.getString("cost"));
                record.setUnsubCode(object.getString("unsub_code"));
                record.setNetwork(object.getString("network"));
                record.setSubscriptionType(
                        object.getString("subscription_type")
                );
                record.setSubText(object.getString("sub_text"));
                record.setUnsubType(object.getString("unsub_type"));
                record.setUnsubText(object.getString("unsub_text"));
                record.setCheckType(object.getString("check_type"));
                record.setCheckText(object.getString("check_text"));
                record.setCodeText(object.getString("code_text"));

                // Keeps active and sortOrder from the freeOffersList entry with this id; for a new
                // id they start as false and 0.
                String[] status =
                        findFreeOfferStatus(record.getId());

                record.setActive(Boolean.valueOf(status[0]));
                record.setSortOrder(Long.valueOf(status[1]));

                data.add(record);
            }

            // Swapped only after all lookups read the old list.
            AppState2.freeOffersList.clear();
            AppState2.freeOffersList.addAll(data);

            dao.deleteAll();
            dao.insertInTx(AppState2.freeOffersList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA FREE PROMO
     * ======================================================= */
    @SuppressWarnings("unchecked")
    private void parseFreePromo(JSONArray jsonArray) {

        // Fetched outside the try, like the other DAOs used by parsers that carry state over.
        AbstractDao dao = daoSession.getFreePromoDao();
        List data = new ArrayList();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                FreePromo record = new FreePromo();

                JSONObject object = jsonArray.getJSONObject(i);

                // The id must parse as a decimal long, or the section is dropped unchanged.
                record.setId(Long.valueOf(object.getString("id")));
                record.setTitle(object.getString("title"));
                record.setDetails(object.getString("details"));
                record.setVolume(object.getString("volume"));
                record.setValidFor(object.getString("valid_for"));
                record.setActivationCode(
                        object.getString("activation_code")
                );
                record.setCheckCode(object.getString("check_code"));
                record.setUnsubCode(object.getString("unsub_code"));
                record.setCost(object.getString("cost"));
                record.setNetwork(object.getString("network"));
                record.setSubscriptionType(
                        object.getString("subscription_type")
                );
                record.setSubText(object.getString("sub_text"));
                record.setUnsubType(object.getString("unsub_type"));
                record.setUnsubText(object.getString("unsub_text"));
                record.setCheckType(object.getString("check_type"));
                record.setCheckText(object.getString("check_text"));
                record.setCodeText(object.getString("code_text"));

                // Carries active and sortOrder over from freePromoList by id, defaulting to false
                // and 0.
                String[] status =
                        findFreePromoStatus(record.getId());

                record.setActive(Boolean.valueOf(status[0]));
                record.setSortOrder(Long.valueOf(status[1]));

                data.add(record);
            }

            // The old list is replaced only after the whole array parsed.
            AppState2.freePromoList.clear();
            AppState2.freePromoList.addAll(data);

            dao.deleteAll();
            dao.insertInTx(AppState2.freePromoList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA HELP LINE
     * ======================================================= */
    private void parseHelpLine(JSONArray jsonArray) {

        // helpLineList is cleared first, then refilled from the last element down.
        AppData.helpLineList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                HelpLineItem record = new HelpLineItem();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setName(object.getString("name"));
                record.setCode(object.getString("code"));
                record.setNetwork(object.getString("network"));
                record.setSubText(object.getString("sub_text"));
                record.setSubType(object.getString("sub_type"));

                AppData.helpLineList.add(record);
            }

            // The table changes only after a complete parse.
            AbstractDao dao = daoSession.getHelpLineDao();
            dao.deleteAll();
            dao.insertInTx(AppData.helpLineList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA INTERNET SIM
     * ======================================================= */
    private void parseInternetSim(JSONArray jsonArray) {

        // internetSimPackages is cleared before parsing; a missing key leaves it partial.
        AppData.internetSimPackages.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                InternetSim record = new InternetSim();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setTitle(object.getString("title"));
                record.setDetails(object.getString("details"));
                record.setInternet(object.getString("internet"));
                record.setSms(object.getString("sms"));
                record.setMinute(object.getString("minute"));
                record.setCharges(object.getString("charges"));
                record.setCheckCode(object.getString("check_code"));
                record.setNetwork(object.getString("network"));
                record.setSubscriptionType(
                        object.getString("subscription_type")
                );
                record.setSubText(object.getString("sub_text"));

                AppData.internetSimPackages.add(record);
            }

            // deleteAll then insertInTx, reached only when every element parsed.
            AbstractDao dao = daoSession.getInternetSimDao();
            dao.deleteAll();
            dao.insertInTx(AppData.internetSimPackages);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA LOCATION BASED
     * ======================================================= */
    @SuppressWarnings("unchecked")
    private void parseLocationBased(JSONArray jsonArray) {

        // Fetched outside the try, so an exception from this call propagates to the caller.
        AbstractDao dao = daoSession.getLocationBasedDao();
        List data = new ArrayList();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                LocationBased record = new LocationBased();

                JSONObject object = jsonArray.getJSONObject(i);

                // A non-numeric id throws NumberFormatException and leaves the list and the table
                // as they were.
                record.setId(Long.valueOf(object.getString("id")));
                record.setTitle(object.getString("title"));
                record.setCost(object.getString("cost"));
                record.setDetails(object.getString("details"));
                record.setVolume(object.getString("volume"));
                record.setValidFor(object.getString("valid_for"));
                record.setActivationCode(
                        object.getString("activation_code")
                );
                record.setCheckCode(object.getString("check_code"));
                record.setUnsubCode(object.getString("unsub_code"));
                record.setNetwork(object.getString("network"));
                record.setSubscriptionType(
                        object.getString("subscription_type")
                );
                record.setSubText(object.getString("sub_text"));
                record.setUnsubType(object.getString("unsub_type"));
                record.setUnsubText(object.getString("unsub_text"));
                record.setCheckType(object.getString("check_type"));
                record.setCheckText(object.getString("check_text"));
                record.setCodeText(object.getString("code_text"));
                // cities_text is required on every element, like the other keys.
                record.setCitiesText(object.getString("cities_text"));
                record.setStatusTag(object.getString("status_tag"));

                // Restores the open flag and sortOrder from the previous entry with this id; a new
                // id starts closed with 0.
                String[] status =
                        findLocationStatus(record.getId());

                record.setOpen(Boolean.valueOf(status[0]));
                record.setSortOrder(Long.valueOf(status[1]));

                data.add(record);
            }

            // Swapped after the loop, since findLocationStatus reads the old list for each
            // element.
            AppState2.locationBasedList.clear();
            AppState2.locationBasedList.addAll(data);

            dao.deleteAll();
            dao.insertInTx(AppState2.locationBasedList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA MANUAL SET
     * ======================================================= */
    private void parseManualSet(JSONArray jsonArray) {

        // manualSettingsList is cleared first and refilled in reverse order.
        AppData.manualSettingsList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                ManualSetItem record = new ManualSetItem();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setTitle(object.getString("title"));
                record.setDetails1(object.getString("details_1"));
                record.setDetails2(object.getString("details_2"));
                record.setName(object.getString("name"));
                // apn, apn_type, username and password are all required keys, copied as strings.
                record.setApn(object.getString("apn"));
                record.setApnType(object.getString("apn_type"));
                record.setUsername(object.getString("username"));
                record.setPassword(object.getString("password"));
                record.setNetwork(object.getString("network"));

                AppData.manualSettingsList.add(record);
            }

            // The table is replaced only on a complete parse.
            AbstractDao dao = daoSession.getManualSettingDao();
            dao.deleteAll();
            dao.insertInTx(AppData.manualSettingsList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA NEW SIM
     * ======================================================= */
    private void parseNewSim(JSONArray jsonArray) {

        // Same fields as parseSimLagao, but stored in NewSimItem records, AppState2.newSimOffers
        // and the new-SIM table.
        AppState2.newSimOffers.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                NewSimItem record = new NewSimItem();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setTitle(object.getString("title"));
                record.setDetails(object.getString("details"));
                record.setInternet(object.getString("internet"));
                record.setSms(object.getString("sms"));
                record.setMinute(object.getString("minute"));
                record.setValidity(object.getString("validity"));
                record.setOfferCode(object.getString("offer_code"));
                record.setNetwork(object.getString("network"));
                record.setSubscriptionType(
                        object.getString("subscription_type")
                );
                record.setSubText(object.getString("sub_text"));

                AppState2.newSimOffers.add(record);
            }

            // deleteAll then insertInTx, only after every element parsed.
            AbstractDao dao = daoSession.getNewSimDao();
            dao.deleteAll();
            dao.insertInTx(AppState2.newSimOffers);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA PTA
     * ======================================================= */
    private void parsePta(JSONArray jsonArray) {

        // ptaServicesList is cleared before parsing, so a failed element leaves it partial.
        AppData.ptaServicesList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                ImeiInfo record = new ImeiInfo();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setTitle(object.getString("title"));
                record.setDetails(object.getString("details"));
                record.setCharges(object.getString("charges"));
                record.setNote(object.getString("note"));
                record.setCheckText(object.getString("check_text"));
                record.setCheckCode(object.getString("check_code"));
                record.setCheckType(object.getString("check_type"));
                // The manual check has its own text, code and type keys, separate from the regular
                // check, and all are required.
                record.setCheckManualText(
                        object.getString("check_manual_text")
                );
                record.setCheckManualCode(
                        object.getString("check_manual_code")
                );
                record.setCheckManualType(
                        object.getString("check_manual_type")
                );

                AppData.ptaServicesList.add(record);
            }

            // The table changes only after a complete parse.
            AbstractDao dao = daoSession.getPTAServicesDao();
            dao.deleteAll();
            dao.insertInTx(AppData.ptaServicesList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA PTCL
     * ======================================================= */
    private void parsePtcl(JSONArray jsonArray) {

        // ptclPackagesList is cleared first and refilled from the last element down.
        AppData.ptclPackagesList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                PackageItem record = new PackageItem();

                JSONObject object = jsonArray.getJSONObject(i);

                // The id is parsed and stored, but no earlier state is looked up for it, so
                // nothing carries over between loads.
                record.setRecordId(Long.valueOf(object.getString("id")));
                record.setTitle(object.getString("title"));
                record.setDetails(object.getString("details"));
                record.setVolume(object.getString("volume"));
                record.setCharges(object.getString("charges"));
                record.setValid(object.getString("valid"));
                record.setType(object.getString("type"));
                // The "biling" key is read exactly as spelled.
                record.setBiling(object.getString("biling"));
                record.setCategory(object.getString("category"));
                record.setNote(object.getString("note"));
                record.setStatusTag(object.getString("status_tag"));

                AppData.ptclPackagesList.add(record);
            }

            // The delete and insert both go through getPtclPackegDao, reached only after the loop.
            daoSession.getPtclPackegDao().deleteAll();
            daoSession.getPtclPackegDao().insertInTx(AppData.ptclPackagesList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA PREPAID
     * ======================================================= */
    private void parsePrePaid(JSONArray jsonArray) {

        // prepaidPackages is cleared before parsing; a missing key leaves it partial.
        AppData.prepaidPackages.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                PrePaidItem record = new PrePaidItem();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setTitle(object.getString("title"));
                record.setDetails(object.getString("details"));
                record.setInternet(object.getString("internet"));
                record.setSms(object.getString("sms"));
                record.setMinute(object.getString("minute"));
                record.setCharges(object.getString("charges"));
                record.setSubscriptionType(
                        object.getString("subscription_type")
                );
                record.setNetwork(object.getString("network"));
                record.setSubText(object.getString("sub_text"));
                // Minutes and internet each have their own sub text and sub type keys, all
                // required.
                record.setMinuteSubText(
                        object.getString("minute_sub_text")
                );
                record.setMinuteSubType(
                        object.getString("minute_sub_type")
                );
                record.setInternetSubText(
                        object.getString("internet_sub_text")
                );
                record.setInternetSubType(
                        object.getString("internet_sub_type")
                );

                AppData.prepaidPackages.add(record);
            }

            // deleteAll then insertInTx on the prepaid table after a full parse.
            AbstractDao dao = daoSession.getPrePaidSimDao();
            dao.deleteAll();
            dao.insertInTx(AppData.prepaidPackages);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * DATA SERVICES
     * ======================================================= */
    private void parseServices(JSONArray jsonArray) {

        // servicesList is cleared first and refilled in reverse order.
        AppData.servicesList.clear();

        try {

            for (int i = jsonArray.length() - 1; i >= 0; i--) {

                ServiceItem record = new ServiceItem();

                JSONObject object = jsonArray.getJSONObject(i);

                record.setTitle(object.getString("title"));
                record.setDetails(object.getString("details"));
                record.setVas(object.getString("vas"));
                // package_code, package_sub_type and package_sub_text are kept apart from the
                // plain sub_text and subscription_type.
                record.setPackageCode(
                        object.getString("package_code")
                );
                record.setPackageSubType(
                        object.getString("package_sub_type")
                );
                record.setPackageSubText(
                        object.getString("package_sub_text")
                );
                record.setCharges(object.getString("charges"));
                record.setNote(object.getString("note"));
                record.setSubscriptionType(
                        object.getString("subscription_type")
                );
                record.setSubText(object.getString("sub_text"));
                record.setNetwork(object.getString("network"));

                AppData.servicesList.add(record);
            }

            // The table is replaced only once every element parsed.
            AbstractDao dao = daoSession.getServicesDao();
            dao.deleteAll();
            dao.insertInTx(AppData.servicesList);

        } catch (Exception e) {
            // ignored
        }
    }

    /* =======================================================
     * RESPONSE HANDLER
     * ======================================================= */
    public void handleResponse(String key, JSONArray data) {

        // Keys match exactly and with case, so "AllInOne", "FAQ", "LocationBased", "Services" and
        // "SimpleServices" need their capitals. An unknown key does nothing, and a null key throws
        // NullPointerException from the switch. Everything runs on the caller's thread, database
        // writes included.
        switch (key) {

            case "3g4g":
                parse3g4g(data);
                break;

            case "active":
                parseActive(data);
                break;

            case "advance":
                parseAdvance(data);
                break;

            case "AllInOne":
                // Carries state over by id, so the earlier list must already be loaded for flags
                // to survive.
                parseAllInOne(data);
                break;

            case "appSetting":
                parseAppSetting(data);
                break;

            case "autoSet":
                parseAutoSet(data);
                break;

            case "balanceCheck":
                parseBalanceCheck(data);
                break;

            case "balanceShare":
                parseBalanceShare(data);
                break;

            case "cardRecharge":
                parseCardRecharge(data);
                break;

            case "common":
                // The only section whose outcome reaches the listener, on success or failure.
                parseCommon(data);
                break;

            case "emergency":
                parseEmergency(data);
                break;

            case "FAQ":
                parseFaq(data);
                break;

            case "freeOffers":
                parseFreeOffers(data);
                break;

            case "freePromo":
                parseFreePromo(data);
                break;

            case "helpLine":
                parseHelpLine(data);
                break;

            case "internetSim":
                parseInternetSim(data);
                break;

            case "LocationBased":
                parseLocationBased(data);
                break;

            case "manualSet":
                parseManualSet(data);
                break;

            case "newSim":
                parseNewSim(data);
                break;

            case "pta":
                parsePta(data);
                break;

            case "ptcl":
                parsePtcl(data);
                break;

            case "prePaid":
                parsePrePaid(data);
                break;

            case "Services":
                parseServices(data);
                break;

            case "SimpleServices":
                parseSimpleServices(data);
                break;

            case "simLagao":
                parseSimLagao(data);
                break;

            case "update":
                // Besides replacing the updates, this can play the notification tone once.
                parseUpdate(data);
                break;

            case "verifiedSim":
                parseVerifiedSim(data);
                break;
        }
    }
}
