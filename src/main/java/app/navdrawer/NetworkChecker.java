/*
 * Runs the network check as a one-off WorkManager job under a fixed unique name. The WorkManager
 * comes from the application context, so the checker keeps no reference to the activity.
 */
package app.navdrawer;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.Services.NetworkCheckWorker;

/**
 * MainActivity's 12-second poll calls check() while the device is online. Each check hands the
 * work to NetworkCheckWorker, which asks for the data again while the splash is showing. One
 * check is queued at a time; stop() cancels one that has not run yet, and after release() the
 * checker does nothing.
 */
public class NetworkChecker {
    static final String WORK_NAME = "network_check";
    private WorkManager workManager;

    public NetworkChecker(MainActivity activity) {
        workManager = WorkManager.getInstance(activity.getApplicationContext());
    }

    public void check() {
        // The field is read once into a local, so a release() between the null check and the call
        // cannot null it mid-use.
        WorkManager manager = workManager;
        if (manager != null) {
            // KEEP drops the new request while one with the same name is still queued or running,
            // so repeated polls never stack up checks.
            manager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(NetworkCheckWorker.class));
        }
    }

    public void stop() {
        WorkManager manager = workManager;
        if (manager != null) manager.cancelUniqueWork(WORK_NAME);
    }

    public void release() {
        workManager = null;
    }
}
