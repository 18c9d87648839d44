/*
 * Holds the back end's remote configuration after Gson fills it by reflection from the settings
 * JSON, one field per key. There is no constructor logic, so a key the JSON lacks leaves an int at
 * 0 and a string at null. Most getters are plain reads, and many fields are read through several
 * getters with different names, so changing a field's mapping changes every one of its aliases at
 * once. Two getters derive a value by inverting a download flag. Seven setters overwrite the ad
 * network, the four Unity ids, the user agent and the header on the parsed instance, and every
 * later read of that instance sees the new value.
 */
package settings;

import com.google.gson.annotations.SerializedName;

/**
 * The back end's settings, read with Gson from its settings JSON. Each field is one setting; where the
 * code names a setting in several spellings, each getter returns that one field. JSON keys:
 * api_key, api_token, tmdb_api_key, resolver_key, user_agent, header, image_base_url, cast_source,
 * trailer_source, splash_image, app_name, latest_version, update_url, apk_update_mode, link_url,
 * primary_link_url, secondary_link_url, website_url, external_url, support_url, webview_link,
 * paypal_client_id, paypal_currency, stripe_publishable_key, default_network, download_access,
 * admob_banner, admob_interstitial, admob_reward, admob_native, admob_reward_unit_id,
 * admob_interstitial_unit_id, admob_native_unit_id, applovin_banner, applovin_interstitial,
 * applovin_reward, applovin_native, applovin_interstitial_unit_id, applovin_reward_unit_id,
 * applovin_native_unit_id, appodeal_app_key, unity_game_id, unity_banner_placement_id,
 * unity_interstitial_placement_id, unity_reward_placement_id, unity_ad_interval, vungle_app_id,
 * vungle_reward_placement_id, vungle_interstitial_placement_id, ironsource_app_key,
 * ironsource_reward_placement, ironsource_interstitial_placement, wortise_app_key,
 * wortise_interstitial_unit_id, wortise_reward_unit_id, facebook_interstitial_unit_id,
 * watch_ads_to_unlock, webview_ads, vidsrc, embed_mode, force_login, streaming_disabled,
 * streaming_tab, movies_list_tab, player_chooser, external_players, player_type, player_mode,
 * direct_playback, server_dialog, quality_selection, stream_mode, stream_link_mode, language,
 * phone_auth, email_verify_enabled, email_verify_required, verify_allowed, account_type,
 * layout_mode, loading_mode, download_options, separate_download_links, enable_download,
 * enable_comments, enable_related, blur_backdrop, favorite_online, online_mode, resume_offline,
 * profile_selection, enable_anime, enable_browse, enable_languages, enable_networks,
 * enable_server_lang, hide_episode_actions, notify_after_reward, vpn_check, enable_context_holder,
 * use_alternate_videos, open_externally.
 * Flags are 1 for on and 0 for off.
 */
public class Settings {

