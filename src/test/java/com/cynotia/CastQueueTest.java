/*
 * Drives the app's Cast queue menu against the Cast framework's current session, then reads the
 * queue back from the device. Each test connects a session in one of three ways: directly, through
 * the route button, or with a history row. It then offers a stream URL, picks a menu entry with
 * Screen.chooseInPopup and reads the content ids of the queue items from RemoteMediaClient. The
 * session is framework state shared across tests, so the @After method ends it. That keeps one
 * test's device from leaking into the next.
 */
package com.cynotia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.session.AppSession;
import app.ui.handlers.CastQueueHost;
import managers.SessionStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A latest episode's link goes to the Cast queue menu; play now, then add to queue, leave the device's queue in that order. */
public class CastQueueTest extends Screen.AppTest {

    @After
    public void disconnect() {
        // Passing true to endCurrentSession also stops casting on the receiver, so the next test
        // begins disconnected.
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().endCurrentSession(true);
    }

    @Test
    public void playNowThenAddToQueueLeaveTheDeviceQueueInThatOrder() {
        Context app = RuntimeEnvironment.getApplication();
        // startSession(null) starts a session with no launch intent. The next line reads the
        // current session at once, and that session must not be null for the test to go on.
        CastContext.getSharedInstance(app).getSessionManager().startSession(null);
        CastSession session = CastContext.getSharedInstance(app).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session.getRemoteMediaClient();
        // An empty queue is loaded before any menu choice, so the items read at the end are only
        // the ones the menu put there.
        client.queueLoad(new MediaQueueItem[0], 0, 0, null);
        // The host is given a launched activity so that its popup, and the activity it starts, can
        // be observed through Robolectric's shadows. Its settings come from a private preference
        // file named for this test.
        Activity activity = new Screen().launch(new Intent(app, ExpandedControlsActivity.class));
        AppSession settings = new AppSession(app.getSharedPreferences("cast-queue-test", Context.MODE_PRIVATE));
        CastQueueHost host = new CastQueueHost(activity, settings, new SessionStore(settings), null);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A binder needs a parent ViewGroup, which is why the RecyclerView gets a layout manager
        // first. View type 0 is passed as it stands.
        CastQueueHost.EpisodeAdapterBinder binder = host.onCreateViewHolder(list, 0);
        // Both episodes share id 1 and differ only in episode number and name. The queue check
        // therefore tells them apart only by the URLs passed to castStream.
        LatestEpisodes first = new Gson().fromJson("{\"id\":1,\"name\":\"Quiet Valley\",\"season_number\":\"1\",\"episode_number\":\"1\",\"episode_name\":\"Arrival\"}", LatestEpisodes.class);
        LatestEpisodes second = new Gson().fromJson("{\"id\":1,\"name\":\"Quiet Valley\",\"season_number\":\"1\",\"episode_number\":\"2\",\"episode_name\":\"Storm\"}", LatestEpisodes.class);

        // castStream opens the queue menu for this episode and URL, and chooseInPopup picks an
        // entry from that menu.
        CastQueueHost.EpisodeAdapterBinder.castStream(binder, first, session, "http://localhost/media/e1.mp4");
        Screen.chooseInPopup("Play now");
        // Play now also opens the expanded controls, which shows up as the activity's next started
        // intent.
        assertEquals(ExpandedControlsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        CastQueueHost.EpisodeAdapterBinder.castStream(binder, second, session, "http://localhost/media/e2.mp4");
        Screen.chooseInPopup("Add to queue");

        List<String> queued = new ArrayList<>();
        // Content ids are collected in queue order, so the equality check tests order as well as
        // membership: e1 from Play now, then e2 appended by Add to queue.
        for (MediaQueueItem item : client.getMediaStatus().getQueueItems()) queued.add(item.getMedia().getContentId());
        assertEquals(List.of("http://localhost/media/e1.mp4", "http://localhost/media/e2.mp4"), queued);
        // The playing item is still e1, so Add to queue did not switch playback.
        assertEquals("http://localhost/media/e1.mp4", client.getMediaInfo().getContentId());
        assertEquals(app.getString(R.string.queue_item_added_to_queue), ShadowToast.getTextOfLatestToast());
    }

    /** The movie screen's Cast button lists the device; once picked, a quality chosen goes to the queue menu. */
    @Test
    public void theMoviesCastButtonConnectsTheDeviceAndItsLinksPlayNowJoinTheQueueAndPlayNext() {
        Screen screen = Screen.openMovie("1");
        // This test connects a session through the UI, by the route button and the device's name,
        // and takes the client from the session that results.
        assertTrue(screen.tap("media_route_button"));
        screen.choose("Living Room TV");
        RemoteMediaClient client = CastContext.getSharedInstance(screen.current()).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        client.queueLoad(new MediaQueueItem[0], 0, 0, null);
        // Each pair is a quality and a menu entry, applied in order: 720p Play now, 480p Add to
        // queue, 720p Play next. The expected queue is 720, 720, 480, because Play next places its
        // item ahead of the 480p one that was appended before it.
        for (String[] pick : new String[][] {{"720p", "Play now"}, {"480p", "Add to queue"}, {"720p", "Play next"}}) {
            assertTrue(screen.tap("play_button"));
            screen.choose("Hosted");
            screen.settle(1500);
            screen.choose(pick[0]);
            Screen.chooseInPopup(pick[1]);
            screen.settle(300);
            // Only Play now leaves the movie screen for the expanded controls, so the test goes
            // back before the next round.
            if (pick[1].equals("Play now")) {
                assertTrue(screen.texts().toString(), screen.find("The Long Harbor") != null && screen.current() instanceof ExpandedControlsActivity);
                screen.back();
            }
        }
        List<String> queued = new ArrayList<>();
        // The replaceAll strips everything up to the last slash, leaving only the file name, so
        // the check does not depend on the server's base URL.
        for (MediaQueueItem item : client.getMediaStatus().getQueueItems()) queued.add(item.getMedia().getContentId().replaceAll(".*/", ""));
        assertEquals(List.of("long-harbor-720.mp4", "long-harbor-720.mp4", "long-harbor-480.mp4"), queued);
    }

    /** With the device connected, a watched episode's row offers its link (a plain one, or a hosted one's quality) to the queue menu. */
    @Test
    public void aWatchedEpisodesRowPlaysNowOnTheDeviceThroughTheQueueMenu() {
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().startSession(null);
        RemoteMediaClient client = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        // Each row holds an episode id, a link kind, a media file and a quality. The Direct
        // episode has no quality step, so its last cell is null and the choice is skipped.
        for (String[] episode : new String[][] {{"1004", "Direct", "quiet-valley-s2e2.mp4", null}, {"1001", "Hosted", "quiet-valley-s1e1-720.mp4", "720p"}}) {
            Screen screen = Screen.replayFromHistory(episode[0], episode[1], "serie", "Quiet Valley", server.baseUrl() + "media/" + episode[2]);
            if (episode[3] != null) {
                screen.choose(episode[3]);
            }
            Screen.chooseInPopup("Play now");
            // Each Play now replaces what the device is playing, so after each round the current
            // media is that episode's URL.
            assertEquals(server.baseUrl() + "media/" + episode[2], client.getMediaInfo().getContentId());
        }
    }
}
