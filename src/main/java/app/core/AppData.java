/*
 * Every list is a public, non-final static that starts empty, so screens can read one before any
 * load without a null check. A loader can either clear and refill a list or assign a new one, and
 * code that kept an earlier reference sees only the first kind of change. They are LinkedLists, so
 * get(i) walks from one end and costs time in proportion to the list's size.
 */
package app.core;

import app.db.schema.AdvanceItem;
import app.db.schema.BalanceCheckItem;
import app.db.schema.DetailRecord;
import app.db.schema.Emergency;
import app.db.schema.FAQ;
import app.db.schema.HelpLineItem;
import app.db.schema.ImeiInfo;
import app.db.schema.InternetSim;
import app.db.schema.ItemRecord;
import app.db.schema.ManualSetItem;
import app.db.schema.OfferRecord;
import app.db.schema.PackageItem;
import app.db.schema.PrePaidItem;
import app.db.schema.PromoRecord;
import app.db.schema.ServiceItem;
import app.db.schema.SimRecord;
import app.db.schema.VerifiedPackage;

import java.util.LinkedList;
import java.util.List;

/**
 * Shared lists of the server tables, one per table: NetworkDataLoader refills them on each
 * download, the splash screen fills them from the database, the screens read them. The other
 * tables' lists are in AppState2 (and the favourites in AppCache).
 */
public abstract class AppData {
    /**
     * Row types pair with DAOs registered in DaoSession: DetailRecord with ActivatedSimDao,
     * VerifiedPackage with VerifiedSimDao.
     */
    public static List<DetailRecord> activatedSimList = new LinkedList<>();
    public static List<VerifiedPackage> verifiedSimList = new LinkedList<>();
    public static List<PrePaidItem> prepaidPackages = new LinkedList<>();
    public static List<InternetSim> internetSimPackages = new LinkedList<>();
    /**
     * OfferRecord is the row class of AutoSettingsDao, and ManualSetItem that of ManualSettingDao.
     */
    public static List<OfferRecord> autoSettingsList = new LinkedList<>();
    public static List<ManualSetItem> manualSettingsList = new LinkedList<>();
    /**
     * SimRecord rows come through CardRechargeDao, and PromoRecord rows through BalanceShareDao.
     */
    public static List<SimRecord> cardRechargeList = new LinkedList<>();
    public static List<PromoRecord> balanceShareList = new LinkedList<>();
    public static List<ServiceItem> servicesList = new LinkedList<>();
    public static List<PackageItem> ptclPackagesList = new LinkedList<>();
    public static List<HelpLineItem> helpLineList = new LinkedList<>();
    public static List<Emergency> emergencyList = new LinkedList<>();
    public static List<FAQ> faqList = new LinkedList<>();
    /**
     * ImeiInfo is the row class registered for PTAServicesDao.
     */
    public static List<ImeiInfo> ptaServicesList = new LinkedList<>();
    public static List<AdvanceItem> advanceList = new LinkedList<>();
    public static List<BalanceCheckItem> balanceCheckList = new LinkedList<>();
    /**
     * ItemRecord is the row class registered for g34gDao.
     */
    public static List<ItemRecord> threeGFourGList = new LinkedList<>();
}
