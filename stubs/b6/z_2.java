// Stands in for paging's PagedList under its shrunk name, for its Config (b_2) and Config.Builder (a_2:
// b = page size, c = prefetch distance, d = placeholders, a() = build).
package b6;

import androidx.paging.PagedList;

public final class z_2 {
    public static final class b_2 {
        public final PagedList.Config config;

        b_2(PagedList.Config config) {
            this.config = config;
        }

        public static final class a_2 {
            public int b = -1;
            public int c = -1;
            public boolean d = true;

            public a_2 b(int pageSize) {
                this.b = pageSize;
                return this;
            }

            public b_2 a() {
                PagedList.Config.Builder builder = new PagedList.Config.Builder().setPageSize(b).setEnablePlaceholders(d);
                if (c >= 0) {
                    builder.setPrefetchDistance(c);
                }
                return new b_2(builder.build());
            }
        }
    }
}
