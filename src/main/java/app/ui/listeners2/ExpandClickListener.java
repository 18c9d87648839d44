/*
 * Sends one click to one of four screens, chosen by the type code passed with the target object.
 * The target is cast to the class that code expects, so a mismatched pair throws
 * ClassCastException on click. Codes 0 to 2 expect a series details activity, a download holder
 * and the home fragment. Any other code treats the target as a networks fragment.
 */
package app.ui.listeners2;

import android.view.View;

import com.cynotia.R;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import downloads.DownloadDetailsHolder;
import app.home.HomeFragment;
import ui.fragments.NetworksSimpleFragment;
import shared.CompanionTypes;
import analytics.AppUtils;

public final class ExpandClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    

    public ExpandClickListener(Object _target, int i) {
        target = _target;
    	type =i;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
            	int i = SerieDetailsActivity.STATE;
            	SerieDetailsActivity activity = (SerieDetailsActivity) target;
           		activity.onBackPressed();
           		// The transition override comes after onBackPressed so this pair of animations
           		// applies to the screen now closing.
           		activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                break;
            case 1:
            	DownloadDetailsHolder holder = (DownloadDetailsHolder) target;
                if (holder.binding.expandableLayout.g == 2 || holder.binding.expandableLayout.g == 3) {
                	holder.binding.expandableLayout.a(false);
                } else {
                	holder.binding.expandableLayout.a(true);
                }
                // The header's expanded flag is inverted on every click, whichever branch ran on
                // the layout just above.
                holder.binding.expansionHeader.setExpanded(!holder.binding.expansionHeader.expanded, true);
                break;
            case 2:
                CompanionTypes.Companion companion = HomeFragment.Companion;
                AppUtils.showMediaList(((HomeFragment)target).requireActivity(), "choosed", ((HomeFragment)target).requireActivity().getString(R.string.choosed_for_you), ((HomeFragment)target).listSource, ((HomeFragment)target).listSettings);
                break;
            default: 
            	((NetworksSimpleFragment)target).binding.actionButton.performClick();
                 	break;
        }
    }

}