    /**
     * Public and non-final, unlike most fields here, so it can be read or replaced directly as
     * well as through getApiKey, getAccessCode and getStreamingKey.
     */
    @SerializedName("api_key")
    public String apiKey;
    /**
     * Also public; no getter in this class returns it, so the field itself is the way to read it.
     */
    @SerializedName("api_token")
    public String apiToken;
    /**
     * Returned by both getTmdbApiKey and getExternalApiKey.
     */
    @SerializedName("tmdb_api_key")
    private String tmdbApiKey;
    /**
     * One string behind six getters, getResolverKey through getCustomToken; all six return null
     * together when resolver_key is absent, and none of them parses it.
     */
    @SerializedName("resolver_key")
    private String resolverKey;
    /**
     * User agent and header are among the few fields with setters, so values set after parsing
     * replace what the JSON gave.
     */
    @SerializedName("user_agent")
    private String userAgent;
    @SerializedName("header")
    private String header;
    @SerializedName("image_base_url")
    private String imageBaseUrl;
    /**
     * Four getters return it: getCastSource, getCastProvider, getInfoSource and getImageSource.
     */
    @SerializedName("cast_source")
    private String castSource;
    @SerializedName("trailer_source")
    private String trailerSource;
    @SerializedName("splash_image")
    private String splashImage;
    @SerializedName("app_name")
    private String appName;
    /**
     * Kept as a string; any comparison with the installed version is up to the caller, and it is
     * null when latest_version is absent.
     */
    @SerializedName("latest_version")
    private String latestVersion;
    @SerializedName("update_url")
    private String updateUrl;
    /**
     * An int, unlike the update fields around it, so an absent apk_update_mode reads as 0 rather
     * than null.
     */
    @SerializedName("apk_update_mode")
    private int apkUpdateMode;
    @SerializedName("link_url")
    private String linkUrl;
    @SerializedName("primary_link_url")
    private String primaryLinkUrl;
    @SerializedName("secondary_link_url")
    private String secondaryLinkUrl;
    @SerializedName("website_url")
    private String websiteUrl;
    @SerializedName("external_url")
    private String externalUrl;
    @SerializedName("support_url")
    private String supportUrl;
    /**
     * The single link behind getWebviewLink, getWebViewUrl, getAdWebViewUrl, getAdsWebViewUrl and
     * getWebAdUrl.
     */
    @SerializedName("webview_link")
    private String webviewLink;
    /**
     * The payment fields are read only through their own plain getters and stay null until the
     * JSON supplies them.
     */
    @SerializedName("paypal_client_id")
    private String paypalClientId;
    @SerializedName("paypal_currency")
    private String paypalCurrency;
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;
    /** How many profiles an account may have. */
    @SerializedName("max_profiles")
    private int maxProfiles;
    /**
     * The ad network name returned by six getters, from getRewardedAdNetwork to getAdProvider;
     * setDefaultNetwork changes what all six return.
     */
    @SerializedName("default_network")
    private String defaultNetwork;
    /**
     * A string, not a 1 or 0 flag, returned by getDownloadAccess and accessType.
     */
    @SerializedName("download_access")
    private String downloadAccess;
    /**
     * The four AdMob switches are ints; getAdMobEnabled returns this banner switch alone, not a
     * combination of the four.
     */
    @SerializedName("admob_banner")
    private int adMobBanner;
    @SerializedName("admob_interstitial")
    private int adMobInterstitial;
    @SerializedName("admob_reward")
    private int adMobReward;
    @SerializedName("admob_native")
    private int adMobNative;
    /**
     * getAdmobRewardUnitId, getAdUnitIdRewarded and getRewardedAdUnitId all return this string.
     */
    @SerializedName("admob_reward_unit_id")
    private String admobRewardUnitId;
    @SerializedName("admob_interstitial_unit_id")
    private String admobInterstitialUnitId;
    @SerializedName("admob_native_unit_id")
    private String admobNativeUnitId;
    /**
     * Read only by getAdmobBannerUnitId.
     */
    @SerializedName("admob_banner_unit_id")
    private String admobBannerUnitId;
    /**
     * The AppLovin switches are ints as well; getMaxNativeEnabled reads the applovin_native
     * switch.
     */
    @SerializedName("applovin_banner")
    private int applovinBanner;
    @SerializedName("applovin_interstitial")
    private int applovinInterstitial;
    @SerializedName("applovin_reward")
    private int applovinReward;
    @SerializedName("applovin_native")
    private int applovinNative;
    @SerializedName("applovin_interstitial_unit_id")
    private String applovinInterstitialUnitId;
    /**
     * Three getters return it: getApplovinRewardUnitId, getApplovinRewardedId and
     * getApplovinRewardedUnitId.
     */
    @SerializedName("applovin_reward_unit_id")
    private String applovinRewardUnitId;
    /**
     * Both getApplovinNativeId and getMaxNativeUnitId return this id.
     */
    @SerializedName("applovin_native_unit_id")
    private String applovinNativeUnitId;
    @SerializedName("applovin_banner_unit_id")
    private String applovinBannerUnitId;
    @SerializedName("appodeal_app_key")
    private String appodealAppKey;
    /**
     * The Unity game id and the three placement ids each have a setter, so they can be replaced on
     * the parsed instance.
     */
    @SerializedName("unity_game_id")
    private String unityGameId;
    @SerializedName("unity_banner_placement_id")
    private String unityBannerId;
    @SerializedName("unity_interstitial_placement_id")
    private String unityInterstitialId;
    /**
     * Five getters return the reward placement, getUnityPlacementId among them, so that generic
     * name never yields the interstitial or banner id.
     */
    @SerializedName("unity_reward_placement_id")
    private String unityRewardId;
    /**
     * A plain int, 0 when unity_ad_interval is absent; no range is checked here.
     */
    @SerializedName("unity_ad_interval")
    private int unityAdInterval;
    @SerializedName("vungle_app_id")
    private String vungleAppId;
    /**
     * Eight getters return this one placement, the generic getVungleId and getPlacementId
     * included; getVungleInterstitialId alone reads the interstitial placement.
     */
    @SerializedName("vungle_reward_placement_id")
    private String vungleRewardPlacementId;
    @SerializedName("vungle_interstitial_placement_id")
    private String vungleInterstitialPlacementId;
    @SerializedName("ironsource_app_key")
    private String ironsourceAppKey;
    /**
     * Eight getters return this placement under different spellings, from
     * getIronsourceRewardedPlacement to getIronsourceRewardedId; the interstitial placement has
     * only getIronsourceInterstitialPlacement.
     */
    @SerializedName("ironsource_reward_placement")
    private String ironsourceRewardPlacement;
    @SerializedName("ironsource_interstitial_placement")
    private String ironsourceInterstitialPlacement;
    @SerializedName("wortise_app_key")
    private String wortiseAppKey;
    @SerializedName("wortise_interstitial_unit_id")
    private String wortiseInterstitialUnitId;
    /**
     * getWortiseRewardUnitId, getWortiseRewardedId and getWortiseRewardedUnitId all return it.
     */
    @SerializedName("wortise_reward_unit_id")
    private String wortiseRewardUnitId;
    /**
     * The only Facebook id parsed here; five getters return it, so getFacebookRewardedId and
     * getFacebookAdId give this interstitial unit id as well.
     */
    @SerializedName("facebook_interstitial_unit_id")
    private String facebookInterstitialUnitId;
    /**
     * Seven getters return watch_ads_to_unlock, getAdsEnabled and getRewardedAdsEnabled among
     * them, so those names report this one switch and no network's switch.
     */
    @SerializedName("watch_ads_to_unlock")
    private int watchAdsToUnlock;
    /**
     * Four getters return it, getWebviewEnabled and getEnableWebview among them.
     */
    @SerializedName("webview_ads")
    private int webviewAds;
    /**
     * getVidsrc, getVidsrcEnabled and getVidsrcStatus all return this int unchanged.
     */
    @SerializedName("vidsrc")
    private int vidsrc;
    @SerializedName("embed_mode")
    private int embedMode;
    /**
     * Six getters, getForceLogin through getStreamRequiresLogin, return this flag; an absent
     * force_login reads as 0.
     */
    @SerializedName("force_login")
    private int forceLogin;
    /**
     * Here a 1 turns streaming off, the opposite sense to the enable_* flags; three getters return
     * it.
     */
    @SerializedName("streaming_disabled")
    private int streamingDisabled;
    @SerializedName("streaming_tab")
    private int streamingTab;
    /**
     * Stored as an int, so the Integer that getMoviesListTab returns is boxed from it and is never
     * null.
     */
    @SerializedName("movies_list_tab")
    private int moviesListTab;
    /**
     * Read by nine getters: the six just below, and getStreamDialog, getStreamPlayerDialog and
     * getStreamChooserEnabled further down.
     */
    @SerializedName("player_chooser")
    private int playerChooser;
    /**
     * Four getters return it, from getExternalPlayers to getExternalPlayersEnabled.
     */
    @SerializedName("external_players")
    private int externalPlayers;
    @SerializedName("player_type")
    private int playerType;
    @SerializedName("player_mode")
    private int playerMode;
    @SerializedName("direct_playback")
    private int directPlayback;
    /**
     * Returned only by getServerDialogSelection; the stream dialog getters read player_chooser
     * instead.
     */
    @SerializedName("server_dialog")
    private int serverDialog;
    /**
     * getQualitySelection and getQualityMode both return it.
     */
    @SerializedName("quality_selection")
    private int qualitySelection;
    @SerializedName("stream_mode")
    private int streamMode;
    @SerializedName("stream_link_mode")
    private int streamLinkMode;
    /**
     * A string, null when language is absent.
     */
    @SerializedName("language")
    private String language;
    @SerializedName("phone_auth")
    private int phoneAuth;
    /**
     * This field answers emailVerifyEnabled and getShowVerify, and the next one answers
     * emailVerifyRequired and getRequireVerify, so showing verification and requiring it are set
     * apart.
     */
    @SerializedName("email_verify_enabled")
    private int emailVerifyEnabled;
    @SerializedName("email_verify_required")
    private int emailVerifyRequired;
    /**
     * Returned by the generically named getAllowed.
     */
    @SerializedName("verify_allowed")
    private int verifyAllowed;
    @SerializedName("account_type")
    private int accountType;
    @SerializedName("layout_mode")
    private int layoutMode;
    @SerializedName("loading_mode")
    private int loadingMode;
    @SerializedName("download_options")
    private int downloadOptions;
    @SerializedName("separate_download_links")
    private int separateDownloadLinks;
    /**
     * Read raw by getEnableDownload, downloadEnabled and getDownloadEnabled, and inverted by
     * getDownloadsDisabled.
     */
    @SerializedName("enable_download")
    private int enableDownload;
    @SerializedName("enable_comments")
    private int enableComments;
    @SerializedName("enable_related")
    private int relatedEnabled;
    /**
     * getBlurBackdrop and getBlurEnabled both return it.
     */
    @SerializedName("blur_backdrop")
    private int blurBackdrop;
    /**
     * Four getters return it, getFavoriteOnline through getEnableOnlineFavorites.
     */
    @SerializedName("favorite_online")
    private int favoriteOnline;
    @SerializedName("online_mode")
    private int onlineMode;
    @SerializedName("resume_offline")
    private int resumeOffline;
    @SerializedName("profile_selection")
    private int profileSelection;
    /**
     * Stored as an int, so getEnableAnime boxes it and never returns null.
     */
    @SerializedName("enable_anime")
    private int enableAnime;
    @SerializedName("enable_browse")
    private int enableBrowse;
    @SerializedName("enable_languages")
    private int enableLanguages;
    @SerializedName("enable_networks")
    private int enableNetworks;
    /**
     * Also returned by getShowLanguageInQuality.
     */
    @SerializedName("enable_server_lang")
    private int enableServerLang;
    @SerializedName("hide_episode_actions")
    private int hideEpisodeActions;
    @SerializedName("notify_after_reward")
    private int notifyAfterReward;
    @SerializedName("vpn_check")
    private int vpnCheck;
    @SerializedName("enable_context_holder")
    private int enableContextHolder;
    @SerializedName("use_alternate_videos")
    private int useAlternateVideos;
    @SerializedName("open_externally")
    private int openExternally;

