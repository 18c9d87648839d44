// Stands in for Glide under its shrunk name: f(context) is with(context); c(context).c(activity) the
// activity's request manager.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import analytics.GlideRequests;

public final class c_2 {
    public static GlideRequests f(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static Retriever c(Context context) {
        return new Retriever();
    }

    public static final class Retriever {
        public GlideRequests c(Activity activity) {
            return (GlideRequests) Glide.with(activity);
        }
    }
}
