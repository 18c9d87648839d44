/*
 * Shows live channels in a three-column grid, filtered by a genre chosen in a spinner. Creating
 * the view sets up the grid and the reload button, observes the view model's genre list and
 * requests it. When genres arrive, the spinner is filled with an "All" entry followed by each
 * genre name. Each spinner selection sets the view model's title and fetches the matching channels
 * from the API repository, replacing the adapter's list. Tapping a channel starts
 * StreamingetailsActivity with the channel under the "movie" extra.
 */
package com.cynotia.ui.streaming;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.genres.Genre;
import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.databinding.FragmentStreamingBinding;
import com.cynotia.ui.viewmodels.StreamingGenresViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import analytics.AppUtils;
import app.session.AppSession;
import bindings.SerieDetailsHost;
import dagger.android.support.AndroidSupportInjection;
import pq.f_2;
import repository.ApiRepository;
import repository.AuthRepository;
import repository.TokenManager;

/** The live-TV tab: the channels of the chosen genre. */
public class StreamingFragment extends Fragment {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppSession settingsManager;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public AuthRepository authRepository;
    @Inject
    public ApiRepository mediaRepository;
    @Inject
    public AppSession authManager;
    @Inject
    public TokenManager tokenManager;

    public FragmentStreamingBinding binding;
    public StreamingGenresViewModel viewModel;
    /**
     * Kept as a field, so the same adapter and its last channel list are reattached if the view is
     * recreated.
     */
    public final ChannelsAdapter adapter = new ChannelsAdapter();
    public final kq.a_2 disposables = new kq.a_2();

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        // Injection runs before super.onAttach, so the injected factory and repositories exist
        // before any view is created.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FragmentStreamingBinding(inflater.inflate(R.layout.fragment_streaming, container, false));
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.reloadButton.setOnClickListener(new NavigationClickListener(this, 0));
        viewModel.genres.observe(getViewLifecycleOwner(), new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(this, 1));
        viewModel.loadGenres();
        return binding.getRoot();
    }

    /** The reload button: genres and channels again. */
    public static void handleClick(StreamingFragment fragment, View view) {
        // Only loadGenres is called here; channels are fetched from the spinner's selection
        // listener, not from this method.
        fragment.viewModel.loadGenres();
    }

    /** Fills the genre chooser; picking a genre lists its channels ("All" lists every channel). */
    public static void onGenresLoaded(StreamingFragment fragment, GenresByID genresByID) {
        // A null genre list is treated as empty, which leaves only the "All" entry.
        List<Genre> genres = genresByID.getGenres() == null ? new ArrayList<>() : genresByID.getGenres();
        List<String> names = new ArrayList<>();
        // Position 0 is always "All", so genre i sits at spinner position i + 1.
        names.add(fragment.getString(R.string.streaming_all));
        for (Genre genre : genres) names.add(genre.getName());
        fragment.binding.genresSpinner.setAdapter(new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
        fragment.binding.genresSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fragment.viewModel.title.setValue(names.get(position));
                // Position 0 passes a null genre id, and any other position maps back by one: with
                // genres Sports (id 5) and News (id 9), position 2 gives genres.get(1) and id 9.
                fragment.loadChannels(position == 0 ? null : genres.get(position - 1).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void loadChannels(Integer genreId) {
        f_2<List<Media>> disposable = new f_2<>(channels -> {
            // The adapter's list is replaced, not appended to, and the whole grid is redrawn.
            adapter.channels = channels;
            adapter.notifyDataSetChanged();
            // The empty view shows both for an empty result and, through the error branch, for a
            // failed request.
            binding.emptyView.setVisibility(channels.isEmpty() ? View.VISIBLE : View.GONE);
        }, throwable -> binding.emptyView.setVisibility(View.VISIBLE));
        com.adjust.sdk.network.a_2.e(mediaRepository.apiService.getStreamingByGenre(genreId).e(br.a_2.b)).a(disposable);
        disposables.c(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.d();
        // The binding is dropped with the view because the fragment can outlive its view.
        binding = null;
    }

    /** One channel a cell; a tap opens its page. */
    public static final class ChannelsAdapter extends RecyclerView.Adapter<ChannelsAdapter.Holder> {
        /**
         * Starts empty, so getItemCount is 0 until the first load.
         */
        public List<Media> channels = new ArrayList<>();

        @Override
        public int getItemCount() {
            return channels.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(SerieDetailsHost.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Media channel = channels.get(position);
            holder.binding.title.setText(channel.getName());
            AppUtils.loadImage(holder.itemView.getContext(), channel.getPosterPath(), holder.binding.image);
            // The listener captures this position's channel, so rebinding a recycled holder
            // replaces it.
            holder.binding.container.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), StreamingetailsActivity.class);
                // StreamingetailsActivity reads this extra back with getParcelableExtra("movie").
                intent.putExtra("movie", channel);
                v.getContext().startActivity(intent);
            });
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public final SerieDetailsHost binding;

            public Holder(SerieDetailsHost binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
