/*
 * Tests the notifications dialog that the hub toolbar's notify item opens under the fragment tag
 * "dialog". The dialog first shows the network's updates; btn_notification_pager_notif switches it
 * to reminders. Reminders are created through AlarmTimeDialogTest's helpers and checked against
 * its alarm and package stores. Cancelling a reminder removes its row, scheduled alarm and stored
 * notification, and clears the package's enabled flag. An update row's icon deletes that update
 * from the database. The last test binds the updates adapter directly to check a reused row.
 */
package app.notification;

import static alarmdialog.AlarmTimeDialogTest.alarms;
import static alarmdialog.AlarmTimeDialogTest.storedPackage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testsupport.AppRun.db;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import alarmdialog.AlarmTimeDialogTest;
import app.adapter.UpdatesAdapter;
import app.detail.FreeOffersTabsFragment;
import app.detail.FreeOfferDetailFragment;
import app.db.schema.SummaryRecord;
import testsupport.AppRun;

/** The toolbar's notify item: the network's updates and reminders; a reminder row cancels it, an update row goes. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsDialogFragmentTest {

    @Rule
    public final TestRule server = AppRun.serverRule();

    /** Taps the hub toolbar's notify item; returns the dialog's list. */
    private static RecyclerView openNotifications(MainActivity activity) {
        // The idles let pending work run before the menu action and again while the dialog loads;
        // the dialog is then found by its fragment tag.
        AppRun.idle(500);
        Toolbar toolbar = activity.findViewById(R.id.toolbar_base1);
        toolbar.getMenu().performIdentifierAction(R.id.notify, 0);
        AppRun.idle(500);
        // requireView throws if the tagged fragment has no view, so a dialog that never opened
        // fails here.
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("dialog").requireView();
        return dialog.findViewById(R.id.recycler_view_notification);
    }

    private static List<String> titles(RecyclerView list) {
        return AppRun.texts(list, R.id.txt_fav_list_detail);
    }

    @Test
    public void theDialogListsTheNetworksUpdatesAndRemindersAndAReminderRowCancelsIt() {
        MainActivity activity = AppRun.toHub(R.id.btn_Zong);
        // setReminder returns the Calendar the reminder was set for, which is used below to build
        // the expected time text.
        Calendar when = AlarmTimeDialogTest.setReminder(activity);
        // The detail screen's toolbar has no notify item: the user closes the confirmation and goes back to the list.
        ShadowDialog.getLatestDialog().dismiss();
        // Back on the hub screen, whose toolbar does carry the notify item.
        activity.onBackPressed();
        RecyclerView list = openNotifications(activity);

        // The dialog opens on the updates page, which lists only the selected network's two
        // updates.
        assertEquals(List.of("New Zong offer", "Zong packages updated"), titles(list));

        AppRun.click(activity.getSupportFragmentManager().findFragmentByTag("dialog").requireView()
                .findViewById(R.id.btn_notification_pager_notif));
        assertEquals(List.of(AlarmTimeDialogTest.PACKAGE_TITLE), titles(list));
        // Example: a reminder at 14:05 on the 3rd reads "3 <month>, 02:05 PM"; Calendar.HOUR is 0
        // at noon and midnight and is shown as 12, AM_PM 0 is AM, and MONTHS is indexed from 0 for
        // January.
        assertEquals(String.format("%d %s, %02d:%02d %s", when.get(Calendar.DAY_OF_MONTH),
                        AlarmTimeDialogTest.MONTHS[when.get(Calendar.MONTH)],
                        when.get(Calendar.HOUR) == 0 ? 12 : when.get(Calendar.HOUR), when.get(Calendar.MINUTE),
                        when.get(Calendar.AM_PM) == 0 ? "AM" : "PM"),
                ((TextView) list.getChildAt(0).findViewById(R.id.txt_time)).getText().toString());

        // The row's icon cancels the reminder, and each of the four effects is asserted
        // separately.
        AppRun.click(list.getChildAt(0).findViewById(R.id.img_fav_list_icon));

        assertEquals(0, list.getChildCount());
        assertEquals(0, alarms().getScheduledAlarms().size());
        assertEquals(0, db().getAlarmNotificationDao().loadAll().size());
        assertFalse(storedPackage().getEnabled());
    }

    @Test
    public void anUpdateRowsIconDeletesTheUpdate() {
        RecyclerView list = openNotifications(AppRun.toHub(R.id.btn_Zong));

        // The first update row's icon deletes that update, leaving the other one listed.
        AppRun.click(list.getChildAt(0).findViewById(R.id.img_fav_list_icon));

        assertEquals(List.of("Zong packages updated"), titles(list));
        List<String> stored = new ArrayList<>();
        for (Object update : db().getUpdatesDao().loadAll()) {
            stored.add(((SummaryRecord) update).getTitle());
        }
        assertFalse(stored.contains("New Zong offer"));
        // Eleven remain of the twelve stored updates, since the database holds every network's
        // updates while the dialog shows only the selected network's.
        assertEquals(11, stored.size());
    }

    @Test
    public void aFreeOfferReminderRowOpensThatOffersDetail() {
        MainActivity activity = AppRun.toHub(R.id.btn_Zong);
        // Drawer item 4 opens the free-offer tabs; the first card of list 0 is the offer the
        // reminder is set on.
        AppRun.openHubItem(activity, 4, FreeOffersTabsFragment.class);
        View detail = AppRun.openCard(activity, AppRun.list(activity, 0).getChildAt(0), FreeOfferDetailFragment.class);
        AppRun.click(detail.findViewById(R.id.switch_auto_deactivation));
        // The auto-deactivation switch shows a time dialog tagged "dateh", and setInTwoMinutes is
        // applied to its view before the confirmation is dismissed.
        AppRun.setInTwoMinutes(activity.getSupportFragmentManager().findFragmentByTag("dateh").requireView());
        ShadowDialog.getLatestDialog().dismiss();
        activity.onBackPressed();
        RecyclerView list = openNotifications(activity);
        AppRun.click(activity.getSupportFragmentManager().findFragmentByTag("dialog").requireView()
                .findViewById(R.id.btn_notification_pager_notif));

        // Tapping the row body rather than its icon opens the offer's detail in the hub instead of
        // cancelling the reminder.
        AppRun.click(list.getChildAt(0).findViewById(R.id.ll_item));

        assertEquals("Zong Free Data Trial", AppRun.text(AppRun.inHub(activity).requireView(), R.id.txt_detail_title));
    }

    @Test
    public void aRowReusedForAnUpdateWithAStatusShowsIt() {
        // A bare AppCompatActivity is enough as the adapter's context; no app navigation is
        // involved.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SummaryRecord plain = new SummaryRecord(1L, "Plain", "", "Zong", "");
        SummaryRecord tagged = new SummaryRecord(2L, "Tagged", "", "Zong", "New");
        UpdatesAdapter adapter = new UpdatesAdapter(screen, new ArrayList<>(List.of(plain, tagged)), null);
        // One holder is bound twice to imitate recycling: the plain record, whose status is blank,
        // is bound first, then the tagged one. The second bind must make the status visible again
        // and set its text, whatever the first bind left behind.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(screen), 0);

        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);

        TextView status = row.itemView.findViewById(R.id.notif_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("New", status.getText().toString());
    }
}
