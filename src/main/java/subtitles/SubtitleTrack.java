package subtitles;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle the back end lists for a title or episode: {"id", "label", "lang", "type" ("srt",
 * "vtt", "ssa"), "link", "zip" (1 when the link is a zip archive)}.
 */
public class SubtitleTrack {

    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
    @SerializedName("lang")
    private String lang;
    @SerializedName("type")
    private String type;
    @SerializedName("link")
    private String link;
    @SerializedName("zip")
    private int zip;

    public String getId() { return id; }
    public String getSource() { return id; }
    public String getLabel() { return label; }
    public String getName() { return label; }
    public String getLang() { return lang; }
    public String getLanguage() { return lang; }
    public String getType() { return type; }
    public String getFormat() { return type; }
    public String getLink() { return link; }
    public String getUrl() { return link; }
    public String getZipLink() { return link; }
    public int getZip() { return zip; }
    public int getKind() { return zip; }
}
