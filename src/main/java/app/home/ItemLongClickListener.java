package app.home;

import android.view.View;

import app.callbacks.CallbackDispatcher;
import com.criteo.publisher.r0_2;
import lists.AdDefaults;
import observers.CallbackObserver;
import operators.ObserveOnOperator;
import operators.RequestBuilder;
import operators.SubscribeOnOperator;
import reactive.Completable;
import reactive.Scheduler;
import schedulers.IoScheduler;
import uithread.AndroidSchedulers;

/**
 * Starts the fragment's background action each time a view is long-pressed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final HomeFragment fragment;

    public ItemLongClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        AdDefaults.AdDefaultsBuilder adBuilder = HomeFragment.adBuilder;
        this.fragment.getClass();
        r0_2 r0 = new r0_2(this.fragment);
        // Runs the action on the IO scheduler and reports back on the main thread
        SubscribeOnOperator requestbuilder = new RequestBuilder(r0).subscribeOn(IoScheduler.IO);
        Scheduler androidschedulers = AndroidSchedulers.mainThread();
        Completable observeon = new ObserveOnOperator(requestbuilder, androidschedulers);
        CallbackDispatcher callbackdispatcher = new CallbackDispatcher(fragment, 8);
        androidx.fragment.app.a_2 logOnError = new androidx.fragment.app.a_2(5);

        // The observer gets both the error handler and the dispatcher. It is subscribed once per
        // press, so each long press starts a separate run.
        CallbackObserver obserwalny = new CallbackObserver(logOnError, callbackdispatcher);
        observeon.subscribe(obserwalny);

        // Adding the observer to the fragment's disposables lets it be disposed along with the
        // fragment's other subscriptions.
        this.fragment.disposables.add(obserwalny);

        // Returning false tells Android the long click was not consumed.
        return false;
    }
}
