/*
 * Plugs the app's own request manager into Glide: manifest module scanning is off, no module is
 * excluded, and every request manager Glide asks for is built as an ImageRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import analytics.ImageRequests;

/**
 * The app's generated Glide module (written by hand): Glide builds ImageRequests as request managers.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false tells Glide not to look for modules in AndroidManifest, so this class
        // alone sets it up.
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return ImageRequests::new;
    }
}
