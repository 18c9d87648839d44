package paging;

import java.util.Collection;

/** The paged list under the name some callers use; see lists.AdDefaults. */
public class EpisodeList<T> extends pages.AdDefaults<T> {

    public EpisodeList(Collection<? extends T> items) {
        addAll(items);
    }
}
