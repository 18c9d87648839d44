// Stands in for Glide's DiskCacheStrategy under an invented name.
package diskcache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CacheStrategy {
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
}
