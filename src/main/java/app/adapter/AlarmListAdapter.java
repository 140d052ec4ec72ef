/*
 * Shows the scheduled reminders as a RecyclerView list and handles the two row actions, cancelling
 * a reminder and opening its detail screen. Each row reads a ListItemData from the shared list and
 * takes its time text from the AlarmNotification in AppState2.alarmNotifications whose PID equals
 * the item id. Cancelling deletes the matching AlarmNotification rows and cancels the broadcast
 * PendingIntent. It then posts a Handler task that turns off the source entity's alarm and reloads
 * the matching AppState2 list. Opening looks up the entity by category, builds a Bundle with
 * BundleFactory, puts it in AppState2.bundle, dismisses the dialog and swaps in the detail
 * fragment 300 ms later. The requestCode field is written by cancelAlarm and read again by the
 * task it posts.
 */
package app.adapter;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppData;
import app.core.AppState2;
import app.core.AppState;
import app.core.BundleFactory;
import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.FreeOffers;
import app.db.schema.FreePromo;
import app.db.schema.LocationBased;
import app.db.schema.ProfileRecord;
import app.db.schema.SimDetails;
import app.db.schema.SimpleService;
import app.db.schema.AlarmNotification;
import app.detail2.LbcAioDetailFragment;
import app.model.ListItemData;
import app.notification.UnsubRemindersFragment;
import app.notification.UpdatesFragment;
import app.packages.PackagesFragment;
import ui.detail.ServiceDetailFragment;

