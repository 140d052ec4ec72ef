/*
 * Builds the data-access session over the app database. The constructor clones each table's config
 * from the map the master passes in and gives each clone its own identity scope. It then creates
 * one DAO per table, bound to this session, and registers it under its row class. Callers reach
 * tables through the getters, or through the base class's generic entity methods, which pick the
 * DAO by the row's class. Each table appears in four parallel places (config, DAO, registration
 * and scope clearing), and all four must change together.
 */
package app.db.schema;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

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
import com.solrivo.greendaogenerator.db.g34gDao;
import com.solrivo.greendaogenerator.db.HelpLineDao;
import com.solrivo.greendaogenerator.db.InternetSimDao;
import com.solrivo.greendaogenerator.db.LocationBasedDao;
import com.solrivo.greendaogenerator.db.ManualSettingDao;
import com.solrivo.greendaogenerator.db.NewSimDao;
import com.solrivo.greendaogenerator.db.PrePaidSimDao;
import com.solrivo.greendaogenerator.db.PTAServicesDao;
import com.solrivo.greendaogenerator.db.PtclPackegDao;
import com.solrivo.greendaogenerator.db.ServicesDao;
import com.solrivo.greendaogenerator.db.SimLagaoDao;
import com.solrivo.greendaogenerator.db.SimpleServicesDao;
import com.solrivo.greendaogenerator.db.UpdatesDao;
import com.solrivo.greendaogenerator.db.VerifiedSimDao;

