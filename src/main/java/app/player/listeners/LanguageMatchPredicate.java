/*
 * Tests whether a subtitle track's language equals the stored name. Each tested object is cast to
 * SubtitleTrack, so any other type throws ClassCastException.
 */
package app.player.listeners;

import java.util.function.Predicate;

import subtitles.SubtitleTrack;

public final class LanguageMatchPredicate
implements Predicate {
    public final String name;

    public LanguageMatchPredicate(String name) {
        this.name = name;
    }

    @Override
    public final boolean test(Object object) {
        String name = this.name;
        return ((SubtitleTrack)object).getLang().equals(name);
    }
}
