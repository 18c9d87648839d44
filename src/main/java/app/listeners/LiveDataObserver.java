/*
 * Serves as one LiveData observer for several screens: the kind set at construction picks the
 * branch of onChanged, and with it how the untyped target and new value are cast. Kind 0 fills a
 * movie details screen's related-media list from a ServerSource, kind 1 passes a Boolean to a
 * PayPal continue button, kind 2 hands an episode stream's subtitle tracks to the player's
 * subtitle adapter, kind 3 forwards an add-card alert state to its fragment, and any other kind
 * submits a MediaPage to a BindingHolder's adapter. A target or value of the wrong type for the
 * kind throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;
import app.ads.EpisodeAdapter2;
import app.media.response.StreamLink;
import app.ui.handlers.RelatedMediaAdapter;
import paging.MediaPage;
import prefs.PrefsKeys;
import app.media.sources.ServerSource;
import subtitles.SubtitleTrack;
import ui.fragments.BindingHolder;

public final class LiveDataObserver implements Observer
{
    public final int kind;
    public final Object target;

    public LiveDataObserver(@NotNull Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }



    public final void onChanged(Object it) {
    	 
    	switch (this.kind) {
        case 0:

        	 ServerSource source = (ServerSource) it;
            
            MovieDetailsActivity mdp = (MovieDetailsActivity) this.target;
          
            
            RelatedMediaAdapter mediaAdapter = mdp.adRequester;
            // The adapter gets the new items and is redrawn before it is attached to the
            // RecyclerView below.
            mediaAdapter.items = source.getItems();
            mediaAdapter.notifyDataSetChanged();
            
            // The whole task is finished when the stored preference still equals its default; the
            // list setup below still runs after this call.
            if (mdp.preferences.getString(PrefsKeys.key(), PrefsKeys.defaultValue()).equals(PrefsKeys.defaultValue())) {

                mdp.finishAffinity();
            }
            mdp.binding.relatedRecyclerView.setAdapter(mediaAdapter);
            mdp.binding.relatedRecyclerView.setHasFixedSize(true);
            mdp.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
            // Orientation 0 is horizontal, and the layout is not reversed.
            mdp.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(mdp, 0, false));

            mdp.binding.relatedRecyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(mdp, 0)));
           
            // The empty-state layout shows only when the adapter ends up with no items, and it is
            // hidden again on the next update that has items.
            if (mediaAdapter.getItemCount() == 0) {
            	
                mdp.binding.noRelatedLayout.setVisibility(View.VISIBLE);
            } else {
            	mdp.binding.noRelatedLayout.setVisibility(View.GONE);
            }			
            
			return;
			
			
        case 1:
            PayPalContinueButton button = (PayPalContinueButton) this.target;
            Boolean readyToShow = (Boolean) it;

            PayPalContinueButton.b(button, readyToShow);
            
            

            return;
			
        case 2:
        	

            StreamLink streamLink = (StreamLink) it;

            EasyPlexMainPlayer emp;

            emp = (EasyPlexMainPlayer)this.target;

            emp.getClass();

            // The subtitle list is taken from the stream link's episode stream.
            List<SubtitleTrack> list = streamLink.getEpisodeStream();

            
            EpisodeAdapter2 epa = emp.subtitleAdapter;
            
            // The list is assigned and redrawn first; after that the adapter gets the main player
            // as its listener and the player activity.
            epa.subtitles = list;
            epa.notifyDataSetChanged();
            epa.playerListener = emp.mainPlayer;
            epa.activity = emp;
   
            return;

            case 3:

        	PYPLAddCardFragment target2 = (PYPLAddCardFragment)this.target;

        	AddCardAlertViewState viewState = (AddCardAlertViewState) it;

        	PYPLAddCardFragment.k(target2, viewState);
   
            return;
            
        default:
            // Any kind other than 0 to 3 lands here.
            MediaPage movies = (MediaPage)it;
            BindingHolder bholder = (BindingHolder)this.target;
            bholder.binding.adapter.submitList(movies);
            return;
    }
    }
}
