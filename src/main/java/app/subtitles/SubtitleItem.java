package app.subtitles;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle the player can load: {"id", "label", "lang", "url", "type" ("srt", "vtt", "ssa"),
 * "zip" ("1" for a zip archive), "file_name" (the entry inside the zip), "default" ("1" for the default one)}.
 */
public class SubtitleItem {

    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
    @SerializedName("lang")
    private String lang;
    @SerializedName("url")
    private String url;
    @SerializedName("type")
    private String format;
    @SerializedName("zip")
    private String zip;
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("default")
    private String defaultFlag;

    public SubtitleItem(String id, String label, String lang, String url) {
        this.id = id;
        this.label = label;
        this.lang = lang;
        this.url = url;
        // The pick lists build this copy of a listed subtitle, and keep only srt ones.
        this.format = "srt";
    }

    /** The copy of a listed zipped subtitle, with the entry to unpack from its archive. */
    public SubtitleItem(String id, String label, String lang, String url, String fileName) {
        this(id, label, lang, url);
        this.fileName = fileName;
    }

    public String getId() { return id; }
    public String getSource() { return id; }
    public String getOrigin() { return id; }
    public String getLabel() { return label; }
    public String getName() { return label; }
    public String getLang() { return lang; }
    public String getLanguage() { return lang; }
    public String getUrl() { return url; }
    public String getDownloadUrl() { return url; }
    public String getZipLink() { return url; }
    public String getFormat() { return format; }
    public String getType() { return format; }
    public String getZip() { return zip; }
    public String getFileName() { return fileName; }
    public String getEntryPath() { return fileName; }
    public String getDefaultFlag() { return defaultFlag; }
}
