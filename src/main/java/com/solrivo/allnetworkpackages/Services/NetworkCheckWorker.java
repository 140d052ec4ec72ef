/*
 * Background work item that triggers a data refresh through SplashFragment.appDataUpdater, but
 * only while the splash screen is resumed and a connected network exists.
 */
package com.solrivo.allnetworkpackages.Services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.navdrawer.SplashFragment;

public class NetworkCheckWorker extends Worker {

    public NetworkCheckWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        try {
            if (SplashFragment.isSplashResumed()) {
                if (isNetworkAvailable()) {
                    Log.d("TManager", "requesting data");
                    SplashFragment.appDataUpdater.updateData(getApplicationContext());
                }
            }
            // Success is returned whether or not a refresh was requested; only a thrown exception
            // gives failure, which WorkManager does not retry.
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            return (ListenableWorker.Result.failure());
        }
    }

    private boolean isNetworkAvailable() {

        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so null counts as
        // offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
