// Stand-in for the Cast SDK's expanded controller screen: the title and subtitle of the item the connected device
// plays, and a play/pause toggle; it follows the remote client's status and closes when no session is left.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * A bare screen built in code with a title, a subtitle and a play/pause toggle; the real activity
 * also has a seek bar, skip and mute buttons and background art.
 */
public class ExpandedControllerActivity extends AppCompatActivity {
    public TextView titleView;
    public TextView subtitleView;
    public Button toggleButton;
    private RemoteMediaClient client;
    private final RemoteMediaClient.Callback callback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() { showStatus(); }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleView = new TextView(this));
        root.addView(subtitleView = new TextView(this));
        root.addView(toggleButton = new Button(this));
        setContentView(root);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        client = session != null ? session.getRemoteMediaClient() : null;
        // The session is checked only here, so the screen finishes at once only if nothing is
        // connected at creation.
        if (client == null) {
            finish();
            return;
        }
        client.registerCallback(callback);
        toggleButton.setOnClickListener(v -> {
            if (client.isPlaying()) client.pause(); else client.play();
        });
        showStatus();
    }

    private void showStatus() {
        MediaInfo media = client.getMediaInfo();
        MediaMetadata metadata = media != null ? media.getMetadata() : null;
        titleView.setText(metadata != null ? metadata.getString(MediaMetadata.KEY_TITLE) : null);
        subtitleView.setText(metadata != null ? metadata.getString(MediaMetadata.KEY_SUBTITLE) : null);
        toggleButton.setText(client.isPlaying() ? "Pause" : "Play");
    }

    @Override
    protected void onDestroy() {
        if (client != null) client.unregisterCallback(callback);
        super.onDestroy();
    }
}
