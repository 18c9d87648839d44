/*
 * Observer for the signed-in user's info on FavouriteMoviesFragment. On success it sets the
 * favourites adapter, writes the user id into the helper's userIdData, and observes a value
 * derived from it through a StreamCategoryFetcher for "series", tied to the view lifecycle owner.
 * On error it only sets the adapter and the empty view.
 */
package app.ui.listeners;

import androidx.lifecycle.p1_2;

import com.cynotia.data.model.auth.UserAuthInfo;

import bindings.ContentListBinding;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import repository.ApiClient;
import repository.StreamCategoryFetcher;

import org.jetbrains.annotations.NotNull;

public final class UserInfoSubscriber implements Observer {
    public final FavouriteMoviesFragment fragment;

    public UserInfoSubscriber(FavouriteMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        FavouriteMoviesFragment fragment = this.fragment;
        // Returns early when the binding or the view is gone, since the result can arrive after
        // the fragment's view has been destroyed.
        if (fragment.binding == null || fragment.getView() == null) {
            return;
        }
        fragment.binding.itemList.setAdapter(fragment.favouriteAdapter);
        fragment.binding.itemList.setEmptyView(fragment.binding.emptyView);
    }

    @Override
    public final void onNext(Object info) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) info;
        FavouriteMoviesFragment fragment = this.fragment;
        if (fragment.binding == null || fragment.getView() == null) {
            return;
        }
        ContentListBinding cntListBinding = fragment.binding;
        cntListBinding.itemList.setAdapter(fragment.favouriteAdapter);
        ApiClient helper = fragment.helper;
        // The id is converted to a String, so userIdData carries the numeric id as text.
        helper.userIdData.setValue(String.valueOf(userAuthInfo.getId()));
        p1_2.a(helper.userIdData, new StreamCategoryFetcher(helper, "series"))
                .observe(fragment.getViewLifecycleOwner(), new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(this, 2));
        cntListBinding.itemList.setEmptyView(cntListBinding.emptyView);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

}
