/*
 * A RecyclerView adapter that turns a list of Media into movie cards, each bound through data
 * binding to one DetailsState shared by every card. The caller must assign medias and context
 * after construction. A null list just yields zero items, but binding reads both fields. Holder
 * creation applies a card style based on the session's layout mode, and binding fills the badges,
 * title, poster, year and a per-item click listener.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.util.GridItemImageView;

import analytics.AppUtils;
import analytics.DetailsState;
import app.databinding.ItemMovieBinding;
import app.session.AppSession;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter {
 public List<Media> medias;
 public Context context;
 public final AppSession session;
 public final DetailsState viewModel;

 public MediaAdapter(AppSession session, DetailsState viewModel) {
  this.session = session;
  this.viewModel = viewModel;
 }

 @Override
 public final int getItemCount() {
  int count;
  if(this.medias != null) {
   count = this.medias.size();
  } else {
   count = 0;
  }

  return count;
 }

 @Override
 @NonNull
 public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
  ItemMovieBinding binding = (ItemMovieBinding)ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_movie, parent, false, null);
  DetailsState viewModel = this.viewModel;
  binding.setViewModel(viewModel);
  // Every new holder rewrites the shared loading flag from the layout mode, so all cards see the
  // latest value; layout mode 1 gives true.
  viewModel.loading.set(Boolean.valueOf(this.session.getPreferences().getLayoutMode() == 1));
  CardView rootLayout = binding.getRoot().findViewById(R.id.rootLayout);
  // Reading it back through Boolean.TRUE.equals makes a null field value count as false.
  boolean loading = Boolean.TRUE.equals(viewModel.loading.get());
  AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), rootLayout, loading);
  return new MediaAdapter.MediaViewHolder(binding);
 }

 @Override
 public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
  MediaAdapter.MediaViewHolder viewHolder = (MediaAdapter.MediaViewHolder)holder;
  MediaAdapter adapter = viewHolder.adapter;
  Media media = adapter.medias.get(position);
  ItemMovieBinding binding = viewHolder.binding;
  // Visibility 0 is View.VISIBLE and 8 is View.GONE. Only isNew exactly 1 shows the badge, and
  // GONE also removes it from the layout.
  binding.badge.setVisibility(media.getIsNew() == 1 ? 0 : 8);

  String type = media.getType();
  // A new listener on each bind captures this item's type and media, so a recycled holder does not
  // keep the previous item's target.
  MediaDetailsClickListener clickListener = new MediaDetailsClickListener(viewHolder, type, media);
  binding.card.setOnClickListener(clickListener);

  String title = media.getTitle();
  TextView titleView = binding.title;
  // A null title collapses the view, while an empty string still shows it, blank.
  if(title != null) {
   titleView.setText(media.getTitle());
   titleView.setVisibility(0);
  } else {
   titleView.setVisibility(8);
  }

  int featured = media.getIsFeatured();
  View featuredBadge = binding.featuredBadge;
  if(featured == 1) {
   featuredBadge.setVisibility(0);
  } else {
   featuredBadge.setVisibility(8);
  }

  Context context = adapter.context;
  GridItemImageView poster = binding.poster;
  // Requires the adapter's context to have been set.
  AppUtils.loadImage(context, media.getPosterPath(), poster);
  String releaseDate = media.getReleaseDate();
  TextView yearView = binding.year;
  // A null, blank or unreadable date shows an empty year. Otherwise the date starts with
  // yyyy-MM-dd: "2021-05-03" shows "2021", and text after the date is ignored.
  if(releaseDate != null && !releaseDate.trim().isEmpty()) {
   DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
   DateFormat yearFormat = new SimpleDateFormat("yyyy");

   Date date;
   try {
    date = dateFormat.parse(releaseDate);
   } catch (ParseException e) {
    yearView.setText("");
    // Returning is the last step either way; the year has already been cleared for the recycled
    // holder.
    return;
   }

   yearView.setText(yearFormat.format(date));
  } else {
   yearView.setText("");
  }

 }

 public final class MediaViewHolder extends RecyclerView.ViewHolder {
  public final ItemMovieBinding binding;
  public final MediaAdapter adapter;

  public MediaViewHolder(@NonNull ItemMovieBinding binding) {
   super(binding.getRoot());
   this.binding = binding;
   // Keeps the enclosing adapter so listeners built from this holder can reach its context and
   // list.
   this.adapter = MediaAdapter.this;
  }
 }
}
