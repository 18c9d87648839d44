/*
 * LiveData observer that routes each new value by mode. Mode 0 forwards the value to
 * SingleLiveEvent.b along with the stored lifecycle owner. Any other mode treats the value as a
 * Resume and updates an episode row's progress bar and time text. It shows them only when the
 * resume belongs to this episode and to the player's current profile, and otherwise hides them
 * with progress reset to 0.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.applovin.impl.ax_2;
import com.cynotia.data.model.media.Resume;

import app.ads.ServerAdapter;
import app.media.response.Episode;

import databinding.ItemEpisodeBinding;

import analytics.AppUtils;

public final class h_2 implements Observer {

    public final Object d;
    public final Object c;

    public final int b;

    public h_2(
            int mode,
            Object owner,
            Object data
    ) {
        this.b = mode;
        this.c = owner;
        this.d = data;
    }

    @Override
    public final void onChanged(Object value) {

        switch (this.b) {

            case 0: {
                SingleLiveEvent event = (SingleLiveEvent) this.c;
                LifecycleOwner owner = (LifecycleOwner) this.d;

                SingleLiveEvent.b(event, owner, value);
                return;
            }

            // Shows the resume progress only for this episode and the current profile
            default: {
                Resume resume = (Resume) value;

                ServerAdapter.ShowAdCallback callback =
                        (ServerAdapter.ShowAdCallback) this.c;

                Episode episode = (Episode) this.d;

                ItemEpisodeBinding binding = callback.binding;

                if (resume != null) {

                    // Both the media id and the position must be non-null before comparing; the
                    // episode id is turned into a string, so episode id 42 matches a media id of
                    // "42".
                    boolean sameId = resume.getMediaId() != null
                            && resume.getPosition() != null
                            && resume.getMediaId().equals(String.valueOf(episode.getId()));

                    // The && skips the profile lookup when the id already differs.
                    boolean sameProfile = sameId
                            && AppUtils.getProfileId(callback.adapter.player)
                                    .equals(resume.getProfileId());

                    if (sameId && sameProfile) {

                        // Multiplying the position by 100.0 forces floating-point division before
                        // truncation, so position 300 of total 1200 gives 25.
                        int percent = (int) (
                                (resume.getPosition() * 100.0) / resume.getTotal()
                        );

                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.progressBar.setProgress(percent);

                        String formatted = AppUtils.formatDuration(
                                ax_2.c(resume, resume.getTotal()),
                                true
                        );

                        binding.timeText.setText(formatted);
                        binding.timeText.setVisibility(View.VISIBLE);

                    } else {

                        // Reset to 0 so a stale value is not shown if the bar is made visible
                        // again later.
                        binding.progressBar.setProgress(0);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.timeText.setVisibility(View.GONE);
                    }

                } else {

                    binding.progressBar.setProgress(0);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.timeText.setVisibility(View.GONE);
                }

                return;
            }
        }
    }
}
