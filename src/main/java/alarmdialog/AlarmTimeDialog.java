/*
 * A dialog for picking a month, day, hour, minute and AM/PM with up and down arrows, then setting
 * an alarm for one record. onCreateView opens a greenDAO session, reads id, category and title
 * from the fragment arguments, fills the fields with the current time and wires each arrow to step
 * its field with wrap-around. The Set button hands control to AlarmSetClickListener. After
 * validating with isValidDate and isInFuture, that listener triggers a chain that ends in the
 * update method for the record's category. Cancelling the dialog reports to the DismissCallback.
 */
package alarmdialog;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.core.AppState2;

import callbacks.DismissCallback;

import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.FreeOffers;
import app.db.schema.FreePromo;
import app.db.schema.LocationBased;
import app.db.schema.ProfileRecord;
import app.db.schema.SimDetails;
import app.db.schema.SimpleService;

import com.solrivo.allnetworkpackages.R;
import com.solrivo.greendaogenerator.db.AllInOneDao;
import com.solrivo.greendaogenerator.db.Common_packagesDao;
import com.solrivo.greendaogenerator.db.FreeOffersDao;
import com.solrivo.greendaogenerator.db.FreePromoDao;
import com.solrivo.greendaogenerator.db.LocationBasedDao;
import com.solrivo.greendaogenerator.db.SimpleServicesDao;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.greendao.AbstractDao;

/**
 * Most fields are package-visible because AlarmSetClickListener, AlarmScheduleRunnable and
 * AlarmRefreshRunnable read or assign them directly.
 */
public class AlarmTimeDialog extends DialogFragment implements DialogInterface.OnCancelListener
{


    /**
     * Opened in onCreateView, so it is null until the view is built. It is used by the update
     * methods and by AlarmScheduleRunnable.
     */
    DaoSession daoSession;
    View v;
   /**
    * Static, so all instances share one month index, 0 to 11 as in Calendar.MONTH. onCreateView resets it to
    * the current month each time the view is built.
    */
   static int currentMonth;
    /**
     * Indexed by currentMonth, so the order must match Calendar.MONTH, with 0 for Jan.
     */
    String [] monthNames={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
    /**
     * Indexes 0 and 1 match Calendar.AM and Calendar.PM. The AM/PM field is compared against these
     * exact strings.
     */
    String [] amPmNames={"AM","PM"};
    String category="";
    /**
     * Filled from the arguments in onCreateView. The update methods and AlarmScheduleRunnable
     * parse it as a decimal long.
     */
    String id="";
    /**
     * Pads whole numbers to at least two digits, so 7 prints as "07".
     */
    DecimalFormat twoDigitFormat=new DecimalFormat("00");
    String title;
    /**
     * alarmManager is assigned by AlarmScheduleRunnable. callback is told only on cancel, not when
     * the dialog closes after a successful Set.
     */
    AlarmManager alarmManager;          DismissCallback callback;

    /**
     * Built by AlarmSetClickListener before it posts AlarmScheduleRunnable, which passes it to
     * PendingIntent.getBroadcast.
     */
    Intent intent2;

    public AlarmTimeDialog(DismissCallback callback) {
        this.callback=callback;
    }

    /**
     * Used when the system re-creates the dialog, e.g. after a rotation; its cancel then has no
     * screen to tell.
     */
    public AlarmTimeDialog() {
        this(() -> {});
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {

        v=inflater.inflate(R.layout.time_picker_dialougue,container,false);

        // A new helper and session over "networks-db" are opened each time the view is built.
        AppDaoMaster.DevOpenHelper helper=new AppDaoMaster.DevOpenHelper(getContext(),"networks-db");
        org.greenrobot.greendao.database.Database db=helper.getWritableDb();
        AppDaoMaster daoMaster=new AppDaoMaster(db);
        daoSession=daoMaster.newSession();


        Button set = v.findViewById(R.id.time_set);

        final TextView month=v.findViewById(R.id.txt_1);
        final TextView day=v.findViewById(R.id.txt_2);
        final TextView hour=v.findViewById(R.id.txt_3);
        final TextView minute=v.findViewById(R.id.txt_4);
        final TextView amPm=v.findViewById(R.id.txt_5);



        // Arguments must be supplied before the dialog is shown, or getArguments returns null and
        // this line throws.
        id=this.getArguments().getString("id");
        category=this.getArguments().getString("category");
        title=this.getArguments().getString("title");


        final Calendar calendar=Calendar.getInstance();



        month.setText(monthNames[calendar.get(Calendar.MONTH)]);
        day.setText(calendar.get(Calendar.DAY_OF_MONTH)+"");

        // Calendar.HOUR is 0 to 11, so 0 is shown as 12 and the field always reads 1 to 12. At
        // 00:30, for example, it shows 12 with AM.
        if((calendar.get(Calendar.HOUR)+"").equals("0"))
            hour.setText("12");
        else
        hour.setText(calendar.get(Calendar.HOUR)+"");


        minute.setText(calendar.get(Calendar.MINUTE)+"");
        // AM_PM is 0 or 1 and indexes amPmNames directly.
        amPm.setText(amPmNames[calendar.get(Calendar.AM_PM)]);
        // Resets the shared month to the current one, in step with the month text set above.
        currentMonth=calendar.get(Calendar.MONTH);


        ImageView up1=v.findViewById(R.id.btn_up_1);
        ImageView up2=v.findViewById(R.id.btn_up_2);
        ImageView up3=v.findViewById(R.id.btn_up_3);
        ImageView up4=v.findViewById(R.id.btn_up_4);
        ImageView up5=v.findViewById(R.id.btn_up_5);

        up1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animateClick(v);

                // December wraps to January. The day text is not re-clamped when the month
                // changes, so day 31 in a 30-day month stays until isValidDate rejects it on Set.
                currentMonth=currentMonth+1;

                if(currentMonth>11)
                {
                    currentMonth=0;
                    month.setText(monthNames[0]);
                }
                else
                    month.setText(monthNames[currentMonth]);
            }
        });

