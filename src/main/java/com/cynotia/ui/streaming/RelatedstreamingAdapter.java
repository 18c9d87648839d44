/*
 * Binds a list of Media items to poster-and-title cards in a RecyclerView. addStreaming replaces
 * the list and context and redraws every row. Each bind loads the poster, outlines featured items
 * in red and others in white, and sets a click that closes the current activity and opens
 * StreamingetailsActivity with the item. Until addStreaming is called, the list is null and the
 * adapter reports zero items.
 */
package com.cynotia.ui.streaming;

import analytics.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bindings.SerieDetailsHost;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import androidx.core.content.ContextCompat;

import java.util.List;

public class RelatedstreamingAdapter extends RecyclerView.Adapter<RelatedstreamingAdapter.StreamingViewHolder> {

    /**
     * Null until addStreaming runs; getItemCount treats null as an empty list.
     */
    private List<Media> streamingList;
    private Context context;
    /**
     * Both colors start at -1 and are overwritten with resolved colors on each bind.
     */
    private int selectedForegroundColor = -1;
    private int defaultBackgroundColor = -1;

    public void addStreaming(Context c, List<Media> list) {

        // The list is stored by reference, so later changes to it by the caller show up only after
        // another notify call.
        streamingList = list;
        this.context = c;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        if (streamingList != null) return streamingList.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull StreamingViewHolder holder, int position) {

        // The holder reads the item at this position from the adapter's current list.
        holder.onBind(position);
    }

    @Override
    @NonNull
    public StreamingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        SerieDetailsHost itemCategoryBinding = SerieDetailsHost.inflate(inflater, parent, false);
        return new StreamingViewHolder(itemCategoryBinding);
    }

    public class StreamingViewHolder extends RecyclerView.ViewHolder {

        private final SerieDetailsHost binding;

        public StreamingViewHolder(@NonNull SerieDetailsHost itemBinding) {

            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void onBind(int position) {

            Media item = streamingList.get(position);
            // The click below uses the image view's own context, while the poster and colors use
            // the context given to addStreaming.
            Context context = binding.image.getContext();

            AppUtils.loadImage(RelatedstreamingAdapter.this.context, item.getPosterPath(), binding.image);

            defaultBackgroundColor = ContextCompat.getColor(RelatedstreamingAdapter.this.context, R.color.white);
            selectedForegroundColor = ContextCompat.getColor(RelatedstreamingAdapter.this.context, R.color.red_A700);
            // Featured items get a red border
            int currentBackgroundColor = item.getFeatured() == 1 ? selectedForegroundColor : defaultBackgroundColor;
            binding.image.setStrokeColor(android.content.res.ColorStateList.valueOf(currentBackgroundColor));
            binding.title.setText(item.getName());

            binding.container.setOnClickListener(v -> {
                ((Activity) context).finish();
                Intent i = new Intent(context, StreamingetailsActivity.class);
                // The item travels under the key "movie".
                i.putExtra("movie", item);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            });
        }
    }
}
