package analytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.RequestManager;

/**
 * Glide's generated request manager (written by hand): its builders are GlideRequests; q and j are
 * asDrawable, i asBitmap, s and l load a URL as a drawable.
 */
@SuppressWarnings("unchecked")
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <R> GlideRequest<R> as(Class<R> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    public GlideRequest<Drawable> q() {
        return (GlideRequest<Drawable>) asDrawable();
    }

    public GlideRequest<Drawable> j() {
        return (GlideRequest<Drawable>) asDrawable();
    }

    public GlideRequest<Bitmap> i() {
        return (GlideRequest<Bitmap>) asBitmap();
    }

    public GlideRequest<Drawable> s(String url) {
        return (GlideRequest<Drawable>) load(url);
    }

    public GlideRequest<Drawable> l(String url) {
        return (GlideRequest<Drawable>) load(url);
    }
}
