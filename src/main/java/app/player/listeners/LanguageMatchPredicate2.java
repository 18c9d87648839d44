/*
 * Stream filter that keeps the subtitle tracks whose language equals a given name.
 */
package app.player.listeners;

import java.util.function.Predicate;

import subtitles.SubtitleTrack;

public final class LanguageMatchPredicate2 implements Predicate {

    public final String name;

    public LanguageMatchPredicate2(String name) {
        this.name = name;
    }

    @Override
    public final boolean test(Object track) {
        String name = this.name;
        // The match is case-sensitive, so en does not match EN.
        return ((SubtitleTrack) track).getLanguage().equals(name);
    }
}
