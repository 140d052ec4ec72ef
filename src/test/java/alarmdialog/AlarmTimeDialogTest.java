/*
 * Robolectric tests of the reminder time dialog, driven the way a user reaches it: Zong hub, Call
 * list, first card, detail screen, then the auto-deactivation switch. The public static helpers
 * (openTimeDialog, setReminder, storedPackage, alarms) let other tests reuse the walk and the
 * checks. The picker is set by clicking each field's up arrow until the field shows the wanted
 * text. The tests check the stored reminder row, the package's enabled flag and the alarm
 * scheduled with the system AlarmManager. They also check that Set refuses a past time or an
 * impossible day, and that the dialog comes back after its activity is recreated.
 */
package alarmdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.db;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;
import com.solrivo.allnetworkpackages.Recievers.AlarmReceiver;
import com.solrivo.greendaogenerator.db.Common_packagesDao;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import app.db.schema.SimDetails;
import app.db.schema.AlarmNotification;
import app.packages.PackagesFragment;
import app.packages.detail.PackageDetailFragment;
import testsupport.AppRun;

/** The reminder a detail screen's switch sets: Set stores it, marks the package and schedules the alarm. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTimeDialogTest {

    /** The first Zong "Call" package of the data file, the card the walk opens. */
    public static final long PACKAGE_ID = 1001;
    /**
     * The title the alarm intent must carry for package PACKAGE_ID.
     */
    public static final String PACKAGE_TITLE = "Zong Daily Talk";
    /**
     * Month texts indexed by Calendar.MONTH, which starts at 0 for January; they must match what
     * the picker's month field shows.
     */
    public static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    @Rule
    public final TestRule server = AppRun.serverRule();

    /** Zong hub -> Call -> first card -> detail -> reminder switch: the time dialog it opens. */
    public static View openTimeDialog(MainActivity activity) {
        // Each step waits for the next fragment, because a click only queues the navigation.
        AppRun.click(AppRun.inHub(activity).requireView().findViewById(R.id.btn_call));
        AppRun.await(() -> AppRun.inHub(activity) instanceof PackagesFragment
                && ((RecyclerView) AppRun.inHub(activity).requireView().findViewById(R.id.recycler_view)).getChildCount() > 0);
        RecyclerView cards = AppRun.inHub(activity).requireView().findViewById(R.id.recycler_view);
        AppRun.click(cards.getChildAt(0).findViewById(R.id.btn_item_moreDetail));
        AppRun.await(() -> AppRun.inHub(activity) instanceof PackageDetailFragment);
        AppRun.click(AppRun.inHub(activity).requireView().findViewById(R.id.switch_auto_deactivation));
        // The switch shows the dialog under the tag "dateD"; the helper returns its view so
        // callers can click its arrows.
        AlarmTimeDialog dialog = (AlarmTimeDialog) activity.getSupportFragmentManager().findFragmentByTag("dateD");
        return dialog.requireView();
    }

    /** Clicks a picker's up arrow until its field shows the text (at most 60 clicks). */
    static void dial(View picker, int up, int field, String text) {
        TextView shown = picker.findViewById(field);
        // The 60-click cap is larger than any field's range, so the loop always stops, and the
        // assertion below reports a value that can never be reached.
        for (int i = 0; i < 60 && !shown.getText().toString().equals(text); i++) {
            picker.findViewById(up).performClick();
        }
        assertEquals(text, shown.getText().toString());
    }

    /** Dials the time one day from now (a few minutes from now on 31 December) and taps Set; returns that time. */
    public static Calendar setReminder(MainActivity activity) {
        View picker = openTimeDialog(activity);
        // Target is this time tomorrow. The five dialed fields hold no year, so a day that falls
        // in the next year can't be dialed. For example, 31 Dec plus one day is 1 Jan of a new
        // year, so the target becomes today, three minutes later.
        Calendar when = Calendar.getInstance();
        int year = when.get(Calendar.YEAR);
        when.add(Calendar.DAY_OF_MONTH, 1);
        if (when.get(Calendar.YEAR) != year) {
            when.add(Calendar.DAY_OF_MONTH, -1);
            when.add(Calendar.MINUTE, 3);
        }
        dial(picker, R.id.btn_up_1, R.id.txt_1, MONTHS[when.get(Calendar.MONTH)]);
        dial(picker, R.id.btn_up_2, R.id.txt_2, "" + when.get(Calendar.DAY_OF_MONTH));
        // Calendar.HOUR runs 0 to 11, and the picker shows 12 for 0, so 12:30 PM has HOUR 0 and is
        // dialed as "12".
        dial(picker, R.id.btn_up_3, R.id.txt_3, when.get(Calendar.HOUR) == 0 ? "12" : "" + when.get(Calendar.HOUR));
        // The minute is dialed without padding (5 is "5"), while the confirmation below pads it to
        // "05".
        dial(picker, R.id.btn_up_4, R.id.txt_4, "" + when.get(Calendar.MINUTE));
        // AM_PM is 0 for AM and 1 for PM.
        dial(picker, R.id.btn_up_5, R.id.txt_5, when.get(Calendar.AM_PM) == 0 ? "AM" : "PM");
        AppRun.click(picker.findViewById(R.id.time_set));
        return when;
    }

    public static SimDetails storedPackage() {
        // Reads package PACKAGE_ID back from the database, so assertions see what Set wrote and
        // not an in-memory copy.
        return (SimDetails) db().getCommonPackagesDao().queryBuilder().where(Common_packagesDao.Properties.Id.eq(PACKAGE_ID)).unique();
    }

    public static ShadowAlarmManager alarms() {
        // The Robolectric shadow records every alarm set on the app's AlarmManager, so the tests
        // can inspect them.
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void setStoresTheReminderMarksThePackageAndSchedulesTheAlarm() {
        MainActivity activity = AppRun.toHub(R.id.btn_Zong);
        Calendar when = setReminder(activity);

        // The confirmation is the most recent dialog shown after Set.
        TextView confirmation = ShadowDialog.getLatestDialog().findViewById(R.id.date);
        // Example: 5 March at 9:07 PM must read "05 Mar, 09:07 PM".
        assertEquals(String.format("%02d %s, %02d:%02d %s", when.get(Calendar.DAY_OF_MONTH),
                MONTHS[when.get(Calendar.MONTH)], when.get(Calendar.HOUR) == 0 ? 12 : when.get(Calendar.HOUR),
                when.get(Calendar.MINUTE), when.get(Calendar.AM_PM) == 0 ? "AM" : "PM"), confirmation.getText().toString());

        List<AlarmNotification> rows = db().getAlarmNotificationDao().loadAll();
        assertEquals(1, rows.size());
        AlarmNotification row = rows.get(0);
        assertEquals("simple", row.getCategory());
        assertEquals(PACKAGE_ID, (long) row.getPID());
        // The stored month is zero-based like Calendar's, so March is stored as 2.
        assertEquals(when.get(Calendar.MONTH), (long) row.getMonth());
        assertEquals(when.get(Calendar.DAY_OF_MONTH), (long) row.getDay());

        SimDetails pkg = storedPackage();
        assertTrue(pkg.getEnabled());
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The package's expiry holds the same millisecond trigger time as the alarm.
        assertEquals((long) pkg.getExpiry(), alarm.getTriggerAtMs());
        // The picker has no seconds, while when still carries the current seconds, so both are
        // compared in whole minutes by integer division.
        assertEquals(when.getTimeInMillis() / 60000, alarm.getTriggerAtMs() / 60000);
        // The PendingIntent's request code is the reminder row's id, which keeps reminders with
        // different rows apart.
        assertEquals((long) row.getId(), shadowOf(alarm.operation).getRequestCode());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("" + PACKAGE_ID, fired.getStringExtra("id"));
        assertEquals("simple", fired.getStringExtra("category"));
        assertEquals(PACKAGE_TITLE, fired.getStringExtra("title"));
    }

    @Test
    public void aTimeNotAheadOfNowIsRefused() {
        MainActivity activity = AppRun.toHub(R.id.btn_Zong);
        View picker = openTimeDialog(activity);
        // Yesterday, or (on the 1st) the time shown, which is now.
        if (!((TextView) picker.findViewById(R.id.txt_2)).getText().toString().equals("1")) {
            picker.findViewById(R.id.btn_down_2).performClick();
        }
        // Set is tapped with a day not after now, so nothing may be stored, scheduled or enabled.
        AppRun.click(picker.findViewById(R.id.time_set));

        assertEquals("Invalid Date or Time", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db().getAlarmNotificationDao().loadAll().size());
        assertEquals(0, alarms().getScheduledAlarms().size());
        assertTrue(!storedPackage().getEnabled());
    }

    @Test
    public void theDayPickerWrapsAtEachMonthsLastDayAndSetRefusesADayTheMonthLacks() {
        MainActivity activity = AppRun.toHub(R.id.btn_Zong);
        View picker = openTimeDialog(activity);
        TextView day = picker.findViewById(R.id.txt_2);
        // February is expected to end at 28 in every year.
        int[] lastDay = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        for (int month = 0; month < 12; month++) {
            dial(picker, R.id.btn_up_1, R.id.txt_1, MONTHS[month]);
            // From day 1, one down click must wrap to the month's last day (April: 1 becomes 30),
            // and one up click must wrap back to 1.
            dial(picker, R.id.btn_up_2, R.id.txt_2, "1");
            picker.findViewById(R.id.btn_down_2).performClick();
            assertEquals(MONTHS[month], "" + lastDay[month], day.getText().toString());
            picker.findViewById(R.id.btn_up_2).performClick();
            assertEquals(MONTHS[month], "1", day.getText().toString());
        }

        // Day 31 is dialed under January, where it exists, and the month is then moved to
        // February, which lacks it; Set must refuse this.
        dial(picker, R.id.btn_up_1, R.id.txt_1, "Jan");
        dial(picker, R.id.btn_up_2, R.id.txt_2, "31");
        dial(picker, R.id.btn_up_1, R.id.txt_1, "Feb");
        AppRun.click(picker.findViewById(R.id.time_set));

        assertEquals("Invalid Date or Time", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db().getAlarmNotificationDao().loadAll().size());
    }

    @Test
    public void theDialogIsCreatedAgainWhenItsScreenIs() {
        // A bare activity hosts the dialog directly, apart from the app's navigation.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The callback passed in does nothing; only the restored state is under test.
        AlarmTimeDialog dialog = new AlarmTimeDialog(() -> { });
        Bundle args = new Bundle();
        // The dialog's arguments are strings: the package id and its category.
        args.putString("id", "" + PACKAGE_ID);
        args.putString("category", "simple");
        dialog.setArguments(args);
        dialog.show(screen.get().getSupportFragmentManager(), "dateD");
        AppRun.idle(100);

        // Recreation destroys and rebuilds the activity, and the fragment manager restores the
        // dialog under its tag. The restored instance must show the current month.
        screen.recreate();
        AppRun.idle(100);

        AlarmTimeDialog again = (AlarmTimeDialog) screen.get().getSupportFragmentManager().findFragmentByTag("dateD");
        assertEquals(MONTHS[Calendar.getInstance().get(Calendar.MONTH)], AppRun.text(again.requireView(), R.id.txt_1));
        // Cancelling closes the restored dialog so it does not stay open after the test.
        again.requireDialog().cancel();
    }
}
