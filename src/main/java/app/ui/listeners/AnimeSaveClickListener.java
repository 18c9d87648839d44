/*
 * Click listener that builds a job from the holder and the anime, passes it to the adapter's
 * shared scheduler field and then dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Animes;
import com.google.android.exoplayer2.analytics.j_2;

public final class AnimeSaveClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AnimesAdapter.AnimeViewHolder holder;
    public final Animes anime;

    public AnimeSaveClickListener(AnimesAdapter.AnimeViewHolder holder, Animes anime, Dialog dialog) {
        this.holder = holder;
        this.anime = anime;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        kq.a_2 disposables = this.holder.adapter.scheduler;
        // The dismiss follows right after this call in the same click, regardless of what happens
        // to the submitted work.
        disposables.c((new qq.a_2(new j_2(this.holder, this.anime))).d(br.a_2.b).a());
        this.dialog.dismiss();
    }
}
