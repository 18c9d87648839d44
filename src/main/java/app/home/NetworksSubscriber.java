/*
 * Takes a GenresByID response from an RxJava stream and feeds two home lists from it. The networks
 * go to the network adapter, with the activity as context, and the genres go to the genres
 * adapter; each is redrawn in full. The subscription is disposed on the fragment's ON_DESTROY.
 * Errors and completion are ignored.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.data.model.networks.Network;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import app.details.NetworkAdapter;
import io.reactivex.Observer;

public final class NetworksSubscriber implements Observer {

    public final HomeFragment fragment;

    public NetworksSubscriber(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onNext(Object o) {
        GenresByID genresResponse = (GenresByID) o;
        HomeFragment fragment = this.fragment;
        NetworkAdapter adapter = fragment.networkAdapter;
        List<Network> networks = genresResponse.getNetworks();
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the response arrives.
        FragmentActivity activity = fragment.requireActivity();
        adapter.networks = networks;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
        fragment.genresAdapter.genres = genresResponse.getGenres();
        fragment.genresAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        // Uses the fragment's own lifecycle rather than its view's, so the request lives until the
        // fragment itself is destroyed.
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                }
            }
        });
    }
}
