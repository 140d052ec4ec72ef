/*
 * Drives the whole app under Robolectric for the UI tests: it starts the data server, launches
 * MainActivity as a new process would, and steps through screens by clicking real views while
 * running the main looper. launch first calls freshProcess. That clears the static lists, cancels
 * the polling timers of activities recorded by track, and resets the WorkManager and
 * androidx.startup singletons. launch then grants permissions, creates the manifest's providers
 * and builds the activity. The navigation helpers build on each other: toHub uses toMainMenu,
 * which uses launch. openHubItem, openCard and confirm use click, idle and await so posted work
 * and background downloads can finish.
 */
package testsupport;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import alarmdialog.AlarmTimeDialog;
import app.core.AppCache;
import app.core.AppData;
import app.core.AppState2;
import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.AlarmNotification;
import app.navdrawer.MainMenuFragment;
import dataserver.DataServer;

/**
 * Test support: runs the app the way Android starts it (manifest providers, then MainActivity) against the stand-in
 * data server, and walks it by its own buttons.
 */
public final class AppRun {

    /**
     * The JSON file the server hands to the app; tests also read it directly to compare it with
     * what the app stored.
     */
    public static final File DATA = new File("stubs/data/app-data.json");

    /** MainActivity instances started so far; a new process ends their 12 s polling, as the old process's end would. */
    private static final List<MainActivity> started = new ArrayList<>();

    /**
     * Only static helpers, so no instance is ever made.
     */
    private AppRun() {
    }

    /** The stand-in data server on the port the app's data_url names (waits while another test run holds it). */
    public static DataServer server() throws IOException, InterruptedException {
        return server(DATA);
    }

    /** The stand-in data server serving the given file on the data_url port. */
    public static DataServer server(File file) throws IOException, InterruptedException {
        // Up to 601 attempts 500 ms apart, about five minutes of waiting for the port; the
        // BindException of the last attempt is rethrown.
        for (int i = 0; ; i++) {
            try {
                return DataServer.start(DataServer.DEFAULT_PORT, file);
            } catch (java.net.BindException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /** For a test class's @Rule: the stand-in data server runs around each test, its @Before and its @After. */
    public static TestRule serverRule() {
        // A rule's Statement wraps the test together with its @Before and @After methods. The
        // finally stops the server even when the test fails.
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                DataServer server = server();
                try {
                    test.evaluate();
                } finally {
                    server.stop();
                }
            }
        };
    }

    /**
     * Grants the permissions a user would, creates the manifest's providers and starts MainActivity, as a new process:
     * Robolectric keeps static fields from test to test while each test gets fresh app files, so what an earlier
     * test left in the process goes first (the shared data lists, WorkManager and androidx.startup singletons bound to
     * the earlier test's app and database).
     */
    public static ActivityController<MainActivity> launch() {
        // Must come before anything touches the app, or static state from the previous test would
        // be seen by this one.
        freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so permission checks for calling, phone state and notifications pass
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS);
        // Both providers are set up under their authorities before the activity is built, so their
        // initializers have run when MainActivity is created.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.solrivo.allnetworkpackages.lifecycle-process");
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.solrivo.allnetworkpackages.androidx-startup");
        // setup takes the activity through create, start, postCreate, resume and visible; track
        // records it for the next freshProcess.
        return track(Robolectric.buildActivity(MainActivity.class).setup());
    }

    /** Keeps a started MainActivity, so that the next new process ends its polling. */
    public static ActivityController<MainActivity> track(ActivityController<MainActivity> start) {
        started.add(start.get());
        return start;
    }

