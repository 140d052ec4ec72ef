/*
 * Restores notification alarms after the device restarts. On the boot-completed broadcast,
 * onReceive keeps the context in a field and calls scheduleAlarms. scheduleAlarms opens the
 * "networks-db" database through greenDAO and loads every AlarmNotification row. For each row it
 * looks up a title in the table its category names, then sets one wake-up alarm that broadcasts to
 * AlarmReceiver with category, id and title extras. computeTriggerMillis builds the trigger time
 * from the stored hour, AM/PM, minute, month and day.
 */
package com.solrivo.allnetworkpackages.Recievers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solrivo.greendaogenerator.db.AllInOneDao;
import app.db.schema.ProfileRecord;
import com.solrivo.greendaogenerator.db.Common_packagesDao;
import app.db.schema.SimDetails;
import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import com.solrivo.greendaogenerator.db.FreeOffersDao;
import app.db.schema.FreeOffers;
import com.solrivo.greendaogenerator.db.FreePromoDao;
import app.db.schema.FreePromo;
import com.solrivo.greendaogenerator.db.LocationBasedDao;
import app.db.schema.LocationBased;
import com.solrivo.greendaogenerator.db.SimpleServicesDao;
import app.db.schema.SimpleService;
import app.db.schema.AlarmNotification;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Calendar;
import java.util.List;

public class BootCompletedIntentReceiver extends BroadcastReceiver {
    /**
     * Set on each onReceive before scheduleAlarms runs, which reads it for the database, the alarm
     * service and the intents.
     */
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            scheduleAlarms();
        }
    }

    // Re-creates the stored alarms after the device has rebooted.
    private void scheduleAlarms() {
        int categoryIndex;
        // Opens the database that holds both the alarm rows and the package tables queried below;
        // helper.close at the end releases it.
        AppDaoMaster.DevOpenHelper helper = new AppDaoMaster.DevOpenHelper(context,"networks-db");
        org.greenrobot.greendao.database.Database mydb = helper.getWritableDb();
        AppDaoMaster daoMaster = new AppDaoMaster(mydb);
        DaoSession daoSession = daoMaster.newSession();

        daoSession.getAlarmNotificationDao();
        List<AlarmNotification> alarms = daoSession.getAlarmNotificationDao().loadAll();

        String title ="";
        String id ="";

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // One Intent is reused for every alarm and its extras are overwritten on each pass; the
        // differing request codes below keep the PendingIntents apart.
        Intent myintent = new Intent(context, AlarmReceiver.class);

        for (AlarmNotification ss:alarms) {
            // PID points at the package row and serves as the "id" extra and the lookup key; the
            // alarm row's own id is the request code.
            id = String.valueOf(ss.getPID());
            myintent.putExtra("category",ss.getCategory());
            myintent.putExtra("id", id);
            long itemId = ss.getPID();
            String category = ss.getCategory();
            // Maps the category text to an index, for example "lbc" to 4; unlisted text gives -1,
            // which matches no case of the next switch, so no lookup is made and title keeps the
            // value it already holds.
            switch (category){
                case "freeOffer":{
                    categoryIndex = 0;
                    break;
                }
                case "freePromo":{
                    categoryIndex = 1;
                    break;
                }
                case "simple":{
                    categoryIndex = 2;
                    break;
                }
                case "allInOne":{
                    categoryIndex = 3;
                    break;
                }
                case "lbc":{
                    categoryIndex = 4;
                    break;
                }
                case "simpleServices":{
                    categoryIndex = 5;
                    break;
                }
                default:{
                    categoryIndex = -1;
                    break;
                }
            }
            switch (categoryIndex){
                case 0:{
                    QueryBuilder<FreeOffers> offerQueryBuilder = daoSession.getFreeOffersDao().queryBuilder();
                    offerQueryBuilder.where(FreeOffersDao.Properties.Id.eq(itemId));
                    FreeOffers o = offerQueryBuilder.build().unique();
                    title = o.getTitle();
                    break;
                }

                case 1:{
                    QueryBuilder<FreePromo> promoQueryBuilder = daoSession.getFreePromoDao().queryBuilder();
                    promoQueryBuilder.where(FreePromoDao.Properties.Id.eq(itemId));
                    FreePromo p = promoQueryBuilder.build().unique();
                    title = p.getTitle();
                    break;
                }

                // The "simple" category is stored in the common packages table, and its code
                // rather than a title becomes the notification title.
                case 2:{
                    QueryBuilder<SimDetails> commonPackageQueryBuilder = daoSession.getCommonPackagesDao().queryBuilder();
                    commonPackageQueryBuilder.where(Common_packagesDao.Properties.Id.eq(itemId));
                    SimDetails cp = commonPackageQueryBuilder.build().unique();
                    title = cp.getCode();
                    break;
                }

                case 3:{
                    QueryBuilder<ProfileRecord> allInOneQueryBuilder = daoSession.getAllInOneDao().queryBuilder();
                    allInOneQueryBuilder.where(AllInOneDao.Properties.Id.eq(itemId));
                    ProfileRecord aio = allInOneQueryBuilder.build().unique();
                    title = aio.getTitle();
                    break;
                }

                case 4:{
                    QueryBuilder<LocationBased> lbcBuilder = daoSession.getLocationBasedDao().queryBuilder();
                    lbcBuilder.where(LocationBasedDao.Properties.Id.eq(itemId));
                    LocationBased l = lbcBuilder.build().unique();
                    title = l.getTitle();
                    break;
                }

                case 5:{
                    QueryBuilder<SimpleService> simpleServices = daoSession.getSimpleServicesDao().queryBuilder();
                    simpleServices.where(SimpleServicesDao.Properties.Id.eq(itemId));
                    SimpleService s = simpleServices.build().unique();
                    title = s.getTitle();
                    break;
                }
            }

            myintent.putExtra("title", title);

            // The request code comes from the row id's decimal text, so an id outside the int
            // range makes Integer.valueOf throw; FLAG_UPDATE_CURRENT replaces the extras of an
            // existing PendingIntent with the same code.
            PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(context, Integer.valueOf(String.valueOf(ss.getId())), myintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // RTC_WAKEUP reads the trigger as wall-clock time and wakes the device when it fires.
            alarmManager.set(AlarmManager.RTC_WAKEUP, computeTriggerMillis(ss), pendingIntent);

        }

        alarms.clear();
        helper.close();
    }

    /**
     * Starts from now and overwrites hour, AM/PM, minute, month and day, so year, seconds and
     * milliseconds stay those of now. For example, hour 14, am_pm 1, minute 30, month 0 and day 5
     * give 14 % 12 = 2 PM, so 2:30 PM on 5 January this year, since Calendar months count from 0.
     * Each value goes through its text form and Integer.parseInt, so non-numeric text throws
     * NumberFormatException.
     */
    private long computeTriggerMillis(AlarmNotification sc) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR,Integer.parseInt(String.valueOf(sc.getHour()))%12);
        cal.set(Calendar.AM_PM,Integer.parseInt(String.valueOf(sc.getAm_pm())));
        cal.set(Calendar.MINUTE,Integer.parseInt(String.valueOf(sc.getMin())));
        cal.set(Calendar.MONTH,Integer.parseInt(String.valueOf(sc.getMonth())));
        cal.set(Calendar.DAY_OF_MONTH,Integer.parseInt(String.valueOf(sc.getDay())));
        return cal.getTimeInMillis();
    }
}
