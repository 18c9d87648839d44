// Stands in for Glide's DiskCacheStrategy under an invented name.
package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class DiskCachePolicy {
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
}
