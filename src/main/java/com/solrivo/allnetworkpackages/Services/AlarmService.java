/*
 * Switches off one stored package when its alarm fires and removes the alarm rows that belonged to
 * it. onCreate opens the networks-db database and a DaoSession, and on API 26 and later puts the
 * service in the foreground. onStartCommand reads the id and category extras and picks one disable
 * method by category, and onDestroy closes the database. Each disable method updates its table and
 * refreshes the matching AppState2 list. It then deletes the AlarmNotification rows whose category
 * equals the string that selected it in the switch, refreshes AppState2.alarmNotifications and
 * stops the service.
 */
package com.solrivo.allnetworkpackages.Services;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.core.AppState2;

import com.solrivo.allnetworkpackages.R;
import com.solrivo.greendaogenerator.db.AlarmNotificationDao;
import com.solrivo.greendaogenerator.db.AllInOneDao;
import com.solrivo.greendaogenerator.db.Common_packagesDao;
import com.solrivo.greendaogenerator.db.FreeOffersDao;
import com.solrivo.greendaogenerator.db.FreePromoDao;
import com.solrivo.greendaogenerator.db.LocationBasedDao;
import com.solrivo.greendaogenerator.db.SimpleServicesDao;

import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.FreeOffers;
import app.db.schema.FreePromo;
import app.db.schema.LocationBased;
import app.db.schema.ProfileRecord;
import app.db.schema.SimDetails;
import app.db.schema.SimpleService;
import app.db.schema.AlarmNotification;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public class AlarmService extends Service {

    private final String tag = "BackgroundService";
    /**
     * Session opened in onCreate over database; every disable method except disableSimpleServices
     * works through it.
     */
    DaoSession daoSession;
    /**
     * Writable handle opened in onCreate and closed in onDestroy; every session in this class is
     * built on it.
     */
    Database database;

    /**
     * Notification passed to startForeground: empty title, maximum priority, on the
     * FgServiceChannel channel.
     */
    private Notification buildForegroundNotification() {

        NotificationCompat.Builder b = new NotificationCompat.Builder(this, "FgServiceChannel");
        b.setContentTitle("");
        b.setPriority(NotificationCompat.PRIORITY_MAX);
        b.setSmallIcon(R.mipmap.ic_launcher_m);

        return b.build();
    }

    @Override
    public void onCreate() {

        Log.i(tag, "onCreate");

        database = new AppDaoMaster.DevOpenHelper(this, "networks-db").getWritableDb();
        daoSession = new AppDaoMaster(database).newSession();

        // Needed because AlarmReceiver uses startForegroundService from API 26. The fixed id
        // 7179619 means every instance shows the same ongoing notification.
        if (Build.VERSION.SDK_INT >= 26) {
            startForeground(7179619, buildForegroundNotification());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        database.close();
    }

    /**
     * All disable methods follow these steps. Find the row by id, which must parse as a long. Mark
     * it off, zero its expiry or sort order and write it back. Then reload the cached list, delete
     * this package's alarm rows and stop. Any exception is logged in onStartCommand, and the
     * service stops there.
     */
    private void disableCommonPackage(String id) {

        AbstractDao<SimDetails, Long> simDetailsDao = daoSession.getCommonPackagesDao();
        // Long.parseLong throws NumberFormatException on a non-numeric id, and greenDAO's unique()
        // returns null when no row matches, so the setter below throws. Both cases end in the
        // catch in onStartCommand before anything has been written.
        SimDetails details = simDetailsDao.queryBuilder().where(Common_packagesDao.Properties.Id.eq(Long.parseLong(id))).build().unique();
        details.setEnabled(false);
        details.setExpiry(0L);
        simDetailsDao.updateInTx(details);
        // The old list object is emptied before the field points at a fresh loadAll result, so
        // code still holding the previous reference sees an empty list.
        AppState2.simDetailsList.clear();
        AppState2.simDetailsList = daoSession.getCommonPackagesDao().loadAll();

        // Alarm rows are matched by PID against the id string as received, while the package row
        // was matched by its parsed long; the category must be "simple", the key that chose this
        // method.
        daoSession.queryBuilder(AlarmNotification.class).where(AlarmNotificationDao.Properties.PID.eq(id), AlarmNotificationDao.Properties.Category.eq("simple")).buildDelete().executeDeleteWithoutDetachingEntities();
        // The bulk delete leaves objects for the removed rows in the session caches; clearing them
        // stops later lookups through this session from returning those objects.
        daoSession.clearIdentityScopes();
        AppState2.alarmNotifications.clear();
        AppState2.alarmNotifications = daoSession.getAlarmNotificationDao().loadAll();

        stopSelf();
    }

    private void disableFreeOffer(String id) {

        AbstractDao<FreeOffers, Long> freePackageDao = daoSession.getFreeOffersDao();
        FreeOffers details = freePackageDao.queryBuilder().where(FreeOffersDao.Properties.Id.eq(Long.parseLong(id))).build().unique();
        details.setActive(false);
        details.setSortOrder(0L);
        freePackageDao.updateInTx(details);
        AppState2.freeOffersList.clear();
        AppState2.freeOffersList = freePackageDao.loadAll();

        daoSession.queryBuilder(AlarmNotification.class).where(AlarmNotificationDao.Properties.PID.eq(id), AlarmNotificationDao.Properties.Category.eq("freeOffer")).buildDelete().executeDeleteWithoutDetachingEntities();
        daoSession.clearIdentityScopes();
        AppState2.alarmNotifications.clear();
        AppState2.alarmNotifications = daoSession.getAlarmNotificationDao().loadAll();

        stopSelf();
    }

    private void disableFreePromo(String id) {

        AbstractDao<FreePromo, Long> freePromoDao = daoSession.getFreePromoDao();
        FreePromo freePromo = freePromoDao.queryBuilder().where(FreePromoDao.Properties.Id.eq(Long.parseLong(id))).build().unique();
        freePromo.setActive(false);
        freePromo.setSortOrder(0L);
        freePromoDao.updateInTx(freePromo);
        AppState2.freePromoList.clear();
        AppState2.freePromoList = freePromoDao.loadAll();

        daoSession.queryBuilder(AlarmNotification.class).where(AlarmNotificationDao.Properties.PID.eq(id), AlarmNotificationDao.Properties.Category.eq("freePromo")).buildDelete().executeDeleteWithoutDetachingEntities();
        daoSession.clearIdentityScopes();
        AppState2.alarmNotifications.clear();
        AppState2.alarmNotifications = daoSession.getAlarmNotificationDao().loadAll();

        stopSelf();
    }

    private void disableLocationBased(String id) {

        AbstractDao<LocationBased, Long> locationBasedDao = daoSession.getLocationBasedDao();
        LocationBased locationBased = locationBasedDao.queryBuilder().where(LocationBasedDao.Properties.Id.eq(Long.parseLong(id))).build().unique();
        locationBased.setOpen(false);
        locationBased.setSortOrder(0L);
        locationBasedDao.updateInTx(locationBased);
        AppState2.locationBasedList.clear();
        AppState2.locationBasedList = locationBasedDao.loadAll();

        daoSession.queryBuilder(AlarmNotification.class).where(AlarmNotificationDao.Properties.PID.eq(id), AlarmNotificationDao.Properties.Category.eq("lbc")).buildDelete().executeDeleteWithoutDetachingEntities();
        daoSession.clearIdentityScopes();
        AppState2.alarmNotifications.clear();
        AppState2.alarmNotifications = daoSession.getAlarmNotificationDao().loadAll();

        stopSelf();
    }

    private void disableAllInOne(String id) {

        AbstractDao<ProfileRecord, Long> allInOneDao = daoSession.getAllInOneDao();
        ProfileRecord profileRecord = allInOneDao.queryBuilder().where(AllInOneDao.Properties.Id.eq(Long.parseLong(id))).build().unique();
        profileRecord.setActive(false);
        // The other methods zero an expiry or a sort order; this one zeroes the alarm time.
        profileRecord.setAlarmTime(0L);
        allInOneDao.updateInTx(profileRecord);
        AppState2.profileRecordList.clear();
        AppState2.profileRecordList = allInOneDao.loadAll();

        daoSession.queryBuilder(AlarmNotification.class).where(AlarmNotificationDao.Properties.PID.eq(id), AlarmNotificationDao.Properties.Category.eq("allInOne")).buildDelete().executeDeleteWithoutDetachingEntities();
        daoSession.clearIdentityScopes();
        AppState2.alarmNotifications.clear();
        AppState2.alarmNotifications = daoSession.getAlarmNotificationDao().loadAll();

        stopSelf();
    }

    private void disableSimpleServices(String id) {

        // Builds a second DaoSession on the same database instead of using the field, so the
        // clearIdentityScopes call below empties only this new session's caches, not those of
        // daoSession.
        DaoSession daoSession1 = new AppDaoMaster(database).newSession();
        AbstractDao<SimpleService, Long> simpleServicesDao = daoSession1.getSimpleServicesDao();
        SimpleService simpleService = simpleServicesDao.queryBuilder().where(SimpleServicesDao.Properties.Id.eq(Long.parseLong(id))).build().unique();
        simpleService.setActive(false);
        simpleService.setSortOrder(0L);
        simpleServicesDao.updateInTx(simpleService);
        AppState2.simpleServiceList.clear();
        AppState2.simpleServiceList = daoSession1.getSimpleServicesDao().loadAll();

        daoSession1.queryBuilder(AlarmNotification.class).where(AlarmNotificationDao.Properties.PID.eq(id), AlarmNotificationDao.Properties.Category.eq("simpleServices")).buildDelete().executeDeleteWithoutDetachingEntities();
        daoSession1.clearIdentityScopes();
        AppState2.alarmNotifications.clear();
        AppState2.alarmNotifications = daoSession1.getAlarmNotificationDao().loadAll();

        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        super.onStartCommand(intent, flags, startId);

        // A null intent is skipped and the database is left untouched.
        if (intent != null) {
            try {
                if (intent.hasExtra("id") && intent.hasExtra("category")) {

                    String category = intent.getStringExtra("category");
                    String id = intent.getStringExtra("id");

                    // hasExtra only shows that the keys exist; their values can still be null, so
                    // both are checked before the switch.
                    if (category != null && id != null) {

                        switch (category) {
                            case "simple":
                                disableCommonPackage(id);
                                break;
                            case "freeOffer":
                                disableFreeOffer(id);
                                break;
                            case "freePromo":
                                disableFreePromo(id);
                                break;
                            case "lbc":
                                disableLocationBased(id);
                                break;
                            case "allInOne":
                                disableAllInOne(id);
                                break;
                            case "simpleServices":
                                disableSimpleServices(id);
                                break;
                            // An unrecognised category changes nothing in the database.
                            default:
                                break;
                        }//End of switch
                    }//End of null check of id and category
                }//End of extras check
            }//End of try
            catch (Exception e){ Log.e(tag, "onStartCommand", e); stopSelf(); }

        }//End of !null intent
        // If the process is killed before the service stops itself, Android recreates the service
        // and delivers the same intent again, so the disable runs once more for that id.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

}
