package paging;

import java.util.Collection;

/** The paged list under the name some callers use; see lists.AdDefaults. */
public class AdDefaults<T> extends lists.AdDefaults<T> {

    public AdDefaults(Collection<? extends T> items) {
        super(items);
    }
}
