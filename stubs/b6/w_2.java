// Stands in for paging's PageKeyedDataSource under its shrunk name: e loads the first page, c the page after,
// d the page before; c_2/d_2 are the load params (a = key), b_2/a_2 the initial and page callbacks.
package b6;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

public abstract class w_2<K, V> extends PageKeyedDataSource<K, V> implements e_2 {
    public abstract void e(@NonNull c_2 params, @NonNull y_2 callback);

    public abstract void c(@NonNull d_2 params, @NonNull x_2 callback);

    public abstract void d(@NonNull d_2 params, @NonNull x_2 callback);

    @Override
    public void loadInitial(@NonNull LoadInitialParams<K> params, @NonNull LoadInitialCallback<K, V> callback) {
        e(new c_2(params.requestedLoadSize), new y_2(callback));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<K> params, @NonNull LoadCallback<K, V> callback) {
        c(new d_2(params.key, params.requestedLoadSize), new x_2(callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<K> params, @NonNull LoadCallback<K, V> callback) {
        d(new d_2(params.key, params.requestedLoadSize), new x_2(callback));
    }

    public static class c_2 {
        public final int a;

        public c_2(int requestedLoadSize) {
            this.a = requestedLoadSize;
        }
    }

    public static class d_2 {
        public final Object a;
        public final int b;

        public d_2(Object key, int requestedLoadSize) {
            this.a = key;
            this.b = requestedLoadSize;
        }
    }

    public abstract static class b_2 {
        /** Hands on the first page; the next page's key is 2 (pages are numbered from 1). */
        public abstract void a(List<?> data);
    }

    public abstract static class a_2 {
        public abstract void a(Object adjacentKey, List<?> data);
    }
}
