/*
 * Runs one deferred step: it inserts the captured media entity into the repository of the fragment
 * reached through the parent subscriber's media holder.
 */
package app.ui.handlers;

import com.cynotia.data.local.entity.Media;

import app.ui.handlers.DetailsFragment.FeaturedHolder.FeaturedSubscriber;

public final class ParentMediaRunnable implements mq.a_2 {

    public final FeaturedSubscriber parent;
    public final Media media;

    public ParentMediaRunnable(FeaturedSubscriber parent, Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public void run() {
        parent.mediaHolder.fragment.repository.insert(media);
    }
}
