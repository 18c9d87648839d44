/*
 * Turns a local notification broadcast into a start of NotificationHandlerService. It makes sure
 * the intent carries an id under "tmdb" and copies all extras into a service intent. It runs
 * ParsedIdLoader off the main thread, with ServiceStarter taking the result on the main thread and
 * errors going to the consumer built from the id. The subscription joins the fragment's
 * CompositeDisposable, so disposing that set cancels a pending load.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.applovin.impl.adview.z_2;
import com.cynotia.ui.notifications.NotificationHandlerService;

import java.util.Objects;

import analytics.AppUtils;
import io.reactivex.disposables.CompositeDisposable;
import logging.AppLogger;
import mainthread.MainScheduler;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import schedulers.IoScheduler;

/**
 * Broadcast receiver for local push notifications.
 */
public final class LocalNotificationReceiver extends BroadcastReceiver {

    public final HomeFragment fragment;

    public LocalNotificationReceiver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Hands the broadcast on to NotificationHandlerService. ParsedIdLoader runs on the io
     * scheduler, and its result arrives on the main thread in ServiceStarter, together
     * with the context, service intent and id.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        AppLogger.tag("TAG").i("Received local notification broadcast");
        // Must run before the extras are copied, so a generated id is already among the extras the
        // service receives.
        String id = resolveNotificationId(intent);
        Intent serviceIntent = new Intent(context, NotificationHandlerService.class);
        serviceIntent.putExtras(intent);
        CompositeDisposable disposables = fragment.disposables;
        ParsedIdLoader source = new ParsedIdLoader(this, id);
        SingleFromCallable single = new SingleFromCallable<>(source);
        Scheduler io = IoScheduler.io;
        // Fails fast with "scheduler is null" before the operator chain is built.
        Objects.requireNonNull(io, "scheduler is null");
        SingleSubscribeOn subscribed = new SingleSubscribeOn<>(single, io);
        Scheduler mainThread = MainScheduler.get();
        Single observed = new SingleObserveOn<>(subscribed, mainThread);
        ServiceStarter onSuccess = new ServiceStarter(this, context, serviceIntent, id);
        z_2 onError = new z_2(id, 4);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        observed.subscribe(observer);
        // Lets the fragment dispose this request together with its other subscriptions; a result
        // arriving after that is dropped.
        disposables.add(observer);
    }

    /**
     * Returns the "tmdb" extra. If it is null or empty, a random id is made into a string and
     * written back into the incoming intent, so later reads of that intent see the same value.
     */
    private String resolveNotificationId(Intent intent) {
        String id = intent.getStringExtra("tmdb");
        if (id == null || id.isEmpty()) {
            id = String.valueOf(AppUtils.randomId());
            intent.putExtra("tmdb", id);
        }
        return id;
    }
}
