package app.handlers;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

/**
 * The watch history screen. Area K (J15) brings the screen in; here only what the history branch of
 * ActionClickListener2 calls: a history row's options owner and the hand-off of its media to the player.
 */
public class HistoryFragment extends Fragment {

    public static final class HistoryFragmentHolder {

        /** The options sheet of a history row. */
        public static final class MediaOptionsOwner {
            public HistoryFragment historyFragment;
        }

        /** Plays the history item: the player gets the media and the link chosen. */
        public static void playHistoryMedia(HistoryFragment fragment, Media media, int position, History history, String url) {
            Intent intent = new Intent(fragment.requireActivity(), EasyPlexMainPlayer.class);
            intent.putExtra("movie", media);
            intent.putExtra("link", url);
            fragment.startActivity(intent);
        }
    }
}
