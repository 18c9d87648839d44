/*
 * Reacts to the user's auth info for a MoviesListFragment. On a value it attaches the fragment's
 * movie adapter and stores the user id in the shared helper. It then observes a source built by
 * p1_2.a from that id and a "animes" StreamCategoryFetcher. On an error it only attaches the
 * adapter and the empty view. Both paths return early once the fragment has no binding or no view.
 */
package app.ui.listeners;

import androidx.lifecycle.p1_2;

import com.cynotia.data.model.auth.UserAuthInfo;

import repository.ApiClient;
import repository.StreamCategoryFetcher;
import jq.j_2;
import kq.b_2;

import org.jetbrains.annotations.NotNull;

public final class UserInfoObserver implements j_2 {
   public final MoviesListFragment fragment;

   public UserInfoObserver(MoviesListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onComplete() {
   }

   /**
    * On an error the adapter and empty view are attached, so the list shows its empty state.
    */
   @Override
   public final void onError(@NotNull Throwable error) {
      MoviesListFragment fragment = this.fragment;
      // Skips all work when the binding or the view is gone, so no view is touched after teardown.
      if (fragment.binding == null || fragment.getView() == null) {
         return;
      }
      fragment.binding.recyclerView.setAdapter(fragment.movieAdapter);
      fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
   }

   @Override
   public final void onNext(Object value) {
      UserAuthInfo info = (UserAuthInfo)value;
      MoviesListFragment fragment = this.fragment;
      // Same guard as onError; the info is read before it, so the cast still runs when the view is
      // gone.
      if (fragment.binding == null || fragment.getView() == null) {
         return;
      }
      fragment.binding.recyclerView.setAdapter(fragment.movieAdapter);
      // The id is stored as a string in userId before p1_2.a receives userId.
      fragment.helper.userId.setValue(String.valueOf(info.getId()));
      ApiClient helper = fragment.helper;
      // The observation is tied to the fragment's view lifecycle owner, not to the fragment
      // itself.
      p1_2.a(helper.userId, new StreamCategoryFetcher(helper, "animes")).observe(fragment.getViewLifecycleOwner(),
            new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.n_2(this, 1));
      // The empty view is set after the adapter, in the same order as in onError.
      fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
   }

   @Override
   public final void onSubscribe(@NotNull b_2 disposable) {
   }
}
