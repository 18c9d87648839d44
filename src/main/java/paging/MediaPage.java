package paging;

import com.cynotia.data.local.entity.Media;

/** A page of titles under the name the genre lists' observers give it (the list is lists.AdDefaults). */
public class MediaPage extends lists.AdDefaults<Media> {
}
