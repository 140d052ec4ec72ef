/*
 * Saves the alarm picked in the dialog and schedules it with the system. run builds an
 * AlarmNotification from the picker fields and the dialog's id, category and month, inserts it and
 * reloads AppState2.alarmNotifications. It then posts an AlarmRefreshRunnable to update the
 * category's record. Finally it reads the row back so that its database id can key the
 * PendingIntent for an RTC_WAKEUP alarm at the calendar's time.
 */
package alarmdialog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;

import app.core.AppState2;

import app.db.schema.AlarmNotification;

import com.solrivo.greendaogenerator.db.AlarmNotificationDao;

import java.util.Calendar;

import org.greenrobot.greendao.AbstractDao;

class AlarmScheduleRunnable implements Runnable {

    final AlarmSetClickListener listener;
    final Calendar calendar;

    AlarmScheduleRunnable(final AlarmSetClickListener listener,Calendar calendar) {
        this.listener=listener;
        this.calendar=calendar;
    }

    @Override
    public void run() {

        AbstractDao alarmNotificationDao = listener.owner.daoSession.getAlarmNotificationDao();


        AlarmNotification alm = new AlarmNotification();
        alm.setCategory(listener.owner.category);
        alm.setPid(Long.valueOf(listener.owner.id));
        // The row stores 0 when the field shows the first amPmNames entry and 1 otherwise, which
        // matches Calendar.AM and Calendar.PM.
        if (listener.amPm.getText().toString().equals(listener.owner.amPmNames[0]))
            alm.setAmPm(0L);
        else
            alm.setAmPm(1L);

        alm.setDay(Long.parseLong(listener.day.getText().toString()));
        alm.setMonth((long) listener.owner.currentMonth);
        alm.setHour(Long.parseLong(listener.hour.getText().toString()));
        alm.setMinute(Long.parseLong(listener.minute.getText().toString()));

        alarmNotificationDao.insertInTx(new AlarmNotification[]{alm});
        AppState2.alarmNotifications.clear();
        AppState2.alarmNotifications = listener.owner.daoSession.getAlarmNotificationDao().loadAll();
        Handler mHandler = new Handler();
        mHandler.post(new AlarmRefreshRunnable(this));

        // unique expects one row for this pid and category. greenDAO throws when more than one row
        // matches, and with no match storedAlarm is null.
        AlarmNotification storedAlarm = listener.owner.daoSession.queryBuilder(AlarmNotification.class).where(AlarmNotificationDao.Properties.PID.eq(listener.owner.id), AlarmNotificationDao.Properties.Category.eq(listener.owner.category)).unique();

        // The row id becomes the request code, so alarms for different rows get distinct
        // PendingIntents. Integer.valueOf throws if the id is outside int range.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(listener.owner.getActivity(), Integer.valueOf(String.valueOf(storedAlarm.getId())), listener.owner.intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        listener.owner.alarmManager = (AlarmManager) listener.owner.getActivity().getSystemService(Context.ALARM_SERVICE);
        listener.owner.alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }
}
