/*
 * Shows one live-TV channel passed in the "movie" extra, filling the screen at once and again each
 * time the view model's media updates. My List state comes from either the device database or the
 * server, as chosen by onDevice. That state is kept in inWatchlist, which drives the button text
 * and the next toggle. Play runs a chain: onMediaClick checks the login, Wi-Fi, stream and premium
 * rules and lists the streams; a chosen stream opens an options dialog; that dialog either starts
 * the in-app player or offers the link to other apps.
 */
package com.cynotia.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.local.entity.Stream;
import com.cynotia.databinding.ActivityStreamingDetailBinding;
import com.cynotia.ui.viewmodels.StreamingDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import analytics.AppUtils;
import analytics.DialogHelper;
import analytics.NetworkUtils;
import app.media.links.MediaLink;
import app.media.playback.PlaybackRequest;
import app.session.AppSession;
import dagger.android.AndroidInjection;
import repository.ApiClient;
import repository.TokenManager;
import watchlist.WatchlistResponse;

/** A live-TV channel: its info, play (login and premium gate, then the stream choice), related channels and My List. */
public class StreamingetailsActivity extends AppCompatActivity {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppSession settingsManager;
    @Inject
    public TokenManager tokenManager;
    @Inject
    public ApiClient apiClient;
    @Inject
    public android.content.SharedPreferences preferences;

