/*
 * A greenDAO master for schema version 14. createAllTables and dropAllTables run over the same
 * twenty-nine DAOs, and the constructor registers those DAOs so that each DaoSession can reach
 * them. The open helpers decide when each list runs. BaseOpenHelper builds every table when a
 * database is first created. DevOpenHelper, on any version change, drops every table and then
 * builds them again.
 */
package app.db.schema;

import android.content.Context;
import android.util.Log;

import com.solrivo.greendaogenerator.db.ActivatedSimDao;
import com.solrivo.greendaogenerator.db.AdvanceDao;
import com.solrivo.greendaogenerator.db.AlarmNotificationDao;
import com.solrivo.greendaogenerator.db.AllInOneDao;
import com.solrivo.greendaogenerator.db.AppSettingsDao;
import com.solrivo.greendaogenerator.db.AutoSettingsDao;
import com.solrivo.greendaogenerator.db.BalanceCheckDao;
import com.solrivo.greendaogenerator.db.BalanceShareDao;
import com.solrivo.greendaogenerator.db.CardRechargeDao;
import com.solrivo.greendaogenerator.db.Common_packagesDao;
import com.solrivo.greendaogenerator.db.EmergencyDao;
import com.solrivo.greendaogenerator.db.FAQDao;
import com.solrivo.greendaogenerator.db.FavouriteDao;
import com.solrivo.greendaogenerator.db.FreeOffersDao;
import com.solrivo.greendaogenerator.db.FreePromoDao;
import com.solrivo.greendaogenerator.db.HelpLineDao;
import com.solrivo.greendaogenerator.db.InternetSimDao;
import com.solrivo.greendaogenerator.db.LocationBasedDao;
import com.solrivo.greendaogenerator.db.ManualSettingDao;
import com.solrivo.greendaogenerator.db.NewSimDao;
import com.solrivo.greendaogenerator.db.PTAServicesDao;
import com.solrivo.greendaogenerator.db.PrePaidSimDao;
import com.solrivo.greendaogenerator.db.PtclPackegDao;
import com.solrivo.greendaogenerator.db.ServicesDao;
import com.solrivo.greendaogenerator.db.SimLagaoDao;
import com.solrivo.greendaogenerator.db.SimpleServicesDao;
import com.solrivo.greendaogenerator.db.UpdatesDao;
import com.solrivo.greendaogenerator.db.VerifiedSimDao;
import com.solrivo.greendaogenerator.db.g34gDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Keeps the open Database and the per-DAO configuration map that it inherits from
 * AbstractDaoMaster. Callers construct it once on an open database and then call newSession for
 * working access.
 */
