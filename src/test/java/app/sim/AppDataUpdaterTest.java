/*
 * Runs AppDataUpdater against the data server and checks where the downloaded sections end up. It
 * expects every record in a table of the networks-db database, every section's list in AppData or
 * AppState2, some column mappings of the common and cardRecharge parsers, and a stored reload
 * time. A second test makes the download fail twice, once with nothing listening and once with a
 * body that is not a JSON object, and checks that the failure is reported while earlier rows and
 * lists stay. The listener records outcomes in one-element arrays that download polls.
 */
package app.sim;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import app.core.AppData;
import app.core.AppState2;
import app.core.ReloadTimeReader;
import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.SimDetails;
import app.db.schema.SimRecord;
import callbacks.DataLoadListener;
import dataserver.DataServer;
import testsupport.AppRun;

/** The data download: from the stand-in server through the loader into the tables and the shared lists. */
@RunWith(RobolectricTestRunner.class)
public class AppDataUpdaterTest {

    /**
     * Read by the first test as the expected contents of each section; the counts only match if
     * the server sends this same file.
     */
    private static final File DATA = new File("stubs/data/app-data.json");

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One-element arrays so the anonymous listener can change them: loaded counts successes, and
     * failure keeps the latest message.
     */
    private final int[] loaded = {0};
    private final String[] failure = {null};

    private final DataLoadListener listener = new DataLoadListener() {
        @Override
        public void onDataLoaded() {
            loaded[0]++;
        }

        @Override
        public void onDataLoadFailed(String message) {
            failure[0] = message;
        }
    };

    /** Starts a download and idles the main looper until the listener hears back. */
    private void download() throws InterruptedException {
        new AppDataUpdater(listener).updateData(context);
        // Polls for up to 20 s, running main-looper tasks on each turn so that callbacks posted
        // there reach the listener. The final idle runs anything posted after the loop's last
        // check, and a timeout simply ends the loop and leaves the asserts to fail.
        long end = System.currentTimeMillis() + 20000;
        while (loaded[0] == 0 && failure[0] == null && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
    }

    private final AppDaoMaster.DevOpenHelper helper = new AppDaoMaster.DevOpenHelper(context, "networks-db");

    @After
    public void close() {
        helper.close();
    }

    private DaoSession session() {
        return new AppDaoMaster(helper.getWritableDb()).newSession();
    }

    @Test
    public void downloadFillsTheTablesAndTheSharedLists() throws Exception {
        JSONObject document = new JSONObject(new String(Files.readAllBytes(DATA.toPath()), "UTF-8"));
        DataServer server = AppRun.server();
        try {
            download();
        } finally {
            server.stop();
        }
        assertEquals(1, loaded[0]);
        assertNull(failure[0]);

        String[] keys = {"3g4g", "active", "advance", "AllInOne", "appSetting", "autoSet", "balanceCheck",
                "balanceShare", "cardRecharge", "common", "emergency", "FAQ", "freeOffers", "freePromo", "helpLine",
                "internetSim", "LocationBased", "manualSet", "newSim", "pta", "ptcl", "prePaid", "Services",
                "SimpleServices", "simLagao", "update", "verifiedSim"};
        // Every section reached its table.
        long rows = 0;
        // Sums the rows of every table and the records of every section; equal totals show that
        // nothing was dropped or duplicated, though not which table took which record.
        int records = 0;
        for (AbstractDao<?, ?> dao : session().getAllDaos()) {
            rows += dao.count();
        }
        for (String key : keys) {
            records += document.getJSONArray(key).length();
        }
        assertEquals(records, rows);

        // Each section's list, under the one name the screens read.
        List<?>[] lists = {AppData.threeGFourGList, AppData.activatedSimList, AppData.advanceList,
                AppState2.profileRecordList, AppState2.appSettingsList, AppData.autoSettingsList, AppData.balanceCheckList,
                AppData.balanceShareList, AppData.cardRechargeList, AppState2.simDetailsList, AppData.emergencyList,
                AppData.faqList, AppState2.freeOffersList, AppState2.freePromoList, AppData.helpLineList,
                AppData.internetSimPackages, AppState2.locationBasedList, AppData.manualSettingsList,
                AppState2.newSimOffers, AppData.ptaServicesList, AppData.ptclPackagesList, AppData.prepaidPackages,
                AppData.servicesList, AppState2.simpleServiceList, AppState2.simLagaoOffers,
                AppState2.summaryRecordList, AppData.verifiedSimList};
        // keys and lists are parallel arrays: lists[i] must be the list filled from keys[i], so
        // index 0 pairs "3g4g" with threeGFourGList.
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], document.getJSONArray(keys[i]).length(), lists[i].size());
        }

        // The common parser fills each column from its own key; a card's "code" no longer overwrites its details.
        JSONObject common = document.getJSONArray("common").getJSONObject(0);
        // SimDetails getters do not match the JSON keys by name: getCode holds "title", getTitle
        // holds "category_name", getPeriod holds "network" and getNetwork holds "sub_text".
        SimDetails pack = (SimDetails) session().getCommonPackagesDao().load(Long.valueOf(common.getString("id")));
        assertEquals(common.getString("title"), pack.getCode());
        assertEquals(common.getString("category_name"), pack.getTitle());
        assertEquals(common.getString("network"), pack.getPeriod());
        assertEquals(common.getString("sub_text"), pack.getNetwork());
        JSONArray cards = document.getJSONArray("cardRecharge");
        // The first row loadAll returns must match the last card of the section, with getCode
        // holding "details" and getName holding "code".
        JSONObject card = cards.getJSONObject(cards.length() - 1);
        SimRecord first = (SimRecord) session().getCardRechargeDao().loadAll().get(0);
        assertEquals(card.getString("details"), first.getCode());
        assertEquals(card.getString("code"), first.getName());

        // The settings' reload time is stored for the splash screen's expiry check.
        Date reload = new ReloadTimeReader(context).getReloadTime();
        assertNotNull(reload);
        // The stored reload time must lie after the moment the test runs.
        assertTrue(reload.after(new Date()));
    }

    @Test
    public void failedDownloadReportsAndKeepsTheStoredData() throws Exception {
        NetworkDataLoader loader = new NetworkDataLoader(context);
        // Stores one FAQ row and list entry directly, so the final assertions can show that both
        // failed downloads left them in place.
        loader.handleResponse("FAQ", new JSONArray("[{\"title\":\"Q\",\"details\":\"A\"}]"));

        download();                        // nothing listens on the data URL's port
        assertNotNull(failure[0]);

        File broken = File.createTempFile("app-data", ".json");
        // A JSON array where an object is expected, so the server answers but parsing fails.
        Files.write(broken.toPath(), "[\"not an object\"]".getBytes("UTF-8"));
        DataServer server = AppRun.server(broken);
        try {
            // Reset so that the second failure is seen on its own and not confused with the first
            // one's message.
            failure[0] = null;
            download();
        } finally {
            server.stop();
            broken.delete();
        }
        assertNotNull(failure[0]);
        // loaded stays 0 across both attempts, and the FAQ list and table still hold only the
        // single row stored above.
        assertEquals(0, loaded[0]);
        assertEquals(1, AppData.faqList.size());
        assertEquals(1, session().getFAQDao().count());
    }
}
