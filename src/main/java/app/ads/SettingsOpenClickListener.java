/*
 * Handles a dialog button that opens SettingsActivity from the movie adapter's context. The
 * activity is started first and the dialog is dismissed after.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cynotia.ui.settings.SettingsActivity;

public final class SettingsOpenClickListener implements View.OnClickListener
{
    public final MovieListAdapter.MovieViewHolder owner;
    public final Dialog dialog;

    public SettingsOpenClickListener(MovieListAdapter.MovieViewHolder movieListAdapter, Dialog dialog)
    {
        this.owner = movieListAdapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        MovieListAdapter.MovieViewHolder holder = this.owner;
        MovieListAdapter adapter = holder.adapter;

        // The adapter's context starts the activity, so that context must be able to launch
        // activities.
        adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
        this.dialog.dismiss();
    }
}
