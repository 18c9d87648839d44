/*
 * Long-click handler that runs background work as an RxJava Completable. It builds an action from
 * the fragment and runs it on the IO scheduler. Completion is delivered on the Android main thread
 * to RefreshCompletedAction, and errors go to a separate consumer. The resulting observer is added
 * to the fragment's disposables collection, and the click is reported as not consumed.
 */
package app.home;

import android.view.View;

import com.cynotia.ui.search.RefreshCompletedAction;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2;
import lists.AdDefaults;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.Completable;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import schedulers.IoScheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final HomeFragment fragment;

    public ItemLongClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        AdDefaults.AdDefaultsBuilder adBuilder = HomeFragment.adBuilder;
        this.fragment.getClass();
        // CompletableFromAction runs this action once for each subscription, so each long click
        // that reaches subscribe runs the work again.
        c_2 r0 = new c_2(this.fragment);
        // Runs the action on the IO scheduler and reports back on the main thread
        Completable requestbuilder = new CompletableFromAction(r0).subscribeOn(IoScheduler.IO);
        Scheduler androidschedulers = AndroidSchedulers.mainThread();
        Completable observeon = new CompletableObserveOn(requestbuilder, androidschedulers);
        RefreshCompletedAction callbackdispatcher = new RefreshCompletedAction(fragment);
        // This consumer is constructed with the argument 5. It is passed first to
        // CallbackCompletableObserver, whose first parameter is the error handler and whose second
        // is the completion action.
        androidx.fragment.app.a_2 logOnError = new androidx.fragment.app.a_2(5);

        CallbackCompletableObserver obserwalny = new CallbackCompletableObserver(logOnError, callbackdispatcher);
        // Nothing runs until this subscribe call. Building the chain above only describes the
        // work.
        observeon.subscribe(obserwalny);

        // Adding the observer to the fragment's collection lets it be disposed together with
        // everything else in that collection.
        this.fragment.disposables.add(obserwalny);

        // Returning false tells Android the long click was not consumed.
        return false;
    }
}