    private static void freshProcess() {
        try {
            // getFields returns only public fields. Every public static List of these holders is
            // emptied in place, so references the app keeps to those lists stay valid, while a
            // non-public list would survive.
            for (Class<?> holder : new Class<?>[]{AppState2.class, AppData.class, AppCache.class}) {
                for (Field field : holder.getFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof List) {
                        ((List<?>) field.get(null)).clear();
                    }
                }
            }
            // Else an earlier test's poll could ask this test's splash for data stored in the earlier test's files.
            Field timer = MainActivity.class.getDeclaredField("timer");
            // getDeclaredField with setAccessible reaches the field whatever its access from this
            // package.
            timer.setAccessible(true);
            for (MainActivity earlier : started) {
                // Activities whose timer was never created are skipped.
                if (timer.get(earlier) != null) {
                    ((java.util.Timer) timer.get(earlier)).cancel();
                }
            }
            // Emptied after the loop so each recorded activity's timer is cancelled once and the
            // list only holds activities of this process.
            started.clear();
            // Setting these statics to null makes WorkManager and AppInitializer initialize again
            // for this test's application instead of returning instances bound to the earlier one.
            for (Field field : new Field[]{WorkManagerImpl.class.getDeclaredField("sDefaultInstance"),
                    WorkManagerImpl.class.getDeclaredField("sDelegatedInstance"),
                    AppInitializer.class.getDeclaredField("sInstance")}) {
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // A field that cannot be found or set fails the test here instead of letting it run on
            // the earlier test's state.
            throw new AssertionError(e);
        }
    }

    /** Puts the device online as a phone is: a connected mobile network with validated internet access. */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the NetworkInfo view and the NetworkCapabilities view are set, so a connectivity
        // check through either one sees a connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Attached to the active network, the one a check through getActiveNetwork would query.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Launches the app and waits until the main menu shows. */
    public static MainActivity toMainMenu() {
        MainActivity activity = launch().get();
        // await keeps running the looper, so results from the splash's download thread can reach
        // the UI.
        await(() -> current(activity) instanceof MainMenuFragment);
        return activity;
    }

    /** Taps a network button of the main menu (R.id.btn_Zong ...) and waits until that network's hub shows. */
    public static MainActivity toHub(int networkButton) {
        MainActivity activity = toMainMenu();
        // The click is not followed by idle; the await below runs the looper until the hub's frame
        // and a fragment in it exist.
        activity.findViewById(networkButton).performClick();
        // The frame is checked for null first because the hub layout may not be inflated yet.
        await(() -> activity.findViewById(R.id.Frame_base1) != null
                && activity.getSupportFragmentManager().findFragmentById(R.id.Frame_base1) != null);
        return activity;
    }

