package app.ui.listeners2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.google.android.gms.cast.framework.CastContext;

import java.util.ArrayList;
import java.util.List;

import app.media.response.Episode;
import app.session.AppSession;
import comments.CommentsAdapter;
import managers.SessionStore;
import databinding.ResumeItemBinding;
import repository.ApiRepository;
import repository.TokenManager;

/** The episodes of one season of a serie (SeasonSelectedListener makes one for each season chosen). */
public class DetailsFragment extends RecyclerView.Adapter<DetailsFragment.SourceSelector> {

    public final String serieId;
    public final String seasonId;
    public final String seasonNumber;
    public final String seasonName;
    public final SharedPreferences sharedPreferences;
    public final AppSession authManager;
    public final AppSession settingsManager;
    public final TokenManager tokenManager;
    public final String serieName;
    public final String posterPath;
    public final ApiRepository mediaRepository;
    public final ApiRepository apiRepository;
    public final Context context;
    public final int premium;
    public final String externalId;
    public final CastContext castContext;
    public final Object playerHandler;
    public final Object downloadManager;
    public final Object historyManager;
    public List<Episode> episodes = new ArrayList<>();
    public CommentsAdapter commentsAdapter;
    /** The signed-in user and profile, read by the episode comments (CommentAddObserver, CommentsObserver). */
    public final SessionStore session;
    public final SessionStore settings;
    /** The back end as the sources loader (ChapterLoadCallback) names it. */
    public final ApiRepository service;

    public DetailsFragment(String serieId, String seasonId, String seasonNumber, String seasonName, SharedPreferences sharedPreferences,
            AppSession authManager, AppSession settingsManager, TokenManager tokenManager, String serieName, String posterPath,
            ApiRepository mediaRepository, Context context, int premium, String externalId, CastContext castContext,
            Object playerHandler, Object downloadManager, Object historyManager) {
        this.serieId = serieId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.sharedPreferences = sharedPreferences;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.serieName = serieName;
        this.posterPath = posterPath;
        this.mediaRepository = mediaRepository;
        this.apiRepository = mediaRepository;
        this.context = context;
        this.premium = premium;
        this.externalId = externalId;
        this.castContext = castContext;
        this.playerHandler = playerHandler;
        this.downloadManager = downloadManager;
        this.historyManager = historyManager;
        this.session = new SessionStore(authManager);
        this.settings = session;
        this.service = mediaRepository;
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    @NonNull
    @Override
    public SourceSelector onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SourceSelector(this, ResumeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SourceSelector holder, int position) {
        Episode episode = episodes.get(position);
        holder.binding.episodeTitle.setText(context.getString(R.string.serie_episode_label, episode.getEpisodeNumber(), episode.getName()));
        holder.binding.episodeOverview.setText(episode.getOverview());
        mediaRepository.resumeRepository.getResumeById(episode.getId()).observe((LifecycleOwner) context, new ResumeProgressObserver(holder,
                episode, holder.binding.resumeIndicator, holder.binding.resumeContainer, holder.binding.resumeTime, holder.binding.resumeContainer));
    }

    /** An episode row. */
    public static final class SourceSelector extends RecyclerView.ViewHolder {
        public final DetailsFragment owner;
        public final DetailsFragment outer;
        public final DetailsFragment fragment;
        public final ResumeItemBinding binding;

        public SourceSelector(DetailsFragment owner, ResumeItemBinding binding) {
            super(binding.getRoot());
            this.owner = owner;
            this.outer = owner;
            this.fragment = owner;
            this.binding = binding;
        }
    }
}