        up2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);

                final int al=Integer.parseInt(day.getText().toString())+1;
                // Day limits by month index, counted one higher from August: even indexes roll over after 31, index 1 after 28,
                // and other odd indexes after 30.
                if((currentMonth+currentMonth/7)%2==0)
                {
                    // For example, index 7 (Aug) gives 7+1=8, even, so 31 days. Index 8 (Sep)
                    // gives 8+1=9, odd, so 30 days.
                    if(al>31)
                        day.setText(1+"");
                    else
                        day.setText(al+"");
                }
                else
                {
                    // February stops at 28 in every year. This agrees with isValidDate, whose
                    // yearless parse also rejects 2/29.
                    if(currentMonth==1)            //For Feburary
                    {
                        if(al>28)
                            day.setText(1+"");
                        else
                            day.setText(al+"");
                    }
                    else
                    {
                        if(al>30)
                            day.setText(1+"");
                        else
                            day.setText(al+"");
                    }
                }

            }
        });

        up3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animateClick(v);
                // The hour steps from 1 to 12, and 12 wraps to 1.
                final int al=Integer.parseInt(hour.getText().toString())+1;

                if(al>12)
                {
                   hour.setText(1+"");

                }
                else
                {
                    hour.setText(al+"");
                }
            }
        });

        up4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animateClick(v);

                // The minute steps from 0 to 59, and 59 wraps to 0.
                final int al=Integer.parseInt(minute.getText().toString())+1;

                if(al>59)
                {
                    minute.setText(0+"");

                }
                else
                {
                    minute.setText(al+"");
                }
            }
        });

        up5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animateClick(v);

                // With only two values, up and down both toggle between the two amPmNames entries.
                if(amPm.getText().toString().equals(amPmNames[0]))
                {
                    amPm.setText(amPmNames[1]);
                }
                else
                    amPm.setText(amPmNames[0]);
            }
        });


        ImageView down1=v.findViewById(R.id.btn_down_1);
        ImageView down2=v.findViewById(R.id.btn_down_2);
        ImageView down3=v.findViewById(R.id.btn_down_3);
        ImageView down4=v.findViewById(R.id.btn_down_4);
        ImageView down5=v.findViewById(R.id.btn_down_5);


        down1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animateClick(v);

                // January wraps back to December.
                currentMonth=currentMonth-1;
                if(currentMonth<0)
                {
                    currentMonth=11;
                    month.setText(monthNames[11]);
                }
                else
                    month.setText(monthNames[currentMonth]);
            }
        });

        down2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animateClick(v);
                final int al=Integer.parseInt(day.getText().toString())-1;

                // Uses the same day limits as the up arrow, and stepping below 1 wraps to the
                // month's last day. For example, index 10 (Nov) gives 10+1=11, odd, so 30.
                if((currentMonth+currentMonth/7)%2==0)
                {
                    if (al<1)
                        day.setText(31+"");
                    else
                        day.setText(al+"");
                }

                else
                {
                    if(currentMonth==1)            //For Feburary
                    {
                        if(al<1)
                            day.setText(28+"");
                        else
                            day.setText(al+"");
                    }
                    else
                    {
                        if(al<1)
                            day.setText(30+"");
                        else
                            day.setText(al+"");
                    }
                }

            }
        });

        down3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animateClick(v);
                // The hour steps down from 12 to 1, and 1 wraps to 12.
                final int al=Integer.parseInt(hour.getText().toString())-1;

                if(al<1)
                {
                    hour.setText(12+"");

                }
                else
                {
                    hour.setText(al+"");
                }
            }
        });

        down4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animateClick(v);

                // The minute steps down from 59 to 0, and 0 wraps to 59.
                final int al=Integer.parseInt(minute.getText().toString())-1;

                if(al<0)
                {
                    minute.setText(59+"");

                }
                else
                {
                    minute.setText(al+"");
                }
            }
        });

        down5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animateClick(v);

                if(amPm.getText().toString().equals(amPmNames[0]))
                {
                    amPm.setText(amPmNames[1]);
                }
                else
                    amPm.setText(amPmNames[0]);
            }
        });


        // The listener keeps the five fields and reads their text only when Set is clicked.
        set.setOnClickListener(new AlarmSetClickListener(this,hour,minute,day,amPm,month));


        return v;
    }


    private void animateClick(View v) {

        // Plays image_click on the tapped arrow as touch feedback.
        final Animation animation= AnimationUtils.loadAnimation(getActivity(),R.anim.image_click);
        v.startAnimation(animation);
    }

    @Override
    public void onStart() {

        super.onStart();
        Window window=getDialog().getWindow();
        Display display=window.getWindowManager().getDefaultDisplay();
        Point size=new Point();
        display.getSize(size);
        // The window is 90% of the display width, so a 1080 px display gives 972. The height wraps
        // the content.
        int width=(int)(size.x*0.9);
        int height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(width,height);
        window.setGravity(Gravity.CENTER);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the default dialog unchanged. The content comes from onCreateView.
        Dialog dialog=super.onCreateDialog(savedInstanceState);
        return dialog;
    }



    /**
     * Called through AlarmRefreshRunnable after the alarm row is stored. The row with this id must
     * exist, or unique returns null and setEnabled throws. The method stores the time as the
     * expiry, enables the row and replaces AppState2.simDetailsList with a fresh load.
     */
    void updateCommonPackageAlarm(Long time) {

        AbstractDao dao=daoSession.getCommonPackagesDao();

        // Long.valueOf throws NumberFormatException for a non-numeric id.
        SimDetails details= (SimDetails) dao.queryBuilder().where(Common_packagesDao.Properties.Id.eq(Long.valueOf(id))).build().unique();

        details.setEnabled(true);
        details.setExpiry(time);

        dao.updateInTx(new SimDetails[]{details});

        // clear empties the old list object before the field is pointed at the new one, so any
        // holder of the old reference sees an empty list.
        AppState2.simDetailsList.clear();
        AppState2.simDetailsList=daoSession.getCommonPackagesDao().loadAll();
    }
    /**
     * Follows the same steps for a free offer, except that the alarm time goes into sortOrder.
     */
    void updateFreeOfferAlarm(Long time) {

        AbstractDao dao=daoSession.getFreeOffersDao();

        FreeOffers freeOffers= (FreeOffers) dao.queryBuilder().where(FreeOffersDao.Properties.Id.eq(Long.parseLong(id))).build().unique();

        freeOffers.setActive(true);
        freeOffers.setSortOrder(time);
        dao.updateInTx(new FreeOffers[]{freeOffers});

        AppState2.freeOffersList.clear();
        AppState2.freeOffersList=dao.loadAll();
    }

    /**
     * Follows the same steps for a free promo, also writing the time into sortOrder.
     */
    void updateFreePromoAlarm(Long time) {

        AbstractDao dao=daoSession.getFreePromoDao();

        FreePromo freePromo= (FreePromo) dao.queryBuilder().where(FreePromoDao.Properties.Id.eq(Long.parseLong(id))).build().unique();

        freePromo.setActive(true);
        freePromo.setSortOrder(time);
        dao.updateInTx(new FreePromo[]{freePromo});

        AppState2.freePromoList.clear();
        AppState2.freePromoList=dao.loadAll();
    }

    /**
     * Follows the same steps for an all-in-one profile record, writing the time into alarmTime.
     */
    void updateAllInOneAlarm(Long time) {

        AbstractDao dao=daoSession.getAllInOneDao();

        ProfileRecord profileRecord= (ProfileRecord) dao.queryBuilder().where(AllInOneDao.Properties.Id.eq(Long.parseLong(id))).build().unique();

        profileRecord.setActive(true);
        profileRecord.setAlarmTime(time);

        dao.updateInTx(new ProfileRecord[]{profileRecord});

        AppState2.profileRecordList.clear();
        AppState2.profileRecordList=dao.loadAll();
    }

    /**
     * Follows the same steps for a simple service, writing the time into alarmTime.
     */
    void updateSimpleServiceAlarm(Long time) {

        AbstractDao dao=daoSession.getSimpleServicesDao();

        SimpleService simpleService=(SimpleService) dao.queryBuilder().where(SimpleServicesDao.Properties.Id.eq(Long.parseLong(id))).build().unique();

        simpleService.setActive(true);
        simpleService.setAlarmTime(time);

        dao.updateInTx(new SimpleService[]{simpleService});

        AppState2.simpleServiceList.clear();
        AppState2.simpleServiceList=dao.loadAll();
    }

    /**
     * Follows the same steps for a location-based record, writing the time into alarmTime.
     */
    void updateLocationBasedAlarm(Long time) {

        AbstractDao dao=daoSession.getLocationBasedDao();

        LocationBased locationBased=(LocationBased) dao.queryBuilder().where(LocationBasedDao.Properties.Id.eq(Long.parseLong(id))).build().unique();

        locationBased.setActive(true);
        locationBased.setAlarmTime(time);

        dao.updateInTx(new LocationBased[]{locationBased});

        AppState2.locationBasedList.clear();
        AppState2.locationBasedList=dao.loadAll();
    }

    /**
     * Strict parse with no year, so days are checked against 1970. "4/31" and "2/29" fail, while
     * "12/31" passes.
     */
    Boolean isValidDate(String dateStr)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        sdf.setLenient(false);
        try
        {
            sdf.parse(dateStr);
        }
        catch (ParseException e)
        {
            return false;
        }
        return true;

    }

    // True only if the chosen time is more than one minute from now
    Boolean isInFuture(Calendar calendar)
    {
        Calendar calendar1=Calendar.getInstance();
        // Calendar is lenient by default, so a minute past 59 rolls into the next hour. For
        // example, 10:59 becomes 11:00.
        calendar1.set(Calendar.MINUTE,calendar1.get(Calendar.MINUTE)+1);

        Boolean a=false;
        try {
            Date d1=calendar1.getTime();
            Date d2=calendar.getTime();
            // Both calendars keep the current seconds. At 10:05:20, picking 10:06 gives 10:06:20
            // against a threshold a few milliseconds later, so it fails, while 10:07 passes.
            a=d2.after(d1);
        }
        catch (Exception e)
        {
            a=false;
        }

        return a;
    }


    @Override
    public void onCancel(DialogInterface dialog) {

        // Runs on cancel, for example a back press or a tap outside the dialog. The dismiss after
        // a successful Set does not reach here.
        super.onCancel(dialog);
        callback.onDismiss();
    }
}
