package app.media.quality;

import java.util.Map;

/** One quality of a resolved link, as the back end's resolver answers it. */
public class QualityOption {

    /** The quality's name, for example "720p". */
    public String quality;
    public String url;
    public Map<String, String> headers;
    public String useragent;
}
