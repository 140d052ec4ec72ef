package com.solrivo.allnetworkpackages.Recievers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solrivo.greendaogenerator.db.AllInOneDao;
import com.solrivo.greendaogenerator.db.AllInOne;
import com.solrivo.greendaogenerator.db.Common_packagesDao;
import com.solrivo.greendaogenerator.db.CommonPackage;
import com.solrivo.greendaogenerator.db.DaoMaster;
import com.solrivo.greendaogenerator.db.DaoSession;
import com.solrivo.greendaogenerator.db.FreeOffersDao;
import com.solrivo.greendaogenerator.db.FreeOffers;
import com.solrivo.greendaogenerator.db.FreePromoDao;
import com.solrivo.greendaogenerator.db.FreePromo;
import com.solrivo.greendaogenerator.db.LocationBasedDao;
import com.solrivo.greendaogenerator.db.LocationBased;
import com.solrivo.greendaogenerator.db.SimpleServicesDao;
import com.solrivo.greendaogenerator.db.SimpleServices;
import com.solrivo.greendaogenerator.db.ScheduleEntry;

import j.a.a.k.g_2;

import java.util.Calendar;
import java.util.List;

/**
 * Restores alarms from the stored ScheduleEntry rows once the device has finished booting. Other
 * broadcasts are ignored.
 */
public class BootCompletedIntentReceiver extends BroadcastReceiver {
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
        // The database name must stay "networks-db" for the stored entries to be found.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,"networks-db");
        j.a.a.h.a mydb = helper.a();
        DaoMaster daoMaster = new DaoMaster(mydb);
        DaoSession daoSession = daoMaster.a();

        daoSession.getScheduleEntryDao();
        List<ScheduleEntry> actCal = daoSession.getScheduleEntryDao().g();

        String title ="";
        String id ="";

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // One Intent is reused for every entry. Each pass overwrites category, id and title before
        // the PendingIntent is built from it.
        Intent myintent = new Intent(context, AlarmReceiver.class);

        for (ScheduleEntry ss:actCal) {
            id = String.valueOf(ss.getItemId());
            myintent.putExtra("category",ss.getCategory());
            myintent.putExtra("id", id);
            // The item id is also the key used to look up the title in the category's table.
            long mill = ss.getItemId();
            String category = ss.getCategory();
            // Maps the stored category string to an index. An unknown string gives -1, which
            // matches no case below, so title keeps the previous entry's value or its initial
            // value.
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
                    g_2<FreeOffers> offerQueryBuilder = daoSession.getFreeOffersDao().h();
                    offerQueryBuilder.a(FreeOffersDao.Properties.Id.a(mill));
                    FreeOffers o = offerQueryBuilder.a().b();
                    title = o.getTitle();
                    break;
                }

                case 1:{
                    g_2<FreePromo> promoQueryBuilder = daoSession.getFreePromoDao().h();
                    promoQueryBuilder.a(FreePromoDao.Properties.Id.a(mill));
                    FreePromo p = promoQueryBuilder.a().b();
                    title = p.getTitle();
                    break;
                }

                case 2:{
                    g_2<CommonPackage> commonPackageQueryBuilder = daoSession.getCommon_packagesDao().h();
                    commonPackageQueryBuilder.a(Common_packagesDao.Properties.Id.a(mill));
                    CommonPackage cp = commonPackageQueryBuilder.a().b();
                    title = cp.getTitle();
                    break;
                }

                case 3:{
                    g_2<AllInOne> allInOneQueryBuilder = daoSession.getAllInOneDao().h();
                    allInOneQueryBuilder.a(AllInOneDao.Properties.Id.a(mill));
                    AllInOne aio = allInOneQueryBuilder.a().b();
                    title = aio.getTitle();
                    break;
                }

                case 4:{
                    g_2<LocationBased> lbcBuilder = daoSession.getLocationBasedDao().h();
                    lbcBuilder.a(LocationBasedDao.Properties.Id.a(mill));
                    LocationBased l = lbcBuilder.a().b();
                    title = l.getTitle();
                    break;
                }

                case 5:{
                    g_2<SimpleServices> simpleServices = daoSession.getSimpleServicesDao().h();
                    simpleServices.a(SimpleServicesDao.Properties.Id.a(mill));
                    SimpleServices s = simpleServices.a().b();
                    title = s.getTitle();
                    break;
                }
            }

            myintent.putExtra("title", title);

            // Each entry's request code keeps its PendingIntent apart from the others.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same code. The
            // code must fit in an int, or Integer.valueOf throws.
            PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(context, Integer.valueOf(String.valueOf(ss.getRequestCode())), myintent, PendingIntent.FLAG_UPDATE_CURRENT | Intent.FILL_IN_DATA);
            // RTC_WAKEUP wakes the device when the wall-clock time is reached.
            alarmManager.set(AlarmManager.RTC_WAKEUP, computeTriggerMillis(ss), pendingIntent);

        }

        actCal.clear();
    }

    /**
     * Starts from the current time and replaces hour, minute, month and day. Year, seconds and
     * milliseconds keep their current values. Calendar.HOUR is the 12-hour field and MONTH counts
     * from 0, so a stored month of 0 means January.
     */
    private long computeTriggerMillis(ScheduleEntry sc) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR,Integer.parseInt(String.valueOf(sc.getHour())));
        cal.set(Calendar.MINUTE,Integer.parseInt(String.valueOf(sc.getMinute())));
        cal.set(Calendar.MONTH,Integer.parseInt(String.valueOf(sc.getMonth())));
        cal.set(Calendar.DAY_OF_MONTH,Integer.parseInt(String.valueOf(sc.getDay())));
        return cal.getTimeInMillis();
    }
}
