/*
 * Gson fills the private fields from the JSON keys named in the annotations, and the getters read
 * them back; several getters are aliases, returning the same field under names different callers
 * use.
 */
package app.media.links;

import com.google.gson.annotations.SerializedName;

/**
 * One video or download link of a movie or stream: {"id", "server", "link", "lang", "embed",
 * "supported_hosts", "hls", "header", "useragent", "external", "subtitle", "priority", "quality_code",
 * "drm", "drmuuid", "drmlicenceuri"}.
 */
public class MediaLink {

    /**
     * Kept as Integer, so a missing id reads as null, whereas the int flags below read as 0 when
     * their key is absent.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("server")
    private String server;
    @SerializedName("link")
    private String link;
    @SerializedName("lang")
    private String language;
    @SerializedName("embed")
    private int embed;
    @SerializedName("supported_hosts")
    private int supportedHosts;
    @SerializedName("hls")
    private int hls;
    @SerializedName("header")
    private String header;
    @SerializedName("useragent")
    private String userAgent;
    @SerializedName("external")
    private int external;
    @SerializedName("subtitle")
    private String subtitleUrl;
    @SerializedName("priority")
    private int priority;
    @SerializedName("quality_code")
    private int qualityCode;
    @SerializedName("drm")
    private int drm;
    @SerializedName("drmuuid")
    private String drmUuid;
    @SerializedName("drmlicenceuri")
    private String drmLicenceUri;

    public Integer getId() { return id; }
    /**
     * getIndex returns the id, not a list position.
     */
    public Integer getIndex() { return id; }
    public String getServer() { return server; }
    /**
     * getLabel, getQuality, getProvider and title all return the server field, not quality_code.
     */
    public String getLabel() { return server; }
    public String getQuality() { return server; }
    public String getProvider() { return server; }
    public String title() { return server; }
    public String getLink() { return link; }
    public String getUrl() { return link; }
    public String url() { return link; }
    public String getLanguage() { return language; }
    public String getLang() { return language; }
    public int getEmbed() { return embed; }
    public int getKind() { return embed; }
    public int type() { return embed; }
    /**
     * getSupportedHosts, the five getters below it and adFlag all read the one supported_hosts
     * value, so changing that field's mapping changes all seven.
     */
    public int getSupportedHosts() { return supportedHosts; }
    public int getNeedsResolving() { return supportedHosts; }
    public int getIsDirect() { return supportedHosts; }
    public int getMode() { return supportedHosts; }
    public int getResolvable() { return supportedHosts; }
    public int getResolve() { return supportedHosts; }
    public int adFlag() { return supportedHosts; }
    public int getHls() { return hls; }
    public int getLinkType() { return hls; }
    public String getHeader() { return header; }
    public String getUserAgent() { return userAgent; }
    public String getUseragent() { return userAgent; }
    public int getExternal() { return external; }
    public String getSubtitleUrl() { return subtitleUrl; }
    public String getSubtitle() { return subtitleUrl; }
    public int getPriority() { return priority; }
    public int getQualityCode() { return qualityCode; }
    public int getDrm() { return drm; }
    public String getDrmUuid() { return drmUuid; }
    /**
     * The JSON key spells licence; both license getters return that one value.
     */
    public String getDrmLicenseUri() { return drmLicenceUri; }
    public String getDrmLicenseUrl() { return drmLicenceUri; }
}
