// Stands in for Glide's RequestBuilder under its shrunk name: R load, d centerCrop, h diskCacheStrategy,
// U transition, L_2 apply, O into.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

@SuppressWarnings("unchecked")
public class l_2<T> extends RequestBuilder<T> {
    protected l_2(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public l_2<T> R(Object model) {
        return (l_2<T>) load(model);
    }

    public l_2<T> d() {
        return (l_2<T>) centerCrop();
    }

    public l_2<T> h(DiskCacheStrategy strategy) {
        return (l_2<T>) diskCacheStrategy(strategy);
    }

    public l_2<T> U(TransitionOptions<?, ? super T> options) {
        return (l_2<T>) transition(options);
    }

    public l_2<T> L_2(BaseRequestOptions<?> options) {
        return (l_2<T>) apply(options);
    }

    public ViewTarget<ImageView, T> O(ImageView view) {
        return into(view);
    }
}
