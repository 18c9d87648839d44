package com.cynotia.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cynotia.data.model.auth.UserAuthInfo;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kq.a_2;
import repository.ApiClient;
import repository.AuthRepository;
import state.Resource;
import watchlist.WatchlistResponse;

/**
 * Sign-in and the signed-in user's account calls: log-in and registration (repository), recording a
 * paid plan with the back end, and the My List state the details screens ask for.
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

    @Inject
    public LoginViewModel(AuthRepository repository, ApiClient userRepository) {
        this.repository = repository;
        this.authRepository = repository;
        this.userRepository = userRepository;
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
