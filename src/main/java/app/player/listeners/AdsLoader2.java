package app.player.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.cynotia.databinding.ActivityEasyplexPlayerBinding;

import config.PlayerConfig;

/** The player screen's base: its binding and the player state the ad and subtitle listeners reach. */
public abstract class AdsLoader2 extends AppCompatActivity {

    public static int INITIAL_STATE;

    public ActivityEasyplexPlayerBinding binding;
    /** Set when the screen wants to hear about an ad break ending. */
    public boolean notifyOnAdEnd;

    public abstract PlayerConfig getPlayerController();
}
