/*
 * Routes a click on a fragment-owned view by type. Type 0 fires a TrackSelectionDialog's
 * onClickListener and then dismisses the dialog, and type 1 dismisses a spinner dialog. Type 2
 * opens a HomeFragment's secondary link, and any other value clicks GenresSortFragment's action
 * button.
 */
package app.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cynotia.R;

import app.home.HomeFragment;

import ui.fragments.GenresSortFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final int type;
    public final Fragment f;
    public FragmentClickListener(Fragment f, int type) {
        this.type = type;
        this.f = f;
    }
    @Override
    public final void onClick(View v) {
        switch (type)
        {
            case 0:
                TrackSelectionDialog trackDialog = (TrackSelectionDialog) this.f;
                // -1 equals DialogInterface.BUTTON_POSITIVE, so the listener sees a
                // positive-button press before dismiss() runs.
                trackDialog.onClickListener.onClick(trackDialog.getDialog(), -1);
                trackDialog.dismiss();
                break;

            case 1:
                com.chivorn.smartmaterialspinner.a_2 spinnerDialog = (com.chivorn.smartmaterialspinner.a_2) this.f;
                spinnerDialog.dismiss();
                break;

            case 2:
                HomeFragment homeFragment = (HomeFragment) this.f;
                // A null or blank secondary URL falls back to the yobex string resource, as in the
                // primary-link path.
                if (homeFragment.settingsManager.getSettings().getSecondaryLinkUrl() != null && !homeFragment.settingsManager.getSettings().getSecondaryLinkUrl().trim().isEmpty()) {
                    homeFragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(homeFragment.settingsManager.getSettings().getSecondaryLinkUrl())));
                } else {
                    homeFragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(homeFragment.getString(R.string.yobex))));
                }
                break;
            // performClick reuses the action button's own click handling instead of repeating it
            // here.
            default: ((GenresSortFragment)f).binding.actionButton.performClick();
                break;
        }
    }
}
