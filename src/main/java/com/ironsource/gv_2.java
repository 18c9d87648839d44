/*
 * Runs the one action chosen by kind, and only kind 1 is handled. It applies the holder's track
 * through its adapter's activity, then sets subTitle as the player controller's current subtitle.
 * Any other kind throws IllegalArgumentException naming the kind.
 */
package com.ironsource;

import app.ads.EpisodeAdapter2;
import app.player.listeners.SubtitleApply;

/** Merged lambda the shrinker put under this name: kind 1 loads the subtitle a row's download unzipped. */
public final class gv_2 implements Runnable {
    public final EpisodeAdapter2.SubtitleViewHolder holder;
    public final String contentUrl;
    public final String subTitle;
    public final int kind;

    public gv_2(EpisodeAdapter2.SubtitleViewHolder holder, String contentUrl, String subTitle, int kind) {
        this.holder = holder;
        this.contentUrl = contentUrl;
        this.subTitle = subTitle;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                SubtitleApply.apply(holder.adapter.activity, holder.track);
                holder.adapter.activity.getPlayerController().setCurrentSubtitle(subTitle);
                return;
            default:
                // An unknown kind fails at once instead of silently doing nothing.
                throw new IllegalArgumentException("gv_2 kind " + kind);
        }
    }
}
