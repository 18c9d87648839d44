/*
 * Click listener holding four untyped arguments whose meaning depends on kind b. Kind 0 passes a
 * transition name, two strings and a callback to the continue button's static click handler. Any
 * other kind opens the first quality option's url for an episode in an external player, then hides
 * a dialog.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

import app.media.response.Episode;

import anime.details.ui.EpisodeAdapter;
import anime.details.ui.StreamSourceCallback;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import app.session.AppSession;

import app.hosts.models.QualityOption;

import analytics.AppUtils;

public final class i_2 implements View.OnClickListener {
    public final int b;
    public final Object c;
    /**
     * Typed Serializable so it can hold a String for kind 0 and an ArrayList of quality options
     * for the default kind.
     */
    public final Serializable d;
    public final Object f;
    public final Object g;

    public i_2(Object obj, Serializable serializable, Object obj2, Object obj3, int i) {
        this.b = i;
        this.c = obj;
        this.d = serializable;
        this.f = obj2;
        this.g = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 0:
                PayPalContinueButton.e((PEnums.TransitionName) this.c, (String) this.d, (String) this.f, (Function0) this.g, view);
                return;
            default:
                EpisodeAdapter.EpisodeViewHolder parent = ((StreamSourceCallback) this.c).parent;
                Context context = parent.adapter.context;
                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException before the player opens.
                String url = ((QualityOption) ((ArrayList) this.d).get(0)).url;
                AppSession settingsRepository = parent.adapter.settingsRepository;
                // Opens the url with the episode in f, then hides, rather than dismisses, the
                // dialog held in g.
                AppUtils.openInMxPlayer(context, url, (Episode) this.f);
                ((Dialog) this.g).hide();
                return;
        }
    }
}
