// Stands in for paging's LoadCallback under its shrunk name.
package b6;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

public final class x_2 extends w_2.a_2 {
    private final PageKeyedDataSource.LoadCallback callback;

    public x_2(PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void a(Object adjacentKey, List<?> data) {
        callback.onResult(data, adjacentKey);
    }
}
