package app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Supplier;

import alarmdialog.AlarmTimeDialog;
import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.StatsRecord;
import dataserver.DataServer;
import testsupport.AppRun;

/** Hub drawer item 4: the free offers and free promos tabs, and the detail their cards open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FreeOffersTabsFragmentTest {

    private DataServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = AppRun.server();
        activity = AppRun.toHub(R.id.btn_Zong);
        ListView drawer = AppRun.current(activity).getView().findViewById(R.id.left_drawer2);
        drawer.performItemClick(drawer.getAdapter().getView(4, null, drawer), 4, 4);
        AppRun.await(() -> AppRun.inHub(activity) instanceof FreeOffersTabsFragment);
        AppRun.idle(1000);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void tabsListOnlyTheNetworksOffersAndPromosInIdOrder() {
        assertEquals(Arrays.asList("Zong Free Data Trial", "Zong Free Minutes Gift"), titles(list(0)));
        assertEquals(Arrays.asList("Zong Weekend Promo", "Zong Recharge Promo"), titles(list(1)));
    }

    @Test
    public void cardOpensTheDetailWithItsFields() {
        View detail = openCard(0, 1);
        assertEquals("Zong Free Minutes Gift", text(detail, R.id.txt_detail_title));
        assertEquals("Free on-net minutes after a recharge of Rs. 100 or more.", text(detail, R.id.txt_detail));
        assertEquals("100 On-net Min", text(detail, R.id.txt_volume));
        assertEquals("1 Day", text(detail, R.id.txt_valid_for));
        assertEquals("Free", text(detail, R.id.txt_charges));
        assertEquals("GIFT to 6060", text(detail, R.id.txt_code));
        assertEquals("UNSUB GIFT to 6060", text(detail, R.id.txt_unsub_txt));
    }

    @Test
    public void activateDeactivateAndStatusEndInTheSmsAppOrTheDialer() {
        View detail = openCard(0, 1);
        Intent activate = confirm(detail.findViewById(R.id.btn_activate));
        assertEquals("sms:6060", activate.getDataString());
        assertEquals("GIFT", activate.getStringExtra("sms_body"));
        Intent deactivate = confirm(detail.findViewById(R.id.btn_deactivated));
        assertEquals("sms:6060", deactivate.getDataString());
        assertEquals("UNSUB GIFT", deactivate.getStringExtra("sms_body"));
        AppRun.click(detail.findViewById(R.id.txt_status_check));
        Intent status = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, status.getAction());
        assertEquals("tel:*6091%23", status.getDataString());
    }

    @Test
    public void reminderSwitchOpensTheTimeDialogAndSwitchingOffClearsTheReminder() {
        setAndClearReminder(() -> openCard(0, 1), "freeOffer", () -> db().getFreeOffersDao().load(4002L).getActive());
        back();
        setAndClearReminder(() -> openCard(1, 0), "freePromo", () -> db().getFreePromoDao().load(5001L).getActive());
    }

    // --- private helpers: walk and read the screens as a user would ---

    /** Sets a reminder on the card's detail, leaves it, opens the card again and switches the reminder off. */
    private void setAndClearReminder(Supplier<View> card, String category, Supplier<Boolean> active) {
        AppRun.click(card.get().findViewById(R.id.switch_auto_deactivation));
        AlarmTimeDialog dialog = (AlarmTimeDialog) activity.getSupportFragmentManager().findFragmentByTag("dateh");
        assertEquals(category, dialog.getArguments().getString("category"));
        setInTwoMinutes(dialog.getView());
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertEquals(category, ((StatsRecord) db().getAlarmNotificationDao().loadAll().get(0)).getCategory());
        assertTrue(active.get());

        back();
        CompoundButton reminderSwitch = card.get().findViewById(R.id.switch_auto_deactivation);
        assertTrue(reminderSwitch.isChecked());
        AppRun.click(reminderSwitch);
        assertTrue(db().getAlarmNotificationDao().loadAll().isEmpty());
        assertFalse(active.get());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    private void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idle(1000);
    }

    private View openCard(int tab, int position) {
        AppRun.click(list(tab).getChildAt(position));
        AppRun.await(() -> AppRun.inHub(activity) instanceof PackageDetailFragment);
        AppRun.idle(500);
        return AppRun.inHub(activity).getView();
    }

    /** Taps the button, answers yes in the confirmation, and returns the intent the app started. */
    private Intent confirm(View button) {
        AppRun.click(button);
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Picks a time two minutes ahead (the dialog keeps the year) in the reminder dialog and taps Set. */
    private static void setInTwoMinutes(View dialog) {
        Calendar now = Calendar.getInstance();
        Calendar at = (Calendar) now.clone();
        at.add(Calendar.MINUTE, 2);
        if (at.get(Calendar.MONTH) != now.get(Calendar.MONTH)) {
            AppRun.click(dialog.findViewById(R.id.btn_up_1));
        }
        ((TextView) dialog.findViewById(R.id.txt_2)).setText("" + at.get(Calendar.DAY_OF_MONTH));
        ((TextView) dialog.findViewById(R.id.txt_3)).setText("" + (at.get(Calendar.HOUR) == 0 ? 12 : at.get(Calendar.HOUR)));
        ((TextView) dialog.findViewById(R.id.txt_4)).setText("" + at.get(Calendar.MINUTE));
        ((TextView) dialog.findViewById(R.id.txt_5)).setText(at.get(Calendar.AM_PM) == 0 ? "AM" : "PM");
        AppRun.click(dialog.findViewById(R.id.time_set));
    }

    private DaoSession db() {
        return new AppDaoMaster(new AppDaoMaster.DevOpenHelper(activity, "networks-db").getWritableDb()).newSession();
    }

    /** The tab's list: 0 free offers, 1 free promos. */
    private RecyclerView list(int tab) {
        List<RecyclerView> found = new ArrayList<>();
        findLists(AppRun.inHub(activity).getView(), found);
        return found.get(tab);
    }

    private static void findLists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findLists(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.txt_item_header));
        }
        return titles;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
