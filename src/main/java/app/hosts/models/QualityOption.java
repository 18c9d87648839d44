package app.hosts.models;

/**
 * One quality of a resolved stream: its label ("720p") and its URL. The code names each of the two
 * values in two spellings: label and quality, url and link.
 */
public class QualityOption {

    public final String label;
    public final String quality;
    public final String url;
    public final String link;

    public QualityOption(String label, String url) {
        this.label = label;
        this.quality = label;
        this.url = url;
        this.link = url;
    }
}