    /**
     * Each getter below returns its field as stored, with no parsing or defaulting, except
     * useStreamLinks and getDownloadsDisabled, which invert a flag.
     */
    public String getApiKey() { return apiKey; }
    public String getAccessCode() { return apiKey; }
    public String getStreamingKey() { return apiKey; }
    public String getTmdbApiKey() { return tmdbApiKey; }
    public String getExternalApiKey() { return tmdbApiKey; }
    public String getResolverKey() { return resolverKey; }
    public String getCastKey() { return resolverKey; }
    public String getAdConfig() { return resolverKey; }
    public String getAdHelperConfig() { return resolverKey; }
    public String getCustomParameters() { return resolverKey; }
    public String getCustomToken() { return resolverKey; }
    public String getHeader() { return header; }
    public String getUserAgent() { return userAgent; }
    public String getImageBaseUrl() { return imageBaseUrl; }
    public String getCastSource() { return castSource; }
    public String getCastProvider() { return castSource; }
    public String getInfoSource() { return castSource; }
    public String getImageSource() { return castSource; }
    public String getTrailerSource() { return trailerSource; }
    public String getSplashImage() { return splashImage; }
    public String getAppName() { return appName; }
    public String getLatestVersion() { return latestVersion; }
    public String getUpdateUrl() { return updateUrl; }
    public int getApkUpdateMode() { return apkUpdateMode; }
    public String getLinkUrl() { return linkUrl; }
    public String getPrimaryLinkUrl() { return primaryLinkUrl; }
    public String getSecondaryLinkUrl() { return secondaryLinkUrl; }
    public String getWebsiteUrl() { return websiteUrl; }
    public String getExternalUrl() { return externalUrl; }
    public String getSupportUrl() { return supportUrl; }
    public String getWebviewLink() { return webviewLink; }
    public String getWebViewUrl() { return webviewLink; }
    public String getAdWebViewUrl() { return webviewLink; }
    public String getAdsWebViewUrl() { return webviewLink; }
    public String getWebAdUrl() { return webviewLink; }
    public String getPaypalClientId() { return paypalClientId; }
    public String getPaypalCurrency() { return paypalCurrency; }
    public String getStripePublishableKey() { return stripePublishableKey; }
    public int getMaxProfiles() { return maxProfiles; }
    /**
     * First of six names for default_network; any of them gives the same string.
     */
    public String getRewardedAdNetwork() { return defaultNetwork; }
    public String adNetworkKey() { return defaultNetwork; }
    public String getRewardedNetwork() { return defaultNetwork; }
    public String getDefaultRewardedNetwork() { return defaultNetwork; }
    public String getAdNetwork() { return defaultNetwork; }
    public String getAdProvider() { return defaultNetwork; }
    public String getDownloadAccess() { return downloadAccess; }
    public String accessType() { return downloadAccess; }
    /**
     * Returns the banner switch despite its general name.
     */
    public int getAdMobEnabled() { return adMobBanner; }
    public int getAdMobInterstitialEnabled() { return adMobInterstitial; }
    public int getAdMobRewardEnabled() { return adMobReward; }
    public int getAdmobNativeEnabled() { return adMobNative; }
    public String getAdmobRewardUnitId() { return admobRewardUnitId; }
    public String getAdUnitIdRewarded() { return admobRewardUnitId; }
    public String getRewardedAdUnitId() { return admobRewardUnitId; }
    public String getAdmobInterstitialUnitId() { return admobInterstitialUnitId; }
    public String getAdmobInterstitialId() { return admobInterstitialUnitId; }
    public String getAdmobNativeUnitId() { return admobNativeUnitId; }
    public String getAdmobBannerUnitId() { return admobBannerUnitId; }
    public int getApplovinBannerEnabled() { return applovinBanner; }
    public int getApplovinInterstitialEnabled() { return applovinInterstitial; }
    public int getApplovinRewardEnabled() { return applovinReward; }
    public int getMaxNativeEnabled() { return applovinNative; }
    public String getApplovinNativeId() { return applovinNativeUnitId; }
    public String getApplovinBannerUnitId() { return applovinBannerUnitId; }
    public String getApplovinInterstitialUnit() { return applovinInterstitialUnitId; }
    public String getApplovinRewardUnitId() { return applovinRewardUnitId; }
    public String getApplovinRewardedId() { return applovinRewardUnitId; }
    public String getApplovinRewardedUnitId() { return applovinRewardUnitId; }
    public String getMaxNativeUnitId() { return applovinNativeUnitId; }
    public String getAppodealAppKey() { return appodealAppKey; }
    public String getUnityGameId() { return unityGameId; }
    public String getUnityInterstitialId() { return unityInterstitialId; }
    public String getUnityInterstitialPlacementId() { return unityInterstitialId; }
    public String getUnityRewardPlacementId() { return unityRewardId; }
    public String getUnityRewardedId() { return unityRewardId; }
    public String getUnityRewardedPlacement() { return unityRewardId; }
    public String getUnityRewardedPlacementId() { return unityRewardId; }
    /**
     * Generic name, but returns the Unity reward placement.
     */
    public String getUnityPlacementId() { return unityRewardId; }
    public int getUnityAdInterval() { return unityAdInterval; }
    public String getVungleAppId() { return vungleAppId; }
    public String getVungleRewardPlacementId() { return vungleRewardPlacementId; }
    public String getVunglePlacementId() { return vungleRewardPlacementId; }
    public String getVungleRewardPlacementName() { return vungleRewardPlacementId; }
    public String getVungleRewardedId() { return vungleRewardPlacementId; }
    public String getVungleRewardedPlacement() { return vungleRewardPlacementId; }
    public String getVungleRewardedPlacementId() { return vungleRewardPlacementId; }
    public String getVungleId() { return vungleRewardPlacementId; }
    /**
     * Generic name, but returns the Vungle reward placement id.
     */
    public String getPlacementId() { return vungleRewardPlacementId; }
    public String getVungleInterstitialId() { return vungleInterstitialPlacementId; }
    public String getIronsourceAppKey() { return ironsourceAppKey; }
    public String getIronsourceRewardedPlacement() { return ironsourceRewardPlacement; }
    public String getIronSourceId() { return ironsourceRewardPlacement; }
    public String getIronSourcePlacementName() { return ironsourceRewardPlacement; }
    public String getIronSourcePlacementId() { return ironsourceRewardPlacement; }
    public String getIronSourceRewardedPlacementName() { return ironsourceRewardPlacement; }
    public String getIronsourcePlacementName() { return ironsourceRewardPlacement; }
    public String getIronsourceRewardPlacementId() { return ironsourceRewardPlacement; }
    public String getIronsourceRewardedId() { return ironsourceRewardPlacement; }
    public String getIronsourceInterstitialPlacement() { return ironsourceInterstitialPlacement; }
    public String getWortiseAppKey() { return wortiseAppKey; }
    public String getWortiseInterstitialUnitId() { return wortiseInterstitialUnitId; }
    public String getWortiseInterstitialId() { return wortiseInterstitialUnitId; }
    public String getWortiseRewardUnitId() { return wortiseRewardUnitId; }
    public String getWortiseRewardedId() { return wortiseRewardUnitId; }
    public String getWortiseRewardedUnitId() { return wortiseRewardUnitId; }
    public String getFacebookInterstitialUnitId() { return facebookInterstitialUnitId; }
    public String getFacebookInterstitialId() { return facebookInterstitialUnitId; }
    public String getFacebookPlacementId() { return facebookInterstitialUnitId; }
    /**
     * Returns facebook_interstitial_unit_id, like the four getters around it.
     */
    public String getFacebookRewardedId() { return facebookInterstitialUnitId; }
    public String getFacebookAdId() { return facebookInterstitialUnitId; }
    public int getWatchAdsToUnlock() { return watchAdsToUnlock; }
    public int adsUnlockEnabled() { return watchAdsToUnlock; }
    /**
     * Reports watch_ads_to_unlock, not whether any ad network is on.
     */
    public int getAdsEnabled() { return watchAdsToUnlock; }
    public int getAdsUnlockRequired() { return watchAdsToUnlock; }
    public int getRewardedAdsEnabled() { return watchAdsToUnlock; }
    public int getEnableWatchAds() { return watchAdsToUnlock; }
    public int getAdUnlockMode() { return watchAdsToUnlock; }
    public int getWebviewBeforeAds() { return webviewAds; }
    public int getWebviewEnabled() { return webviewAds; }
    public int getWebViewAdsEnabled() { return webviewAds; }
    public int getEnableWebview() { return webviewAds; }
    public int getVidsrc() { return vidsrc; }
    public int getVidsrcEnabled() { return vidsrc; }
    public int getVidsrcStatus() { return vidsrc; }
    public int getEmbedMode() { return embedMode; }
    public int getForceLogin() { return forceLogin; }
    public int streamRequiresLogin() { return forceLogin; }
    public int getLoginRequired() { return forceLogin; }
    public int getRequireLogin() { return forceLogin; }
    public int getStreamLoginRequired() { return forceLogin; }
    /**
     * Last of the six force_login readers; all six give the same int.
     */
    public int getStreamRequiresLogin() { return forceLogin; }
    public int getStreamingDisabled() { return streamingDisabled; }
    public int getDisableStreaming() { return streamingDisabled; }
    public int getDisableStreams() { return streamingDisabled; }
    public int getStreamingTab() { return streamingTab; }
    public Integer getMoviesListTab() { return moviesListTab; }
    public int getPlayerChooser() { return playerChooser; }
    public int getPlayerChoice() { return playerChooser; }
    public int getPlayerSelection() { return playerChooser; }
    public int getPlayerSelectionMode() { return playerChooser; }
    public int getEnablePlayerChooser() { return playerChooser; }
    public int getShowPlayerOptions() { return playerChooser; }
    public int getExternalPlayers() { return externalPlayers; }
    public int getExternalPlayerChoice() { return externalPlayers; }
    public int getExternalPlayerChooser() { return externalPlayers; }
    public int getExternalPlayersEnabled() { return externalPlayers; }
    public int getPlayerType() { return playerType; }
    public int getPlayerMode() { return playerMode; }
    public int getDirectPlayback() { return directPlayback; }
    public int getDirectLinkPlayback() { return directPlayback; }
    public int getServerDialogSelection() { return serverDialog; }
    /**
     * These three read player_chooser, the same field as getPlayerChooser, not server_dialog.
     */
    public int getStreamDialog() { return playerChooser; }
    public int getStreamPlayerDialog() { return playerChooser; }
    public int getStreamChooserEnabled() { return playerChooser; }
    public int getQualitySelection() { return qualitySelection; }
    public int getQualityMode() { return qualitySelection; }
    public int getStreamMode() { return streamMode; }
    public int getStreamLinkMode() { return streamLinkMode; }
    public String getLanguage() { return language; }
    public int phoneAuthRequired() { return phoneAuth; }
    public int emailVerifyEnabled() { return emailVerifyEnabled; }
    public int getShowVerify() { return emailVerifyEnabled; }
    public int emailVerifyRequired() { return emailVerifyRequired; }
    public int getRequireVerify() { return emailVerifyRequired; }
    public int getAllowed() { return verifyAllowed; }
    public int getAccountType() { return accountType; }
    public int getLayoutMode() { return layoutMode; }
    public int getLoadingMode() { return loadingMode; }
    public int getDownloadOptions() { return downloadOptions; }
    /**
     * Raw separate_download_links value; useStreamLinks below maps 1 to 0 and every other value to
     * 1, so an absent key (0) and a value of 2 both give 1.
     */
    public int getSeparateDownloadLinks() { return separateDownloadLinks; }
    /** The separate_download_links setting read the other way round: 1 when downloads use the stream links. */
    public int useStreamLinks() { return separateDownloadLinks == 1 ? 0 : 1; }
    public int getEnableDownload() { return enableDownload; }
    public int downloadEnabled() { return enableDownload; }
    public int getDownloadEnabled() { return enableDownload; }
    /** The enable_download setting read the other way round: 1 when downloads are off. */
    public int getDownloadsDisabled() {
        // Only exactly 1 counts as enabled: an absent key leaves 0, which gives 1 here, and a 2
        // gives 1 as well.
        return enableDownload == 1 ? 0 : 1;
    }
    public int getEnableComments() { return enableComments; }
    public int getCommentsEnabled() { return enableComments; }
    public int getRelatedEnabled() { return relatedEnabled; }
    public int getBlurBackdrop() { return blurBackdrop; }
    public int getBlurEnabled() { return blurBackdrop; }
    public int getFavoriteOnline() { return favoriteOnline; }
    public int getFavoritesOnline() { return favoriteOnline; }
    public int getOnlineFavorites() { return favoriteOnline; }
    public int getEnableOnlineFavorites() { return favoriteOnline; }
    public int getOnlineMode() { return onlineMode; }
    public int getResumeOffline() { return resumeOffline; }
    public int getProfileSelection() { return profileSelection; }
    public Integer getEnableAnime() { return enableAnime; }
    public int getEnableBrowse() { return enableBrowse; }
    public int getEnableLanguages() { return enableLanguages; }
    public int getEnableNetworks() { return enableNetworks; }
    public int getEnableServerLang() { return enableServerLang; }
    public int getShowLanguageInQuality() { return enableServerLang; }
    /**
     * The remaining flags are plain reads; each is 0 when its key is absent.
     */
    public int getHideEpisodeActions() { return hideEpisodeActions; }
    public int getNotifyAfterReward() { return notifyAfterReward; }
    public int getVpnCheck() { return vpnCheck; }
    public int getEnableContextHolder() { return enableContextHolder; }
    public int getUseAlternateVideos() { return useAlternateVideos; }
    public int getOpenExternally() { return openExternally; }

    /**
     * Changes what all six default_network getters return, on this instance only.
     */
    public void setDefaultNetwork(String value) { this.defaultNetwork = value; }
    /**
     * The only write path for unity_banner_placement_id; no getter in this class reads it back.
     */
    public void setUnityBannerId(String value) { this.unityBannerId = value; }
    public void setUnityGameId(String value) { this.unityGameId = value; }
    public void setUnityInterstitialId(String value) { this.unityInterstitialId = value; }
    public void setUnityRewardId(String value) { this.unityRewardId = value; }
    /**
     * Both store the argument as is, null included, so a later getUserAgent or getHeader returns
     * exactly what was set.
     */
    public void setUserAgent(String value) { this.userAgent = value; }
    public void setHeader(String value) { this.header = value; }
}
