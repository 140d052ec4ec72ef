/*
 * Follows a reminder set through AlarmTimeDialogTest.setReminder from its alarm to its effects.
 * Firing the alarm's PendingIntent must post the reminder notification and start AlarmService. The
 * service then clears the package's flag and expiry, deletes the stored reminder and stops itself.
 * Other tests check that the alarm is rebuilt from the stored row on ACTION_BOOT_COMPLETED and
 * that the service still starts when notifications are denied. A last test checks that the service
 * stops when its id cannot be found. Alarms are read through the alarms helper and the database
 * through AppRun.db, both over the current test's application.
 */
package com.solrivo.allnetworkpackages.Recievers;

import static alarmdialog.AlarmTimeDialogTest.alarms;
import static alarmdialog.AlarmTimeDialogTest.storedPackage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.db;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solrivo.allnetworkpackages.R;
import com.solrivo.allnetworkpackages.Services.AlarmService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import alarmdialog.AlarmTimeDialogTest;
import app.db.schema.SimDetails;
import app.db.schema.AlarmNotification;
import testsupport.AppRun;

/** A set reminder's alarm: the broadcast, the notification and the service that turns the reminder off; a reboot. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {

    /**
     * The data server runs around each test because setReminder reaches the hub through a fresh
     * launch and download.
     */
    @Rule
    public final TestRule server = AppRun.serverRule();

    @Test
    public void theAlarmPostsTheReminderAndItsServiceTurnsThePackagesReminderOff() throws Exception {
        AlarmTimeDialogTest.setReminder(AppRun.toHub(R.id.btn_Zong));
        Application app = RuntimeEnvironment.getApplication();

        // send fires the broadcast the alarm would deliver; idling 500 ms lets the receiver run
        // and post.
        alarms().getNextScheduledAlarm().operation.send();
        AppRun.idle(500);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("GeneralNotifications", posted.get(0).getChannelId());
        assertEquals("Un-sub Reminder", shadowOf(posted.get(0)).getContentTitle());
        assertEquals("Deactivate the Package " + AlarmTimeDialogTest.PACKAGE_TITLE, shadowOf(posted.get(0)).getContentText());

        // The receiver only records a service start under Robolectric, so the test builds
        // AlarmService itself with that same intent.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), start.getComponent().getClassName());
        ServiceController<AlarmService> service = Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1);

        SimDetails pkg = storedPackage();
        // The cleared flag, the zero expiry and the empty reminder table show the service undid
        // everything setReminder stored.
        assertFalse(pkg.getEnabled());
        assertEquals(0L, (long) pkg.getExpiry());
        assertEquals(0, db().getAlarmNotificationDao().loadAll().size());
        // isStoppedBySelf is true only after the service called stopSelf once its work was done.
        assertEquals(true, shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void afterARebootTheStoredReminderIsScheduledAgain() {
        AlarmTimeDialogTest.setReminder(AppRun.toHub(R.id.btn_Zong));
        Application app = RuntimeEnvironment.getApplication();
        // A reboot drops every alarm and pending intent.
        ShadowAlarmManager.ScheduledAlarm before = alarms().getNextScheduledAlarm();
        // Cancelling the PendingIntent removes its alarm from the shadow AlarmManager, as a reboot
        // would; the size check confirms none is left.
        before.operation.cancel();
        assertEquals(0, alarms().getScheduledAlarms().size());

        // The boot broadcast reaches the app's boot receiver, which must read the stored reminder
        // and schedule it again.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppRun.idle(500);

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm again = scheduled.get(0);
        assertEquals(before.getType(), again.getType());
        // Compared in whole minutes of epoch time, so a seconds difference between the two
        // computed triggers does not fail the test.
        assertEquals(before.getTriggerAtMs() / 60000, again.getTriggerAtMs() / 60000);
        Intent fired = shadowOf(again.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("" + AlarmTimeDialogTest.PACKAGE_ID, fired.getStringExtra("id"));
        assertEquals("simple", fired.getStringExtra("category"));
        assertEquals(AlarmTimeDialogTest.PACKAGE_TITLE, fired.getStringExtra("title"));
        // It is the one the reminder list's cancel looks up (same request code, receiver and flags).
        assertSame(again.operation, PendingIntent.getBroadcast(app, shadowOf(before.operation).getRequestCode(),
                new Intent(app, AlarmReceiver.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));

        // A reminder stored for the other half of the day is set twelve hours away, not in the half the boot falls in.
        AlarmNotification row = (AlarmNotification) db().getAlarmNotificationDao().loadAll().get(0);
        // Flips the stored half of day, 0 to 1 or 1 to 0, so the boot receiver must move the
        // trigger by half a day.
        row.setAmPm(1 - row.getAm_pm());
        db().getAlarmNotificationDao().update(row);
        // Cancelled first so the second boot leaves exactly one alarm to read.
        again.operation.cancel();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppRun.idle(500);
        // From 1 the expected shift is +12 h, which is 43,200,000 ms; from 0 it is the same amount
        // back.
        long shift = (row.getAm_pm() == 1 ? 12 : -12) * 3600000L;
        assertEquals((before.getTriggerAtMs() + shift) / 60000, alarms().getNextScheduledAlarm().getTriggerAtMs() / 60000);
    }

    @Test
    public void withoutTheNotificationPermissionTheAlarmStillStartsTheService() throws Exception {
        AlarmTimeDialogTest.setReminder(AppRun.toHub(R.id.btn_Zong));
        Application app = RuntimeEnvironment.getApplication();
        // Denied only after setReminder, so setting the reminder still worked and just the
        // delivery runs without the permission.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);

        alarms().getNextScheduledAlarm().operation.send();
        AppRun.idle(500);

        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), start.getComponent().getClassName());
        // The id extra still reaches the service though no notification was posted.
        assertEquals("" + AlarmTimeDialogTest.PACKAGE_ID, start.getStringExtra("id"));
    }

    @Test
    public void theServiceStopsWhenTheReminderCannotBeFound() {
        // An id that cannot be parsed as a number, so the service has no reminder to look up.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AlarmService.class)
                .putExtra("id", "not a number").putExtra("category", "simple");

        // Calls the service's onStartCommand directly, with no receiver or alarm involved.
        AlarmService service = Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1).get();

        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
