/*
 * Applies a LiveData value to a RecyclerView holder in one of two ways chosen by kind. Kind 0
 * shows or hides an episode row's resume progress from a Resume. Any other value fills the target
 * RecyclerView as a three-column grid from a list. Each branch casts holder, target and the value
 * to different types, so the constructor arguments must match the kind.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.ax_2;
import com.cynotia.data.model.media.Resume;

import adapters.NestedGridAdapter;
import analytics.AppUtils;
import analytics.SpacingItemDecoration;
import app.media.response.Episode;
import databinding.ResumeItemBinding;
import paging.AdDefaults;
import paging.BaseListAdapter;

public final class LiveDataObserver implements androidx.lifecycle.Observer {
    public final RecyclerView.ViewHolder holder;
    public final Object target;
    public final int kind;

    public LiveDataObserver(RecyclerView.ViewHolder holder, Object target, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                Resume resume = (Resume) o;
                DetailsFragment.SourceSelector ad = (DetailsFragment.SourceSelector) holder;
                ResumeItemBinding b2 = ad.binding;
                Episode episode = (Episode) target;
                // A null Resume means there is nothing to resume, so the views are hidden as in
                // the mismatch case.
                if (resume != null) {

                    // Only show the resume state when it belongs to this episode and this device
                    if (resume.getEpisodeId() != null && resume.getPosition() != null && resume.getEpisodeId().equals(String.valueOf(episode.getId()))
                            && AppUtils.getDeviceId(ad.owner.context).equals(resume.getDeviceId())) {
                        b2.resumeInfoLayout.setVisibility(View.VISIBLE);
                        // Progress is the position as a percentage of the duration. Position 300
                        // of duration 1200 gives 25.0, and the int cast truncates, so 33.3 becomes
                        // 33. A duration of 0 makes the double division give Infinity or NaN,
                        // which the cast turns into Integer.MAX_VALUE or 0.
                        double cal = resume.getPosition().intValue() * 100.0;
                        double percentage = cal / resume.getDuration().intValue();
                        b2.resumeProgressBar.setVisibility(View.VISIBLE);
                        b2.resumeProgressBar.setProgress((int) (percentage));
                        String time = AppUtils.formatDuration(ax_2.c(resume, resume.getDuration()), true);
                        b2.timeRemaining.setText(time);
                        b2.timeRemaining.setVisibility(View.VISIBLE);

                    } else {
                        b2.resumeInfoLayout.setVisibility(View.GONE);
                        // The progress is reset to 0 as well as hidden, so no earlier value stays
                        // in the bar.
                        b2.resumeProgressBar.setProgress(0);
                        b2.resumeProgressBar.setVisibility(View.GONE);
                        b2.timeRemaining.setVisibility(View.GONE);
                    }
                } else {
                    b2.resumeInfoLayout.setVisibility(View.GONE);
                    b2.resumeProgressBar.setProgress(0);
                    b2.resumeProgressBar.setVisibility(View.GONE);
                    b2.timeRemaining.setVisibility(View.GONE);
                }

                break;
            default:
                // numColumns sets both the grid span and the decoration's column count, so the
                // spacing matches the layout.
                final int numColumns = 3;
                AdDefaults x = (AdDefaults) o;
                NestedGridAdapter gridAdapter = ((NestedGridAdapter.ItemViewHolder) holder).nestedGridAdapter;
                RecyclerView.LayoutManager layoutManagerLanguage = new GridLayoutManager(gridAdapter.context, numColumns);
                ((RecyclerView) target).setLayoutManager(layoutManagerLanguage);
                ((RecyclerView) target).addItemDecoration(new SpacingItemDecoration(numColumns, AppUtils.dpToPx(gridAdapter.context, 0)));
                // The nested adapter's itemsAdapter gets the new list through submitList before it
                // is set on the target RecyclerView.
                BaseListAdapter itemsAdapter = gridAdapter.itemsAdapter;
                itemsAdapter.submitList(x);
                ((RecyclerView) target).setAdapter(itemsAdapter);

                break;
        }

    }


}
