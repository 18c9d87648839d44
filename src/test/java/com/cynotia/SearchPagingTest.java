/*
 * Drives the search tab through the shared Screen helper: tap the tab, type a query, tap search,
 * then settle so the back end's results load. One test checks paging, where scrolling to the last
 * loaded row fetches the next page. The other opens a series result and checks its details screen
 * shows the title.
 */
package com.cynotia;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The search tab pages a long result (12 a page) through media.pagination's page-keyed source. */
public class SearchPagingTest extends Screen.AppTest {

    @Test
    public void scrollingToTheEndOfTheResultsLoadsTheNextPage() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("navigation_search"));
        screen.type("search_view", "lighthouse");
        assertTrue(screen.tap("search_button"));
        screen.settle(1500);
        RecyclerView results = (RecyclerView) screen.find("rv_search");
        // Scrolling to the last loaded row is what asks the paged source for the next page.
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        screen.settle(1500);
        // The first page's 12 rows plus the 2 rows the second page adds give 14.
        assertEquals(14, results.getAdapter().getItemCount());
        // Position 12 is the 13th row, the first of the second page, so its title ends in 13.
        results.scrollToPosition(12);
        screen.settle(500);
        assertTrue(screen.texts().toString(), screen.find("Lighthouse Tales 13") != null);
    }

    /** A search result row opens the title's details, a series' its series screen. */
    @Test
    public void aResultRowOpensItsDetails() {
        // The licence is verified first because a serie's details screen closes while it is not.
        Screen.verifyLicence();
        Screen screen = Screen.home();
        assertTrue(screen.tap("navigation_search"));
        screen.type("search_view", "quiet");
        assertTrue(screen.tap("search_button"));
        screen.settle(1500);
        assertTrue(screen.tap("Quiet Valley"));
        screen.settle(1500);
        assertEquals("com.cynotia.ui.seriedetails.SerieDetailsActivity", screen.current().getClass().getName());
        assertTrue(screen.describe(), screen.find("Quiet Valley") != null);
    }
}
