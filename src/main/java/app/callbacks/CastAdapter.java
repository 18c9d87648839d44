/*
 * Feeds a list of Cast entries into a RecyclerView. setCasts swaps the list and triggers a full
 * rebind, and getItemCount reports zero until a list is set. onCreateViewHolder inflates one item
 * binding per row. onBindViewHolder fills a row with name, character and a Glide-loaded profile
 * image, then attaches a CastClickListener. Both the image URL and the flag given to the click
 * listener come from the session's image source setting, read on every bind.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import analytics.GlideRequest;
import analytics.GlideRequests;

import bindings.ListItemCastBinding;

import com.bumptech.glide.Glide;
import com.cynotia.data.model.credits.Cast;

import java.util.List;

import app.session.AppSession;

public final class CastAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Stays null until setCasts is called; getItemCount guards against that, and onBindViewHolder
     * can read it directly because no rows exist while it is null.
     */
    public List<Cast> casts;
    public final AppSession preferences;

    public final class CastViewHolder extends RecyclerView.ViewHolder {
        public final CastAdapter adapter;
        public final ListItemCastBinding binding;

        public CastViewHolder(@NonNull ListItemCastBinding listItemCastBinding) {
            super(listItemCastBinding.getRoot());
            // Kept so listeners built from a holder, such as CastClickListener, can reach the
            // adapter's context.
            this.adapter = CastAdapter.this;
            this.binding = listItemCastBinding;
        }
    }

    public CastAdapter(AppSession appSession, Context context) {
        this.preferences = appSession;
        this.context = context;
    }

    public final void setCasts(List<Cast> list) {
        this.casts = list;
        // Every replacement redraws all rows with no diffing, so a list changed in place without
        // another setCasts call is not picked up.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        List<Cast> list = this.casts;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        String imageUrl;
        CastViewHolder castViewHolder = (CastViewHolder) viewHolder;
        CastAdapter castAdapter = castViewHolder.adapter;
        Cast cast = castAdapter.casts.get(position);
        AppSession appSession = castAdapter.preferences;
        // Starts true and is cleared below when the source is null or "IMDB"; CastClickListener
        // opens details only when it ends up false.
        boolean notImdb = true;
        // Only IMDB (or an unset source) needs the image base URL in front of the path
        if (appSession.getSettings().getImageSource() == null || appSession.getSettings().getImageSource().equals("IMDB")) {
            // Plain concatenation with no separator: base "b" and path "/p.jpg" give "b/p.jpg".
            // Any other source is expected to hold a complete URL in the profile path.
            imageUrl = appSession.getSettings().getImageBaseUrl() + cast.getProfilePath();
        } else {
            imageUrl = cast.getProfilePath();
        }
        if (appSession.getSettings().getImageSource() == null || appSession.getSettings().getImageSource().equals("IMDB")) {
            notImdb = false;
        }
        GlideRequests glideRequests = (GlideRequests) Glide.with(castAdapter.context);
        ((GlideRequest) glideRequests.asBitmap().load(imageUrl)).autoClone().diskCacheStrategy(u8.l_2.a).into(castViewHolder.binding.imageCast);
        ListItemCastBinding listItemCastBinding = castViewHolder.binding;
        // A new listener is built on every bind so it captures this row's cast and flag rather
        // than those of an earlier row.
        listItemCastBinding.castLayout.setOnClickListener(new CastClickListener(castViewHolder, notImdb, cast));
        String name = cast.getName();
        TextView textView = listItemCastBinding.castName;
        textView.setText(name);
        listItemCastBinding.castCharacter.setText(cast.getCharacter());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new CastViewHolder(ListItemCastBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
