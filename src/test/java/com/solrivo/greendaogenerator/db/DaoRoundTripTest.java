/*
 * Writes rows through greenDAO DAOs and reads them back through a new DaoSession on the same
 * database, so values come from the SQLite columns and not from a session's entity cache. The
 * tests cover a table with an autoincrement key, and a table keyed by a server id whose flag and
 * time are updated later. They also cover a settings table with Long and Integer columns, the
 * favourites table keyed by id and category, and two tables where each constructor argument is
 * checked against the getter that returns it. open creates the helper, database and first session
 * before each test, and close releases the helper after it.
 */
package com.solrivo.greendaogenerator.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.DetailRecord;
import app.db.schema.ExtendedRecord;
import app.db.schema.Favourite;
import app.db.schema.FreeOffers;
import app.db.schema.PromoRecord;
import app.db.schema.SimRecord;

/**
 * Rows written through a DAO are read back, through a new session as the screens do, field for
 * field.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoRoundTripTest {

    private AppDaoMaster.DevOpenHelper helper;
    private Database db;
    private DaoSession session;

    @Before
    public void open() {
        // The app's database name. Robolectric gives each test fresh app files, so every test
        // starts with empty tables.
        helper = new AppDaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "networks-db");
        db = helper.getWritableDb();
        session = new AppDaoMaster(db).newSession();
    }

    @After
    public void close() {
        helper.close();
    }

    private DaoSession reopen() {
        // A new AppDaoMaster and session over the same open Database, so loads bypass the entities
        // cached by session.
        return new AppDaoMaster(db).newSession();
    }

    @Test
    public void autoincrementKeyRowsReadBack() {
        DetailRecord row = new DetailRecord(null, "title", "detail", "*1#", "*2#", "Rs 5", "note", "Jazz",
                "call", "msg", "sms", "msg2");
        // With a null id, SQLite assigns the key and insertInTx writes it back into row, which the
        // id comparison below depends on. The second, empty record checks that unset fields come
        // back null.
        session.getActivatedSimDao().insertInTx(Arrays.asList(row, new DetailRecord()));

        List<?> rows = reopen().getActivatedSimDao().loadAll();
        DetailRecord back = (DetailRecord) rows.get(0);
        assertEquals(2, rows.size());
        assertEquals(row.getId(), back.getId());
        assertNotNull(back.getId());
        assertEquals(Arrays.asList("title", "detail", "*1#", "*2#", "Rs 5", "note", "Jazz", "call", "msg", "sms", "msg2"),
                Arrays.asList(back.getTitle(), back.getDetail(), back.getCode1(), back.getCode2(), back.getCharges(),
                        back.getNote(), back.getNetworktype(), back.getSubType(), back.getSubTxt(),
                        back.getSubType2(), back.getSubTxt2()));
        // The second row came from the no-argument constructor, so its title column is null.
        assertNull(((DetailRecord) rows.get(1)).getTitle());
    }

    @Test
    public void serverIdKeyRowKeepsItsIdAndAlarmUpdate() {
        // 42 is the server id used as key. The flag starts false and the time 0, so the later
        // update is visible.
        FreeOffers offer = new FreeOffers(42L, "title", "details", "1 GB", "3 days", "*1#", "*2#", "Rs 9", "*3#",
                "Zong", "call", "msg", "sms", "stop", "call", "check", "code", false, 0L);
        session.getFreeOffersDao().insertInTx(Arrays.asList(offer));

        FreeOffersDao dao = reopen().getFreeOffersDao();
        // unique returns the single row with that id, or null when there is none.
        FreeOffers found = dao.queryBuilder().where(FreeOffersDao.Properties.Id.eq(42L)).build().unique();
        found.setActive(true);
        // A millisecond epoch value above the int range, checking that the column keeps a full
        // long.
        found.setSortOrder(1700000000000L);
        dao.updateInTx(found);

        FreeOffers back = reopen().getFreeOffersDao().loadAll().get(0);
        // The expected values follow constructor order, so each position ties one constructor
        // argument to the getter listed at the same place.
        assertEquals(Arrays.asList(42L, "title", "details", "1 GB", "3 days", "*1#", "*2#", "Rs 9", "*3#", "Zong",
                "call", "msg", "sms", "stop", "call", "check", "code", true, 1700000000000L),
                Arrays.asList(back.getId(), back.getName(), back.getCode(), back.getValidity(), back.getPrice(),
                        back.getCategory(), back.getStatus(), back.getDescription(), back.getStartDate(),
                        back.getEndDate(), back.getImageUrl(), back.getType(), back.getLink(), back.getUrl(),
                        back.getCheckType(), back.getRegion(), back.getNote(), back.getActive(), back.getSortOrder()));
    }

    @Test
    public void appSettingsLongAndIntegerColumnsReadBack() {
        ExtendedRecord settings = new ExtendedRecord();
        settings.setDataReloadTime("2024/01/02_03:04:05");
        settings.setNetworkMenuRewardAdStatus(3L);
        settings.setReviewDialogShowFrequency(5L);
        // An Integer column beside the Long ones. assertEquals compares Long.valueOf and
        // Integer.valueOf as different values, so a type mix-up would fail.
        settings.setCustomAdImpression(1);
        settings.setZongTax("19.5");
        session.getAppSettingsDao().insertInTx(Arrays.asList(settings));

        ExtendedRecord back = reopen().getAppSettingsDao().loadAll().get(0);
        assertEquals("2024/01/02_03:04:05", back.getDataReloadTime());
        assertEquals(Long.valueOf(3), back.getNetworkMenuRewardAdStatus());
        assertEquals(Long.valueOf(5), back.getReviewDialogShowFrequency());
        assertEquals(Integer.valueOf(1), back.getCustomAdImpression());
        assertEquals("19.5", back.getZongTax());
        // Never set, so it must read back as null.
        assertNull(back.getJazzTax());
    }

    @Test
    public void favouriteOfOnePackageIdInTwoCategoriesStaysApart() {
        FavouriteDao dao = session.getFavouriteDao();
        // The same id 7 is stored under two categories; the delete below must leave the other one.
        dao.insert(new Favourite(7L, "Jazz", "Daily bundle", "simple"));
        dao.insert(new Favourite(7L, "Jazz", "Free promo", "freePromo"));

        // Matches id and category together. Skipping the detach of cached entities does not matter
        // here because reopen reads through a new session.
        session.queryBuilder(Favourite.class).where(FavouriteDao.Properties.Id.eq(7L),
                FavouriteDao.Properties.Category.eq("simple")).buildDelete().executeDeleteWithoutDetachingEntities();

        List<Favourite> left = reopen().getFavouriteDao().loadAll();
        assertEquals(1, left.size());
        assertEquals("Free promo", left.get(0).getName());
        assertEquals("freePromo", left.get(0).getType());
    }

    @Test
    public void balanceShareRowKeepsEachValueInItsColumn() {
        session.getBalanceShareDao().insert(new PromoRecord(null, "title", "detail", "Rs 2", "*100#", "Ufone",
                "sms", "msg"));

        PromoRecord back = (PromoRecord) reopen().getBalanceShareDao().loadAll().get(0);
        // The expected list follows constructor order. The getter list beside it records which
        // getter returns each of those values.
        assertEquals(Arrays.asList("title", "detail", "Rs 2", "*100#", "Ufone", "sms", "msg"),
                Arrays.asList(back.getTitle(), back.getCode(), back.getName(), back.getKind(), back.getDetail(),
                        back.getLabel(), back.getStatus()));
    }

    @Test
    public void cardRechargeRowKeepsEachValueInItsColumn() {
        session.getCardRechargeDao().insert(new SimRecord(null, "title", "detail", "note", "*123*#", "*124#",
                "Telenor", "call", "msg"));

        SimRecord back = (SimRecord) reopen().getCardRechargeDao().loadAll().get(0);
        // As above: constructor order on the left, and the getter that returns each value at the
        // same position on the right.
        assertEquals(Arrays.asList("title", "detail", "note", "*123*#", "*124#", "Telenor", "call", "msg"),
                Arrays.asList(back.getTitle(), back.getCode(), back.getKind(), back.getType(), back.getName(),
                        back.getLabel(), back.getStatus(), back.getNumber()));
    }
}
