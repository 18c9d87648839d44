package com.criteo.publisher;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.plans.Plan;
import com.cynotia.ui.viewmodels.LoginViewModel;

import com.cynotia.ui.splash.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.n_2;

import analytics.AppUtils;
import app.home.HomeFragment;
import app.home.NotificationsAdapter;

/** Completion listener, background action, click listener and PayPal approval of the app, chosen by kind. */
public final class m0_2 implements OnCompleteListener<Boolean>, io.reactivex.functions.Action, View.OnClickListener, OnApprove {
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

    /** Kind 6: a row of the notifications dialog (NotificationsAdapter) opens its title's details. */
    @Override
    public void onClick(View row) {
        HomeFragment fragment = (HomeFragment) target;
        NotificationsAdapter.Item item = HomeFragment.notificationsAdapter.items.get(((RecyclerView) row.getParent()).getChildAdapterPosition(row));
        Media media = new Media();
        media.setId(item.id);
        AppUtils.openMedia(fragment.requireActivity(), media, null, item.type);
    }

    /**
     * Kind 2: a PayPal order the buyer approved on a payment screen: it is captured, then recorded on the back end
     * (addPayment of the screen's view model) for the plan the screen was opened for.
     */
    @Override
    public void onApprove(Approval approval) {
        AppCompatActivity activity = (AppCompatActivity) target;
        Plan plan = activity.getIntent().getParcelableExtra("payment");
        // The screen made its view model in onCreate; the provider hands back that one.
        LoginViewModel viewModel = new ViewModelProvider(activity).get(LoginViewModel.class);
        approval.capture(result -> viewModel.addPayment(result.orderId, plan.getId().toString(), plan.getAmount(), plan.getName(), plan.getDescription())
                .observe(activity, new n_2(activity, 2)));
    }
}
