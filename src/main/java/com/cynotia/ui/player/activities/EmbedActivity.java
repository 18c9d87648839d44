/*
 * Hosts a single WebView that loads the URL passed in the "link" intent extra and restricts
 * navigation to a short list of allowed hosts. onCreate builds that list from the link's own host
 * plus one fixed CDN host, then configures the WebView and registers a network callback. It loads
 * the page only if a Wi-Fi or cellular network is active. The inner PageClient records progress in
 * the shared loadState field, toggles a visibility runnable at page start and finish, returns
 * empty responses for requests whose URL mentions tracking words, and reloads on main-frame
 * errors. onDestroy tears down the WebView and unregisters the callback that onCreate registered.
 */
package com.cynotia.ui.player.activities;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.impl.adview.t_2;
import com.applovin.impl.xv_2;
import com.cynotia.R;

import density.AdRequestHolder;

import app.player.listeners.EmbedChromeClient;
import app.player.listeners.EmbedVisibilityRunnable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import databinding.ActivityEmbedBinding;

import analytics.AppUtils;

public class EmbedActivity extends AppCompatActivity {

   private static final String TAG = "EmbedActivity";
   public static final int defaultFlag = 0;
   public ActivityEmbedBinding binding;
   public String url;
   public ConnectivityManager connectivityManager;
   /**
    * Hosts accepted by shouldOverrideUrlLoading and onBackPressed. They are compared by exact
    * string equality with extractDomain output, so a subdomain of an allowed host does not match.
    */
   public ArrayList<String> allowedDomains;
   /**
    * Starts at IDLE in onCreate, and only PageClient callbacks move it on.
    */
   public LoadState loadState;
   /**
    * Registered in onCreate and set to null after unregistering in onDestroy, so it is
    * unregistered at most once.
    */
   private ConnectivityManager.NetworkCallback networkCallback;
   public static String extractDomain(String url) {
      try {
         url = url.toLowerCase();
         if (!url.startsWith("http")) {
            return "";
         }

         int startIndex = url.indexOf("//");
         if (startIndex > -1) {
            url = url.substring(startIndex + 2);
         }

         int endIndex = url.indexOf('/');
         if (endIndex > -1) {
            url = url.substring(0, endIndex);
         }

         return url;
      } catch (Exception e) {
         Log.e(TAG, "Error parsing domain: " + e.getMessage());
         return "";
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      AdRequestHolder.attach(this);

      super.onCreate(savedInstanceState);

      binding = (ActivityEmbedBinding) androidx.databinding.g_2.c(R.layout.activity_embed, this);
      AppUtils.applyWindowStyle(this);

      AppUtils.configureWindow(this, true, defaultFlag);
      connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
      loadState = LoadState.IDLE;
      url = getIntent().getStringExtra("link");
      allowedDomains = new ArrayList<>();

      if (url == null) {
         Log.e(TAG, "No URL provided");
         finish();
      } else {
         allowedDomains.clear();
         // If the link is not http(s), this adds "". That entry never matches, because both
         // callers reject empty domains before the lookup.
         allowedDomains.add(extractDomain(url));
         allowedDomains.add("cdn.vidsrc.stream");

         WebSettings settings = binding.webView.getSettings();

         settings.setJavaScriptEnabled(true);
         settings.setDomStorageEnabled(true);
         // Content-provider and file URLs are off, while JavaScript, DOM storage and media
         // autoplay without a user gesture are on.
         settings.setAllowContentAccess(false);
         settings.setAllowFileAccess(false);
         settings.setMediaPlaybackRequiresUserGesture(false);
         settings.setLoadWithOverviewMode(true);
         settings.setUseWideViewPort(true);
         settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
         settings.setCacheMode(WebSettings.LOAD_DEFAULT);
         settings.setDatabaseEnabled(true);
         settings.setGeolocationDatabasePath(getApplicationContext().getDir("geolocation", 0).getPath());
         binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

         CookieManager.getInstance().setAcceptCookie(true);
         CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
         // Appends a marker to the stock user agent rather than replacing it, so servers still see
         // the default WebView string.
         settings.setUserAgentString(settings.getUserAgentString() + " CustomWebView/1.0");

         binding.webView.setWebViewClient(new BlockImagesWebViewClient(this, settings));
         binding.webView.setWebChromeClient(new EmbedChromeClient(this));
      }

      // The callback covers networks with internet capability. It stays registered with the system
      // service until onDestroy unregisters it.
      NetworkRequest networkRequest = new NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build();
      networkCallback = new NetworkStateCallback(this);

      connectivityManager.registerNetworkCallback(networkRequest, networkCallback);

      // The first load happens only when hasNetwork sees Wi-Fi or cellular. Otherwise a message
      // runnable is posted and nothing is loaded.
      if (hasNetwork()) {
         binding.webView.loadUrl(url);
      } else {
         runOnUiThread(new xv_2(4, this, "No internet connection available"));
      }
   }

   public class PageClient extends WebViewClient {
      /**
       * Set in onPageStarted and read in onPageFinished to log load time in milliseconds; for
       * example, a start at 1000 and a finish at 3500 log 2500ms.
       */
      public long pageStartTime;

      @Override
      public final void onPageStarted(WebView view, String url, Bitmap favicon) {
         super.onPageStarted(view, url, favicon);
         pageStartTime = System.currentTimeMillis();
         loadState = LoadState.LOADING;

         EmbedActivity.this.runOnUiThread(new EmbedVisibilityRunnable(EmbedActivity.this, true));

         // Posts t_2 on the WebView itself to run 15 seconds (15000 ms) after the page starts.
         view.postDelayed(new t_2(this, view, url), TimeUnit.SECONDS.toMillis(15));
      }

      @Override
      public void onPageFinished(WebView view, String url) {
         super.onPageFinished(view, url);
         loadState = LoadState.COMPLETED;

         EmbedActivity.this.runOnUiThread(new EmbedVisibilityRunnable(EmbedActivity.this, false));

         long loadTime = System.currentTimeMillis() - pageStartTime;
         Log.d(TAG, "Page loaded in " + loadTime + "ms");
      }

      @Override
      public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
         String url = request.getUrl().toString();

         // Tracking and ad requests get an empty response instead of going out
         if (url.contains("analytics") || url.contains("advertising") || url.contains("tracker")) {
            // The match is a plain substring test over the whole URL, query included, so
            // ".../video?src=tracker" is also blanked. The null body gives the page an empty
            // response.
            return new WebResourceResponse("text/plain", "utf-8", null);
         }
         return super.shouldInterceptRequest(view, request);
      }

      @Override
      public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
         String requestedUrl = request.getUrl().toString();

         // Navigation is blocked unless the target domain is in the allowed list
         String domain = extractDomain(requestedUrl);
         return !(!domain.isEmpty() && allowedDomains.contains(domain));
      }

