// Stands in for paging's LoadInitialCallback under its shrunk name.
package b6;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

public final class y_2 extends w_2.b_2 {
    private final PageKeyedDataSource.LoadInitialCallback callback;

    public y_2(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void a(List<?> data) {
        // Keys are fixed here (null before, 2 after), whereas paging's onResult takes both from
        // its caller.
        callback.onResult(data, null, 2);
    }
}