    public ActivityStreamingDetailBinding binding;
    public StreamingDetailViewModel viewModel;
    public Media media;
    public boolean inWatchlist;
    public final RelatedstreamingAdapter relatedAdapter = new RelatedstreamingAdapter();
    public final MutableLiveData<WatchlistResponse> watchlistData = new MutableLiveData<>();
    public final kq.a_2 disposables = new kq.a_2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streaming_detail);
        media = getIntent().getParcelableExtra("movie");
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        binding.closeButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.e_2(this, 1));
        binding.watchlistButton.setOnClickListener(v -> toggleWatchlist());
        binding.relatedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.relatedList.setAdapter(relatedAdapter);
        watchlistData.observe(this, new StreamingObserver(this, 0));
        viewModel.media.observe(this, this::bind);
        // Binding the intent's copy first fills the screen before the details request finishes.
        bind(media);
        viewModel.loadStreamingDetails(media.getId());
        if (onDevice()) {
            // The id string is parsed as an int for the local table, and a row present for it
            // means the channel is listed.
            viewModel.repository.dao.getById(Integer.parseInt(media.getId())).observe(this, stream -> {
                inWatchlist = stream != null;
                showWatchlistState();
            });
        } else if (tokenManager.getToken().getAccessToken() != null) {
            call(apiClient.service.getWatchlistStatus(media.getId()), response -> {
                // Only a status of exactly 1 counts as listed; a null or any other status counts
                // as not listed.
                inWatchlist = response.getStatus() != null && response.getStatus() == 1;
                showWatchlistState();
            });
        }
    }

    /**
     * Each call rebinds the play listener to the newest item and, if the item has genres, issues a
     * new related-channels request.
     */
    private void bind(Media item) {
        media = item;
        binding.playButton.setOnClickListener(new app.listeners.MediaActionClickListener2(this, item, 1));
        binding.title.setText(item.getName());
        binding.overview.setText(item.getOverview());
        AppUtils.loadImage(this, item.getPosterPath(), binding.poster);
        if (item.getGenres() != null && !item.getGenres().isEmpty()) {
            binding.genre.setText(item.getGenres().get(0).getName());
            // Related channels are those of the first genre only, minus this channel: for channel
            // "7" whose genre returns "3", "7" and "12", the adapter gets "3" and "12".
            call(apiClient.service.getStreamingByGenre(item.getGenres().get(0).getId()), channels -> {
                List<Media> related = new ArrayList<>();
                for (Media channel : channels) {
                    if (!channel.getId().equals(item.getId())) related.add(channel);
                }
                relatedAdapter.addStreaming(this, related);
            });
        }
    }

    private <T> void call(io.reactivex.ObservableSource<T> request, io.reactivex.functions.Consumer<T> onResult) {
        // The shared helper for every request here: the result goes to onResult, and the
        // subscription is passed along with disposables.
        com.adjust.sdk.network.a_2.call(new jq.h_2<>(request), onResult, disposables);
    }

    /** Adds the channel to My List or takes it off; signed-in users only. */
    private void toggleWatchlist() {
        if (tokenManager.getToken().getAccessToken() == null) {
            Toast.makeText(this, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        if (onDevice()) {
            // Gson serializes the Media to JSON and reads it back as a Stream, so fields with
            // matching names carry over to the row.
            Stream stream = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(media), Stream.class);
            // inWatchlist is not changed in this branch; it changes only through the getById
            // observer set up in onCreate.
            if (inWatchlist) {
                new app.ui.listeners.DeferredMediaAction(viewModel, stream, 1).run();
            } else {
                viewModel.repository.dao.insert(stream);
            }
            // The toast picks its text from inWatchlist as it was before this toggle.
            Toast.makeText(this, getString(inWatchlist ? R.string.removed_mylist : R.string.added_mylist) + media.getName(), Toast.LENGTH_SHORT).show();
            return;
        }
        // On the server path the response goes to watchlistData, whose observer was registered in
        // onCreate.
        call(inWatchlist ? apiClient.service.removeFromWatchlist(media.getId()) : apiClient.service.addToWatchlist(media.getId()), watchlistData::setValue);
    }

    /** My List's Live TV tab reads the device's table unless online mode is on for a signed-in user (StreamingDetailFragment.loadDetail). */
    private boolean onDevice() {
        // Online mode 1 with a signed-in auth that has an id gives false, meaning the server is
        // used. Online mode 1 with a null auth or a null id, or any other online mode, gives true,
        // meaning the device is used.
        return settingsManager.getSettings().getOnlineMode() != 1 || settingsManager.getAuth() == null || settingsManager.getAuth().getId() == null;
    }

    private void showWatchlistState() {
        binding.watchlistButton.setText(inWatchlist ? R.string.streaming_remove_my_list : R.string.streaming_add_my_list);
    }

    public static void onWatchlistLoaded(StreamingetailsActivity activity, WatchlistResponse response) {
        // The state is flipped, not read from the response, so each response here must answer
        // exactly one toggle.
        activity.inWatchlist = !activity.inWatchlist;
        activity.showWatchlistState();
        Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /** Play: the login rule, the Wi-Fi rule and the premium rule, then the choice of stream. */
    public static void onMediaClick(StreamingetailsActivity activity, Media media, View view) {
        // The rules run in this order, and the first that fails shows its message and stops. For
        // example, a premium channel played by a non-premium user who passes the login and Wi-Fi
        // checks reaches only the premium dialog.
        if (activity.settingsManager.getSettings().getStreamLoginRequired() == 1 && activity.tokenManager.getToken().getAccessToken() == null) {
            Toast.makeText(activity, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        // The Wi-Fi rule applies only when the wifi_check preference is on (it defaults to off)
        // and the device is on mobile data.
        if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(activity)) {
            DialogHelper.showWifiWarning(activity);
            return;
        }
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogHelper.showNoStreamAvailable(activity);
            return;
        }
        if (media.getPremium() == 1 && activity.settingsManager.getUserInfo().getPremium() != 1) {
            DialogHelper.showPremiumRequired(activity);
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_streams);
        LinearLayout list = dialog.findViewById(R.id.streams_list);
        // One button is added per stream link, labelled with its server name, and that name is
        // passed on as the stream's label.
        for (MediaLink link : media.getVideos()) {
            Button row = new Button(activity);
            row.setText(link.getServer());
            row.setOnClickListener(new StreamingActionClickListener(activity, link.getServer(), link, dialog, 0));
            list.addView(row);
        }
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
        dialog.show();
    }

    /** A stream was chosen: play it here or hand it to another app. */
    public static void onStreamingAction(StreamingetailsActivity activity, String label, MediaLink link, Dialog dialog, View view) {
        // The stream list closes before the options dialog opens, so only one of the two is shown.
        dialog.dismiss();
        Dialog options = new Dialog(activity);
        options.setContentView(R.layout.dialog_stream_options);
        options.findViewById(R.id.play_button).setOnClickListener(new PlayClickListener(activity, activity.media, label, link, options));
        options.findViewById(R.id.external_button).setOnClickListener(new StreamingDialogClickListener(activity, link.getLink(), options, 0));
        options.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(options, 0));
        options.show();
    }

    /** Plays the stream in the app's player. */
    public static void onPlayAction(StreamingetailsActivity activity, Media media, String label, MediaLink link, Dialog dialog, View view) {
        // The player is started by class name. The request carries the channel id and name, the
        // link with its HLS and DRM fields, the poster and backdrop, the premium flag, the label
        // and the fixed text "streaming".
        Intent intent = new Intent().setClassName(activity, "com.cynotia.ui.player.activities.EasyPlexMainPlayer");
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(media.getId(), null, label, "streaming", media.getName(),
                link.getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null,
                media.getPremium(), link.getHls(), null, media.getBackdropPath(), null, null, null, null,
                0.0F, link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm()));
        // The full channel also travels under "movie", alongside the playback request.
        intent.putExtra("movie", media);
        activity.startActivity(intent);
        dialog.dismiss();
    }

    /** Hands the stream's address to another video app. */
    public static void onStreamingDialogAction(StreamingetailsActivity activity, String url, Dialog dialog, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.streaming_open_with)));
        dialog.dismiss();
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onCloseClick(StreamingetailsActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.d();
    }
}
