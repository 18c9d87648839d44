package com.criteo.publisher;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.cynotia.ui.splash.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completion listener and background action of the app, chosen by kind. */
public final class m0_2 implements OnCompleteListener<Boolean>, io.reactivex.functions.Action {
    /** Apps that read other apps' network traffic; the splash refuses to start beside them. */
    static final String[] SNIFFER_APPS = {"com.guoshi.httpcanary", "app.greyshirts.sslcapture", "com.emanuelef.remote_capture"};

    public final Object target;
    public final int kind;

    public m0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        switch (kind) {
            default:
                // Remote config is in: look for a sniffer app and a VPN before the splash's next step.
                SplashActivity splash = (SplashActivity) target;
                for (String name : SNIFFER_APPS) {
                    try {
                        ApplicationInfo info = splash.getPackageManager().getApplicationInfo(name, 0);
                        splash.applicationInfo = info;
                        break;
                    } catch (PackageManager.NameNotFoundException e) {
                        // not installed
                    }
                }
                ConnectivityManager connectivity = splash.connectivityManager;
                Network network = connectivity == null ? null : connectivity.getActiveNetwork();
                NetworkCapabilities capabilities = network == null ? null : connectivity.getNetworkCapabilities(network);
                splash.vpnRequired = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        }
    }

    /** Kind 4: the home menu's clear history also forgets the resume positions kept by the repository. */
    @Override
    public void run() {
        if (kind == 4) {
            ((repository.ApiRepository) target).resumeDao.clear();
        }
    }
}
