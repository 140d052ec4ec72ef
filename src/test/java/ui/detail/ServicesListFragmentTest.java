package ui.detail;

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
import app.db.schema.SimpleService;
import app.db.schema.StatsRecord;
import dataserver.DataServer;
import testsupport.AppRun;

/** The hub's third shortcut: the network's services grid and the service detail its cards open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ServicesListFragmentTest {

    private DataServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = AppRun.server();
        activity = AppRun.toHub(R.id.btn_Zong);
        ViewGroup shortcuts = AppRun.current(activity).getView().findViewById(R.id.ll);
        shortcuts.getChildAt(2).performClick();
        AppRun.await(() -> AppRun.inHub(activity) instanceof ServicesListFragment);
        AppRun.idle(1000);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void shortcutListsTheNetworksServicesInIdOrder() {
        assertEquals("Zong Services", text(AppRun.inHub(activity).getView(), R.id.txt_title));
        assertEquals(Arrays.asList("Caller Tune", "Missed Call Alert"), texts(list(), R.id.txt_item_header));
        assertEquals(Arrays.asList("Rs. 1.5 + tax per day", "Rs. 1 + tax per day"), texts(list(), R.id.txt_item_price));
    }

    @Test
    public void cardOpensTheDetailWithItsFields() {
        View detail = openCard(0);
        assertEquals("Caller Tune", text(detail, R.id.txt_detail_title));
        assertEquals("Let callers hear a song instead of the ring.", text(detail, R.id.txt_detail));
        assertEquals("Rs. 1.5 + tax per day", text(detail, R.id.txt_charges));
        assertEquals("Renews daily until unsubscribed.", text(detail, R.id.txt_note));
        assertEquals("TUNE to 6060", text(detail, R.id.txt_code));
        assertEquals("UNSUB TUNE to 6060", text(detail, R.id.txt_unsub_detail));
    }

    @Test
    public void activateAndDeactivateEndInTheSmsAppOrTheDialer() {
        View detail = openCard(0);
        Intent activate = confirm(detail.findViewById(R.id.btn_activate));
        assertEquals("sms:6060", activate.getDataString());
        assertEquals("TUNE", activate.getStringExtra("sms_body"));
        Intent deactivate = confirm(detail.findViewById(R.id.btn_deactivated));
        assertEquals("sms:6060", deactivate.getDataString());
        assertEquals("UNSUB TUNE", deactivate.getStringExtra("sms_body"));
        back();

        detail = openCard(1);
        Intent call = confirm(detail.findViewById(R.id.btn_activate));
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:*6088%23", call.getDataString());
    }

    @Test
    public void reminderSwitchOpensTheTimeDialogAndSwitchingOffClearsTheReminder() {
        setAndClearReminder(() -> openCard(0), "simpleServices",
                () -> ((SimpleService) db().getSimpleServicesDao().load(6001L)).getAlmFlg());
    }

    // --- private helpers: walk and read the screens as a user would ---

    /** Sets a reminder on the card's detail, leaves it, opens the card again and switches the reminder off. */
    private void setAndClearReminder(Supplier<View> card, String category, Supplier<Boolean> active) {
        AppRun.click(card.get().findViewById(R.id.switch_auto_deactivation));
        AlarmTimeDialog dialog = (AlarmTimeDialog) activity.getSupportFragmentManager().findFragmentByTag("dateD");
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

    private View openCard(int position) {
        AppRun.click(list().getChildAt(position));
        AppRun.await(() -> AppRun.inHub(activity) instanceof ServiceDetailFragment);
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

    private RecyclerView list() {
        return AppRun.inHub(activity).getView().findViewById(R.id.recycler_view);
    }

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
