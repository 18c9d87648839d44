/*
 * Checks the download manager's browser bookmarks end to end. The browser is opened from the home
 * "Downloads" entry, a test-server page is loaded through the address bar, and the page is
 * bookmarked. The page must then appear in the Bookmarks list, where it is deleted until "No
 * bookmarks" shows.
 */
package com.cynotia;

import com.cynotia.ui.downloadmanager.ui.browser.BrowserActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The download manager's browser bookmarks a page, lists it among the bookmarks, and deletes it there. */
public class BrowserBookmarksTest extends Screen.AppTest {

    @Test
    public void aBookmarkedPageIsListedAndDeleted() {
        // The page is served by the test server, so the WebView load needs no outside network.
        String page = server.baseUrl() + "embed/1";
        Screen.verifyLicence();
        Screen screen = Screen.openFromHome("Downloads");
        assertTrue(screen.tap("Browser"));
        BrowserActivity browser = (BrowserActivity) screen.current();
        assertTrue(screen.type("address_bar", page));
        assertTrue(screen.tap("browser_go"));
        screen.settle(500);
        // The WebView's URL confirms the address bar navigated before the bookmark is added.
        assertEquals(page, browser.webView.getUrl());
        assertTrue(screen.texts().toString(), screen.tap("Bookmark"));
        screen.settle(500);
        assertNotNull(screen.find("Bookmarked"));
        assertTrue(screen.tap("Bookmarks"));
        screen.settle(500);
        // Each bookmark row shows its URL with the "bookmark_url: " label.
        assertTrue(screen.texts().toString(), screen.texts().contains("bookmark_url: " + page));
        assertTrue(screen.tap("Delete"));
        screen.settle(500);
        assertNotNull(screen.texts().toString(), screen.find("No bookmarks"));
        screen.back();
        screen.settle(500);
        // Back in the browser, the "Bookmark" action is found again after the deletion.
        assertNotNull(screen.find("Bookmark"));
    }
}
