package analytics;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Glide's generated request manager under the name the splash screen uses; it is the one Glide builds.
 */
public class ImageRequests extends GlideRequests {
    public ImageRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <R> ImageRequest<R> as(Class<R> resourceClass) {
        return new ImageRequest<>(glide, this, resourceClass, context);
    }
}
