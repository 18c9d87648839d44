package lists;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A page of titles the back end returned, as the list adapters take it (the code's paged list; its
 * config is AdDefaultsBuilder). The other names of this list (paging.EpisodeList, pages.AdDefaults,
 * ads.AdDefaults) extend it.
 */
public class AdDefaults<T> extends ArrayList<T> {

    public AdDefaults() {
    }

    public AdDefaults(Collection<? extends T> items) {
        super(items);
    }

    /** How a list is loaded: page size, prefetch distance, first load and placeholders. */
    public static final class AdDefaultsBuilder {
        public final int pageSize;
        public final int prefetchDistance;
        public final int initialLoadSizeHint;
        public final boolean enablePlaceholders;

        AdDefaultsBuilder(Builder builder) {
            this.pageSize = builder.pageSize;
            this.prefetchDistance = builder.prefetchDistance < 0 ? builder.pageSize : builder.prefetchDistance;
            this.initialLoadSizeHint = builder.initialLoadSizeHint < 0 ? builder.pageSize * 3 : builder.initialLoadSizeHint;
            this.enablePlaceholders = builder.enablePlaceholders;
        }

        public static final class Builder {
            public int pageSize = -1;
            public int prefetchDistance = -1;
            public int initialLoadSizeHint = -1;
            public boolean enablePlaceholders = true;

            public Builder setPageSize(int pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            public AdDefaultsBuilder build() {
                if (pageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                return new AdDefaultsBuilder(this);
            }
        }
    }
}