import com.solrivo.allnetworkpackages.R;
import com.solrivo.allnetworkpackages.Recievers.AlarmReceiver;
import com.solrivo.greendaogenerator.db.AlarmNotificationDao;
import com.solrivo.greendaogenerator.db.AllInOneDao;
import com.solrivo.greendaogenerator.db.Common_packagesDao;
import com.solrivo.greendaogenerator.db.FreeOffersDao;
import com.solrivo.greendaogenerator.db.FreePromoDao;
import com.solrivo.greendaogenerator.db.LocationBasedDao;
import com.solrivo.greendaogenerator.db.SimpleServicesDao;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class AlarmListAdapter extends RecyclerView.Adapter<AlarmListAdapter.AlarmViewHolder> {

    /**
     * Session opened in the constructor; every lookup, update and delete in this adapter goes
     * through it.
     */
    DaoSession database;
    /**
     * Raw list whose elements are cast to ListItemData in bindItem. The same list object the
     * caller passed in is the one cancel removes from.
     */
    List items;
    private Context context;
    /**
     * Holds the id of the last AlarmNotification found by cancelAlarm, as text, and is parsed to
     * the int request code for PendingIntent.getBroadcast. If no record matches, the value from
     * the previous cancellation, or "0" at first, is used.
     */
    String requestCode = "0";
    /**
     * Indexed by the stored month value, so the month must be 0 to 11: month 2 gives "Mar".
     */
    String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * Indexed by the stored am_pm value: 0 gives "AM", 1 gives "PM".
     */
    String[] amPmNames = {"AM", "PM"};
    /**
     * Pads hours and minutes to two digits, so 7 becomes "07".
     */
    DecimalFormat timeFormat = new DecimalFormat("00");
    /**
     * Dismissed after a row is tapped and its detail fragment has been scheduled.
     */
    Dialog dialog;

    public AlarmListAdapter(Context context, List items, Dialog dialog) {
        this.context = context;
        this.items = items;
        this.dialog = dialog;
        // Each adapter opens its own helper and session on the "networks-db" database.
        AppDaoMaster.DevOpenHelper helper = new AppDaoMaster.DevOpenHelper(context, "networks-db");
        Database db = helper.getWritableDb();
        AppDaoMaster daoMaster = new AppDaoMaster(db);
        database = daoMaster.newSession();
    }


    /**
     * Caches the title, time, cancel icon and row layout views from list_item_for_alarm so binding
     * does no view lookups.
     */
    static class AlarmViewHolder extends RecyclerView.ViewHolder {

        TextView title, timeText;
        ImageView icon;
        ConstraintLayout itemLayout;

        AlarmViewHolder(View view) {
            super(view);

            title = (TextView) view.findViewById(R.id.txt_fav_list_detail);
            icon = (ImageView) view.findViewById(R.id.img_fav_list_icon);
            itemLayout = view.findViewById(R.id.ll_item);
            timeText = view.findViewById(R.id.txt_time);

        }
    }

    /**
     * Fills one row and attaches both click listeners. Each listener captures this row's item, so
     * a listener acts on the item it was bound with until the row is rebound.
     */
    void bindItem(final AlarmViewHolder holder, final int pos) {

        final ListItemData item = (ListItemData) items.get(pos);
        holder.icon.setImageResource(R.drawable.ic_cancel_icon);

        holder.title.setText(item.getTitle());

        holder.timeText.setVisibility(View.VISIBLE);
        // When no notification has this item's id as PID, formatAlarmTime returns null and the
        // TextView shows empty text.
        holder.timeText.setText(formatAlarmTime(item.getId()));



        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
                // Cancels by the item's id and category, which together pick the AlarmNotification
                // rows and the source table.
                cancelAlarm(item.getId(), item.getCategory());
                // Uses the holder's current adapter position, not the bound pos, because earlier
                // removals shift positions without rebinding rows. notifyDataSetChanged then
                // rebinds every row.
                items.remove(holder.getAdapterPosition());
                AlarmListAdapter.this.notifyDataSetChanged();

            }
        });


        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runs on the Handler of the thread that handles the click, so the lookup happens
                // after the click callback returns.
                Runnable r_show = new Runnable() {
                    @Override
                    public void run() {

                        try {

                            BundleFactory bundleFactory = new BundleFactory();
                            Bundle bundle = new Bundle();


                            Fragment detailFragment = null;


                            // Category strings must match the ones in cancelAlarm. An unlisted
                            // category leaves the empty Bundle and a null fragment.
                            switch (item.getCategory()) {
                                case "simple": {
                                    // unique() returns the single row with this id, or null when
                                    // there is none.
                                    bundle = bundleFactory.offerBundle((SimDetails) database.getCommonPackagesDao().queryBuilder().where(Common_packagesDao.Properties.Id.eq(item.getId())).unique());
                                    detailFragment = new app.packages.detail.PackageDetailFragment();
                                    break;
                                }

                                case "allInOne": {
                                    bundle = bundleFactory.allInOneBundle(database.getAllInOneDao().queryBuilder().where(AllInOneDao.Properties.Id.eq(item.getId())).unique());
                                    detailFragment = new LbcAioDetailFragment();
                                    break;
                                }

                                case "simpleServices": {
                                    bundle = bundleFactory.subscriptionBundle((SimpleService) database.getSimpleServicesDao().queryBuilder().where(SimpleServicesDao.Properties.Id.eq(item.getId())).unique());
                                    detailFragment = new ServiceDetailFragment();
                                    break;
                                }

                                case "lbc": {
                                    bundle = bundleFactory.lbcBundle(database.getLocationBasedDao().queryBuilder().where(LocationBasedDao.Properties.Id.eq(item.getId())).unique());
                                    detailFragment = new LbcAioDetailFragment();
                                    break;
                                }

                                case "freeOffer": {
                                    bundle = bundleFactory.freeOfferBundle(database.getFreeOffersDao().queryBuilder().where(FreeOffersDao.Properties.Id.eq(item.getId())).unique());
                                    detailFragment = new app.detail.FreeOfferDetailFragment();
                                    break;
                                }

                                case "freePromo": {
                                    bundle = bundleFactory.freePromoBundle(database.getFreePromoDao().queryBuilder().where(FreePromoDao.Properties.Id.eq(item.getId())).unique());
                                    detailFragment = new app.detail.FreeOfferDetailFragment();
                                    break;
                                }
                            }


                            // The detail data is handed over through the static AppState2.bundle,
                            // not as fragment arguments.
                            AppState2.bundle = bundle;
                            showDetailDelayed(detailFragment, 300);
                            // Runs right after posting, so the dialog is gone before the delayed
                            // fragment transaction executes.
                            dialog.dismiss();


                        } catch (Exception ex) {

                            // Any failure in the lookup or bundle building is shown as a short
                            // toast of the exception text.
                            Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                Handler h = new Handler();
                h.post(r_show);
            }
        });

    }


    @Override
    public AlarmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching so the RecyclerView can add the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_for_alarm, parent, false);
        return new AlarmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlarmViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Deletes the alarm's records and cancels its pending broadcast at once. Resetting the source
     * entity is posted to run afterwards.
     */
    private void cancelAlarm(final long id, final String category) {

        // Remember the alarm's request code, then delete its record
        QueryBuilder<AlarmNotification> queryBuilder = database.queryBuilder(AlarmNotification.class).where(AlarmNotificationDao.Properties.PID.eq(id), AlarmNotificationDao.Properties.Category.eq(category));
        AlarmNotification statsRecord = queryBuilder.unique();
        if (statsRecord != null) {
            requestCode = String.valueOf(statsRecord.getId());
        }
        // Deletes every row matching both conditions, not only the one read above. The entities
        // stay attached, so the identity scopes are cleared next so loadAll reads fresh rows.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
        database.clearIdentityScopes();
        AppState2.alarmNotifications.clear();
        // Reloads the shared list so formatAlarmTime no longer finds the cancelled alarm.
        AppState2.alarmNotifications = database.getAlarmNotificationDao().loadAll();
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final Intent intent = new Intent(context, AlarmReceiver.class);
        try {
            // FLAG_NO_CREATE returns the existing PendingIntent or null and never creates one. It
            // matches only if the request code and the AlarmReceiver intent equal those used when
            // scheduling. For example, record id 42 gives request code 42.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(requestCode), intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            // Null when no such PendingIntent exists any more; the entity is reset all the same.
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                // Cancelling the PendingIntent itself, not only the AlarmManager entry, makes the
                // later FLAG_NO_CREATE lookup return null.
                pendingIntent.cancel();
            }
            // Executes after cancelAlarm returns. Exceptions thrown here, such as a null entity in
            // a clear method, are outside the surrounding try.
            Runnable r = new Runnable() {
                @Override
                public void run() {

                    switch (category) {
                        case "simple":
                            clearCommonPackage(id);
                            break;
                        case "allInOne":
                            clearAllInOne(id);
                            break;
                        case "lbc":
                            clearLocationBased(id);
                            break;
                        case "simpleServices":
                            clearSimpleServices(id);
                            break;
                        case "freeOffer":
                            clearFreeOffer(id);
                            break;
                        case "freePromo":
                            clearFreePromo(id);
                            break;
                    }

                    // Looks up the same request code again. A null result, which follows the
                    // cancel above or a missing PendingIntent, shows the confirmation toast.
                    if (PendingIntent.getBroadcast(getContext(), Integer.parseInt(requestCode), intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) == null) {
                        Toast.makeText(getContext(), "Auto Notification Cancelled", Toast.LENGTH_SHORT).show();
                    }


                }
            };
            Handler h = new Handler();
            h.post(r);

        } catch (final Exception ex) {

            Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Turns off the package's reminder by setting enabled false and expiry 0, saves it and reloads
     * AppState2.simDetailsList. unique() must find the row, since the result is used without a
     * null check.
     */
    private void clearCommonPackage(final long id) {

        AbstractDao entityDao = database.getCommonPackagesDao();
        SimDetails entity = (SimDetails) entityDao.queryBuilder().where(Common_packagesDao.Properties.Id.eq(id)).build().unique();
        entity.setEnabled(false);
        entity.setExpiry(0L);
        entityDao.updateInTx(entity);
        AppState2.simDetailsList.clear();
        AppState2.simDetailsList = database.getCommonPackagesDao().loadAll();
        // If the packages screen is showing in Frame_base1, it is asked to reload. Errors here,
        // such as a context that is not an AppCompatActivity, are ignored.
        try {
            // Refresh the packages screen if it is showing
            Fragment fragment = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentById(R.id.Frame_base1);
            if (fragment instanceof PackagesFragment) {
                ((PackagesFragment) fragment).scheduleLoad();
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Same reset for all-in-one records: inactive, alarm time 0, then AppState2.profileRecordList
     * is reloaded from the same DAO.
     */
    private void clearAllInOne(final long id) {

        AbstractDao entityDao = database.getAllInOneDao();
        ProfileRecord entity = (ProfileRecord) entityDao.queryBuilder().where(AllInOneDao.Properties.Id.eq(id)).build().unique();
        entity.setActive(false);
        entity.setAlarmTime(0L);
        entityDao.updateInTx(entity);
        AppState2.profileRecordList.clear();
        AppState2.profileRecordList = entityDao.loadAll();

    }


    /**
     * Same reset for free offers, reloading AppState2.freeOffersList.
     */
    private void clearFreeOffer(final long id) {

        AbstractDao entityDao = database.getFreeOffersDao();
        FreeOffers entity = (FreeOffers) entityDao.queryBuilder().where(FreeOffersDao.Properties.Id.eq(id)).build().unique();
        entity.setAlarmEnabled(false);
        entity.setAlarmTime(0L);
        entityDao.updateInTx(entity);
        AppState2.freeOffersList.clear();
        AppState2.freeOffersList = entityDao.loadAll();

    }

    /**
     * Same reset for free promos, reloading AppState2.freePromoList.
     */
    private void clearFreePromo(final long id) {

        AbstractDao entityDao = database.getFreePromoDao();
        FreePromo entity = (FreePromo) entityDao.queryBuilder().where(FreePromoDao.Properties.Id.eq(id)).build().unique();
        entity.setAlarmEnabled(false);
        entity.setAlarmTime(0L);
        entityDao.updateInTx(entity);
        AppState2.freePromoList.clear();
        AppState2.freePromoList = entityDao.loadAll();

    }

    /**
     * Same reset for location-based records, reloading AppState2.locationBasedList.
     */
    private void clearLocationBased(final long id) {

        AbstractDao entityDao = database.getLocationBasedDao();
        LocationBased entity = (LocationBased) entityDao.queryBuilder().where(LocationBasedDao.Properties.Id.eq(id)).build().unique();
        entity.setAlarmEnabled(false);
        entity.setAlarmTime(0L);
        entityDao.updateInTx(entity);
        AppState2.locationBasedList.clear();
        AppState2.locationBasedList = entityDao.loadAll();

    }

    /**
     * Same reset for simple services, reloading AppState2.simpleServiceList.
     */
    private void clearSimpleServices(final long id) {

        AbstractDao entityDao = database.getSimpleServicesDao();
        SimpleService entity = (SimpleService) entityDao.queryBuilder().where(SimpleServicesDao.Properties.Id.eq(id)).build().unique();
        entity.setAlarmEnabled(false);
        entity.setAlarmTime(0L);
        entityDao.updateInTx(entity);
        AppState2.simpleServiceList.clear();
        AppState2.simpleServiceList = entityDao.loadAll();

    }


    /**
     * Used inside posted Runnables so they reach the adapter's context.
     */
    private Context getContext() {
        return context;
    }


    /**
     * Waits dl milliseconds, then places the fragment in one of two containers, picked by whether
     * a network is selected. The context must be an AppCompatActivity.
     */
    private void showDetailDelayed(final Fragment detailFragment, long dl) {
        Handler he = new Handler();
        Runnable r_show = new Runnable() {
            @Override
            public void run() {

                // With no network selected, the detail replaces frame_main. Otherwise it replaces
                // Frame_base1.
                if (AppState.selectedNetwork.equals("")) {
                    FragmentTransaction transaction = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.frame_main, detailFragment, "detailClassSimple");
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else {
                    FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
                    Fragment f = fragmentManager.findFragmentById(R.id.Frame_base1);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Frame_base1, detailFragment, "detailClassSimple");
                    fragmentTransaction.setBreadCrumbTitle("detailClassSimple");
                    // If Frame_base1 already shows one of these four screens, the pop is queued
                    // before this commit. The new detail then replaces that entry instead of
                    // stacking on it.
                    if (f instanceof UnsubRemindersFragment || f instanceof UpdatesFragment || f instanceof app.packages.detail.PackageDetailFragment || f instanceof LbcAioDetailFragment) {
                        fragmentManager.popBackStack();
                    }
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

            }
        };
        he.postDelayed(r_show, dl);


    }


    /**
     * Scans every notification and keeps the last one whose PID equals id. For day 5, month 2,
     * hour 7, minute 3 and am_pm 1 it builds "5 Mar, 07:03 PM". It returns null when none match.
     */
    private String formatAlarmTime(long id) {

        String alarmTimeAndDate = null;
        for (int i = 0; i < AppState2.alarmNotifications.size(); i++) {
            AlarmNotification sr = AppState2.alarmNotifications.get(i);

            if (sr.getPID() == id) {

                // Each value goes through String.valueOf and Integer.parseInt to become an int
                // index. An out-of-range month or am_pm throws ArrayIndexOutOfBoundsException.
                alarmTimeAndDate = sr.getDay() + " " + monthNames[Integer.parseInt(String.valueOf(sr.getMonth()))] + ", " + timeFormat.format(sr.getHour()) + ":"
                        + timeFormat.format(sr.getMin()) + " " + amPmNames[Integer.parseInt(String.valueOf(sr.getAm_pm()))];

            }

        }

        return alarmTimeAndDate;
    }

}
