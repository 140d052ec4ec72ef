/*
 * Job service that keeps an InternetConnector_Receiver registered for connectivity-change
 * broadcasts: onCreate creates and registers it, onStartJob registers it for the plain action, and
 * onStopJob unregisters it.
 */
package com.solrivo.allnetworkpackages.Services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;

import com.solrivo.allnetworkpackages.Recievers.InternetConnector_Receiver;

public class NetworkSchedulerService extends JobService {

    private InternetConnector_Receiver connectivityReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        connectivityReceiver = new InternetConnector_Receiver();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(getPackageName() + "android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        if (connectivityReceiver != null){
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(connectivityReceiver,intentFilter);
        }

        // Returning true keeps the job active after this method returns, until it is stopped.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (connectivityReceiver != null){
            unregisterReceiver(connectivityReceiver);
        }

        // Returning true asks JobScheduler to reschedule the job.
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service is not recreated after being killed.
        return START_NOT_STICKY;
    }
}
