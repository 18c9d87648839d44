/*
 * Sets up injection for the whole app in one call to init. It injects the application through
 * CommentFragment, then hooks every activity created afterwards so that its Injectable fragments
 * are injected before they attach. Activities that are not FragmentActivity instances, and
 * fragments that are not Injectable, are passed over.
 */
package com.cynotia.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cynotia.EasyPlexApp;

import injection2.CommentFragment;

/** Builds the app's Dagger graph once, injects the application, and injects each Injectable fragment. */
public final class AppInjector {
    private AppInjector() {
    }

    public static void init(EasyPlexApp app) {
        // A non-null result here makes init return at once, so a repeated call neither injects the
        // app again nor registers a second set of lifecycle callbacks.
        if (CommentFragment.of(app) != null) {
            return;
        }
        CommentFragment.create(app).inject(app);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Only support fragment managers are hooked. The true argument extends the
                // callbacks to child fragments at any depth, so nested managers need no
                // registration of their own.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull android.content.Context context) {
                                    // Pre-attach runs before the fragment's onAttach and onCreate,
                                    // so its injected fields are set before the fragment first
                                    // uses them.
                                    if (f instanceof Injectable) {
                                        app.b().maybeInject(f);
                                    }
                                }
                            }, true);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }
}
