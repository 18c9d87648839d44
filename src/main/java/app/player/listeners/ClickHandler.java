/*
 * Routes view clicks by the integer kind given at construction, casting the untyped target to the
 * class that kind expects: kind 0 hides the player's overlay, kind 1 goes back from the anime
 * details screen with a split animation, and any other kind re-observes the home fragment's
 * settings result.
 */
package app.player.listeners;

import android.view.View;

import com.cynotia.R;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import app.home.HomeFragment;
import app.listeners2.ViewModelObserver;

public final class ClickHandler implements View.OnClickListener {

    public final Object target;
    /**
     * Selects the branch in onClick and must match the runtime type of target, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * Kept so the next click can remove it; it stays null until the first default-branch click, so
     * nothing is removed that time.
     */
    private ViewModelObserver settingsObserver;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                ((EasyPlexMainPlayer) target).binding.overlay.setVisibility(View.GONE);
            }
            case 1 -> {
                ((AnimeDetailsActivity) target).onBackPressed();
                ((AnimeDetailsActivity) target)
                        .overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
            }
            // Any kind other than 0 or 1 treats target as a HomeFragment. Each click replaces the
            // settings observer registered by the previous click on its view lifecycle.
            default -> {
                var home = (HomeFragment) target;
                if (settingsObserver != null) {
                    home.settingsViewModel.result.removeObserver(settingsObserver);
                }
                settingsObserver = new ViewModelObserver(home, 4);
                home.settingsViewModel.result.observe(home.getViewLifecycleOwner(), settingsObserver);
            }
        }
    }
}