public class AppDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to DatabaseOpenHelper as the stored schema version. Raising it makes an existing
     * database go through onUpgrade on its next open, which with DevOpenHelper means losing all
     * rows.
     */
    public static final int SCHEMA_VERSION = 14;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The flag is handed unchanged to every DAO. A new entity needs a line here, a matching
        // line in dropAllTables, and a registerDaoClass call in the constructor, or it ends up
        // only partly wired in.
        Common_packagesDao.createTable(db, ifNotExists);
        ActivatedSimDao.createTable(db, ifNotExists);
        VerifiedSimDao.createTable(db, ifNotExists);
        PrePaidSimDao.createTable(db, ifNotExists);
        InternetSimDao.createTable(db, ifNotExists);
        AutoSettingsDao.createTable(db, ifNotExists);
        // ManualSettingDao, NewSimDao and LocationBasedDao expose differently named create methods
        // (createManualSettingTable, createNewSimTable, createLocationBasedTable), so these three
        // calls do not follow the createTable pattern.
        ManualSettingDao.createManualSettingTable(db, ifNotExists);
        CardRechargeDao.createTable(db, ifNotExists);
        BalanceShareDao.createTable(db, ifNotExists);
        SimLagaoDao.createTable(db, ifNotExists);
        NewSimDao.createNewSimTable(db, ifNotExists);
        HelpLineDao.createTable(db, ifNotExists);
        EmergencyDao.createTable(db, ifNotExists);
        AlarmNotificationDao.createTable(db, ifNotExists);
        FavouriteDao.createTable(db, ifNotExists);
        UpdatesDao.createTable(db, ifNotExists);
        FreeOffersDao.createTable(db, ifNotExists);
        FreePromoDao.createTable(db, ifNotExists);
        FAQDao.createTable(db, ifNotExists);
        AdvanceDao.createTable(db, ifNotExists);
        BalanceCheckDao.createTable(db, ifNotExists);
        LocationBasedDao.createLocationBasedTable(db, ifNotExists);
        AllInOneDao.createTable(db, ifNotExists);
        ServicesDao.createTable(db, ifNotExists);
        SimpleServicesDao.createTable(db, ifNotExists);
        PTAServicesDao.createTable(db, ifNotExists);
        AppSettingsDao.createTable(db, ifNotExists);
        g34gDao.createTable(db, ifNotExists);
        PtclPackegDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Follows the create order one to one. A table left out of this list is not dropped before
        // DevOpenHelper calls onCreate again.
        Common_packagesDao.dropTable(db, ifExists);
        ActivatedSimDao.dropTable(db, ifExists);
        VerifiedSimDao.dropTable(db, ifExists);
        PrePaidSimDao.dropTable(db, ifExists);
        InternetSimDao.dropTable(db, ifExists);
        AutoSettingsDao.dropTable(db, ifExists);
        // As in createAllTables, the same three DAOs use their own drop method names here.
        ManualSettingDao.dropManualSettingTable(db, ifExists);
        CardRechargeDao.dropTable(db, ifExists);
        BalanceShareDao.dropTable(db, ifExists);
        SimLagaoDao.dropTable(db, ifExists);
        NewSimDao.dropNewSimTable(db, ifExists);
        HelpLineDao.dropTable(db, ifExists);
        EmergencyDao.dropTable(db, ifExists);
        AlarmNotificationDao.dropTable(db, ifExists);
        FavouriteDao.dropTable(db, ifExists);
        UpdatesDao.dropTable(db, ifExists);
        FreeOffersDao.dropTable(db, ifExists);
        FreePromoDao.dropTable(db, ifExists);
        FAQDao.dropTable(db, ifExists);
        AdvanceDao.dropTable(db, ifExists);
        BalanceCheckDao.dropTable(db, ifExists);
        LocationBasedDao.dropLocationBasedTable(db, ifExists);
        AllInOneDao.dropTable(db, ifExists);
        ServicesDao.dropTable(db, ifExists);
        SimpleServicesDao.dropTable(db, ifExists);
        PTAServicesDao.dropTable(db, ifExists);
        AppSettingsDao.dropTable(db, ifExists);
        g34gDao.dropTable(db, ifExists);
        PtclPackegDao.dropTable(db, ifExists);
    }

    /**
     * Leaves onUpgrade to subclasses and implements only first-time creation. The helper calls
     * onCreate when the database has no stored version yet.
     */
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because a freshly created database holds none of these tables yet.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        /**
         * For example, a device holding a version 13 database that opens it with SCHEMA_VERSION 14
         * gets onUpgrade(db, 13, 14). All twenty-nine tables are dropped and recreated empty, so
         * every stored row is discarded whatever the two version numbers are.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Passes true so that a table absent in the older schema does not stop the drop
            // sequence.
            dropAllTables(db, true);
            // Must come after the drops, because it recreates the tables with ifNotExists false.
            onCreate(db);
        }
    }

    /**
     * Each registration adds a configuration for that DAO class to daoConfigMap, and DaoSession is
     * built from that map. A DAO that is created in createAllTables but left out here has its
     * table, yet it is not registered.
     */
    public AppDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(Common_packagesDao.class);
        registerDaoClass(ActivatedSimDao.class);
        registerDaoClass(VerifiedSimDao.class);
        registerDaoClass(PrePaidSimDao.class);
        registerDaoClass(InternetSimDao.class);
        registerDaoClass(AutoSettingsDao.class);
        registerDaoClass(ManualSettingDao.class);
        registerDaoClass(CardRechargeDao.class);
        registerDaoClass(BalanceShareDao.class);
        registerDaoClass(SimLagaoDao.class);
        registerDaoClass(NewSimDao.class);
        registerDaoClass(HelpLineDao.class);
        registerDaoClass(EmergencyDao.class);
        registerDaoClass(AlarmNotificationDao.class);
        registerDaoClass(FavouriteDao.class);
        registerDaoClass(UpdatesDao.class);
        registerDaoClass(FreeOffersDao.class);
        registerDaoClass(FreePromoDao.class);
        registerDaoClass(FAQDao.class);
        registerDaoClass(AdvanceDao.class);
        registerDaoClass(BalanceCheckDao.class);
        registerDaoClass(LocationBasedDao.class);
        registerDaoClass(AllInOneDao.class);
        registerDaoClass(ServicesDao.class);
        registerDaoClass(SimpleServicesDao.class);
        registerDaoClass(PTAServicesDao.class);
        registerDaoClass(AppSettingsDao.class);
        registerDaoClass(g34gDao.class);
        registerDaoClass(PtclPackegDao.class);
    }

    /**
     * Most DAOs extend the raw AbstractDao type, whose classes the library's
     * registerDaoClass(Class<? extends AbstractDao<?, ?>>) does not accept without this.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void registerDaoClass(Class daoClass) {
        // Forwards the raw class unchanged. The override exists only to relax the generic bound,
        // as the note above explains.
        super.registerDaoClass(daoClass);
    }

    /**
     * Each call builds a separate session that shares this master's db and configuration map.
     * Under IdentityScopeType.Session, entities loaded twice through the same session with the
     * same key come back as the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the identity scope, for example IdentityScopeType.None to turn off
     * per-session entity caching.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
