/*
 * Subclasses Glide's request builder so that chained calls keep returning GlideRequest<T>. The
 * short-named methods each forward to a standard option (load, centerCrop, placeholder,
 * diskCacheStrategy, transition, autoClone) and cast the result. The overrides call super and cast
 * the same way. Each cast expects the builder to hand back an instance of this class, and fails
 * with ClassCastException otherwise.
 */
package analytics;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.l_2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's generated request builder (written by hand): T load, Z centerCrop, c0 placeholder,
 * W diskCacheStrategy, f0 transition, e0 autoClone; autoClone, centerCrop, placeholder and diskCacheStrategy keep the type, as generated.
 */
@SuppressWarnings("unchecked")
public class GlideRequest<T> extends l_2<T> {
    /**
     * transcodeClass is the resource type the request produces, such as Drawable or Bitmap.
     */
    public GlideRequest(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequest<T> T(Object model) {
        return (GlideRequest<T>) load(model);
    }

    public GlideRequest<T> Z() {
        return (GlideRequest<T>) centerCrop();
    }

    public GlideRequest<T> c0(int resourceId) {
        return (GlideRequest<T>) placeholder(resourceId);
    }

    public GlideRequest<T> W(DiskCacheStrategy strategy) {
        return (GlideRequest<T>) diskCacheStrategy(strategy);
    }

    public GlideRequest<T> f0(TransitionOptions<?, ? super T> options) {
        return (GlideRequest<T>) transition(options);
    }

    /**
     * This goes through the autoClone override below, so both paths return the same narrowed type.
     */
    public GlideRequest<T> e0() {
        return (GlideRequest<T>) autoClone();
    }

    /**
     * This covariant override narrows the return type, so callers can keep chaining without a
     * cast.
     */
    @Override
    public GlideRequest<T> autoClone() {
        return (GlideRequest<T>) super.autoClone();
    }

    @Override
    public GlideRequest<T> centerCrop() {
        return (GlideRequest<T>) super.centerCrop();
    }

    @Override
    public GlideRequest<T> placeholder(int resourceId) {
        return (GlideRequest<T>) super.placeholder(resourceId);
    }

    @Override
    public GlideRequest<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<T>) super.diskCacheStrategy(strategy);
    }
}
