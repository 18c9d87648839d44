package app.home;

/** The home genre dialog's titles loader under the name NavigationClickListener uses (GenreMoviesLoader). */
public final class RecentListener extends GenreMoviesLoader {
    public RecentListener(HomeFragment fragment) {
        super(fragment);
    }
}