      @Override
      public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
         String failingUrl = request.getUrl().toString();
         // Set for every failing request, subresources included, before the main-frame check
         // below.
         loadState = LoadState.ERROR;

         Log.e(TAG, "WebView error: " + error.getDescription() + " for URL: " + failingUrl);

         // Subresource failures only log; the retry and the message apply to the top-level page
         // only.
         if (!request.isForMainFrame()) {
            return;
         }

         if (hasNetwork()) {
            // reloadIfOnline checks the network again before reloading.
            reloadIfOnline();
         } else {
            runOnUiThread(new xv_2(4, EmbedActivity.this, "Failed to load content. Please try again."));
            runOnUiThread(new EmbedVisibilityRunnable(EmbedActivity.this, false));
         }
      }
   }

   /**
    * Counts only Wi-Fi or cellular transports on the active network. An active network with
    * another transport, such as ethernet, returns false, as do a null service, no active network
    * or null capabilities.
    */
   public final boolean hasNetwork() {
      if (connectivityManager == null) return false;

      Network network = connectivityManager.getActiveNetwork();
      if (network == null) return false;

      NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
      return capabilities != null && (
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
          capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
      );
   }

   /**
    * Reloads the current page, not the original link, and does nothing when offline.
    */
   public final void reloadIfOnline() {
      if (binding.webView != null && hasNetwork()) {
         binding.webView.reload();
      }
   }

   @Override
   public final void onBackPressed() {
      // Checks the host of the current page, not of the history entry being returned to. If the
      // current host is not allowed, the original link is loaded instead of going back.
      if (binding.webView.canGoBack()) {
         String currentUrl = binding.webView.getUrl();
         String targetDomain = extractDomain(currentUrl);

         if (!targetDomain.isEmpty() && allowedDomains.contains(targetDomain)) {
            binding.webView.goBack();
         } else {
            binding.webView.loadUrl(url);
         }
      } else {
         super.onBackPressed();
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      if (binding.webView != null) {
         binding.webView.onPause();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      if (binding.webView != null) {
         binding.webView.onResume();
      }
   }

   @Override
   public final void onDestroy() {
      // Stops loading and pauses before clearing cache and history; destroy comes last because the
      // WebView cannot be used after it, and all of this precedes super.onDestroy.
      if (binding.webView != null) {
         binding.webView.stopLoading();
         binding.webView.onPause();
         binding.webView.clearCache(true);
         binding.webView.clearHistory();
         binding.webView.destroy();
      }
      if (connectivityManager != null && networkCallback != null) {
         connectivityManager.unregisterNetworkCallback(networkCallback);
         networkCallback = null;
      }
      super.onDestroy();
   }

   /**
    * PageClient sets LOADING on page start, COMPLETED on finish and ERROR on any request error.
    */
   public enum LoadState {
      IDLE, LOADING, COMPLETED, ERROR
   }
}
