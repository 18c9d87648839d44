// Stands in for Glide's RequestListener under an invented name: onLoadFailed() on failure, onLoaded(resource)
// when the resource is ready; neither consumes the event.
package imagerequest;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface LoadListener<R> extends RequestListener<R> {
    void onLoadFailed();

    void onLoaded(Object resource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        onLoadFailed();
        return false;
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        onLoaded(resource);
        return false;
    }
}
