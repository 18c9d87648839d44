package com.cynotia.ui.viewmodels;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.data.model.plans.Plan;
import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

import java.util.Collections;

import javax.inject.Inject;

import app.session.AppSession;
import counts.CountResponse;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import kq.a_2;
import payments.PaymentHelper;
import payments.PaymentResultCallback;
import repository.ApiClient;
import repository.AuthRepository;
import state.Resource;
import watchlist.WatchlistResponse;

/**
 * Sign-in and the signed-in user's account calls: log-in and registration (repository), recording a
 * paid plan with the back end, resuming a pending payment after log-in (PayPal or Stripe), and the
 * My List state the details screens ask for.
 */
public class LoginViewModel extends ViewModel {

    public final AuthRepository repository;
    public final AuthRepository authRepository;
    public final ApiClient userRepository;
    public final a_2 compositeDisposable = new a_2();
    public final a_2 disposables = compositeDisposable;
    public final androidx.lifecycle.p0_2<WatchlistResponse> favoriteLiveData = new androidx.lifecycle.p0_2<>();
    public final androidx.lifecycle.p0_2<WatchlistResponse> favoriteStatusData = favoriteLiveData;
    public final androidx.lifecycle.p0_2<WatchlistResponse> watchlistResponse = favoriteLiveData;

    /** The subscription's state once a pending PayPal payment was resumed ("expired": home refreshes the account). */
    public final MutableLiveData<subscription.WatchlistResponse> paypalResult = new MutableLiveData<>();
    /** The account's running subscriptions once a pending Stripe payment was resumed (none: home refreshes the account). */
    public final MutableLiveData<CountResponse> stripeResult = new MutableLiveData<>();
    public final Context context;
    public final AppSession session;
    public PaymentHelper stripe;
    private Observable<Plan> stripePlan;

    @Inject
    public LoginViewModel(AuthRepository repository, ApiClient userRepository, Context context, AppSession session) {
        this.repository = repository;
        this.authRepository = repository;
        this.userRepository = userRepository;
        this.context = context;
        this.session = session;
    }

    /**
     * Resumes a pending payment through PayPal: the plan the back end holds pending is ordered; an
     * approved order is captured and recorded (api/payments); the subscription's state goes to
     * paypalResult before and after; a declined one is shown.
     */
    public void startPaypal() {
        run(repository.api.getSubscriptionStatus(), paypalResult::setValue, null);
        run(repository.api.getPendingPlan(), plan -> {
            PayPalCheckout.registerCallbacks(approval -> approval.capture(result -> record(result.orderId, plan.getId().toString(), plan,
                    () -> run(repository.api.getSubscriptionStatus(), paypalResult::setValue, null))),
                    // A declined order shows as Stripe's decline does.
                    error -> Toast.makeText(context, "Error : " + error.getReason(), Toast.LENGTH_SHORT).show());
            PayPalCheckout.startCheckout(actions -> actions.create(new Order("CAPTURE", Collections.singletonList(
                    new PurchaseUnit(new Amount(PayPalCheckout.getConfig() == null ? null : PayPalCheckout.getConfig().currencyCode, plan.getAmount()), plan.getName())))));
        }, null);
    }

    /** The Stripe client with the app's publishable key, and the plan the back end holds pending for it. */
    public void prepareStripe() {
        stripe = new PaymentHelper(context, session.getSettings().getStripePublishableKey());
        stripePlan = repository.api.getPendingPlan().cache();
    }

    /**
     * Resumes a pending payment through Stripe (prepareStripe first): the payment is confirmed; a
     * succeeded one is recorded for the plan's Stripe id; then the running subscriptions go to stripeResult.
     */
    public void startStripe() {
        Runnable count = () -> run(repository.api.getSubscriptionCount(), stripeResult::setValue, null);
        run(stripePlan, plan -> stripe.handlePaymentResult(0, null, new PaymentResultCallback() {
            @Override
            public void onSuccess(StripeModel result) {
                PaymentIntent intent = ((PaymentIntentResult) result).getIntent();
                if (intent.getStatus() == StripeIntent.Status.Succeeded) record(intent.getId(), plan.getPlanId(), plan, count);
                else count.run();
            }

            @Override
            public void onError(StripeException e) {
                count.run();
            }
        }), count);
    }

    private void record(String transactionId, String planId, Plan plan, Runnable then) {
        run(repository.api.addPayment(transactionId, planId, plan.getAmount(), plan.getName(), plan.getDescription()), user -> then.run(), then);
    }

    /** Runs a back-end call on the io scheduler, answering on the main thread; an error (none pending, offline) runs orElse if any. */
    private <T> void run(Observable<T> call, Consumer<T> then, Runnable orElse) {
        compositeDisposable.c(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(then, error -> {
                    if (orElse != null) orElse.run();
                }));
    }

    /** Records a payment the provider accepted (id: the provider's transaction id); the account as it is then, or the error. */
    public LiveData<Resource<UserAuthInfo>> addPayment(String id, String planId, String amount, String name, String description) {
        androidx.lifecycle.p0_2<Resource<UserAuthInfo>> result = new androidx.lifecycle.p0_2<>();
        Disposable request = repository.api.addPayment(id, planId, amount, name, description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> result.setValue(Resource.success(user)),
                        error -> result.setValue(Resource.error(error.getMessage(), null)));
        compositeDisposable.c(request);
        return result;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.d();
    }
}
