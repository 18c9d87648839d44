/*
 * Dispatches a view click to one of five actions picked by the type code given at construction,
 * casting v to whatever that action needs. Type 0 dismisses a TrackSelectionDialog. Type 1 builds
 * and shows a dialog from a SettingsActivity. Type 2 calls onBackPressed on an AdsLoader2. Type 3
 * toggles an expandable row held by a WebCastClickListener. Any other value opens a link from a
 * HomeFragment. Each type must be paired with a target of the matching class, or the click throws
 * ClassCastException.
 */
package app.player;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.cynotia.R;
import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.streaming.DialogDismissClickListener;

import app.databinding.ClearMyListBinding;
import app.databinding.WebCastClickListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.home.HomeFragment;
import app.player.listeners.AdsLoader2;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick; values outside 0 to 3 fall to the default HomeFragment
     * branch, so 7 behaves like 4.
     */
    public final int type;
    public final Object v;
    public ActionClickListener(Object v, int type) {
        this.type = type;
        this.v = v;
    }
    @Override
    public final void onClick(View v) {
        switch (type)
        {
            case 0:
                ((TrackSelectionDialog) this.v).dismiss();
                break;

            case 1://-- CLEAR MY LIST DIALOG -------
                // The same activity supplies the dialog's context and the layout inflater, and is
                // passed to the clear button's listener.
                SettingsActivity settingsActivity = (SettingsActivity) this.v;
                final Dialog mDialog2 = new Dialog(settingsActivity);
                mDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);

                ClearMyListBinding binding = DataBindingUtil.inflate(settingsActivity.getLayoutInflater(), R.layout.clear_mylist, null, false);
                mDialog2.setContentView(binding.getRoot());
                mDialog2.setCancelable(true);
                WindowManager.LayoutParams lp = AppHelpers.setWindowColor(mDialog2.getWindow(), 0);
                DialogWindowHelper.copyAttributes(mDialog2, lp);

                // Width and height are set after copyAttributes, so these WRAP_CONTENT values are
                // the ones later applied to the window.
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                binding.clearButton.setOnClickListener(new app.settings.listeners.ActionClickListener(0, settingsActivity, mDialog2));
                binding.closeButton.setOnClickListener(new DialogDismissClickListener(mDialog2, 2));

                mDialog2.show();
                Window window2 =  mDialog2.getWindow();
                // lp reaches the window only here, after show().
                window2.setAttributes(lp);
                break;


            case 2:
                ((AdsLoader2) this.v).onBackPressed();
                break;
            case 3:
                WebCastClickListener holder = (WebCastClickListener) this.v;
                // a(true) runs unless expandableLayout.g is 2 or 3, in which case a(false) runs;
                // for example g == 0 takes the first branch.
                if (holder.expandableLayout.g != 2 && holder.expandableLayout.g != 3) {
                    holder.expandableLayout.a(true);
                } else {
                    holder.expandableLayout.a(false);
                }
                holder.expansionHeader.setExpanded(!holder.expansionHeader.expanded, true);
                break;
            default:
                HomeFragment homeFragment = (HomeFragment) this.v;
                // A null or whitespace-only primary URL falls back to the yobex string resource;
                // for example "  " trims to empty and takes the else branch.
                if (homeFragment.settingsManager.getSettings().getPrimaryLinkUrl() != null && !homeFragment.settingsManager.getSettings().getPrimaryLinkUrl().trim().isEmpty()) {

                    homeFragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(homeFragment.settingsManager.getSettings().getPrimaryLinkUrl())));

                } else {
                    homeFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(homeFragment.getString(R.string.yobex))));
                }

        }
    }
}
