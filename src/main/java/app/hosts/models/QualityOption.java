package app.hosts.models;

import java.util.Map;

/**
 * One quality of a resolved stream: its label ("720p") and its URL. The code names each of the two
 * values in several spellings: label, quality and name; url, link and source.
 */
public class QualityOption {

    public final String label;
    public final String quality;
    public final String url;
    public final String link;
    public final String name;
    public final String source;
    /** The request headers and user agent the stream wants, as the back end's resolver answers them. */
    public Map<String, String> headers;
    public String useragent;

    public QualityOption(String label, String url) {
        this.label = label;
        this.quality = label;
        this.url = url;
        this.link = url;
        this.name = label;
        this.source = url;
    }
}
