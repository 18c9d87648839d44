/*
 * Hosts a WebView with an address bar, back, forward and bookmark controls. Every load, finished
 * page and return from the bookmarks list goes through pageShown(). pageShown() copies the URL
 * into the view model's address text and asks on a background thread whether it is bookmarked. The
 * answer arrives on the main thread and sets the menu's bookmark state. The subscriptions are
 * pooled in one CompositeDisposable that is cleared on destroy.
 */
package com.cynotia.ui.downloadmanager.ui.browser;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cynotia.R;
import com.google.android.exoplayer2.analytics.b_2;

import bookmarks.BookmarkFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/** The download manager's browser: address bar, back and forward, bookmark the page, the bookmarks list. */
public class BrowserActivity extends AppCompatActivity {

    public BrowserViewModel viewModel;
    /** Whether the page shown is bookmarked: the bookmark item's state. */
    public boolean optionsMenuFlag;
    public WebView webView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(R.string.browser);
        // The ViewModel outlives configuration changes, so the address text survives rotation.
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for each finished page, including back and forward navigation and
                // redirect targets, keeping the address and bookmark state in line with what is
                // shown.
                pageShown(url);
            }
        });
        EditText address = findViewById(R.id.address_bar);
        viewModel.addressText.observe(this, text -> {
            // Setting the text only when it differs avoids rewriting the field, and moving its
            // cursor, when the value matches what is already typed.
            if (!text.contentEquals(address.getText())) address.setText(text);
        });
        // Any editor action loads the typed address; returning true consumes the action.
        address.setOnEditorActionListener((view, action, event) -> {
            load(address.getText().toString());
            return true;
        });
        findViewById(R.id.clear_address).setOnClickListener(new analytics.MenuActionClickListener(this, 1));
        findViewById(R.id.browser_go).setOnClickListener(view -> load(address.getText().toString()));
        findViewById(R.id.browser_back).setOnClickListener(view -> {
            if (webView.canGoBack()) webView.goBack();
        });
        findViewById(R.id.browser_forward).setOnClickListener(view -> {
            if (webView.canGoForward()) webView.goForward();
        });
        // A bookmark deleted in the list may be the page shown.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> pageShown(webView.getUrl()));
    }

    public void load(String address) {
        // Blank or all-space input is ignored.
        if (address.trim().isEmpty()) return;
        String url = URLUtil.guessUrl(address.trim());
        webView.loadUrl(url);
        // The address and bookmark state update at once; onPageFinished repeats this with the
        // final URL.
        pageShown(url);
    }

    private void pageShown(String url) {
        // WebView.getUrl() is null before anything has loaded, and this check covers that case.
        if (url == null) return;
        viewModel.addressText.setValue(url);
        disposables.add(viewModel.isBookmarked(url).observeOn(AndroidSchedulers.mainThread()).subscribe(new b_2(this, 0)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.browser, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem bookmark = menu.findItem(R.id.add_bookmark);
        // The flag is set by the bookmark subscriptions; this method runs each time the menu is
        // prepared.
        bookmark.setChecked(optionsMenuFlag);
        bookmark.setTitle(optionsMenuFlag ? R.string.browser_bookmarked : R.string.browser_add_bookmark);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_bookmark) {
            // With no page loaded there is nothing to bookmark, so the tap is consumed without
            // effect.
            if (webView.getUrl() != null) {
                disposables.add(viewModel.toggleBookmark(webView.getUrl(), webView.getTitle())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new b_2(this, 0)));
            }
            return true;
        }
        if (item.getItemId() == R.id.bookmarks) {
            // Adding to the back stack lets Back close the list, and that fires the back stack
            // listener, which rechecks the bookmark.
            getSupportFragmentManager().beginTransaction().replace(R.id.bookmarks_container, new BookmarkFragment())
                    .addToBackStack(null).commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Disposing pending lookups here keeps their results from reaching the activity after it
        // is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
