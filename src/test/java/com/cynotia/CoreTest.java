/*
 * Checks three shared pieces without any screen: AdBuilder's link resolution against the test
 * server, the per-account lookup in HistoryDao, and AppUtils.calculateRating. resolve turns
 * AdBuilder's asynchronous callback into a plain list of strings, so expected answers can be
 * compared with one equality check.
 */
package com.cynotia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.cynotia.data.local.entity.History;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import dao.HistoryDao;
import injection2.CommentFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shared core the jobs rest on: the supported-host resolver, the history table, the rating arithmetic. */
public class CoreTest extends Screen.AppTest {

    /**
     * Each quality becomes "quality url multiple", and a failure becomes the single word error, so
     * the results compare as lists.
     */
    private static List<String> resolve(String link) {
        List<String> answers = new ArrayList<>();
        AdBuilder builder = new AdBuilder(RuntimeEnvironment.getApplication());
        builder.callback = new AdBuilder.ActionCallback() {
            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                for (QualityOption option : qualities) {
                    answers.add(option.quality + " " + option.url + " " + multiple);
                }
            }

            @Override
            public void onError() {
                answers.add("error");
            }
        };
        builder.resolve(link);
        Screen screen = new Screen();
        // Polls up to 100 times with a 50 ms settle, about 5 s in all, and stops at the first
        // answer. If nothing arrives, the list returned is empty.
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            screen.settle(50);
        }
        return answers;
    }

    @Test
    public void resolverGivesASeededLinksQualitiesAndAnErrorForAnUnknownLink() {
        List<String> known = resolve(server.baseUrl() + "hosted/long-harbor");
        // The seeded hosted link gives two qualities, 720p then 480p, both flagged multiple
        // because there is more than one.
        assertEquals(List.of("720p " + server.baseUrl() + "media/long-harbor-720.mp4 true",
                "480p " + server.baseUrl() + "media/long-harbor-480.mp4 true"), known);
        assertEquals(List.of("error"), resolve(server.baseUrl() + "hosted/nothing-here"));
        // The request log shows the answer came through the server's resolve endpoint.
        assertTrue(server.requests().contains("GET /api/resolve"));
    }

    @Test
    public void historyEntryBelongsToTheAccountThatWatchedIt() {
        // The DAO is taken from the app's injection graph, so it works on the app's own database.
        HistoryDao dao = CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication()).mediaDatabaseProvider.get().getHistoryDao();
        History history = new History("12", "12", null, "The Long Harbor", null, null);
        history.setUserMainId(7);
        dao.insert(history);
        // hasUserHistory matches on both the media id and the account: media 12 with account 7 is
        // found, and with account 8 it is not.
        assertTrue(dao.hasUserHistory(12, 7));
        assertFalse(dao.hasUserHistory(12, 8));
    }

    @Test
    public void ratingIsTheMeanOfTheFourSlidersRoundedToOneDecimal() {
        // Worked example: (8 + 6 + 7 + 9) / 4 = 7.5, which needs no rounding.
        assertEquals(7.5, AppUtils.calculateRating(8f, 6f, 7f, 9f, true), 0.0);
        // (5 + 6 + 9 + 6.6666) / 4 = 6.66665. With false the value is not rounded, so the check
        // allows a 0.001 tolerance. With true it becomes 6.7.
        assertEquals(6.6666, AppUtils.calculateRating(5f, 6f, 9f, 6.6666f, false), 0.001);
        assertEquals(6.7, AppUtils.calculateRating(5f, 6f, 9f, 6.6666f, true), 0.0);
    }
}
