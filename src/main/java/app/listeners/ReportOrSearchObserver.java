/*
 * A LiveData observer with two uses chosen by kind. Kind 0 reacts to a submitted report by closing
 * its dialog and showing a toast. Any other kind shows a search result list in a genres sort
 * fragment, with extra holding the search text for the empty message.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AppUtils;
import com.cynotia.R;
import com.cynotia.data.model.report.Report;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import ui.fragments.GenresSortFragment;
import genres.GenreSelectedListener;

import lists.AdDefaults;

import java.util.Collection;
import java.util.Objects;

public final class ReportOrSearchObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ReportOrSearchObserver(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        Object param = this.extra;
        Object host = this.target;
        switch (kind) {
            case 0: {
                Report it = (Report) value;
                int screenId = MovieDetailsActivity.SCREEN_ID;
                Context context = ((MovieDetailsActivity) host);
                // getClass() serves only as a null check on the host activity.
                context.getClass();
                // A null report leaves the dialog open and shows nothing; in this branch, extra
                // must be the report Dialog.
                if (it != null) {
                    ((Dialog) param).dismiss();
                    AppUtils.showToast(context.getApplicationContext(), context.getString(R.string.report_sent));

                }
                break;
            }
            default: {
                AdDefaults gallery = (AdDefaults) value;
                GenreSelectedListener adapter = (GenreSelectedListener) host;
                // A null list submits nothing and changes no view; the getClass() call below only
                // null-checks the listener.
                if (gallery != null) {
                    GenresSortFragment fragment = (GenresSortFragment) adapter.fragment;
                    fragment.adapter.submitList(gallery);
                    Collection collection = fragment.adapter.getCurrentList();
                    Objects.requireNonNull(collection);
                    // An empty result shows the empty layout with the query appended; for example,
                    // an extra of "abc" gives "No Results found for abc".
                    if (collection.isEmpty()) {
                        fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                        StringBuilder message = new StringBuilder();
                        message.append("No Results found for ");
                        message.append((String) param);
                        fragment.binding.emptyText.setText(message.toString());
                    } else {
                        fragment.binding.emptyLayout.setVisibility(View.GONE);
                    }

                } else {
                    adapter.getClass();
                }

                break;
            }

        }

    }
}
