package app.hosts.models;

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

    public QualityOption(String label, String url) {
        this.label = label;
        this.quality = label;
        this.url = url;
        this.link = url;
        this.name = label;
        this.source = url;
    }
}
