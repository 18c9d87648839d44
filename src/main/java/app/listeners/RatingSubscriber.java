/*
 * Acts as the RxJava observer for the request that sends a movie's first rating. On a response it
 * closes the rating dialog, shows a "rating sent" toast, asks the view model to refresh the
 * media's details and reloads the movie on the activity; on error it toasts the exception message.
 * Subscribe and complete events are ignored.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import responses.ReviewResponse;
import io.reactivex.Observer;

@SuppressLint({"NotifyDataSetChanged"})
public final class RatingSubscriber implements Observer {
   
	public final MovieDetailsActivity activity;
	public final Dialog dialog;
	public final Media media;

	public RatingSubscriber(@NotNull MovieDetailsActivity activity, @NotNull Dialog dialog,
			@NotNull Media media) {
       
	super();
		
	this.activity = activity;
	this.dialog = dialog;
	this.media = media;
		
    }
	


    public final void onError(@NotNull Throwable e) {
       
        // The toast shows whatever getMessage returns for the failed request.
        String message = e.getMessage();
        
        Toast.makeText(this.activity , message, Toast.LENGTH_SHORT).show();
        
    }

 
    public void onNext(@NotNull Object t) {
      
        // The cast to ReviewResponse checks the item's type, but none of its fields are read; the
        // arrival of the item is what triggers the steps below.
        ReviewResponse response = (ReviewResponse) t;
    	this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        // The refresh uses the id of the media given to this observer, while loadMovie uses the
        // activity's current media id.
        this.activity.movieDetailViewModel.refreshDetails(this.media.getId());
        
        this.activity.loadMovie(this.activity.media.getId());
        
    }


	@Override
	public void onSubscribe(@NotNull Disposable arg0) {
	
		
	}


	@Override
	public void onComplete() {
	
		
	}

}