    /** The screen in the activity's main frame. */
    public static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);
    }

    /** The screen in the hub's frame. */
    public static Fragment inHub(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.Frame_base1);
    }

    /** Taps the hub drawer's item (3 = Number Check ... 10 = all-in-one) and waits until its screen shows; returns it. */
    public static Fragment openHubItem(MainActivity activity, int item, Class<? extends Fragment> screen) {
        ListView drawer = activity.findViewById(R.id.left_drawer2);
        // Passes the item's view, its position and the position again as id, the same arguments a
        // ListView click listener receives.
        drawer.performItemClick(drawer.getAdapter().getView(item, null, drawer), item, item);
        await(() -> screen.isInstance(inHub(activity)));
        // One more second of looper time after the screen appears, so work the screen posted while
        // starting can run.
        idle(1000);
        return inHub(activity);
    }

    /** The view of the screen's tab of the given class. */
    public static View tab(Fragment host, Class<?> type) {
        // Only fragments already added to the host's child manager are searched, so the tab must
        // have been created by then.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** The text of a TextView below the root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of one view of each card of the list, for example the titles. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only children the RecyclerView has laid out are read, so cards scrolled off screen are
        // not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    /** The n-th list on the screen in the hub. */
    public static RecyclerView list(MainActivity activity, int n) {
        List<RecyclerView> found = new ArrayList<>();
        // Depth-first over the hub screen's views, so n counts lists in layout order; lists nested
        // inside another RecyclerView are not searched.
        findLists(inHub(activity).getView(), found);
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

    /** Taps a card and waits until the detail screen it opens shows in the hub; returns the detail's view. */
    public static View openCard(MainActivity activity, View card, Class<? extends Fragment> detail) {
        click(card);
        await(() -> detail.isInstance(inHub(activity)));
        idle(500);
        return inHub(activity).getView();
    }

    /** Taps the button, answers YES in the app's confirm dialog and returns the intent the app started. */
    public static Intent confirm(MainActivity activity, View button) {
        click(button);
        // The latest dialog must be the app's confirm dialog. Any other dialog has no
        // btn_dialog_yes, so findViewById returns null and the click throws.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes));
        // Returns null when the app started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Presses Back and lets the app settle. */
    public static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1000);
    }

    /** The app's database, opened as the app opens it. */
    public static DaoSession db() {
        // A new helper and session on each call, so reads see what the app has written up to now.
        return new AppDaoMaster(new AppDaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "networks-db")
                .getWritableDb()).newSession();
    }

    /** The data file's row of the given id in one of its arrays ("common", "ptcl" ...). */
    public static JSONObject record(String array, String id) throws Exception {
        // Rereads the file on each call. An id not found fails the test with the id as its
        // message.
        JSONArray rows = new JSONObject(new String(Files.readAllBytes(DATA.toPath()), "UTF-8")).getJSONArray(array);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString("id").equals(id)) {
                return rows.getJSONObject(i);
            }
        }
        throw new AssertionError(id);
    }

    /**
     * Sets a reminder on the card's detail (its time dialog under dialogTag), leaves it, opens the card again and
     * switches the reminder off; checks the stored reminder, the alarm and the record's flag (active) on the way.
     */
    public static void setAndClearReminder(MainActivity activity, String dialogTag, Supplier<View> card, String category,
                                           Supplier<Boolean> active) {
        // Turning the switch on opens the reminder time dialog under dialogTag.
        click(card.get().findViewById(R.id.switch_auto_deactivation));
        AlarmTimeDialog dialog = (AlarmTimeDialog) activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        // The dialog must carry the record's category, which the stored reminder row checked below
        // must also hold.
        assertEquals(category, dialog.getArguments().getString("category"));
        setInTwoMinutes(dialog.getView());
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Tapping Set must have scheduled an alarm.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertEquals(category, ((AlarmNotification) db().getAlarmNotificationDao().loadAll().get(0)).getCategory());
        assertTrue(active.get());

        // Going back and fetching the card again shows the switch as rebuilt from stored state,
        // which must still be on.
        back(activity);
        CompoundButton reminderSwitch = card.get().findViewById(R.id.switch_auto_deactivation);
        assertTrue(reminderSwitch.isChecked());
        // Turning the switch off must delete the row, clear the record's flag and cancel the
        // alarm.
        click(reminderSwitch);
        assertTrue(db().getAlarmNotificationDao().loadAll().isEmpty());
        assertFalse(active.get());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    /** Picks a time two minutes ahead (the dialog keeps the year) in the reminder dialog and taps Set. */
    public static void setInTwoMinutes(View dialog) {
        // Example: at 11:58 PM on a month's last day, at is 12:00 AM on day 1 of the next month.
        // The month changed, so btn_up_1 is tapped once, then day 1, hour 12, minute 0 and AM are
        // typed.
        Calendar now = Calendar.getInstance();
        Calendar at = (Calendar) now.clone();
        at.add(Calendar.MINUTE, 2);
        if (at.get(Calendar.MONTH) != now.get(Calendar.MONTH)) {
            click(dialog.findViewById(R.id.btn_up_1));
        }
        ((TextView) dialog.findViewById(R.id.txt_2)).setText("" + at.get(Calendar.DAY_OF_MONTH));
        ((TextView) dialog.findViewById(R.id.txt_3)).setText("" + (at.get(Calendar.HOUR) == 0 ? 12 : at.get(Calendar.HOUR)));
        ((TextView) dialog.findViewById(R.id.txt_4)).setText("" + at.get(Calendar.MINUTE));
        ((TextView) dialog.findViewById(R.id.txt_5)).setText(at.get(Calendar.AM_PM) == 0 ? "AM" : "PM");
        click(dialog.findViewById(R.id.time_set));
    }

    /** Clicks a view and lets the app run until it settles. */
    public static void click(View view) {
        // performClick runs the listeners at once; the following second of looper time lets posted
        // work and dialogs settle.
        view.performClick();
        idle(1000);
    }

    /** Runs the main looper (and the clock) for the given time. */
    public static void idle(long millis) {
        // Advances in 100 ms steps so timers and posted messages due along the way run in order.
        // The time rounds up to whole steps, so 150 runs two steps, 200 ms.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper until the condition holds, for at most 20 s of real time (downloads run on threads). */
    public static void await(BooleanSupplier condition) {
        // The limit is real time because background threads need real time to finish. Each round
        // idles 100 ms of looper time and sleeps 10 ms so those threads can progress.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not reach the expected state");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
