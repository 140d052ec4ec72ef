/*
 * Tests the main menu and its drawer. Each test gets its own data server: the constructor starts
 * it and marks the device online, and @After stops it. A network button must open that network's
 * hub and set the shared selected network. Drawer item 4 opens a feedback dialog that refuses
 * short text and mails valid text through a chooser. The private update flow is driven by
 * reflection with a fake update manager.
 */
package app.navdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import app.core.AppState;
import app.networkmenu.NetworkMenuFragment;
import dataserver.DataServer;
import testsupport.AppRun;

/** The main menu: a network button opens that network's hub; the drawer's feedback dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuFragmentTest {

    private final DataServer server;

    /**
     * JUnit builds a new instance per test method, so every test gets a fresh server, and the
     * device is online before any activity launches.
     */
    public MainMenuFragmentTest() throws Exception {
        server = AppRun.server();
        AppRun.online();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void networkButtonOpensThatNetworksHub() {
        MainActivity activity = AppRun.toHub(R.id.btn_Telenor);
        assertTrue(AppRun.current(activity) instanceof NavDrawerFragment);
        assertTrue(AppRun.inHub(activity) instanceof NetworkMenuFragment);
        // AppState.selectedNetwork is static state that other screens read; the button sets it to
        // the network's name, which the action bar title also begins with.
        assertEquals("Telenor", AppState.selectedNetwork);
        assertTrue(activity.getSupportActionBar().getTitle().toString().startsWith("Telenor Menu"));
    }

    @Test
    public void feedbackUnderEightCharactersIsRefusedAndAValidOneIsMailed() {
        MainActivity activity = AppRun.toMainMenu();
        ListView drawer = activity.findViewById(R.id.left_drawer1);
        shadowOf(drawer).performItemClick(4);
        AppRun.idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(R.id.edt_feedback_txt);

        // "  nice  " reaches eight characters only by counting its spaces, and trimmed it is four;
        // its refusal shows that the length check ignores surrounding spaces.
        text.setText("  nice  ");
        AppRun.click(dialog.findViewById(R.id.btn_send));
        assertEquals("Field must be filled with valid feedback !", ShadowToast.getTextOfLatestToast());
        // A refused send starts no activity, so the started-activity queue stays empty.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // "good app" is exactly eight characters, so eight is accepted.
        text.setText("good app");
        AppRun.click(dialog.findViewById(R.id.btn_send));
        // The mail intent is wrapped in a chooser, so the SENDTO intent is read back from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com", mail.getDataString());
        assertEquals("User Feedback (1.3.10)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("good app", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anAvailableFlexibleUpdateStartsTheFlexibleFlow() throws Exception {
        MainActivity activity = AppRun.toMainMenu();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        // The fake reports version code 2 as available for a flexible update, and its info task is
        // read synchronously with getResult.
        updates.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        AppUpdateInfo info = updates.getAppUpdateInfo().getResult();
        // startUpdateFlow is private, so it is reached by reflection with its exact parameter
        // types; renaming it or changing its signature makes getDeclaredMethod throw
        // NoSuchMethodException.
        Method startUpdateFlow = MainMenuFragment.class.getDeclaredMethod("startUpdateFlow",
                AppUpdateManager.class, InstallStateUpdatedListener.class, AppUpdateInfo.class);
        startUpdateFlow.setAccessible(true);

        // Called on the main menu fragment currently shown, with a no-op install listener; the
        // fake's visible confirmation dialog shows that a flexible update flow was started.
        startUpdateFlow.invoke(AppRun.current(activity), updates, (InstallStateUpdatedListener) state -> { }, info);

        assertTrue(updates.isConfirmationDialogVisible());
    }
}
