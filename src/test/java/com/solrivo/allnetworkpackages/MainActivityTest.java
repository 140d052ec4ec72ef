/*
 * Exercises MainActivity when started normally and when opened from a notification tap. It covers
 * the splash downloading data into the database and reaching the main menu, the exit dialog on
 * Back, a link extra opening the browser and an update extra downloading data while offline. It
 * also checks that the polling timer is replaced on resume. A data server is started in the
 * constructor, which JUnit runs once per test, and stop ends it and closes the database helper.
 * session opens a new DAO session over the database file the app writes, so the tests read what
 * the app stored.
 */
package com.solrivo.allnetworkpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.startup.InitializationProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.Timer;
import java.util.TimerTask;

import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.navdrawer.MainMenuFragment;
import dataserver.DataServer;
import testsupport.AppRun;

/** The start: splash, download and main menu; the launch extras of a tapped notice; back on the main menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final DataServer server;
    /**
     * Opened on the app's database name; it is closed in stop after every test.
     */
    private final AppDaoMaster.DevOpenHelper helper =
            new AppDaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "networks-db");

    public MainActivityTest() throws Exception {
        server = AppRun.server();
    }

    @After
    public void stop() {
        server.stop();
        helper.close();
    }

    private DaoSession session() {
        // A fresh session on each call, so rows are loaded from the database rather than from
        // entities cached by an earlier session.
        return new AppDaoMaster(helper.getWritableDb()).newSession();
    }

    /** Starts MainActivity with the launch intent a tapped notification sends (providers as AppRun.launch). */
    private static MainActivity launch(String extra, String value) {
        // The same two providers launch sets up, without freshProcess or the granted permissions.
        // Only the intent differs, carrying the one extra.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.solrivo.allnetworkpackages.lifecycle-process");
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.solrivo.allnetworkpackages.androidx-startup");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(extra, value);
        // track records the activity, so the next launch cancels its polling timer.
        return AppRun.track(Robolectric.buildActivity(MainActivity.class, intent)).setup().get();
    }

    @Test
    public void startReachesTheMainMenuWithDownloadedData() throws Exception {
        AppRun.online();
        MainActivity activity = AppRun.toMainMenu();
        assertTrue(AppRun.current(activity) instanceof MainMenuFragment);
        assertEquals("feedback@example.com",
                session().getAppSettingsDao().loadAll().get(0).getSuggestEmail());
        JSONObject data = new JSONObject(new String(Files.readAllBytes(AppRun.DATA.toPath()), "UTF-8"));
        // The row count of the common table must equal the length of the "common" array in the
        // served file.
        assertEquals(data.getJSONArray("common").length(), session().getCommonPackagesDao().count());
    }

    @Test
    public void backOnTheMainMenuOpensTheExitDialogWhoseYesCloses() {
        AppRun.online();
        MainActivity activity = AppRun.toMainMenu();
        // Back goes through the dispatcher, which reaches the callback the activity registered for
        // the main menu.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText());
        AppRun.click(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button must have called finish, which is what isFinishing reports.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchWithALinkOpensTheBrowserAndFinishes() {
        MainActivity activity = launch("m_url", "https://example.com/offer");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/offer", browser.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchWithTheUpdateFlagDownloadsTheData() {
        // Offline, the splash downloads nothing (it shows the Retry bar): the rows come from the update.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the app.
        shadowOf(cm).setActiveNetworkInfo(null);
        launch("update", "1");
        // Waits up to 20 s of real time because the download runs on a background thread.
        AppRun.await(() -> session().getAppSettingsDao().count() == 1);
    }

    @Test
    public void aResumeWithoutAStopCancelsTheEarlierPollingTimer() {
        ActivityController<MainActivity> start = AppRun.launch();
        // The timer created during this launch, read from the activity's field before the pause
        // and resume.
        Timer first = start.get().timer;

        start.pause().resume();

        // Timer.schedule throws IllegalStateException for a new task only when the timer was
        // cancelled or its thread ended. That proves resume ended the first timer even though
        // onStop never ran.
        assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }
}
