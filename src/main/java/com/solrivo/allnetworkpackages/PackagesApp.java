/*
 * Application class that prepares process-wide services before any activity starts. It installs
 * MultiDex, starts Mobile Ads initialization asynchronously and creates an AppOpenManager bound to
 * this application.
 */
package com.solrivo.allnetworkpackages;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import app.core.AppOpenManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

public  class PackagesApp extends Application {



    AppOpenManager appHelper;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes from secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this);
    }

    private void initMobileAds() {
        MobileAds.initialize(this, PackagesApp::onMobileAdsInitialized);
    }
    @Override
    public void onCreate() {


        super.onCreate();
        this.initMobileAds();

        appHelper = new AppOpenManager(this);
    }

    private static void onMobileAdsInitialized(final InitializationStatus initializationStatus) {
        // Nothing to do once ads initialization completes.
    }

}
