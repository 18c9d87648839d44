// Stands in for paging's DataSource under its shrunk name; b_2 is DataSource.Factory (a() = create()).
package b6;

import androidx.paging.DataSource;

public interface e_2 {
    abstract class b_2<K, V> extends DataSource.Factory<K, V> {
        public abstract e_2 a();

        @SuppressWarnings("unchecked")
        @Override
        public DataSource<K, V> create() {
            return (DataSource<K, V>) a();
        }
    }
}
