package app.detail2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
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
import app.db.schema.LocationBased;
import app.db.schema.ProfileRecord;
import app.db.schema.StatsRecord;
import dataserver.DataServer;
import testsupport.AppRun;

/** All-in-one and location-based deals: hub drawer item 10 and the network menu, and the detail their cards open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LbcAioFragmentTest {

    private DataServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = AppRun.server();
        activity = AppRun.toHub(R.id.btn_Zong);
        AppRun.idle(1000);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void drawerItemTenListsTheNetworksAllInOneAndLocationDealsInIdOrder() {
        openDrawerItemTen();
        assertEquals(Arrays.asList("Zong Super Bundle", "Zong Monthly All-in-One"), texts(list(0), R.id.txt_item_header));
        assertEquals(Arrays.asList("Best Offer", "Top Offer"), texts(list(0), R.id.txt_item_status));
        assertEquals(Arrays.asList("Zong City Saver", "Zong Local Weekly"), texts(list(1), R.id.txt_item_header));
        assertEquals(Arrays.asList("New", "Limited"), texts(list(1), R.id.txt_item_status));
    }

    @Test
    public void networkMenuAllInOneCardOpensTheDetailWithItsFields() {
        AppRun.click(AppRun.inHub(activity).getView().findViewById(R.id.btn_allinone));
        AppRun.await(() -> AppRun.inHub(activity) instanceof AioPackagesFragment);
        AppRun.idle(1000);
        View detail = openCard(0, 1);
        assertEquals("Zong Monthly All-in-One", text(detail, R.id.txt_detail_title));
        assertEquals("One code for a month of calls, SMS and internet.", text(detail, R.id.txt_detail));
        assertEquals("3000 On-net Min, 200 Off-net Min, 3000 SMS, 12 GB", text(detail, R.id.txt_volume));
        assertEquals("30 Days", text(detail, R.id.txt_valid_for));
        assertEquals("Rs. 850", text(detail, R.id.txt_charges));
        assertEquals("AIO to 6060", text(detail, R.id.txt_code));
        assertEquals("UNSUB AIO to 6060", text(detail, R.id.txt_unsub_txt));
    }

    @Test
    public void activateDeactivateAndStatusEndInTheDialerOrTheSmsApp() {
        openDrawerItemTen();
        View detail = openCard(1, 0);
        assertEquals("tel:*6050%23", confirm(detail.findViewById(R.id.btn_activate)).getDataString());
        assertEquals("tel:*6050*0%23", confirm(detail.findViewById(R.id.btn_deactivated)).getDataString());
        AppRun.click(detail.findViewById(R.id.txt_status_check));
        Intent status = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, status.getAction());
        assertEquals("tel:*6090%23", status.getDataString());
        back();

        detail = openCard(0, 1);
        Intent activate = confirm(detail.findViewById(R.id.btn_activate));
        assertEquals("sms:6060", activate.getDataString());
        assertEquals("AIO", activate.getStringExtra("sms_body"));
        AppRun.click(detail.findViewById(R.id.txt_status_check));
        assertEquals("STATUS", shadowOf(activity).getNextStartedActivity().getStringExtra("sms_body"));
    }

    @Test
    public void citiesDialogListsTheCities() {
        openDrawerItemTen();
        View detail = openCard(1, 1);
        AppRun.click(detail.findViewById(R.id.txt_cities));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Karachi, Hyderabad, Sukkur, Quetta", text(dialog.findViewById(android.R.id.content), R.id.txt_cities_name));
    }

    @Test
    public void reminderSwitchOpensTheTimeDialogAndSwitchingOffClearsTheReminder() {
        openDrawerItemTen();
        setAndClearReminder(() -> openCard(1, 0), "lbc",
                () -> ((LocationBased) db().getLocationBasedDao().load(3001L)).getOpen());
        back();
        setAndClearReminder(() -> openCard(0, 0), "allInOne",
                () -> ((ProfileRecord) db().getAllInOneDao().load(2001L)).getAlmFlg());
    }

    // --- private helpers: walk and read the screens as a user would ---

    private void openDrawerItemTen() {
        ListView drawer = AppRun.current(activity).getView().findViewById(R.id.left_drawer2);
        drawer.performItemClick(drawer.getAdapter().getView(10, null, drawer), 10, 10);
        AppRun.await(() -> AppRun.inHub(activity) instanceof LbcAioFragment);
        AppRun.idle(1000);
    }

    /** Sets a reminder on the card's detail, leaves it, opens the card again and switches the reminder off. */
    private void setAndClearReminder(Supplier<View> card, String category, Supplier<Boolean> active) {
        AppRun.click(card.get().findViewById(R.id.switch_auto_deactivation));
        AlarmTimeDialog dialog = (AlarmTimeDialog) activity.getSupportFragmentManager().findFragmentByTag("dateX");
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

    /** Taps a card of the screen in the hub: list 0 all-in-one, 1 location-based. */
    private View openCard(int list, int position) {
        AppRun.click(list(list).getChildAt(position));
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

    /** The n-th list on the screen in the hub. */
    private RecyclerView list(int n) {
        List<RecyclerView> found = new ArrayList<>();
        findLists(AppRun.inHub(activity).getView(), found);
        return found.get(n);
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

    /** The texts of one view of each card, for example the status badges. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
