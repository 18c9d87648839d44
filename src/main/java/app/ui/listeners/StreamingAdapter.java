/*
 * Shows Stream items as data-bound rows, each with a title, a poster and two buttons. Both button
 * handlers receive the row's holder and its stream. Rows come only from addStreamingReleases,
 * which appends to streamingResults and points streams at that list. Until the first call,
 * getItemCount is 0.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Stream;
import com.cynotia.ui.streaming.StreamingActionClickListener2;
import com.cynotia.ui.streaming.StreamingDialogClickListener2;

import java.util.List;

import analytics.AppUtils;
import bindings.ItemShowStreamingHomeBinding;
import repository.ApiRepository;
import app.session.AppSession;

public final class StreamingAdapter extends RecyclerView.Adapter {
    /**
     * Holds the AppSession passed to the constructor; the ApiRepository goes to viewModel.
     */
    public final AppSession repository;
    public final ApiRepository viewModel;
    /**
     * Not assigned in this class, but passed to loadImage on each bind, so it must be set before
     * rows are bound.
     */
    public Context context;
    public List<Stream> streams;
    /** The streams shown, once added by addStreamingReleases. */
    public final List<Stream> streamingResults = new java.util.ArrayList<>();
    public final kq.a_2 disposables = new kq.a_2();

    public StreamingAdapter(ApiRepository repository, AppSession appSession) {
        this.viewModel = repository;
        this.repository = appSession;
    }

    /**
     * Appends rather than replaces, so passing the same list twice lists each stream twice. No
     * notify call is made here, so the RecyclerView is not told about the new rows.
     */
    public final void addStreamingReleases(List<Stream> releases) {
        streamingResults.addAll(releases);
        // streams then refers to the same list object as streamingResults, so later appends are
        // visible through it.
        streams = streamingResults;
    }

    @Override
    public final int getItemCount() {
        // Null until the first addStreamingReleases call, and counted as 0 until then.
        List<Stream> list = this.streams;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        StreamingViewHolder holder = (StreamingViewHolder) viewHolder;
        ItemShowStreamingHomeBinding itemShowStreamingHomeBinding = holder.binding;
        Stream stream = (Stream) this.streams.get(position);
        itemShowStreamingHomeBinding.title.setText(stream.getTitle());
        // Both handlers get mode 1 together with this row's holder and stream.
        itemShowStreamingHomeBinding.dialogButton.setOnClickListener(new StreamingDialogClickListener2(1, holder, stream));
        itemShowStreamingHomeBinding.actionButton.setOnClickListener(new StreamingActionClickListener2(1, holder, stream));
        AppUtils.loadImage(this.context, stream.getPosterPath(), itemShowStreamingHomeBinding.poster);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent's context, while image loading uses the context field.
        return new StreamingViewHolder((ItemShowStreamingHomeBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_show_streaming_home, viewGroup, false, null));
    }

    public final class StreamingViewHolder extends RecyclerView.ViewHolder {
        public final ItemShowStreamingHomeBinding binding;
        // Owning adapter, read by the click handlers that receive this holder
        public final StreamingAdapter adapter = StreamingAdapter.this;

        public StreamingViewHolder(@NonNull ItemShowStreamingHomeBinding itemShowStreamingHomeBinding) {
            super(itemShowStreamingHomeBinding.getRoot());
            this.binding = itemShowStreamingHomeBinding;
        }
    }
}
