/*
 * Predicate that accepts a subtitle track only when its language equals the stored language
 * exactly, case-sensitively; SubtitleFetchObserver uses it to pick the first matching track.
 */
package app.player.listeners;

import java.util.function.Predicate;

import subtitles.SubtitleTrack;

public final class LanguageMatcher implements Predicate {
    public final String language;

    public LanguageMatcher(final String language) {
        this.language = language;
    }

    @Override
    public final boolean test(final Object o) {
        var str = language;
        final var track = (SubtitleTrack) o;
        return (track.getLanguage().equals(str));
    }
}