/**
 * Holds one DAO per table of AppDaoMaster, each built from a copy of the master's DaoConfig with
 * its own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per table. Each clone carries this session's identity scope, so two
     * sessions built from one master keep separate entity caches.
     */
    private final DaoConfig common_packagesDaoConfig;
    private final DaoConfig activatedSimDaoConfig;
    private final DaoConfig verifiedSimDaoConfig;
    private final DaoConfig prePaidSimDaoConfig;
    private final DaoConfig internetSimDaoConfig;
    private final DaoConfig autoSettingsDaoConfig;
    private final DaoConfig manualSettingDaoConfig;
    private final DaoConfig cardRechargeDaoConfig;
    private final DaoConfig balanceShareDaoConfig;
    private final DaoConfig simLagaoDaoConfig;
    private final DaoConfig newSimDaoConfig;
    private final DaoConfig helpLineDaoConfig;
    private final DaoConfig emergencyDaoConfig;
    private final DaoConfig alarmNotificationDaoConfig;
    /**
     * Order among these fields has no effect; only the pairing of each config with its DAO
     * matters.
     */
    private final DaoConfig favouriteDaoConfig;
    private final DaoConfig updatesDaoConfig;
    private final DaoConfig freeOffersDaoConfig;
    private final DaoConfig freePromoDaoConfig;
    private final DaoConfig fAQDaoConfig;
    private final DaoConfig advanceDaoConfig;
    private final DaoConfig balanceCheckDaoConfig;
    private final DaoConfig locationBasedDaoConfig;
    private final DaoConfig allInOneDaoConfig;
    private final DaoConfig servicesDaoConfig;
    private final DaoConfig simpleServicesDaoConfig;
    private final DaoConfig pTAServicesDaoConfig;
    private final DaoConfig appSettingsDaoConfig;
    private final DaoConfig g34gDaoConfig;
    private final DaoConfig ptclPackegDaoConfig;

    /**
     * Each DAO is created once in the constructor and is final, so every getter returns the same
     * DAO for the life of the session.
     */
    private final Common_packagesDao common_packagesDao;
    private final ActivatedSimDao activatedSimDao;
    private final VerifiedSimDao verifiedSimDao;
    private final PrePaidSimDao prePaidSimDao;
    private final InternetSimDao internetSimDao;
    private final AutoSettingsDao autoSettingsDao;
    private final ManualSettingDao manualSettingDao;
    private final CardRechargeDao cardRechargeDao;
    private final BalanceShareDao balanceShareDao;
    private final SimLagaoDao simLagaoDao;
    private final NewSimDao newSimDao;
    private final HelpLineDao helpLineDao;
    private final EmergencyDao emergencyDao;
    private final AlarmNotificationDao alarmNotificationDao;
    private final FavouriteDao favouriteDao;
    private final UpdatesDao updatesDao;
    private final FreeOffersDao freeOffersDao;
    private final FreePromoDao freePromoDao;
    private final FAQDao fAQDao;
    private final AdvanceDao advanceDao;
    private final BalanceCheckDao balanceCheckDao;
    private final LocationBasedDao locationBasedDao;
    private final AllInOneDao allInOneDao;
    private final ServicesDao servicesDao;
    private final SimpleServicesDao simpleServicesDao;
    private final PTAServicesDao pTAServicesDao;
    private final AppSettingsDao appSettingsDao;
    /**
     * The field has the same name as its class, g34gDao; Java keeps types and variables in
     * separate namespaces, so each use resolves by context.
     */
    private final g34gDao g34gDao;
    private final PtclPackegDao ptclPackegDao;

    /**
     * type decides caching for every table at once. daoConfigMap holds the master's configs, which
     * this constructor reads and copies but does not change.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps the database and the class-to-DAO map that registerDao fills.
        super(db);

        // The master's map must hold an entry for every DAO class here, or get returns null and
        // clone throws NullPointerException. Cloning matters because initIdentityScope changes the
        // object it is called on, so scoping the shared config would make every session use one
        // cache.
        common_packagesDaoConfig = daoConfigMap.get(Common_packagesDao.class).clone();
        // With IdentityScopeType.None no cache is made. With Session, each loaded row is cached by
        // key, so loading the same id twice in this session returns the same object.
        common_packagesDaoConfig.initIdentityScope(type);

        // The same clone-then-scope pair repeats for each table below; a new table needs both
        // steps before its DAO is built.
        activatedSimDaoConfig = daoConfigMap.get(ActivatedSimDao.class).clone();
        activatedSimDaoConfig.initIdentityScope(type);

        verifiedSimDaoConfig = daoConfigMap.get(VerifiedSimDao.class).clone();
        verifiedSimDaoConfig.initIdentityScope(type);

        prePaidSimDaoConfig = daoConfigMap.get(PrePaidSimDao.class).clone();
        prePaidSimDaoConfig.initIdentityScope(type);

        internetSimDaoConfig = daoConfigMap.get(InternetSimDao.class).clone();
        internetSimDaoConfig.initIdentityScope(type);

        autoSettingsDaoConfig = daoConfigMap.get(AutoSettingsDao.class).clone();
        autoSettingsDaoConfig.initIdentityScope(type);

        manualSettingDaoConfig = daoConfigMap.get(ManualSettingDao.class).clone();
        manualSettingDaoConfig.initIdentityScope(type);

        cardRechargeDaoConfig = daoConfigMap.get(CardRechargeDao.class).clone();
        cardRechargeDaoConfig.initIdentityScope(type);

        balanceShareDaoConfig = daoConfigMap.get(BalanceShareDao.class).clone();
        balanceShareDaoConfig.initIdentityScope(type);

        simLagaoDaoConfig = daoConfigMap.get(SimLagaoDao.class).clone();
        simLagaoDaoConfig.initIdentityScope(type);

        newSimDaoConfig = daoConfigMap.get(NewSimDao.class).clone();
        newSimDaoConfig.initIdentityScope(type);

        helpLineDaoConfig = daoConfigMap.get(HelpLineDao.class).clone();
        helpLineDaoConfig.initIdentityScope(type);

        emergencyDaoConfig = daoConfigMap.get(EmergencyDao.class).clone();
        emergencyDaoConfig.initIdentityScope(type);

        alarmNotificationDaoConfig = daoConfigMap.get(AlarmNotificationDao.class).clone();
        alarmNotificationDaoConfig.initIdentityScope(type);

        // With a Session scope, a Favourite object changed in memory is what a later load by its
        // id returns, until the scope is cleared.
        favouriteDaoConfig = daoConfigMap.get(FavouriteDao.class).clone();
        favouriteDaoConfig.initIdentityScope(type);

        updatesDaoConfig = daoConfigMap.get(UpdatesDao.class).clone();
        updatesDaoConfig.initIdentityScope(type);

        freeOffersDaoConfig = daoConfigMap.get(FreeOffersDao.class).clone();
        freeOffersDaoConfig.initIdentityScope(type);

        freePromoDaoConfig = daoConfigMap.get(FreePromoDao.class).clone();
        freePromoDaoConfig.initIdentityScope(type);

        fAQDaoConfig = daoConfigMap.get(FAQDao.class).clone();
        fAQDaoConfig.initIdentityScope(type);

        advanceDaoConfig = daoConfigMap.get(AdvanceDao.class).clone();
        advanceDaoConfig.initIdentityScope(type);

        balanceCheckDaoConfig = daoConfigMap.get(BalanceCheckDao.class).clone();
        balanceCheckDaoConfig.initIdentityScope(type);

        locationBasedDaoConfig = daoConfigMap.get(LocationBasedDao.class).clone();
        locationBasedDaoConfig.initIdentityScope(type);

        allInOneDaoConfig = daoConfigMap.get(AllInOneDao.class).clone();
        allInOneDaoConfig.initIdentityScope(type);

        servicesDaoConfig = daoConfigMap.get(ServicesDao.class).clone();
        servicesDaoConfig.initIdentityScope(type);

        simpleServicesDaoConfig = daoConfigMap.get(SimpleServicesDao.class).clone();
        simpleServicesDaoConfig.initIdentityScope(type);

        pTAServicesDaoConfig = daoConfigMap.get(PTAServicesDao.class).clone();
        pTAServicesDaoConfig.initIdentityScope(type);

        // The settings DAO gets its own scoped copy like the rest, so a cached settings row comes
        // back as the same object until clearIdentityScopes runs.
        appSettingsDaoConfig = daoConfigMap.get(AppSettingsDao.class).clone();
        appSettingsDaoConfig.initIdentityScope(type);

        g34gDaoConfig = daoConfigMap.get(g34gDao.class).clone();
        g34gDaoConfig.initIdentityScope(type);

        ptclPackegDaoConfig = daoConfigMap.get(PtclPackegDao.class).clone();
        ptclPackegDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is scoped. Each takes its config and this
        // session, so it uses the cache set up above.
        common_packagesDao = new Common_packagesDao(common_packagesDaoConfig, this);
        activatedSimDao = new ActivatedSimDao(activatedSimDaoConfig, this);
        verifiedSimDao = new VerifiedSimDao(verifiedSimDaoConfig, this);
        prePaidSimDao = new PrePaidSimDao(prePaidSimDaoConfig, this);
        internetSimDao = new InternetSimDao(internetSimDaoConfig, this);
        autoSettingsDao = new AutoSettingsDao(autoSettingsDaoConfig, this);
        manualSettingDao = new ManualSettingDao(manualSettingDaoConfig, this);
        cardRechargeDao = new CardRechargeDao(cardRechargeDaoConfig, this);
        balanceShareDao = new BalanceShareDao(balanceShareDaoConfig, this);
        simLagaoDao = new SimLagaoDao(simLagaoDaoConfig, this);
        newSimDao = new NewSimDao(newSimDaoConfig, this);
        helpLineDao = new HelpLineDao(helpLineDaoConfig, this);
        emergencyDao = new EmergencyDao(emergencyDaoConfig, this);
        alarmNotificationDao = new AlarmNotificationDao(alarmNotificationDaoConfig, this);
        favouriteDao = new FavouriteDao(favouriteDaoConfig, this);
        updatesDao = new UpdatesDao(updatesDaoConfig, this);
        freeOffersDao = new FreeOffersDao(freeOffersDaoConfig, this);
        freePromoDao = new FreePromoDao(freePromoDaoConfig, this);
        fAQDao = new FAQDao(fAQDaoConfig, this);
        advanceDao = new AdvanceDao(advanceDaoConfig, this);
        balanceCheckDao = new BalanceCheckDao(balanceCheckDaoConfig, this);
        locationBasedDao = new LocationBasedDao(locationBasedDaoConfig, this);
        allInOneDao = new AllInOneDao(allInOneDaoConfig, this);
        servicesDao = new ServicesDao(servicesDaoConfig, this);
        simpleServicesDao = new SimpleServicesDao(simpleServicesDaoConfig, this);
        pTAServicesDao = new PTAServicesDao(pTAServicesDaoConfig, this);
        appSettingsDao = new AppSettingsDao(appSettingsDaoConfig, this);
        // After new, g34gDao is read as the class, while the left side is the field.
        g34gDao = new g34gDao(g34gDaoConfig, this);
        ptclPackegDao = new PtclPackegDao(ptclPackegDaoConfig, this);

        // registerDao maps a row class to its DAO for the base class's insert, load, update and
        // delete methods, and passing an object whose class is not registered makes those methods
        // throw. SimDetails rows belong to Common_packagesDao.
        registerDao(SimDetails.class, common_packagesDao);
        // DetailRecord is also the element type of AppData.activatedSimList, and VerifiedPackage
        // below is that of verifiedSimList.
        registerDao(DetailRecord.class, activatedSimDao);
        registerDao(VerifiedPackage.class, verifiedSimDao);
        // PrePaidItem and InternetSim match AppData.prepaidPackages and internetSimPackages.
        registerDao(PrePaidItem.class, prePaidSimDao);
        registerDao(InternetSim.class, internetSimDao);
        // OfferRecord is stored through the auto settings DAO and is the element type of
        // AppData.autoSettingsList.
        registerDao(OfferRecord.class, autoSettingsDao);
        registerDao(ManualSetItem.class, manualSettingDao);
        // SimRecord goes with the card recharge table and PromoRecord with balance share, matching
        // AppData.cardRechargeList and balanceShareList.
        registerDao(SimRecord.class, cardRechargeDao);
        registerDao(PromoRecord.class, balanceShareDao);
        // ContentRecord is the row class of simLagaoDao.
        registerDao(ContentRecord.class, simLagaoDao);
        registerDao(NewSimItem.class, newSimDao);
        // HelpLineItem and Emergency are the element types of AppData.helpLineList and
        // emergencyList.
        registerDao(HelpLineItem.class, helpLineDao);
        registerDao(Emergency.class, emergencyDao);
        // AlarmNotification rows, with their six Long counters, are stored by this DAO.
        registerDao(AlarmNotification.class, alarmNotificationDao);
        // Favourite is the element type of AppCache.favourites.
        registerDao(Favourite.class, favouriteDao);
        // SummaryRecord is the row class of the updates table.
        registerDao(SummaryRecord.class, updatesDao);
        registerDao(FreeOffers.class, freeOffersDao);
        registerDao(FreePromo.class, freePromoDao);
        // FAQ, AdvanceItem and BalanceCheckItem match AppData.faqList, advanceList and
        // balanceCheckList.
        registerDao(FAQ.class, fAQDao);
        registerDao(AdvanceItem.class, advanceDao);
        registerDao(BalanceCheckItem.class, balanceCheckDao);
        registerDao(LocationBased.class, locationBasedDao);
        // ProfileRecord is the row class of the all-in-one table.
        registerDao(ProfileRecord.class, allInOneDao);
        // ServiceItem matches AppData.servicesList; SimpleService below is a separate class with
        // its own DAO.
        registerDao(ServiceItem.class, servicesDao);
        registerDao(SimpleService.class, simpleServicesDao);
        // ImeiInfo is the element type of AppData.ptaServicesList.
        registerDao(ImeiInfo.class, pTAServicesDao);
        // ExtendedRecord rows come from the app settings table, which is why ReloadTimeReader
        // casts loadAll results to ExtendedRecord.
        registerDao(ExtendedRecord.class, appSettingsDao);
        // ItemRecord and PackageItem match AppData.threeGFourGList and ptclPackagesList.
        registerDao(ItemRecord.class, g34gDao);
        registerDao(PackageItem.class, ptclPackegDao);
    }

    /**
     * Empties the cache of every table, so later loads read rows from the database again instead
     * of returning cached objects; objects already handed out keep their values. A scope is absent
     * when the session was built with IdentityScopeType.None, and clearIdentityScope then does
     * nothing. A table scoped in the constructor but left out here keeps its cache.
     */
    public void clearIdentityScopes() {
        common_packagesDaoConfig.clearIdentityScope();
        activatedSimDaoConfig.clearIdentityScope();
        verifiedSimDaoConfig.clearIdentityScope();
        prePaidSimDaoConfig.clearIdentityScope();
        internetSimDaoConfig.clearIdentityScope();
        autoSettingsDaoConfig.clearIdentityScope();
        manualSettingDaoConfig.clearIdentityScope();
        cardRechargeDaoConfig.clearIdentityScope();
        balanceShareDaoConfig.clearIdentityScope();
        simLagaoDaoConfig.clearIdentityScope();
        newSimDaoConfig.clearIdentityScope();
        helpLineDaoConfig.clearIdentityScope();
        emergencyDaoConfig.clearIdentityScope();
        alarmNotificationDaoConfig.clearIdentityScope();
        favouriteDaoConfig.clearIdentityScope();
        updatesDaoConfig.clearIdentityScope();
        freeOffersDaoConfig.clearIdentityScope();
        freePromoDaoConfig.clearIdentityScope();
        fAQDaoConfig.clearIdentityScope();
        advanceDaoConfig.clearIdentityScope();
        balanceCheckDaoConfig.clearIdentityScope();
        locationBasedDaoConfig.clearIdentityScope();
        allInOneDaoConfig.clearIdentityScope();
        servicesDaoConfig.clearIdentityScope();
        simpleServicesDaoConfig.clearIdentityScope();
        pTAServicesDaoConfig.clearIdentityScope();
        appSettingsDaoConfig.clearIdentityScope();
        g34gDaoConfig.clearIdentityScope();
        ptclPackegDaoConfig.clearIdentityScope();
    }

    /**
     * The getter name drops the underscore of the class Common_packagesDao.
     */
    public Common_packagesDao getCommonPackagesDao() {
        return common_packagesDao;
    }

    /**
     * Like every getter here, returns the instance built in the constructor, bound to this
     * session's cache.
     */
    public ActivatedSimDao getActivatedSimDao() {
        return activatedSimDao;
    }

    public VerifiedSimDao getVerifiedSimDao() {
        return verifiedSimDao;
    }

    public PrePaidSimDao getPrePaidSimDao() {
        return prePaidSimDao;
    }

    public InternetSimDao getInternetSimDao() {
        return internetSimDao;
    }

    public AutoSettingsDao getAutoSettingsDao() {
        return autoSettingsDao;
    }

    public ManualSettingDao getManualSettingDao() {
        return manualSettingDao;
    }

    public CardRechargeDao getCardRechargeDao() {
        return cardRechargeDao;
    }

    public BalanceShareDao getBalanceShareDao() {
        return balanceShareDao;
    }

    /**
     * Serves the ContentRecord rows registered above.
     */
    public SimLagaoDao getSimLagaoDao() {
        return simLagaoDao;
    }

    public NewSimDao getNewSimDao() {
        return newSimDao;
    }

    public HelpLineDao getHelpLineDao() {
        return helpLineDao;
    }

    public EmergencyDao getEmergencyDao() {
        return emergencyDao;
    }

    public AlarmNotificationDao getAlarmNotificationDao() {
        return alarmNotificationDao;
    }

    /**
     * Its row class, Favourite, is the element type of AppCache.favourites.
     */
    public FavouriteDao getFavouriteDao() {
        return favouriteDao;
    }

    /**
     * Serves SummaryRecord rows.
     */
    public UpdatesDao getUpdatesDao() {
        return updatesDao;
    }

    public FreeOffersDao getFreeOffersDao() {
        return freeOffersDao;
    }

    public FreePromoDao getFreePromoDao() {
        return freePromoDao;
    }

    public FAQDao getFAQDao() {
        return fAQDao;
    }

    public AdvanceDao getAdvanceDao() {
        return advanceDao;
    }

    public BalanceCheckDao getBalanceCheckDao() {
        return balanceCheckDao;
    }

    public LocationBasedDao getLocationBasedDao() {
        return locationBasedDao;
    }

    /**
     * Serves ProfileRecord rows.
     */
    public AllInOneDao getAllInOneDao() {
        return allInOneDao;
    }

    public ServicesDao getServicesDao() {
        return servicesDao;
    }

    public SimpleServicesDao getSimpleServicesDao() {
        return simpleServicesDao;
    }

    public PTAServicesDao getPTAServicesDao() {
        return pTAServicesDao;
    }

    /**
     * ReloadTimeReader reads its first row through this getter.
     */
    public AppSettingsDao getAppSettingsDao() {
        return appSettingsDao;
    }

    /**
     * The getter capitalises the leading g of the class name g34gDao.
     */
    public g34gDao getG34gDao() {
        return g34gDao;
    }

    /**
     * The getter keeps the PtclPackegDao class spelling.
     */
    public PtclPackegDao getPtclPackegDao() {
        return ptclPackegDao;
    }

}
