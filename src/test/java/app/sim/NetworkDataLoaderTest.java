/*
 * Checks that NetworkDataLoader.handleResponse carries each record's local alarm flag and time
 * over to the incoming record with the same id when it reloads one JSON section into its shared
 * list. It also checks that a section which fails to parse leaves that list as it was.
 * assertCarriedOver runs the whole check for one section. Two lambdas set and read the two alarm
 * fields of that record type, so one routine covers six record classes. The lists are static
 * fields of AppState2, and each run clears its list first so every section starts from empty.
 */
package app.sim;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import app.core.AppState2;
import app.db.schema.FreeOffers;
import app.db.schema.FreePromo;
import app.db.schema.LocationBased;
import app.db.schema.ProfileRecord;
import app.db.schema.SimDetails;
import app.db.schema.SimpleService;

/**
 * The sections whose records carry a local alarm (flag and time) keep it by id across a reload,
 * and a section that fails to parse leaves the previous list in place.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkDataLoaderTest {

    /**
     * One loader over the Robolectric application. The test relies on handleResponse filling the
     * AppState2 list that belongs to the key passed with it, because it reads the result back
     * through the list argument.
     */
    private final NetworkDataLoader loader = new NetworkDataLoader(RuntimeEnvironment.getApplication());

    /**
     * setAlarm sets the flag to true and the time to 99. alarm renders the two fields as "flag
     * time", so carried state reads "true 99" and a record that was never set reads "false 0".
     */
    private void assertCarriedOver(String key, List<?> list, Consumer<Object> setAlarm,
                                   Function<Object, String> alarm) throws Exception {
        JSONArray records = new JSONObject(new String(Files.readAllBytes(
                new File("stubs/data/app-data.json").toPath()), "UTF-8")).getJSONArray(key);
        JSONObject kept = records.getJSONObject(0);
        // A copy of the second record under a new id, so it has no earlier entry to take an alarm
        // from. Copying through toString keeps the file's record unchanged for the first load.
        JSONObject added = new JSONObject(records.getJSONObject(1).toString()).put("id", "9999");
        list.clear();
        // The first load holds both file records. Every parsed record then gets the alarm, so the
        // kept id has state to carry into the second load.
        loader.handleResponse(key, new JSONArray().put(kept).put(records.getJSONObject(1)));
        for (Object record : list) {
            setAlarm.accept(record);
        }

        // Parsed last to first: the new id comes first in the list, the kept one second.
        loader.handleResponse(key, new JSONArray().put(kept).put(added));
        // The added id had no earlier record, so it shows the default flag and time; the kept id
        // shows the true and 99 set after the first load.
        assertEquals(key, "false 0", alarm.apply(list.get(0)));
        assertEquals(key, "true 99", alarm.apply(list.get(1)));

        // With its title removed the single record is expected to make the section fail. The size
        // check then proves the two records of the previous load are still in place.
        kept.remove("title");
        loader.handleResponse(key, new JSONArray().put(kept));
        assertEquals(key, 2, list.size());
    }

    @Test
    public void alarmStateIsKeptByIdAcrossReloads() throws Exception {
        // Each call names the JSON key, the shared list that key fills and the two alarm accessors
        // of that class. For some classes the pair is a flag and a sort order rather than an
        // expiry, and the check treats them alike.
        assertCarriedOver("SimpleServices", AppState2.simpleServiceList,
                r -> { ((SimpleService) r).setEnabled(true); ((SimpleService) r).setExpiry(99L); },
                r -> ((SimpleService) r).getEnabled() + " " + ((SimpleService) r).getExpiry());
        assertCarriedOver("common", AppState2.simDetailsList,
                r -> { ((SimDetails) r).setEnabled(true); ((SimDetails) r).setExpiry(99L); },
                r -> ((SimDetails) r).getEnabled() + " " + ((SimDetails) r).getExpiry());
        assertCarriedOver("AllInOne", AppState2.profileRecordList,
                r -> { ((ProfileRecord) r).setActive(true); ((ProfileRecord) r).setAlarmTime(99L); },
                r -> ((ProfileRecord) r).getAlmFlg() + " " + ((ProfileRecord) r).getAlrmTym());
        assertCarriedOver("LocationBased", AppState2.locationBasedList,
                r -> { ((LocationBased) r).setOpen(true); ((LocationBased) r).setSortOrder(99L); },
                r -> ((LocationBased) r).getOpen() + " " + ((LocationBased) r).getSortOrder());
        assertCarriedOver("freeOffers", AppState2.freeOffersList,
                r -> { ((FreeOffers) r).setActive(true); ((FreeOffers) r).setSortOrder(99L); },
                r -> ((FreeOffers) r).getActive() + " " + ((FreeOffers) r).getSortOrder());
        assertCarriedOver("freePromo", AppState2.freePromoList,
                r -> { ((FreePromo) r).setActive(true); ((FreePromo) r).setSortOrder(99L); },
                r -> ((FreePromo) r).getActive() + " " + ((FreePromo) r).getSortOrder());
    }
}
