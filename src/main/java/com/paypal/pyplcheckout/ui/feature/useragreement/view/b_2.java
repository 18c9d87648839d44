/*
 * Dispatches a LiveData change by a branch index fixed at construction, holding its target as a
 * KeyEvent.Callback, which both views and activities implement. Branch 0 forwards a navigation
 * event to the user-agreement text view. Branch 1 reacts to a watchlist status on the settings
 * screen. Any other index applies a saved resume point to the main player.
 */
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.BasePlayer;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.q_2;
import com.cynotia.data.model.media.Resume;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.settings.SettingsActivity;

import analytics.AppUtils;

import config.PlayerConfig;

import subscription.WatchlistResponse;

public final class b_2 implements Observer {
    public final int branch;
    public final KeyEvent.Callback target;

    public b_2(KeyEvent.Callback callback, int branch) {
        this.branch = branch;
        this.target = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        KeyEvent.Callback callback = this.target;
        switch (this.branch) {
            case 0:
                PayPalUserAgreementTextView.b((PayPalUserAgreementTextView) callback, (UserAgreementNavigationEvent) value);
                return;
            case 1:
                WatchlistResponse watchlistResponse = (WatchlistResponse) value;
                int flag = SettingsActivity.stateFlag;
                SettingsActivity settingsActivity = (SettingsActivity) callback;
                settingsActivity.getClass();
                // Only the exact status "expired" refreshes the expired-user data and subscribes
                // the settings screen to the result through q_2 with branch 2; any other status
                // does nothing.
                if (watchlistResponse.getStatus().equals("expired")) {
                    settingsActivity.viewModel.refreshExpiredUser();
                    settingsActivity.viewModel.expiredUserData.observe(settingsActivity, new q_2(settingsActivity, 2));
                    return;
                }
                return;
            default:
                Resume resume = (Resume) value;
                int playerFlag = EasyPlexMainPlayer.stateFlag;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) callback;
                easyPlexMainPlayer.getClass();
                // A null resume leaves playback where it is, and a resume without a media id seeks
                // to 0.
                if (resume != null) {
                    if (resume.getMediaId() != null) {
                        // The stored position is used only when the media id matches the current
                        // media, the device id matches this device and the position is not
                        // negative. For example, 90000 on the same media and device seeks there;
                        // -1, or an entry from another device, seeks to 0.
                        if (!resume.getMediaId().equals(((PlayerConfig) easyPlexMainPlayer.getCurrentMedia()).getMediaId()) || !AppUtils.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())) {
                            ((BasePlayer) easyPlexMainPlayer.exoPlayer).seekTo(0L);
                            return;
                        } else if (resume.getResumePosition().intValue() < 0) {
                            ((BasePlayer) easyPlexMainPlayer.exoPlayer).seekTo(0L);
                            return;
                        } else {
                            ((BasePlayer) easyPlexMainPlayer.exoPlayer).seekTo(resume.getResumePosition().intValue());
                            return;
                        }
                    }
                    ((BasePlayer) easyPlexMainPlayer.exoPlayer).seekTo(0L);
                    return;
                }
                return;
        }
    }
}
