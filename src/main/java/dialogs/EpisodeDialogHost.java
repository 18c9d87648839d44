package dialogs;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Episode stream choices; PLACE_HOLDER is how artwork is cached. */
public class EpisodeDialogHost {
    public static final DiskCacheStrategy PLACE_HOLDER = DiskCacheStrategy.RESOURCE;
}
